/*
 * Receives the FateInfo list, the type ChatApi.getMsgDetail returns.
 */
package chat.view;

import com.melverix.chat.model.FateInfo;
import com.melverix.common.base.MvpView;

import java.util.List;

public interface FateListView extends MvpView {
    void showFateList(List<FateInfo> retweetlist);
}
