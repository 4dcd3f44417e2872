/*
 * Shows a paged list of wish posts in a RecyclerView under a SmartRefreshLayout, loading pages
 * through TrendPresenter and getting results back through the BlogDetailView callbacks.
 * requestData closes the isLoading gate and resets or advances mPage before it asks the presenter;
 * onBlogsLoaded, onTopicFailed and onRefreshComplete reopen the gate and settle the page number.
 * Item child clicks are routed by view id either to presenter actions (like, accost, follow,
 * delete) or to other screens, and RxBus events keep rows in step with changes made elsewhere.
 * initUI must run before initData, because initAdapter uses the recyclerView that initUI finds.
 */
package com.melverix.trend.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.common.base.AppManager;
import com.melverix.common.base.BaseMvpFragment;
import com.melverix.common.entity.CircleBean;
import com.melverix.common.entity.MsgCheckDto;
import com.melverix.common.entity.NavigationLogEntity;
import com.melverix.common.event.AttentionEvent;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.iservice.MineService;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.refresh.FastScrollLinearLayoutManager;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.KLog;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.trend.R;
import com.melverix.trend.adapter.WishAdapter;
import com.melverix.trend.mvp.ui.activity.MineTrendActivity;
import com.melverix.trend.mvp.ui.activity.WishDetailActivity;
import com.melverix.trend.other.CommentPraiseAccostEvent;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.bean.AccostDto;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import app.common.config.AppConfig;
import blog.mvp.BlogDetailView;
import loadstate.LoadService;
import loadstate.RetryListener;
import player.PlayController;
import app.trend.presenter.TrendPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.common.rxbus.RxBus;

public class CustomWishFragment extends BaseMvpFragment<BlogDetailView, TrendPresenter> implements BlogDetailView, PlayController {
    /**
     * List mode, read from the "type" argument in initUI. 0 loads with loadCircleList and reloads
     * on CommonEvent 1168/1208; any other value loads with loadCircleListPage at 20 rows per page.
     */
    public int type = 0;
    public WishAdapter wishAdapter;
    public RecyclerView recyclerView;
    public FastScrollLinearLayoutManager layoutManager;
    public SmartRefreshLayout refreshLayout;
    public LoadService loadService;
    /**
     * Acts as a gate: true means a new request may start. requestData sets it false, and
     * onBlogsLoaded, onTopicFailed or onRefreshComplete set it back to true.
     */
    public boolean isLoading = true;
    /**
     * Set by CustomWishFragment$$ARouter$$Autowired.inject, which looks the service up through
     * ARouter.
     */
    @Autowired
    public UserProviderService userProviderService;

    /**
     * Accost type passed to sendAccost, to the navigation log entity and to sendAccostGirlBoy.
     */
    public final int accostType = 3;

