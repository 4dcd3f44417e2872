/*
 * Callback contract that BlogPresenter reports to. List loads end in onBlogsLoaded or a failure
 * callback, and item actions carry back the position the caller passed so the screen can update
 * that row.
 */
package blog.mvp;

import com.melverix.common.base.MvpView;
import com.melverix.common.entity.CircleBean;
import com.melverix.common.entity.MsgCheckDto;
import com.netease.nim.uikit.bean.AccostDto;

import java.util.List;

public interface BlogView extends MvpView {
    void onBlogsLoaded(List<CircleBean> blogInfoList);

    void onLoadFailed();

    void onMsgCheck(String userId, MsgCheckDto checkDto);

    void onCommentSent(boolean response);

    void onBlogLoaded(CircleBean blogInfo);

    void onPraiseResult(int position, Boolean response);

    void onRequestFailed(int code, String msg);

    void onDeleteResult(int position, Boolean response);

    void onAccostSuccess(int position, AccostDto dto);

    void onFollowChanged(CircleBean blogInfo, boolean follow);

}
