/*
 * Shows the user's notices in a paged RecyclerView inside a SmartRefreshLayout. Pull-to-refresh
 * sets mPage back to 1 and load-more increments it. Both ask NoticePresenter for that page, and
 * bindNotices either replaces or appends the results. Tapping parts of a row opens the user's
 * detail, loads the related blog for TrendPageDetailActivity, or opens a bottom reply bar whose
 * send button submits text for replyTargetId. CommentEvents from RxBus mark matching notices, and
 * touches or keyboard changes show and hide the reply bar.
 */
package com.melverix.trend.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.entity.CircleBean;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.ScreenUtils;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.trend.R;
import com.melverix.trend.adapter.TrendNoticeAdapter;
import com.melverix.trend.mvp.entity.NoticeBean;
import com.melverix.trend.other.CommentEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.common.rxbus.RxBus;
import app.trend.presenter.NoticePresenter;
import blog.mvp.NoticeView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 动态通知的界面
 * */

public class TrendNoticeActivity extends BaseMvpActivity<NoticeView, NoticePresenter> implements NoticeView, View.OnClickListener{

    /**
     * The views are assigned in initView, and initData dereferences recyclerView, so initView has
     * to run before initData.
     */
    public RecyclerView                   recyclerView;
    public SmartRefreshLayout             refreshLayout;
    public TrendNoticeAdapter             adapter;
    public CustomPopWindow                popWindow;
    public View                           emptyView;

    public RelativeLayout                 bottomInputLayout; //评论输入框的弹出和收起界面
    public EditText                        commentEdit;       //评论的输入框

    /**
     * Holds the comment_id of the notice whose reply button was tapped last; it is not cleared
     * after a successful reply.
     */
    public int replyTargetId;

