/*
 * Lists wish notifications page by page in a SmartRefreshLayout and lets the user reply to one of
 * them. initView builds views and listeners, then initData creates the adapter and asks
 * NoticePresenter for page mPage; the presenter answers with onNoticesLoaded on success or
 * onLoadComplete on failure. A tv_reply tap stores the comment id in targetId and opens the input
 * bar, tv_send submits the text, and onSwitchResult clears it. ImmersionBar's keyboard callback
 * shows or hides the input bar, and RxBus CommentEvents update matching rows.
 */
package com.melverix.trend.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.melverix.trend.adapter.WishNoticeAdapter;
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

public class WishNoticeActivity extends BaseMvpActivity<NoticeView, NoticePresenter> implements NoticeView, View.OnClickListener {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public WishNoticeAdapter adapter;
    public CustomPopWindow tipPopWindow;
    public View emptyView;
    /**
     * Comment id the next reply goes to; only a tv_reply tap sets it, and it keeps its last value
     * afterwards.
     */
    public int targetId;

    public RelativeLayout inputLayout;
    public EditText commentInput;

    public static void start(Context context){
        Intent intent = new Intent(context,WishNoticeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard hides at most once per gesture; super is
        // always called, so the touch still reaches the views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideInput(v,ev)) {
                KeyboardUtils.hideSoftInput(inputLayout);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public int getLayout() {
        return R.layout.act_trend_notice;
    }

    @Override
    public void initData() {
        // The adapter starts without data; rows arrive through showNoticeList. This uses
        // recyclerView, which is assigned only in initView, so initView must already have run.
        adapter = new WishNoticeAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.item_trend_comment_root, R.id.iv_icon, R.id.tv_reply);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        p.loadPagedNotices(mPage);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder()
                .showBack(true)
                .setTitle("心愿通知")
                .build();
        // ADJUST_RESIZE shrinks the window above the keyboard, and the listener ties the input
        // bar's visibility to the keyboard's.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setOnKeyboardListener((visible, bottom) -> {
                    toggleInputBox(visible,bottom);
                })
                .init();
        recyclerView = findViewById(R.id.notice_recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout = findViewById(R.id.smart_refresh);
        inputLayout = findViewById(R.id.root_bot_input);
        inputLayout.setVisibility(View.GONE);
        commentInput = findViewById(R.id.et_comment);
        TextView okBtn = findViewById(R.id.tv_send);
        okBtn.setOnClickListener(this);

        // Inflated against the list's parent with attach false so it gets matching layout params
        // without being added; it is used only when the first page comes back empty.
        emptyView = getLayoutInflater().inflate(R.layout.base_empty_view,(ViewGroup)recyclerView.getParent(),false);
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        ImageView imageView = emptyView.findViewById(R.id.iv_empty);
        textView.setText("暂无通知，去发个心愿吧");

        initRefreshLayout();
        subscribeCommentEvents();
    }

    @Override
    public void onNoticesLoaded(List<NoticeBean> notifications) {
        // Both indicators are finished because this callback ends either a refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showNoticeList(notifications);
    }

    @Override
    public void onBlogLoaded(CircleBean blog) {
        if (blog != null){
            List<CircleBean> list = new ArrayList<>();
            list.add(blog);
        }else{
            ToastUtil.showToast("心愿不存在！");
        }
    }

    @Override
    public void onSwitchResult(Boolean switchResp) {
        if (switchResp){
            // Hiding the keyboard triggers toggleInputBox(false), which hides the bar and clears
            // the text again.
            toastTip("回复成功");
            commentInput.setText("");
            KeyboardUtils.hideSoftInput(inputLayout);
        }
    }

    @Override
    public void onShowMessage(String msg) {
        // Created lazily once and reused for later messages.
        if (tipPopWindow == null){
            tipPopWindow = new CustomPopWindow(this);
        }
        tipPopWindow.setContent(msg).showKnowButton().showPopupWindow();
    }

