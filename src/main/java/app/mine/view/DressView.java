/*
 * Delivers a list of DressListDto items, or a separate empty signal, to the implementing view.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.mine.entity.DressListDto;

import java.util.List;

public interface DressView extends MvpView {
    void showDressList(List<DressListDto> list);

    void showDressEmpty();
}
