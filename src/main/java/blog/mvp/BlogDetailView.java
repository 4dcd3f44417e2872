/*
 * Callback contract for a blog detail screen, where each method receives the outcome of one
 * request and list positions are passed back so the matching item can be updated. BlogPresenter
 * reports to BlogView, not to this interface.
 */
package blog.mvp;

import com.melverix.common.base.MvpView;
import com.melverix.common.entity.CircleBean;
import com.melverix.common.entity.MsgCheckDto;
import com.netease.nim.uikit.bean.AccostDto;

import java.util.List;

public interface BlogDetailView extends MvpView {

    void onMsgCheck(String userId, MsgCheckDto checkDto);

    void onRefreshComplete();

    void onPraiseResult(int position, Boolean response);

    void onPageChanged(int position, int id);

    void onCommentDeleted(int position, Boolean response);

    void onAccostSuccess(int position, AccostDto dto);

    void onBlogsLoaded(List<CircleBean> blogInfos);

    void onTopicFailed(int code, String msg);

    void onFollowChanged(CircleBean blog, boolean isFollow);

}
