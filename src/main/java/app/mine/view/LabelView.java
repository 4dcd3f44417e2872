/*
 * Passes MineLabelDto lists to the view and reports a label operation's outcome as a boxed
 * Boolean, which may be null.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.mine.entity.dto.MineLabelDto;

import java.util.List;

public interface LabelView extends MvpView {
    void showLabels(List<MineLabelDto> labels);
    void showLabelResult(Boolean success);
}
