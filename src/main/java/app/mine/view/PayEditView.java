/*
 * Delivers PayEditDto data, an error message, or a payload-free saved signal to the implementing
 * view.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.common.entity.PayEditDto;

public interface PayEditView extends MvpView {
    void showPayEdit(PayEditDto dto);

    void showPayEditError(String message);

    void showPayEditSaved();
}
