/*
 * Lists the comments of one blog post in pages, with CommentPresenter as the data source.
 * newInstance stores blogId and userId in the arguments. initUI reads them back and sets up the
 * list, the refresh callbacks, the RxBus subscription and the click listeners, and initData then
 * requests the current page. Every load goes through p.loadComments with the shared mPage counter,
 * and onCommentsLoaded uses that same counter to decide whether the result replaces the list or is
 * added to it. Taps and the long-press menu open a profile, post a CommentEvent, copy text or like
 * a comment, and a CommonEvent of type 1005 reloads page 1.
 */
package com.melverix.trend.mvp.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.common.base.BaseMvpFragment;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.widget.pop.CommentPopWindow;
import com.melverix.trend.R;
import com.melverix.trend.adapter.TrendCommentAdapter;
import com.melverix.trend.entity.CommentListItem;
import com.melverix.trend.other.CommentEvent;

import java.util.List;

import app.common.rxbus.RxBus;

import app.trend.presenter.CommentPresenter;

import blog.mvp.CommentListView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class TrendCommentFragment extends BaseMvpFragment<CommentListView, CommentPresenter> implements CommentListView {

    public int blogId;
    public long userId;
    public TrendCommentAdapter adapter;
    /**
     * Position of the last long-pressed row. onStateChanged removes this row, so the position must
     * still match the adapter when the presenter answers.
     */
    public int selectedPosition;
    public View emptyView;

    /**
     * mineId is stored under the "userId" key; CommentPopWindow later receives it together with
     * the comment author's id.
     */
    public static TrendCommentFragment newInstance(int blogId, long mineId) {
        Bundle bundle = new Bundle();
        bundle.putInt("blogId", blogId);
        bundle.putLong("userId", mineId);
        TrendCommentFragment mainFragment = new TrendCommentFragment();
        mainFragment.setArguments(bundle);
        return mainFragment;
    }

    /**
     * A CommonEvent of type 1005 resets to page 1 and reloads, just like a pull-to-refresh; every
     * other type is ignored.
     */
    private void onRefreshEvent(CommonEvent event) throws Exception {
        if (event.type == 1005) {
            mPage = 1;
            p.loadComments(mPage, blogId);
        }
    }

    /**
     * An avatar tap opens the author's profile by user id. A tap on the row root posts a
     * CommentEvent with the comment id and nickname, the same event the menu's reply entry sends.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        CommentListItem entity = this.adapter.getItem(i);
        int viewId = view.getId();
        if (viewId == R.id.iv_avatar) {
            if (entity != null) {
                ARouterUtils.toMineDetailActivity(String.valueOf(entity.getUser_id()));
            }
        } else if (viewId == R.id.item_trend_comment_root) {
            if (entity != null) {
                RxBus.getInstance().post(new CommentEvent(entity.getComment_id(), entity.getNickname()));
            }
        }
    }

    /**
     * pos is the entry chosen in CommentPopWindow. 0 posts the reply event, 1 copies the comment
     * text to the clipboard and shows a toast, and 2 asks the presenter to like the comment. Any
     * other value does nothing.
     */
    private void onCommentMenuSelected(CommentListItem entity, int pos) {
        switch (pos) {
            case 0:
                //回复
                RxBus.getInstance().post(new CommentEvent(entity.getComment_id(), entity.getNickname()));
                break;
            case 1:
                //复制
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", entity.getContent()));
                ToastUtil.showToast(mContext, "复制成功");
                break;
            case 2:
                p.likeComment(entity.getComment_id());
                break;
            default:
                break;
        }
    }

    /**
     * Stores the position before building the popup, so that onStateChanged knows which row to
     * remove. The popup gets both the viewer's id and the author's id. Both return paths report
     * the long press as not handled.
     */
    private boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int i) {
        selectedPosition = i;
        CommentPopWindow commentPopWindow = new CommentPopWindow(mContext);
        CommentListItem commentListItem = this.adapter.getItem(i);
        // selectedPosition has already been updated at this point, even though no popup is shown
        // for a null item.
        if (null == commentListItem) return false;
        commentPopWindow.setCommentUsers(userId, commentListItem.getUser_id());
        commentPopWindow.setClickListener(type -> onCommentMenuSelected(commentListItem, type));
        commentPopWindow.showPopupWindow();
        return false;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        CommentListItem item = this.adapter.getItem(i);
        if (item != null) {
            RxBus.getInstance().post(new CommentEvent(item.getComment_id(), item.getNickname()));
        }
    }

    /**
     * Advances the shared page counter before the request. onCommentsLoaded reads that same
     * counter later, so pages after the first are added to the list.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        this.mPage++;
        this.p.loadComments(mPage, blogId);
    }

    /**
     * Resetting mPage to 1 makes onCommentsLoaded replace the whole list instead of adding to it.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        this.mPage = 1;
        this.p.loadComments(mPage, blogId);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_trend_praise;
    }

    @Override
    public void initData() {
        // Kept in a field so that showComments can attach it when page 1 comes back empty.
        emptyView = getListEmptyView();
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无任何评论,快来评论吧~");
        // Requests whatever mPage holds from BaseMvpFragment; showComments replaces the list only
        // when that value is 1.
        this.p.loadComments(mPage, blogId);
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // Without arguments, blogId and userId stay 0.
        if (getArguments() != null) {
            blogId = getArguments().getInt("blogId", 0);
            userId = getArguments().getLong("userId", 0L);
        }
        RecyclerView recyclerView = getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Must be assigned before initRefresh, which sets the listeners on this layout.
        mSmartRefreshLayout = getView(R.id.refreshLayout);
        initRefresh();
        // Starts with no data; showComments fills it as pages arrive.
        adapter = new TrendCommentAdapter(null);
        // These registrations make onItemChildClick and onItemChildLongClick fire for the avatar
        // and the row root.
        adapter.addChildClickViewIds(R.id.iv_avatar, R.id.item_trend_comment_root);
        adapter.addChildLongClickViewIds(R.id.item_trend_comment_root);
        recyclerView.setAdapter(adapter);
        subscribeEvents();
        setListeners();
    }

    public final void subscribeEvents() {
        // The subscription is kept in mCompositeDisposable and bound to the fragment lifecycle.
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class)
                .compose(bindToLifecycle())
                .subscribe(this::onRefreshEvent));
    }

    public final void setListeners() {
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setOnItemChildLongClickListener(this::onItemChildLongClick);
        adapter.setOnItemClickListener(this::onItemClick);
    }


    @Override
    public CommentPresenter initPresenter() {
        return new CommentPresenter();
    }

    /**
     * at is the page that was requested. Load-more stays enabled only while a page returns rows,
     * so a null or empty page stops further paging. Page 1 replaces the list and shows emptyView
     * when it has no rows; later pages are added only when they are non-empty. For example, page 1
     * with 20 rows fills the list and keeps load-more on, while page 3 with 0 rows leaves the list
     * as it is and turns load-more off.
     */
    public final void showComments(int at, List<CommentListItem> datas) {
        int loadSize = null == datas ? 0 : datas.size();
        mSmartRefreshLayout.setEnableLoadMore(null != datas && datas.size() > 0);
        if (at == 1) {
            adapter.setList(datas);
            if (loadSize == 0) {
                adapter.setEmptyView(emptyView);
            }
        } else if (loadSize > 0) {
            adapter.addData(datas);
        }
    }

    public final void initRefresh() {
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore)
                .setOnRefreshListener(this::onRefresh);
    }

    @Override
    public void onCommentsLoaded(List<CommentListItem> datas) {
        // Both finish calls run whichever gesture started the load, ending its spinner before the
        // rows are shown.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        showComments(mPage, datas);
    }

    @Override
    public void onStateChanged(boolean ret) {
        // On success, removes the row at selectedPosition, which is the last long-pressed one, and
        // posts a CommentEvent built from -1 and the blog id.
        if (ret) {
            adapter.remove(selectedPosition);
            toastTip("删除成功");
            RxBus.getInstance().post(new CommentEvent(-1, blogId));
        }
    }
}
