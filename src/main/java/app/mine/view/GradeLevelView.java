/*
 * A single callback that delivers a GradeLevelDto to the implementing view.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.mine.entity.dto.GradeLevelDto;

public interface GradeLevelView extends MvpView {
    void showGradeLevel(GradeLevelDto dto);
}