    @Override
    public void onLoadComplete() {
        // Passing false ends both indicators as failed. A failed load-more steps mPage back.
        if (refreshLayout.isLoading() && mPage > 1) {
            // Example: a load-more raised mPage from 2 to 3 and failed, so mPage returns to 2 and
            // the next load-more asks for page 3 again; the mPage > 1 guard keeps it at least 1.
            mPage--;
        }
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.tv_send){
            String text = Utils.getText(commentInput);
            // Empty input is not sent; the text goes to the comment stored in targetId.
            if (!TextUtils.isEmpty(text)){
                p.submitLike(targetId,text);
            }
        }
    }

    public final void subscribeCommentEvents() {
        mCompositeDisposable.add(RxBus.getInstance()
                .toObservable(CommentEvent.class)
                .compose(bindToLifecycle())
                .subscribe((event) -> onCommentEvent(event)));
    }

    private void onCommentEvent(CommentEvent event) throws Exception {
        // Events with blog id 0 are ignored.
        if (event.getBlogId() != 0){
            updateBlogState(event.getType(),event.getBlogId());
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position){
        // Uses the adapter field, not the parameter of the same name. An avatar tap opens that
        // user's detail page and returns before the reply check.
        NoticeBean noticeBean = this.adapter.getItem(position);
        if (view.getId() == R.id.iv_icon){
            if (noticeBean != null){
                ARouterUtils.toMineDetailActivity(String.valueOf(noticeBean.getUser_id()));
            }
            return;
        }
        if (view.getId() == R.id.tv_reply && noticeBean != null){
            // 回复这条评论：回复框出现，tv_send 把内容发给 targetId
            targetId = noticeBean.comment_id;
            commentInput.setHint("回复@" + noticeBean.getNickname());
            inputLayout.setVisibility(View.VISIBLE);
            commentInput.requestFocus();
            KeyboardUtils.showSoftInput(commentInput);
        }
    }

    @Override
    public NoticePresenter initPresenter() {
        return new NoticePresenter();
    }
    public final boolean isTouchOutsideInput(View v, MotionEvent event){
        if (v instanceof EditText){
            // The box spans from inputLayout's window position to the screen's right edge, and
            // down by the focused EditText's height. Example: top 1500 and height 120 make y 1550
            // inside (false) and y 1400 outside (true).
            int[] leftTop = { 0, 0 };
            inputLayout.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = ScreenUtils.getScreenWidth(this);
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击在输入区域内，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // When focus is not on an EditText, the keyboard is left alone.
        return false;
    }

    public final void updateBlogState(int type,int blogId){
        List<NoticeBean> list = adapter.getData();
        int len = list.size();
        for (int i=0;i<len;i++){
            NoticeBean circleBean = list.get(i);
            // Only type -2 changes anything: the first row with that blog id gets is_blog 0 and is
            // redrawn through setData, then the loop stops; other types scan without effect.
            if (blogId == circleBean.getBlog_id() && type == -2){
                circleBean.setIs_blog(0);
                adapter.setData(i,circleBean);
                break;
            }
        }
    }

    public final void showNoticeList(List<NoticeBean> notices){
        // A null list counts as size 0.
        int size = notices == null ? 0 : notices.size();
        // Page 1 replaces the whole list; later pages append only when non-empty.
        if (mPage == 1){
            adapter.setList(notices);
            if (size == 0){
                adapter.setEmptyView(emptyView);
            }
        }else if (size > 0){
            adapter.addData(notices);
        }
        // A short page ends paging. Example: with mPageSize 10, 7 items turn load-more off, while
        // exactly 10 keep it on until a later short page arrives.
        if (size <mPageSize){
            refreshLayout.setEnableLoadMore(false);
        }else{
            refreshLayout.setEnableLoadMore(true);
        }
    }

    public final void initRefreshLayout() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes showNoticeList replace the list instead of appending.
                mPage = 1;
                p.loadPagedNotices(mPage);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                p.loadPagedNotices(mPage);
            }
        });
    }

    private void toggleInputBox(boolean visible, int bottom) {
        if (visible){
            commentInput.requestFocus();
            inputLayout.setVisibility(View.VISIBLE);
        }else{
            // Hiding the keyboard discards any unsent reply text.
            commentInput.clearFocus();
            inputLayout.setVisibility(View.GONE);
            commentInput.setText("");
        }
    }
}
