/*
 * Callbacks for the chat background screen: the BgSetBean list that ChatApi.getChatBgConfig
 * returns, and a message whose text may be null.
 */
package chat.view;

import androidx.annotation.Nullable;

import com.melverix.chat.model.BgSetBean;
import com.melverix.common.base.MvpView;

import java.util.List;

public interface BgSetView extends MvpView {
    void showBgSetMessage(@Nullable String errorMsg);

    void showBgSetList(List<BgSetBean> data);
}
