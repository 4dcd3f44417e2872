/*
 * One home tab that lists users page by page. initUI reads the type from the arguments and sets up
 * the list; the type decides between the near endpoint and city/list, the adapter mode and the
 * blurred view. initDataLazy, pull-to-refresh and load-more all go through loadUsers, and the
 * presenter answers in showRecommend or showError. Accost taps go to accostUser or loadMsgCheck,
 * whose answers come back through showAccost, showAccostFail and showMsgCheck, and mPage is the
 * state shared between the loads and their answers.
 */
package com.melverix.home.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.common.base.BaseMvpFragment;
import com.melverix.common.entity.MsgCheckDto;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.CommonUtil;
import com.melverix.home.R;
import com.melverix.home.adapter.RecommendAdapter;
import com.melverix.home.entity.req.RecommendReq;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.UserInfo;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.presenter.HomePresenter;
import app.view.HomeView;

/**
 * 首页的一个用户列表页（home_tab_config 的一项）：type 为 near 时是附近的人（near/list），
 * 其他 type 按 city/list 分页加载。下拉刷新、上拉加载更多；卡片的按钮搭讪，已搭讪的去私聊。
 */
public class RecommendUserFragment extends BaseMvpFragment<HomeView, HomePresenter> implements HomeView {

    public static final String TYPE_NEAR = "near";
    /**
     * 壕友页（common）：非 VIP 看到的资料是模糊的，相册要开通 VIP
     */
    public static final String TYPE_VIP = "common";

    public String type;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public RecommendAdapter adapter;
    public UserProviderService userProvider;

    /**
     * The type travels in the arguments so it survives the fragment being recreated; initUI reads
     * it back.
     */
    public static RecommendUserFragment newInstance(String type) {
        RecommendUserFragment fragment = new RecommendUserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public HomePresenter initPresenter() {
        return new HomePresenter();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_recommend_user;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // Without arguments type stays null, and the tab loads city/list with a null type.
        type = getArguments() == null ? null : getArguments().getString("type");
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);
        mSmartRefreshLayout = getView(R.id.smart_refresh);
        recyclerView = getView(R.id.rv_recommend);
        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        // Adapter mode 2 is for the nearby tab and mode 1 for all others.
        adapter = new RecommendAdapter(TYPE_NEAR.equals(type) ? 2 : 1);
        // The blur applies only on the common tab and only for a non-VIP user. It is decided once
        // here, so a change in VIP status shows only after the fragment is rebuilt.
        adapter.setVip(TYPE_VIP.equals(type) && !userProvider.isVip());
        recyclerView.setAdapter(adapter);
        // Only the ll_like child view raises onAccostClick.
        adapter.addChildClickViewIds(R.id.ll_like);
        adapter.setOnItemClickListener(this::openUserDetail);
        adapter.setOnItemChildClickListener(this::onAccostClick);
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initDataLazy() {
        mPage = 1;
        loadUsers(true);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        // Load-more is turned back on because an earlier short page switched it off.
        mSmartRefreshLayout.setEnableLoadMore(true);
        loadUsers(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, and showError steps it back so the next pull
        // asks for the same page again.
        mPage++;
        loadUsers(false);
    }

    public void loadUsers(boolean replace) {
        if (TYPE_NEAR.equals(type)) {
            p.loadNearbyUsers(mPage, replace);
        } else {
            p.loadRecommendUsers(mPage, replace, type);
        }
    }

    private void openUserDetail(BaseQuickAdapter<?, ?> a, View view, int position) {
        UserInfo item = adapter.getItem(position);
        // Only rows of item type 0 open the detail page; other types ignore the tap.
        if (item.itemType == 0) {
            ARouterUtils.toMineDetailActivity(String.valueOf(item.getUser_id()));
        }
    }

    private void onAccostClick(BaseQuickAdapter<?, ?> a, View view, int position) {
        // When CommonUtil.hasPerformAccost returns true for the current user, the tap ends here.
        if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) return;
        UserInfo item = adapter.getItem(position);
        //已打招呼直接跳转私聊
        if (item.isAccost()) {
            p.loadMsgCheck(String.valueOf(item.getUser_id()));
        } else {
            // The position goes along with the request and comes back in showAccost or
            // showAccostFail to update that row.
            p.accostUser(position, String.valueOf(item.getUser_id()), item.getIcon());
        }
    }

    @Override
    public void showRecommend(RecommendReq recommendReq, boolean replace) {
        // Both indicators are finished because the same answer serves refresh and load-more.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        int size = recommendReq.list == null ? 0 : recommendReq.list.size();
        if (replace) {
            // A refresh replaces the rows even with an empty or null list, and then shows the
            // empty view.
            adapter.setList(recommendReq.list);
            if (size == 0) adapter.setEmptyView(getListEmptyView());
        } else if (size > 0) {
            // An empty page during load-more leaves the rows as they are.
            adapter.addData(recommendReq.list);
        }
        // A page shorter than mPageSize is taken as the last one. If mPageSize were 20 and 12
        // users came back, load-more stays off until the next refresh.
        if (size < mPageSize) {
            mSmartRefreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void showError(String str) {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        // The page is never stepped below 1, so a failed refresh retries page 1.
        if (mPage > 1) mPage--;
    }

    @Override
    public void showAccost(int position, AccostDto accost) {
        // The animation and the accost message go out only when there is no answer body, or when
        // hasPerformAccost returns false for its tips and alert flags.
        if (accost == null || !CommonUtil.hasPerformAccost(accost.tips_msg, accost.is_real_alert, accost.is_self_alert, userProvider.getUserInfo())) {
            adapter.playAccostAnimation(position);
            CommonUtil.sendAccostGirlBoy(userProvider, adapter.getItem(position).getUser_id(), accost, 2);
        }
    }

    /**
     * 服务端说已经搭讪过（code -1）：这一行按已搭讪显示，再点去私聊
     */
    @Override
    public void showAccostFail(int position) {
        adapter.markAccosted(position);
    }

    @Override
    public void showMsgCheck(String userId, MsgCheckDto msgCheckDto) {
        // Same gate as showAccost: the chat check runs only when hasPerformAccost raises no alert
        // that stops it.
        if (msgCheckDto == null || !CommonUtil.hasPerformAccost(msgCheckDto.tips_msg, msgCheckDto.is_real_alert, msgCheckDto.is_self_alert, userProvider.getUserInfo())) {
            CommonUtil.checkMsg(userProvider.getConfigInfo(), userId, msgCheckDto);
        }
    }
}
