/*
 * A single callback that delivers a VisitorDto to the implementing view.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.mine.entity.VisitorDto;

public interface VisitorView extends MvpView {
    void showVisitor(VisitorDto dto);
}
