/*
 * Only the CENTER pivot exists here; BasePopup's ScaleConfig also has edge-anchored presets.
 */
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * Stand-in for BasePopup 2.x's {@code razerdp.util.animation.ScaleConfig} (see BasePopupWindow): a
 * scale from nothing to full size about a pivot, reversed for dismissal.
 */
public class ScaleConfig {
    /** Grows from the centre of the content. */
    public static final ScaleConfig CENTER = new ScaleConfig(0.5f, 0.5f);

    private final float pivotX;
    private final float pivotY;

    ScaleConfig(float pivotX, float pivotY) {
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    Animation build(boolean dismiss) {
        float from = dismiss ? 1f : 0f;
        float to = dismiss ? 0f : 1f;
        return new ScaleAnimation(from, to, from, to, Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, pivotY);
    }
}
