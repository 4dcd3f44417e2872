/*
 * Callback contract for a notice screen, receiving notice pages, a single blog, load completion, a
 * message to show and a switch result.
 */
package blog.mvp;

import com.melverix.common.base.MvpView;
import com.melverix.common.entity.CircleBean;
import com.melverix.trend.mvp.entity.NoticeBean;

import java.util.List;

public interface NoticeView extends MvpView {

    void onNoticesLoaded(List<NoticeBean> noticeBeans);

    void onBlogLoaded(CircleBean blogInfo);

    void onLoadComplete();

    void onShowMessage(String msg);

    void onSwitchResult(Boolean response);
}
