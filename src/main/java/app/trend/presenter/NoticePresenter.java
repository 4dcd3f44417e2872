/*
 * Presenter for a notice screen. It loads notice lists in two ways, by a version value or page by
 * page, fetches one circle's details by id, and sends a reply to a comment. Each request goes
 * through the shared blogApi with applySchedulers() and is passed to addNet. Results reach the
 * NoticeView through onNoticesLoaded, onBlogLoaded or onSwitchResult. The two list loads call
 * onLoadComplete on error and on failure but not on success, where only onNoticesLoaded is called.
 */
package app.trend.presenter;

import blog.api.BlogApi;
import blog.mvp.NoticeView;

import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.CircleBean;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.trend.mvp.entity.NoticeBean;

import java.util.List;

public class NoticePresenter extends BasePresenter<NoticeView> {
    public BlogApi blogApi = RetrofitManager.getInstance().createBlogApi(BlogApi.class);

    /**
     * version is passed to getNoticeList unchanged; the handlers below match those in
     * loadPagedNotices.
     */
    public void loadNotices(int version){
        addNet(blogApi.getNoticeList(version).compose(applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<List<NoticeBean>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().onLoadComplete();
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                getView().onLoadComplete();
            }

            @Override
            public void onSuccess(BaseResponse<List<NoticeBean>> result) {
                if (getView() == null) {
                    return;
                }
                getView().onNoticesLoaded(result.getData());
            }
        }));
    }

    public void loadPagedNotices(int currentPage){
        // The first two arguments are fixed at 1 and 1, so only currentPage changes between calls,
        // and the caller decides which page to ask for.
        addNet(blogApi.getNoticeListByType(1, 1, currentPage).compose(applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<List<NoticeBean>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().onLoadComplete();
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                getView().onLoadComplete();
            }

            @Override
            public void onSuccess(BaseResponse<List<NoticeBean>> result) {
                if (getView() == null) {
                    return;
                }
                getView().onNoticesLoaded(result.getData());
            }
        }));
    }

    public void loadCircle(int cid){
        addNet(blogApi.getBlogInfo(cid).compose(applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<CircleBean>>() {

            @Override
            public void onFail(int code, String msg) {
                // This replaces the default failure handling: super is not called, and the view
                // gets a fixed message instead of msg.
                getView().onShowMessage("该内容已不可见");
            }

            @Override
            public void onSuccess(BaseResponse<CircleBean> result) {
                if (getView() == null) {
                    return;
                }
                getView().onBlogLoaded(result.getData());
            }
        }));
    }

    public void submitLike(int commentId, String content){
        // Only onSuccess is overridden, so errors and failures fall to ResponseObserver's own
        // handling and the view is not told.
        addNet(blogApi.replyComment(commentId, content).compose(applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {

            @Override
            public void onSuccess(BaseResponse<Boolean> result) {
                if (getView() == null) {
                    return;
                }
                getView().onSwitchResult(result.getData());
            }
        }));
    }
}