    public static void start(Context context){
        Intent intent = new Intent(context,TrendNoticeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.act_trend_notice;
    }

    @Override
    public void initData() {
        // The adapter starts with no list, and bindNotices fills it once the first page arrives.
        adapter = new TrendNoticeAdapter(null);
        recyclerView.setAdapter(adapter);
        // Only these three child ids fire the child-click listener, and onChildClick dispatches on
        // them.
        adapter.addChildClickViewIds(R.id.item_trend_comment_root,R.id.iv_icon,R.id.tv_reply);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(adapter,view,position));
        p.loadNotices(mPage);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle("\u52a8\u6001\u901a\u77e5").build();
        // ImmersionBar reports keyboard changes to onInputFocusChanged, which shows or hides the
        // reply bar to match.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .keyboardMode(16)
                .setOnKeyboardListener((focus,keyBoardHeight) -> onInputFocusChanged(focus,keyBoardHeight))
                .init();
        recyclerView = (RecyclerView) findViewById(R.id.notice_recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        bottomInputLayout = (RelativeLayout) findViewById(R.id.root_bot_input);
        // The reply bar starts hidden and appears only after a reply tap or when the keyboard
        // opens.
        bottomInputLayout.setVisibility(View.GONE);
        commentEdit = (EditText) findViewById(R.id.et_comment);
        findViewById(R.id.tv_send).setOnClickListener(this);
        // The parent is passed for layout params but the view is not attached; bindNotices hands
        // it to the adapter only when the first page is empty.
        emptyView = getLayoutInflater().inflate(R.layout.base_empty_view, (ViewGroup) recyclerView.getParent(), false);
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        ImageView emptyImg = emptyView.findViewById(R.id.iv_empty);
        textView.setText("\u6682\u65e0\u901a\u77e5\uff0c\u53bb\u53d1\u4e2a\u52a8\u6001\u5427");
        initRefresh();
        // The RxBus subscription is bound to the lifecycle and also kept in mCompositeDisposable.
        subscribeComments();

    }

    @Override
    public NoticePresenter initPresenter() {
        return new NoticePresenter();
    }

    @Override
    public void onNoticesLoaded(List<NoticeBean> list) {
        // One callback serves both pull-to-refresh and load-more, so both are finished.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        bindNotices(list);
    }

    @Override
    public void onShowMessage(String message) {
        if (popWindow == null) {
            popWindow =new CustomPopWindow(this);
        }
        popWindow.setContent(message).showKnowButton().showPopupWindow();
    }

    @Override
    public void onLoadComplete() {
        // Passing false ends both indicators as unsuccessful loads.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    public final void subscribeComments() {
        mCompositeDisposable.add(
                RxBus.getInstance().toObservable(CommentEvent.class).compose(bindToLifecycle()).subscribe(event -> onCommentEvent(event))
        );
    }

    private void onCommentEvent(CommentEvent event) throws Exception {
        // Events with blog id 0 are ignored.
        if (event.getBlogId() != 0) {
            resetBlogState(event.getType(),event.getBlogId());
        }
    }

    /**
     * Scans the adapter rows and, only for type -2, sets is_blog to 0 on the first row with this
     * blog id and redraws it. With rows carrying blog ids 5, 9 and 5, an event (-2, 5) changes row
     * 0 only, because of the break.
     */
    public final void resetBlogState(int type, int blogId) {
        List<NoticeBean> data = adapter.getData();
        int size = data.size();
        for (int i = 0; i<size; i++) {
            NoticeBean bean = data.get(i);
            if (blogId == bean.getBlog_id()) {
                if (type == -2) {
                    bean.setIs_blog(0);
                    adapter.setData(i,bean);
                    break;
                }
            }
        }
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside a box.
     * That box starts at the reply bar's window position, reaches the screen width, and is as tall
     * as the focused EditText. With the bar top at 1500 and an edit height of 120, a touch at y
     * 1550 is inside, while one at y 1700 counts as outside. A null view fails the instanceof test
     * and gives false.
     */
    public final boolean isTouchOutsideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = { 0, 0 };
            bottomInputLayout.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight();
            int screenWidth = ScreenUtils.getScreenWidth(this);
            return !((event.getX() > left) && (event.getX() < screenWidth) &&
                    (event.getY() > top) && (event.getY() < bottom));
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and every event still goes to super, so the tap also
        // reaches the views under it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isTouchOutsideInput(view, ev)) {
                KeyboardUtils.hideSoftInput(bottomInputLayout);
            }
        }
        return super.dispatchTouchEvent(ev);
    }



    public final void bindNotices(List<NoticeBean> list) {
        // A null list counts as an empty page.
        int size = list == null?0:list.size();
        // Page 1 replaces the rows and shows the empty view when nothing came back, while later
        // pages append only non-empty results.
        if (mPage == 1) {
            adapter.setList(list);
            if (size == 0) {
                adapter.setEmptyView(emptyView);
            }
        } else if (size > 0){
            adapter.addData(list);
        }
        // A page shorter than mPageSize passes false to setEnableLoadMore and a full page passes true. With
        // mPageSize 10, a page of 7 gives false.
        if (size < mPageSize) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    private void onChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position){
        // getItem may give null, and only the avatar branch checks for it.
        NoticeBean noticeBean = (NoticeBean) adapter.getItem(position);
        int id = view.getId();
        if (id == R.id.iv_icon) {
            if (noticeBean!=null) {
                ARouterUtils.toMineDetailActivity(String.valueOf(noticeBean.getUser_id()));
            }
        } else if (id == R.id.item_trend_comment_root) {
            // The loaded blog comes back through onBlogLoaded.
            p.loadCircle(noticeBean.getBlog_id());
        } else if (id == R.id.tv_reply) {
            // 回复这条评论：回复框出现，tv_send 把内容发给 replyTargetId
            replyTargetId = noticeBean.comment_id;
            commentEdit.setHint("回复@" + noticeBean.getNickname());
            bottomInputLayout.setVisibility(View.VISIBLE);
            commentEdit.requestFocus();
            KeyboardUtils.showSoftInput(commentEdit);
        }
    }
    private void onInputFocusChanged(boolean focus, int keyBoardHeight) {
        // When the keyboard closes, the reply bar hides and its text is cleared, so an unsent
        // draft is dropped.
        if (focus) {
            commentEdit.requestFocus();
            bottomInputLayout.setVisibility(View.VISIBLE);

        } else {
            commentEdit.clearFocus();
            bottomInputLayout.setVisibility(View.GONE);
            commentEdit.setText("");
        }
    }

    public final void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request is made.
                mPage++;
                p.loadNotices(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes bindNotices replace the rows instead of appending.
                mPage=1;
                p.loadNotices(mPage);

            }
        });
    }

    //跳转至动态的页面详情
    @Override
    public void onBlogLoaded(CircleBean circleBean) {
            if (circleBean != null) {
                // The single blog is wrapped in a one-element list for
                // TrendPageDetailActivity.start.
                ArrayList<CircleBean> beans = new ArrayList<>();
                beans.add(circleBean);
                TrendPageDetailActivity.start(mActivity,beans,1,0);
            } else {
                ToastUtil.showToast("\u52a8\u6001\u4e0d\u5b58\u5728\uff01");
            }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_send) { //评论发送
            String comment = Utils.getText(commentEdit);
            // Empty text sends nothing.
            if (!TextUtils.isEmpty(comment)) {
                // The result of the reply arrives through onSwitchResult.
                p.submitLike(replyTargetId,comment);
            }
        }
    }

    @Override
    public void onSwitchResult(Boolean sucFlag) {
        // On false nothing changes and the text stays in place; on success, clearing the text and
        // hiding the keyboard lets the keyboard listener hide the bar.
        if (sucFlag) {
            toastTip("\u56de\u590d\u6210\u529f");
            commentEdit.setText("");
            KeyboardUtils.hideSoftInput(bottomInputLayout);
        }
    }
}
