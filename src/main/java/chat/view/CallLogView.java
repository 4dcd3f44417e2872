/*
 * Call history callbacks: one for an empty history and one for a page of CallLogDto entries from
 * ChatApi.getCallList.
 */
package chat.view;

import com.melverix.chat.model.dto.CallLogDto;
import com.melverix.common.base.MvpView;

import java.util.List;

public interface CallLogView extends MvpView {
    void showCallLogEmpty();

    void showCallLogs(List<CallLogDto> list);
}
