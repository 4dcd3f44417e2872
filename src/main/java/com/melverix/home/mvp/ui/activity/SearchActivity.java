/*
 * Friend search screen built on an MVP presenter. initView binds the views and the empty view, and
 * initData wires the adapter and listeners to them, so initView has to run first. A search starts
 * from the Enter key or the menu button. Both reset page to 1, store keyword and call
 * loadGroupUsers. Pull-to-refresh and load-more reuse that keyword. The presenter answers through
 * showUsers, which replaces or appends rows. Tapping a row's like area sends either a message
 * check or an accost, and the results come back in showMsgCheck and showAccost.
 */
package com.melverix.home.mvp.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.entity.MsgCheckDto;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.AppUtils;
import com.melverix.common.utils.CommonUtil;
import com.melverix.home.R;
import com.melverix.home.adapter.RecommendAdapter;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.UserInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import com.blankj.utilcode.util.KeyboardUtils;

import app.view.UserListView;

import app.presenter.AccostPresenter2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.common.rxbus.RxBus;

/**
 * 搜索好友
 */
public class SearchActivity extends BaseMvpActivity<UserListView, AccostPresenter2> implements View.OnClickListener,
        UserListView {

    public EditText searchEdit;
    public View emptyView;

    public TextView emptyText;

    /**
     * Page last requested for keyword. A new search or refresh resets it to 1, and load-more
     * increments it before the request. showUsers reads it back to choose between replacing and
     * appending.
     */
    public int page = 1;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public RecommendAdapter adapter;

    /**
     * Null until the first search, so a refresh before any search passes null to loadGroupUsers.
     */
    public String keyword;

    @Autowired
    public UserProviderService userProvider;
    public LottieAnimationView animationView;

    @Override
    public void initData() {
        super.initData();
        adapter = new RecommendAdapter(1);
        adapter.onAttachedToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        // Registers ll_like so that taps on it reach the child-click listener rather than the row
        // click listener.
        adapter.addChildClickViewIds(R.id.ll_like);
        adapter.setOnItemClickListener((adapter1, view, position) -> openUserDetail(adapter1, view, position));
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onLikeClick(adapter1, view, position));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        searchEdit.setOnKeyListener((view, keyCode, event) -> onSearchKey(view, keyCode, event));
    }

    private void openUserDetail(BaseQuickAdapter adapter, View view, int position) {
        // Indexes the activity's adapter field rather than the callback parameter, and passes the
        // user id as a string.
        ARouterUtils.toMineDetailActivity(String.valueOf(this.adapter.getData().get(position).getUser_id()));
    }

    private void onLikeClick(BaseQuickAdapter adapter1, View view, int position) {
        // Only ll_like is registered as a child-click view, so this check passes for every child
        // click routed here.
        if (view.getId() == R.id.ll_like) {
            UserInfo userInfo = this.adapter.getItem(position);
            // Stops when there is no item at that position.
            if (userInfo == null) return;
            //已打招呼直接跳转私聊
            if (userInfo.isAccost()) {
                // Already accosted, so only a message check is requested. Its result arrives in
                // showMsgCheck.
                p.loadMsgCheck("" + userInfo.getUser_id());
                return;
            }
            // The position travels with the request so that showAccost can update the same row.
            p.accost(position, String.valueOf(userInfo.getUser_id()));
        }
    }

    private void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        p.loadGroupUsers(page, keyword);
    }

    private void onLoadMore(RefreshLayout refreshlayout) {
        // Pre-increment. From page 1 this requests page 2 and sets page to 2 before the reply, so
        // showSearchResult appends.
        p.loadGroupUsers(++page, keyword);
    }

    private boolean onSearchKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of Enter searches, and returning true consumes it. The matching key-up
        // returns false and does not search a second time.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            //输入或搜索事件
            KeyboardUtils.hideSoftInput(SearchActivity.this);
            page = 1;
            keyword = searchEdit.getText().toString();
            p.loadGroupUsers(page, keyword);
            return true;
        }
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_search_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        findViewById(R.id.toolbar_back_all).setOnClickListener(this);
        refreshLayout = findViewById(R.id.smart_refresh);
        recyclerView = findViewById(R.id.rv_search);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.toolbar_tv_menu).setOnClickListener(this);
        searchEdit = findViewById(R.id.et_search);
        // Inflated against the RecyclerView's parent for layout params but not attached, because
        // the adapter hosts it as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.base_empty_view, (ViewGroup) recyclerView.getParent(), false);
        emptyText = emptyView.findViewById(R.id.tv_empty);
        // The default empty text includes the app name. showSearchResult overwrites it when a
        // search finds nothing.
        emptyText.setText(String.format("聊天交友 就上%s", AppUtils.getAPPName()));
        ((ImageView) emptyView.findViewById(R.id.iv_empty)).setImageResource(R.mipmap.ic_search_empty);
        animationView = findViewById(R.id.animation_view);
        // Image assets used by Lottie animations in this view load from the gift/ assets folder.
        animationView.setImageAssetsFolder("gift/");
    }

    @Override
    public void showUsers(List<UserInfo> result) {
        // Passes the page that was requested. Both refresh and load-more indicators are then
        // stopped, because either one may have started the request.
        showSearchResult(page, result);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public AccostPresenter2 initPresenter() {
        return new AccostPresenter2();
    }

    /**
     * Page 1 replaces the list, and null or empty shows the empty view. Later pages append only
     * when non-empty. A page shorter than mPageSize (for example 7 items when mPageSize is 20)
     * calls setEnableLoadMore(false).
     */
    public final void showSearchResult(int page, List result) {
        int size = result == null ? 0 : result.size();
        if (page == 1) {
            // Re-enabled on every first page, because an earlier short page may have turned
            // load-more off.
            refreshLayout.setEnableLoadMore(true);
            adapter.setList(result);
            if (size == 0) {
                // Switches the empty text to "user does not exist" for a search with no results.
                emptyText.setText("用户不存在");
                adapter.setEmptyView(emptyView);
            }
        } else if (size > 0) {
            adapter.addData(result);
        }
        if (size < mPageSize) {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void showMsgCheck(String uid, MsgCheckDto dto) {
        // Runs checkMsg when the DTO is null or CommonUtil.hasPerformAccost returns false for it.
        // Otherwise nothing happens here.
        if (dto == null || !CommonUtil.hasPerformAccost(dto.tips_msg, dto.is_real_alert, dto.is_self_alert, userProvider.getUserInfo())) {
            CommonUtil.checkMsg(userProvider.getConfigInfo(), uid, dto);
        }
    }

    @Override
    public void showAccost(int position, AccostDto dto) {
        // Same gate as showMsgCheck. When it fails, the row is left unchanged.
        if (dto == null || !CommonUtil.hasPerformAccost(dto.tips_msg, dto.is_real_alert, dto.is_self_alert, userProvider.getUserInfo())) {
            //页面礼物动画
            if (dto != null) {
                // The gift animation event is posted only when a DTO came back.
                RxBus.getInstance().post(new CommonEvent(1003, dto.gift.animation));
            }
            // Broadcasts the accosted user's id so that other listeners on the bus can react.
            RxBus.getInstance().post(new CommonEvent(10027, adapter.getData().get(position).getUser_id()));
            // Marks the row as accosted, so the next tap goes to the message check, and plays its
            // animation. Exceptions are printed so that the send below still runs.
            try {
                //更新adapter数据
                adapter.getItem(position).setIs_accost(1);
                adapter.playAccostAnimation(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // dto may be null here, and it is passed on as is.
            CommonUtil.sendAccostGirlBoy(userProvider, adapter.getItem(position).getUser_id(), dto, 2);

        }
    }


    @Override
    public void showTip(String message) {
        // The message is not shown. Both indicators are stopped so that a failed request does not
        // leave them spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_back_all) {
            finish();
        } else if (id == R.id.toolbar_tv_menu) {
            // Same search as the Enter key, taken from the current text.
            page = 1;
            keyword = searchEdit.getText().toString();
            p.loadGroupUsers(page, keyword);
        }
    }
}
