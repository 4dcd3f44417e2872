/*
 * Shows a paged list of blog posts whose source is fixed by the arguments: a topic, one user, or a
 * feed type. The presenter delivers pages to onBlogsLoaded, which replaces or appends data and
 * rolls mPage back after an empty or failed page. RxBus events from detail pages, publishing,
 * follow and accost actions patch rows in place or trigger a reload. Row clicks go through
 * onItemChildClick to presenter calls or navigation, and presenter results post further events.
 */
package com.melverix.trend.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.common.base.BaseMvpFragment;
import com.melverix.common.entity.CircleBean;
import com.melverix.common.entity.MsgCheckDto;
import com.melverix.common.event.AttentionEvent;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.refresh.FastScrollLinearLayoutManager;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.trend.R;
import com.melverix.trend.adapter.TrendAdapter;
import com.melverix.trend.mvp.ui.activity.HotTalkActivity;
import com.melverix.trend.mvp.ui.activity.TrendDetailActivity;
import com.melverix.trend.other.CommentEvent;
import com.melverix.trend.other.CommentPraiseAccostEvent;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.bean.AccostDto;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import app.common.rxbus.RxBus;
import app.trend.hot.HotTalkView;
import app.trend.presenter.BlogPresenter;
import blog.mvp.BlogView;
import player.PlayController;

/**
 * 动态列表：发现(0)、推荐(4)、关注(2) 的 get_blog_list，一个话题的热门/最新（topic/get_blog_list），
 * 或一个用户的动态（userId 为 -1 或自己：get_my_info，否则 get_they_info）。type 也是 TrendAdapter 的
 * mode（4 不显示删除）。showTopic 时列表上方是热门话题（HotTalkView）。点一行打开 TrendDetailActivity。
 */
public class CustomTrendFragment extends BaseMvpFragment<BlogView, BlogPresenter> implements BlogView, PlayController {

    /** 发布了一条动态（SendTrendActivity），各个动态列表重新加载第一页（不拉下刷新头） */
    public static final int EVENT_TREND_PUBLISHED = 1207;

    /** 动态列表的宿主（TrendFragment、MineTrendFragment） */
    public interface TrendFragmentListener {
    }

    /**
     * Used for the list request only when topicId and userId are both 0, but always given to
     * TrendAdapter.
     */
    public int type;
    /**
     * 0 means no user; -1 means the signed-in user.
     */
    public long userId;
    public boolean showTopic;
    public int topicId;
    public String order;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public FastScrollLinearLayoutManager layoutManager;
    public TrendAdapter adapter;
    public HotTalkView hotTalkView;

    /**
     * Resolved once when the fragment is constructed, then reused for the signed-in user's id and
     * profile.
     */
    public UserProviderService userProviderService = ARouter.getInstance().navigation(UserProviderService.class);

    public static CustomTrendFragment newInstance(int type, TrendFragmentListener listener, boolean showTopic) {
        return newInstance(type, 0L, listener, showTopic, 0, null);
    }

    public static CustomTrendFragment newInstance(int type, long userId, TrendFragmentListener listener, boolean showTopic) {
        return newInstance(type, userId, listener, showTopic, 0, null);
    }

    public static CustomTrendFragment newInstance(int type, TrendFragmentListener listener, boolean showTopic, int topicId, String order) {
        return newInstance(type, 0L, listener, showTopic, topicId, order);
    }

