/*
 * View for the live room home: a list of LiveHomeListDto rows, and a join callback that gets a
 * room id, a uid and a name.
 */
package chat.view;

import com.melverix.chat.model.dto.LiveHomeListDto;
import com.melverix.common.base.MvpView;

import java.util.List;

public interface LiveHomeView extends MvpView {
    void showLiveRoomJoin(int id,String uid,String name);

    void showLiveHomeList(List<LiveHomeListDto> data);
}
