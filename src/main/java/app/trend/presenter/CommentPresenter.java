/*
 * Presenter for a comment list. loadComments fetches a blog's comments for a given user and hands
 * the list to the CommentListView. likeComment sends a deleteComment request for one id and
 * forwards the Boolean reply through onStateChanged. Both requests use the shared blogApi, are
 * switched by applySchedulers() and are passed to addNet.
 */
package app.trend.presenter;

import blog.api.BlogApi;
import blog.mvp.CommentListView;

import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.trend.entity.CommentListItem;

import java.util.List;

public class CommentPresenter extends BasePresenter<CommentListView> {
    /**
     * Built from RetrofitManager.getInstance() when the presenter is created; both requests in
     * this class go through it.
     */
    public BlogApi blogApi = RetrofitManager.getInstance().createBlogApi(BlogApi.class);

    public void loadComments(int blogId, long searchUid){
        addNet(blogApi.getBlogComments(blogId, searchUid).compose(applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<List<CommentListItem>>>() {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<CommentListItem>> result) {
                // The list is passed on as received, so an empty list reaches the view unchanged.
                getView().onCommentsLoaded(result.getData());
            }
        }));
    }

    public void likeComment(final int id){
        addNet(blogApi.deleteComment(id).compose(applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<Boolean> result) {
                getView().onStateChanged(result.getData());
            }
        }));
    }
}