    /**
     * Every value goes into the arguments bundle so it survives recreation; initUI reads the
     * values back.
     */
    public static CustomTrendFragment newInstance(int type, long userId, TrendFragmentListener listener, boolean showTopic, int topicId, String order) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putLong("userId", userId);
        bundle.putBoolean("showTopic", showTopic);
        bundle.putInt("topicId", topicId);
        bundle.putString("order", order);
        CustomTrendFragment fragment = new CustomTrendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_custom_trend;
    }

    @Override
    public BlogPresenter initPresenter() {
        return new BlogPresenter();
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments the fields keep their defaults (type 0, userId 0, topicId 0), so the
        // fragment loads feed type 0.
        if (arguments != null) {
            type = arguments.getInt("type");
            userId = arguments.getLong("userId");
            showTopic = arguments.getBoolean("showTopic");
            topicId = arguments.getInt("topicId");
            order = arguments.getString("order");
        }
        refreshLayout = getView(R.id.refreshLayout);
        recyclerView = getView(R.id.recyclerView);
        layoutManager = new FastScrollLinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TrendAdapter(mActivity, type, this);
        adapter.addChildClickViewIds(R.id.iv_avatar, R.id.tv_name, R.id.btn_like, R.id.tv_like_count, R.id.iv_accost,
                R.id.iv_chat, R.id.tv_del, R.id.imgAttention, R.id.tvTopicTitle, R.id.tv_content, R.id.threePicView);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        // Taps outside the registered child views open the detail page.
        adapter.setOnItemClickListener((a, view, position) -> openDetail(adapter.getItem(position)));
        // The hot topic header exists only when showTopic is set, which is why onRefresh checks
        // hotTalkView for null.
        if (showTopic) {
            hotTalkView = new HotTalkView(mActivity, mCompositeDisposable);
            ((ViewGroup) getView(R.id.fl_hot_talk)).addView(hotTalkView.getRootView());
        }
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        subscribeEvents();
    }

    @Override
    public void initData() {
        mPage = 1;
        loadPage();
    }

    private void onRefresh(RefreshLayout layout) {
        // Pull-to-refresh and other reloads restart at page 1 and also refresh the hot topic
        // header when there is one.
        mPage = 1;
        if (hotTalkView != null) {
            hotTalkView.loadHotList();
        }
        loadPage();
    }

    private void onLoadMore(RefreshLayout layout) {
        // The page number is advanced before the request; onBlogsLoaded or onLoadFailed steps it
        // back if nothing arrives.
        mPage++;
        loadPage();
    }

    public final void loadPage() {
        // Sources are tried in order. A topic wins over a user; a user id of -1 or equal to the
        // signed-in id loads the own list, and any other nonzero id loads that user's list. Only
        // userId 0 falls back to the feed. For example, userId 0 with topicId 5 loads topic 5.
        if (topicId > 0) {
            p.loadTopicBlogsFirst(topicId, order, mPage);
        } else if (userId == -1 || (userId != 0 && userId == userProviderService.getUserId())) {
            p.loadMyBlogs(mPage);
        } else if (userId != 0) {
            p.loadTheirBlogs(mPage, userId);
        } else {
            p.loadBlogList(String.valueOf(type), mPage);
        }
    }

    public final void subscribeEvents() {
        // Each subscription is bound to the lifecycle and kept in mCompositeDisposable, so events
        // stop reaching a dead fragment.
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class).compose(bindToLifecycle())
                .subscribe(this::onCommonEvent));
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommentEvent.class).compose(bindToLifecycle())
                .subscribe(this::onCommentEvent));
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommentPraiseAccostEvent.class).compose(bindToLifecycle())
                .subscribe(event -> {
                    // Praise counts from other screens are applied only for events of type 0.
                    if (event.type == 0) adapter.updatePraise(event.blog_id, event.praises);
                }));
        mCompositeDisposable.add(RxBus.getInstance().toObservable(AttentionEvent.class).compose(bindToLifecycle())
                .subscribe(this::onAttentionEvent));
    }

    private void onCommonEvent(CommonEvent event) {
        if (event.type == EVENT_TREND_PUBLISHED) {
            // Reuses onRefresh, so the hot topic header reloads too.
            onRefresh(refreshLayout);
        } else if (event.type == 10027) {
            // 搭讪过的用户：每条动态换成私信
            List<CircleBean> data = adapter.getData();
            // Every row by that user is updated, because one user can have several posts in the
            // list.
            for (CircleBean bean : data) {
                if (bean.getUser_id() == event.userId) bean.setIs_accost(1);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 详情页的动态变化：-2 删除，1 点赞，2 评论了一条
     */
    private void onCommentEvent(CommentEvent event) {
        // Stops at the first row with the event's blog id.
        List<CircleBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            CircleBean bean = data.get(i);
            if (bean.getBlog_id() != event.getBlogId()) continue;
            if (event.getType() == -2) {
                // After the removal, showEmpty shows the empty label if this was the last row.
                adapter.remove(i);
                showEmpty();
            } else if (event.getType() == 1 && !bean.isPraise()) {
                adapter.updatePraise(bean.getBlog_id(), bean.getPraises() + 1);
            } else if (event.getType() == 2) {
                bean.setComments(bean.getComments() + 1);
                bean.is_comment = 1;
                // notifyItemChanged takes the adapter position, so the header count is added to
                // the data index.
                adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount());
            }
            return;
        }
    }

    private void onAttentionEvent(AttentionEvent event) {
        // Only follow events of type 10030, the type posted by onFollowChanged, are handled; every
        // row of that user gets the new follow state.
        if (event.type != 10030) return;
        for (CircleBean bean : adapter.getData()) {
            if (bean.getUser_id() == event.userId) bean.is_follow = event.isAttention ? 1 : 0;
        }
        adapter.notifyDataSetChanged();
    }

    public final void openDetail(CircleBean item) {
        if (item == null) return;
        Intent intent = new Intent(mContext, TrendDetailActivity.class);
        intent.putExtra("trend_data", item);
        startActivity(intent);
    }

    private void onItemChildClick(BaseQuickAdapter<?, ?> a, View view, int position) {
        // A stale position yields null, and the click is ignored.
        CircleBean item = adapter.getItem(position);
        if (item == null) return;
        int id = view.getId();
        if (id == R.id.iv_avatar || id == R.id.tv_name) {
            ARouterUtils.toMineDetailActivity(String.valueOf(item.getUser_id()));
        } else if (id == R.id.btn_like || id == R.id.tv_like_count) {
            // Liking is one-way: a row that is already liked only shows a toast.
            if (item.getIs_praise() == 0) {
                p.praiseBlog(position, item.getBlog_id());
            } else {
                toastTip("您之前已经点赞过该动态 不能再点赞了！");
            }
        } else if (id == R.id.iv_accost) {
            // The accost mode is 1 or 2 depending on CommonUtil.isBtnTextTrend for this row's sex;
            // the result arrives in onAccostSuccess.
            p.accostUser(position, String.valueOf(item.getUser_id()),
                    CommonUtil.isBtnTextTrend(userProviderService, item.getSex() == 1) ? 1 : 2, item.getIcon());
        } else if (id == R.id.iv_chat) {
            // Female users go through a server message check first, answered in onMsgCheck; other
            // users open the chat at once.
            if (userProviderService.getUserInfo().isGirl()) {
                p.checkMessage(String.valueOf(item.getUser_id()));
            } else {
                ARouterUtils.toChatP2PActivity(String.valueOf(item.getUser_id()), NimUIKit.getCommonP2PSessionCustomization(), null);
            }
        } else if (id == R.id.tv_del) {
            CustomPopWindow deleteDialog = new CustomPopWindow(mActivity);
            deleteDialog.setContent("删除该动态?");
            deleteDialog.setSureText("删除");
            deleteDialog.setListener(new CustomPopWindow.ConfirmCallback() {
                @Override
                public void onSure() {
                    // The delete runs only after confirmation; the position captured here is
                    // checked against the list size again in onDeleteResult.
                    p.deleteBlog(position, item.getBlog_id());
                }

                @Override
                public void onCancel() {
                }
            });
            deleteDialog.showPopupWindow();
        } else if (id == R.id.imgAttention) {
            p.followUser(item);
        } else if (id == R.id.tvTopicTitle) {
            // A full topic object is used first; otherwise a positive topic_id opens the topic by
            // id, and with neither, nothing happens.
            if (item.topic_info != null) {
                HotTalkActivity.launchWithBean(mContext, item.topic_info);
            } else if (item.topic_id > 0) {
                HotTalkActivity.launchWithTopicId(mContext, item.topic_id);
            }
        } else {
            // Taps on the content text and the image grid fall through to here and open the detail
            // page.
            openDetail(item);
        }
    }

    /**
     * 视频动态在详情页播放
     */
    @Override
    public void play(int position, View playerContainer) {
        // The container is ignored; the row at this position opens in the detail page and does not
        // play inline.
        openDetail(adapter.getItem(position));
    }

    @Override
    public void onBlogsLoaded(List<CircleBean> list) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        int size = list == null ? 0 : list.size();
        // An empty page disables load-more until the next load that returns data.
        refreshLayout.setEnableLoadMore(size > 0);
        // Page 1 replaces the list, even when the list is null; later pages append, and an empty
        // later page undoes the increment. For example, page 3 returning nothing sets mPage back
        // to 2, so the next load-more asks for page 3 again.
        if (mPage == 1) {
            adapter.setList(list);
        } else if (size > 0) {
            adapter.addData(list);
        } else {
            mPage--;
        }
        showEmpty();
    }

    public final void showEmpty() {
        getView(R.id.tv_empty).setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadFailed() {
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        // Page 1 never drops below 1; any later page is stepped back so the failed page is
        // requested again next time.
        if (mPage > 1) {
            mPage--;
        }
        showEmpty();
    }

    @Override
    public void onRequestFailed(int code, String msg) {
        onLoadFailed();
        // Server messages are shown only when they are non-empty.
        if (!TextUtils.isEmpty(msg)) toastTip(msg);
    }

    @Override
    public void onMsgCheck(String userId, MsgCheckDto checkDto) {
        // A true result from CommonUtil.hasPerformAccost stops here; otherwise CommonUtil.checkMsg
        // continues the message flow, even when checkDto is null.
        if (checkDto != null && CommonUtil.hasPerformAccost(checkDto.tips_msg, checkDto.is_real_alert, checkDto.is_self_alert, userProviderService.getUserInfo())) {
            return;
        }
        CommonUtil.checkMsg(userProviderService.getConfigInfo(), userId, checkDto);
    }

    @Override
    public void onCommentSent(boolean response) {
    }

    @Override
    public void onBlogLoaded(CircleBean blogInfo) {
    }

    @Override
    public void onPraiseResult(int position, Boolean response) {
        // Ignores failures and positions that no longer exist, for example after a reload shrank
        // the list.
        if (response == null || !response || position >= adapter.getData().size()) return;
        CircleBean item = adapter.getData().get(position);
        // The row is not updated here. The posted event carries praises + 1, and subscribers, this
        // fragment included, apply it when the event's type is 0.
        RxBus.getInstance().post(new CommentPraiseAccostEvent(item.getBlog_id(), item.getPraises() + 1));
    }

    @Override
    public void onDeleteResult(int position, Boolean response) {
        if (response != null && response && position < adapter.getData().size()) {
            toastTip("删除成功");
            // The list reloads from page 1 and does not remove the row locally.
            onRefresh(refreshLayout);
        }
    }

    @Override
    public void onAccostSuccess(int position, AccostDto dto) {
        // Same early stop as in onMsgCheck when hasPerformAccost returns true.
        if (dto != null && CommonUtil.hasPerformAccost(dto.tips_msg, dto.is_real_alert, dto.is_self_alert, userProviderService.getUserInfo())) {
            return;
        }
        CircleBean item = adapter.getItem(position);
        if (item == null) return;
        CommonUtil.sendAccostGirlBoy(userProviderService, item.getUser_id(), dto, 4);
        // Posting 10027 makes onCommonEvent mark all of this user's rows as accosted, in this list
        // and in other lists.
        RxBus.getInstance().post(new CommonEvent(10027, item.getUser_id()));
    }

    @Override
    public void onFollowChanged(CircleBean blogInfo, boolean follow) {
        toastTip(follow ? "已关注成功" : "已取消关注");
        // onAttentionEvent receives this in every list and updates each row of that user.
        RxBus.getInstance().post(new AttentionEvent(10030, blogInfo.getUser_id(), follow));
    }
}
