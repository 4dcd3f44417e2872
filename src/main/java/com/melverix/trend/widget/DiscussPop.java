/*
 * Bottom popup that lists a post's comments page by page and lets the user send a new one.
 * bindCircle must run before any load or post: it creates the API client and the disposable
 * container that loadComments and postComment use, then starts a refresh. Pull-to-refresh and
 * load-more both go through updatePage, which sets currentPage and fetches; showComments and
 * finishLoading then replace or append adapter data, step the page back when a later page yields
 * nothing, and end the indicators. The send button checks a click throttle and non-empty text,
 * then goes through CommonUtil.getToken, whose callback posts; on success the list refreshes and
 * the callback is notified.
 */
package com.melverix.trend.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melverix.common.entity.CircleBean;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.RxUtil;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.widget.pop.BaseBottomPop;
import com.melverix.trend.R;
import com.melverix.trend.adapter.TrendCommentAdapter;
import com.melverix.trend.entity.CommentListItem;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import blog.api.BlogApi;
import io.reactivex.disposables.CompositeDisposable;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import razerdp.basepopup.BasePopupWindow;

public class DiscussPop extends BaseBottomPop implements View.OnClickListener {

    public EditText commentInput;
    public TextView sendButton;
    public TextView titleView;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayoutView;
    public CircleBean currentCircle;
    public BlogApi blogApi;
    public CompositeDisposable disposables;
    public TrendCommentAdapter commentAdapter;
    /**
     * Page number of the last requested page, counted from 1. It is reset to 1 on refresh,
     * incremented for load-more, and stepped back by finishLoading when a later page brings
     * nothing.
     */
    public int currentPage = 1;
    /**
     * Zero means no post, since bindCircle rejects a circle whose id is 0.
     */
    public int currentBlogId;
    public CommentCallback callback;

    public interface CommentCallback {
        void onCommentSent();
    }

    public DiscussPop(Context context, CommentCallback callback) {
        super(context);
        this.callback = callback;
        // Runs inside the constructor right after super(context), so the content view must already
        // exist for these findViewById calls to find their views.
        initViews();
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_discuss_layout);
    }

    public View createEmptyView() {
        return LayoutInflater.from(context).inflate(R.layout.base_empty_view, null, false);
    }

    public final void initViews() {
        commentInput = (EditText) findViewById(R.id.et_comment);
        sendButton = (TextView) findViewById(R.id.tv_send);
        titleView = (TextView) findViewById(R.id.tvTitle);

        sendButton.setOnClickListener(this);

        refreshLayoutView = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        // Starts with no data; bindCircle later clears it and the triggered refresh fills it.
        commentAdapter = new TrendCommentAdapter(null);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(commentAdapter);

        // Both gestures end up in updatePage, which differs only in how it sets the page number.
        refreshLayoutView.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        refreshLayoutView.setOnLoadMoreListener(this::onLoadMore);

        setAdjustInputMethod(true);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        updatePage(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        updatePage(false);
    }

    public final void updatePage(boolean isRefresh) {
        // Example: if currentPage is 2, a load-more requests page 3; a refresh always restarts at
        // page 1, whatever page was reached.
        currentPage = isRefresh ? 1 : currentPage + 1;
        loadComments(currentPage);
    }

    /**
     * 加载评论列表
     *
     * @param page 页码
     */
    public void loadComments(int page) {
        // Needs bindCircle first, because blogApi and disposables are null until then. Adding the
        // request to disposables ties it to the popup's dismiss listener. A failure only ends
        // loading, while a success goes through showComments.
        disposables.add(blogApi.getBlogComments(page, currentBlogId)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<CommentListItem>>>() {
                    @Override
                    public void onFail(int code, String errorMsg) {
                        super.onFail(code, errorMsg);
                        finishLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<CommentListItem>> listBaseResponse) {
                        showComments(listBaseResponse.getData());
                    }
                }));
    }

    public final void finishLoading() {
        // On page 1, a failed or empty result shows the empty view only if the adapter holds
        // nothing. On later pages the counter steps back so the next load-more asks for the same
        // page again; for example, a failed page 3 leaves currentPage at 2.
        if (currentPage == 1) {
            if (commentAdapter.getData().isEmpty()) {
                commentAdapter.setEmptyView(createEmptyView());
            }
        } else if (currentPage > 1) {
            currentPage--;
        }
        // Both indicators are ended because this path serves failed or empty results from refresh
        // and load-more alike.
        refreshLayoutView
                .finishRefresh();
        refreshLayoutView
                .finishLoadMore();
    }

    public final void showComments(List<CommentListItem> commentList) {
        // A null or empty page is handled like a failure: on page 1 the empty view may appear, and
        // on a later page the counter rolls back.
        if (commentList == null || commentList.isEmpty()) {
            finishLoading();
            return;
        }

        // Page 1 replaces the adapter contents and re-enables load-more, which bindCircle switched
        // off. Later pages append to the contents.
        if (currentPage == 1) {
            commentAdapter.setList(commentList);
            refreshLayoutView.finishRefresh();
            refreshLayoutView.setEnableLoadMore(true);
        } else {
            commentAdapter.addData(commentList);
            refreshLayoutView.finishLoadMore();
        }
    }


    public void bindCircle(CircleBean circle) {
        // A null circle or a blog id of 0 shows a toast and leaves every field from a previous
        // bind as it was.
        if (circle == null || circle.getBlog_id() == 0) {
            ToastUtil.showToast("动态不存在！");
            return;
        }

        currentCircle = circle;
        currentBlogId = circle.getBlog_id();

        // Each bind makes a new client and a new disposable container. The dismiss listener set
        // below disposes that container, and the next bind replaces it.
        blogApi = RetrofitManager.getInstance().createBlogApi(BlogApi.class);
        disposables = new CompositeDisposable();
        setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Once disposed, a CompositeDisposable disposes anything added to it at once, so
                // loads and posts after dismissal do nothing until bindCircle runs again.
                if (disposables != null) {
                    disposables.dispose();
                    disposables.clear();
                }
            }
        });

        // Clears old comments and turns off load-more before autoRefresh fires the refresh
        // listener, which loads page 1.
        if (commentAdapter != null && refreshLayoutView != null) {
            commentAdapter.setList(null);
            refreshLayoutView.setEnableLoadMore(false);
            refreshLayoutView.autoRefresh();
        }

        if (titleView != null) {
            // The count comes from the circle as given; for example, 12 comments gives 评论(12).
            titleView.setText("评论(" + circle.getComments() + ")");
        }
        if (commentInput != null) {
            commentInput.setText("");
        }
    }

    public void postComment(String content) {
        // Only onSuccess is overridden here, so the input is cleared, the list reloaded from page
        // 1 and the callback told only after the server accepts the comment.
        disposables.add(blogApi.addComment(currentBlogId, content)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> booleanBaseResponse) {
                        if (refreshLayoutView != null) {
                            refreshLayoutView.autoRefresh();
                        }
                        if (commentInput != null) {
                            commentInput.setText("");
                        }
                        if (callback != null) {
                            callback.onCommentSent();
                        }
                        ToastUtil.showToast("评论等待审核中");
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_send) {
            // When ClickUtil.canOperate returns false, the tap is dropped without reading the
            // input.
            if (!ClickUtil.canOperate()) {
                return;
            }
            String content = Utils.getText(commentInput);
            // Empty text sends nothing. The content is captured before getToken runs, so that text
            // is what gets posted.
            if (!TextUtils.isEmpty(content)) {
                CommonUtil.getToken(() -> sendComment(content));
            }
        }
    }

    private void sendComment(String content) {
        postComment(content);
    }
}
