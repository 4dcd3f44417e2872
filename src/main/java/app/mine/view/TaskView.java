/*
 * Callbacks for a task screen: title, progress, user info, photos and detail, plus six callbacks
 * that each take only a String message.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.common.entity.TaskBean;
import com.melverix.mine.entity.dto.MinePhotoDto;
import com.netease.nim.uikit.common.UserInfo;

import java.util.List;

public interface TaskView extends MvpView {
    void showTaskTitle(String title);

    /**
     * Progress arrives as two strings, current and total, not numbers, so any arithmetic on them
     * needs parsing first.
     */
    void showTaskProgress(String current, String total);

    void showTaskUser(UserInfo userInfo);

    void showTaskPhotos(List<MinePhotoDto> photos);

    void showTaskError(String message);

    void showTaskDetail(TaskBean taskBean);

    void showTaskReward(String message);

    void showTaskLink(String message);

    void showTaskTip(String message);

    void showTaskDone(String message);

    void showTaskWarning(String message);
}
