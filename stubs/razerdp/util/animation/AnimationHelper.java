/*
 * Builds a popup's scale animation from ScaleConfig entries only; BasePopup's AnimationHelper
 * builder also takes alpha, translation and rotation configs.
 */
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BasePopup 2.x's {@code razerdp.util.animation.AnimationHelper} (see BasePopupWindow):
 * builds a popup's show or dismiss {@link Animation} from configs such as {@link ScaleConfig}.
 */
public class AnimationHelper {
    /** The duration of a built animation: 2.x popups animate for a moment, not a set time. */
    static final long DEFAULT_DURATION = 300;

    public static AnimationBuilder asAnimation() {
        return new AnimationBuilder();
    }

    public static class AnimationBuilder {
        private final List<ScaleConfig> scales = new ArrayList<>();

        public AnimationBuilder withScale(ScaleConfig config) {
            scales.add(config);
            return this;
        }

        /** The configs played forwards: the content comes into view. */
        public Animation toShow() {
            return build(false);
        }

        /** The configs played backwards: the content goes. */
        public Animation toDismiss() {
            return build(true);
        }

        private Animation build(boolean dismiss) {
            AnimationSet set = new AnimationSet(false);
            for (ScaleConfig config : scales) set.addAnimation(config.build(dismiss));
            set.setDuration(DEFAULT_DURATION);
            return set;
        }
    }
}