    /**
     * Stores type in the arguments bundle; initUI reads it back, defaulting to 0 when it is
     * absent.
     */
    public static CustomWishFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        CustomWishFragment customTrendFragment = new CustomWishFragment();
        customTrendFragment.setArguments(bundle);
        return customTrendFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_recommend_trend;
    }

    /**
     * Needs recyclerView already assigned by initUI. The adapter gets the type read from the
     * arguments, and this fragment as its play controller.
     */
    public final void initAdapter() {
        layoutManager = new FastScrollLinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);
        wishAdapter = new WishAdapter(mActivity,type,this);
        wishAdapter.addChildClickViewIds(R.id.tv_like_count,R.id.imgAttention,R.id.tv_content,R.id.iv_avatar,R.id.iv_accost1,R.id.tv_name,R.id.btn_like,R.id.iv_accost1,R.id.iv_accost,R.id.tv_del);
        wishAdapter.addChildLongClickViewIds(R.id.tv_content);
        recyclerView.setAdapter(wishAdapter);
        bindItemClick();
    }

    /**
     * Builds the adapter before the first request, so that onBlogsLoaded has an adapter to fill.
     */
    @Override
    public void initData() {
        initAdapter();
        //获取趋势数据
        requestData(true);
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        if (getArguments() != null) {
           type = getArguments().getInt("type", 0);
        }
        refreshLayout = (SmartRefreshLayout) getView(R.id.refreshLayout);
        recyclerView = (RecyclerView) getView(R.id.recyclerView);
        initRefresh();
        loadService = LoadService.create(refreshLayout, new RetryListener() {
            @Override
            public void onRetry(View view) {
                // Shows loading, then starts a page 1 request; if the auto refresh also fires a
                // page 1 request, the closed isLoading gate drops it.
                loadService.showLoading();
                //获取趋势数据
                refreshLayout.autoRefresh();
                requestData(true);
            }
        });
        //滚动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        Utils.runOnUiThread(() -> {
            subscribeEvents();
        });
    }

    @Override
    public void onRefreshComplete() {
        // A failure reopens the gate and steps mPage back once; a second call for the same
        // failure finds the gate open and changes nothing.
        if (!isLoading) {
            isLoading = true;
            if (mPage > 1) {
                mPage--;
            }
        }
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onCommentDeleted(int position, Boolean bool) {
        if(bool){
            toastTip("删除成功");
            wishAdapter.remove(position);
            RxBus.getInstance().post(new CommonEvent(1168));
        }
    }

    /**
     * All three subscriptions are held in mCompositeDisposable; the praise and attention streams
     * also pass through bindToLifecycle.
     */
    public final void subscribeEvents() {
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class).subscribe(event -> onCommonEvent(event)));
        mCompositeDisposable.add(RxBus.getInstance()
                .toObservable(CommentPraiseAccostEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> onCommentPraiseAccost(event)));
        mCompositeDisposable.add(RxBus.getInstance()
                .toObservable(AttentionEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> onAttentionEvent(event)));
    }

    private void onCommonEvent(CommonEvent commonEvent) throws Exception {
        switch (commonEvent.type) {
            // Only type 0 reloads, and it reloads from page 1, so setData replaces the list.
            case 1168:
            case 1208: {
                if(type == 0){
                    //获取趋势数据
                    requestData(true);
                }
            }
            break;
            // Matches the first row whose blog id equals the event's userId field, marks it
            // complete and stops; the whole list is then redrawn.
            case 11027://修改心愿状态为完成
                if(wishAdapter != null){
                        final List<CircleBean> data = wishAdapter.getData();
                        for (int j = 0; j < data.size(); j++) {
                            if (data.get(j).getBlog_id() == commonEvent.userId) {
                                data.get(j).setWish_complete_status(1);
                                break;
                            }
                        }
                    wishAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public TrendPresenter initPresenter() {
        return new TrendPresenter();
    }

    /**
     * The load-more listener calls onRefresh, which fetches the next page; the pull-to-refresh
     * listener calls onLoadMore, which reloads page 1.
     */
    public void initRefresh() {
        refreshLayout.setOnLoadMoreListener(this::onRefresh)
                .setOnRefreshListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout layout) {
        requestData(false);
    }

    /**
     * While a request is pending (isLoading false), calls are dropped. Example: at mPage 2 a
     * next-page call sets mPage to 3 and asks for page 3; a refresh call sets it to 1.
     */
    public void requestData(boolean isRefresh) {
        if(isLoading){
            isLoading = false;
            if (isRefresh) {
                mPage = 1;
            } else {
                mPage++;
            }
            if(type == 0){
                p.loadCircleList(mPage);
            }else{
                p.loadCircleListPage(mPage, 20);
            }
        }
    }

    /**
     * Runs on pull-to-refresh. When offline, it shows the load service's callback and ends the
     * refresh as failed, without touching the gate or mPage.
     */
    private void onLoadMore(RefreshLayout layout) {
        if (NetworkUtils.isConnected()) {
            requestData(true);
        } else {
            loadService.showCallback(null);
            refreshLayout.finishRefresh(false);
        }
    }

    /**
     * postTotal is the current mPage. Page 1 replaces the list and shows the empty view when it
     * has no rows; a later page appends its rows, or, when it is empty, steps mPage back. Example:
     * an empty page 3 leaves mPage at 2.
     */
    public final void setData(int postTotal, List<CircleBean> list) {
        int size = list == null ? 0 : list.size();
        if (postTotal == 1) {
            wishAdapter.setList(list);
            if (size == 0) {
                wishAdapter.setEmptyView(getListEmptyView());
            }
        } else {
            if (size > 0) {
                wishAdapter.addData(list);
            } else {
                mPage--;
            }
        }
    }

    public final void bindItemClick() {
        wishAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    /**
     * The guards run in order: when hasPerformAccost is true for the current user, every click
     * stops here; a missing item stops; another user of the same sex gets a toast and stops.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //当前用户不满足互动条件时拦截点击
        if (CommonUtil.hasPerformAccost(userProviderService.getUserInfo())) {
            return;
        }
        CircleBean item = wishAdapter.getItem(position);
        if (item == null) {
            return;
        }
        if (item.getUser_id() != userProviderService.getUserId() && item.getSex() == userProviderService.getSex()) {
            ToastUtil.showToast("暂不支持同性互动哦~");
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.iv_avatar || viewId == R.id.tv_name) {
           // With no current activity nothing happens; when the top activity is MineTrendActivity,
           // the host activity is closed instead of opening a new profile.
           if (AppManager.getAppManager().currentActivity() != null) {
               if (MineTrendActivity.class.equals(AppManager.getAppManager().currentActivity().getClass())) {
                   mActivity.finish();
               } else {
                   //个人详情页
                   ARouterUtils.toMineDetailActivity(String.valueOf(item.getUser_id()));
               }
            }
        } else if (viewId == R.id.btn_like || viewId == R.id.tv_like_count) {
            //未曾点赞过
            if(item.getIs_praise() == 0){
                //点赞
                p.updateLikeStatus(position, item.getBlog_id());
            }else{
                // Only an item with is_praise 0 sends a like, so a row already liked never sends a
                // second request.
                toastTip("您之前已经点赞过该动态 不能再点赞了！");
            }
        } else if (viewId == R.id.iv_share) {
            //分享
            BottomShareDialog.newInstance().show(getFragmentManager(), "dialog");
        } else if (viewId == R.id.iv_accost || viewId == R.id.iv_accost1) {
            //搭讪
            if(item.getWish_complete_status() == 0){
                // An open wish sends an accost and logs the click, with 2 in the log entity when
                // isBtnTextTrend is true and 1 otherwise; a completed wish goes to chat, through
                // checkMessage for a girl user or straight to the P2P chat otherwise.
                p.sendAccost(position,String.valueOf(item.getUser_id()), accostType, item.getBlog_id(), item.getIcon());
                //记录搭讪日志
                ARouter.getInstance().navigation(MineService.class).buriedPoint("搭讪按钮点击事件", "accost_click", "",
                        JSON.toJSONString(
                                new NavigationLogEntity(
                                        CommonUtil.getStr(), AppConfig.appLabel, userProviderService.getUserId(),
                                        String.valueOf(item.getUser_id()), (CommonUtil.isBtnTextTrend(userProviderService, item.getSex()==1))?2:1, accostType,System.currentTimeMillis())
                        ), null);
            }else{
                 //已经实现
                //这里走去聊天页
                if (userProviderService.getUserInfo().isGirl()) {
                    p.checkMessage(item.getUser_id() + "");
                } else {
                    ARouterUtils.toChatP2PActivity(item.getUser_id() + "", NimUIKit.getCommonP2PSessionCustomization(), null);
                }
            }
        } else if (viewId == R.id.tv_del) {
            //删除
            CustomPopWindow customPopWindow = new CustomPopWindow(getActivity());
            // Nothing is deleted until the user confirms; DeleteConfirmListener holds the position
            // and the item captured at this click.
            customPopWindow.setContent("删除该心愿?");
            customPopWindow.setSureText("删除");
            customPopWindow.setListener(new DeleteConfirmListener(this,position,item));
            customPopWindow.showPopupWindow();
        } else if (viewId == R.id.imgAttention) {
            //关注
            p.followUser(item);
        } else if (viewId == R.id.tv_content) {
            //心愿详情
            Intent intent = new Intent(mContext, WishDetailActivity.class);
            // The item itself is passed under "trend_data" for the detail screen.
            intent.putExtra("trend_data", item);
            startActivity(intent);
        }
    }

    @Override
    public void onPageChanged(int playPosition, int targetPosition) {
    }

    @Override
    public void play(int position, View view) {
    }

    /**
     * The gate is reopened before setData, and setData gets mPage, so page 1 replaces the list
     * while later pages append.
     */
    @Override
    public void onBlogsLoaded(List<CircleBean> list) {
        // setEnableLoadMore receives whether this page returned any rows.
        isLoading = true;
        loadService.showContent();
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore(true);
        refreshLayout.setEnableLoadMore(list != null && list.size() > 0);
        setData(mPage, list);
    }

    @Override
    public void onTopicFailed(int postTotal, String errorMessage) {
        isLoading = true;
        if (mPage > 1) {
            mPage--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if(wishAdapter.getData().size() <= 0){
            wishAdapter.setEmptyView(getListEmptyView());
        }
    }

    @Override
    public void onPraiseResult(int position, Boolean isPraised) {
        KLog.d("lol>>>position="+position);
        if (isPraised != null && isPraised) {
            CircleBean item = wishAdapter.getData().get(position);
            item.setPraises(item.getPraises() + 1);
            item.setIs_praise(1);
            RxBus.getInstance().post(new CommentPraiseAccostEvent(item.getBlog_id(), item.getPraises()));
        }
    }

    @Override
    public void onFollowChanged(CircleBean follow, boolean status) {
        if (status) {
            toastTip("已关注成功");
        } else {
            toastTip("已取消关注");
        }
        //通知关注状态变化
        RxBus.getInstance().post(new AttentionEvent(10030, follow.getUser_id(), status));
    }

    @Override
    public void onAccostSuccess(int position, AccostDto data) {
        KLog.d("lol>>>position="+position);
        if (data == null || !CommonUtil.hasPerformAccost(data.tips_msg, data.is_real_alert, data.is_self_alert, userProviderService.getUserInfo())) {
            final CircleBean item = wishAdapter.getItem(position);
            if (item == null) {
                return;
            }
            item.setWish_complete_status(1);
            wishAdapter.updateAccostVisibility(position);
            CommonUtil.sendAccostGirlBoy(userProviderService, item.getUser_id(), data,accostType);
        }
    }

    @Override
    public void onMsgCheck(String user_id, MsgCheckDto data) {
        if (data != null && CommonUtil.hasPerformAccost(data.tips_msg, data.is_real_alert, data.is_self_alert, userProviderService.getUserInfo())) {
            return;
        }
        CommonUtil.checkMsg(userProviderService.getConfigInfo(), user_id, data);
    }

    //确认删除心愿
    private static class DeleteConfirmListener implements CustomPopWindow.ConfirmCallback {
        private final CustomWishFragment fragment;
        private final int position;
        private final CircleBean item;
        private DeleteConfirmListener(CustomWishFragment trendFragment,int position,CircleBean item){
            this.fragment = trendFragment;
            this.position = position;
            this.item = item;
        }

        @Override
        public void onSure() {
            // Sends the request for the blog id captured when the popup opened; the result comes
            // back through the presenter.
            fragment.p.updateCollectStatus(position,item.getBlog_id());
        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * Only type 0 is handled, which updates the praise count of the row that matches blog_id.
     */
    private void onCommentPraiseAccost(CommentPraiseAccostEvent event) throws Exception {
        switch (event.type) {
            case 0:
                KLog.d("lol>>>mAdapter.praiseSuccess blog_id="+event.blog_id);
                wishAdapter.updatePraise(event.blog_id, event.praises);
                break;
        }
    }

    /**
     * Unlike the 11027 handler, this does not stop at the first match: every row by the user gets
     * the new follow flag, and the whole list is redrawn.
     */
    private void onAttentionEvent(AttentionEvent attentionEvent) throws Exception {
        switch (attentionEvent.type) {
            case 10030://圈子动态关注状态修改
                //修改关联账号相关的贴子是否关注
                if (wishAdapter != null) {
                    final List<CircleBean> data = wishAdapter.getData();
                    for (int j = 0; j < data.size(); j++) {
                        if (data.get(j).getUser_id() == attentionEvent.userId) {
                            data.get(j).is_follow = attentionEvent.isAttention ? 1 : 0;
                        }
                    }
                    wishAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
