/*
 * Shows a paged list of hot-talk posts in a pull-to-refresh list. It auto-plays a post's video
 * when its player area is fully visible, and opens the topic screen when a post or the player is
 * tapped. initData depends on initUI having run, since initUI creates the API client, the views,
 * the refresh listeners, the single shared VideoView and the load-state wrapper. Network results
 * flow from requestPage into applyListData or finishLoading, which adjust mPage and the refresh
 * state. currentPosition and lastPlayPosition are shared by the scroll, lifecycle and player-state
 * callbacks to track which row owns the player.
 */
package com.melverix.trend.mvp.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BaseMvpFragment;
import com.melverix.common.entity.CircleBean;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.player.controller.MyVideoController;
import com.melverix.common.player.view.MyErrorView;
import com.melverix.common.player.view.VideoView;
import com.melverix.common.refresh.FastScrollLinearLayoutManager;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.KLog;
import com.melverix.trend.R;
import com.melverix.trend.adapter.HotTalkListAdapter;
import com.melverix.trend.mvp.ui.activity.HotTalkActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.Objects;

import app.trend.presenter.BlogPresenter;
import blog.api.BlogApi;

import loadstate.LoadService;
import loadstate.RetryListener;

import player.PlayController;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 热聊
 */

public class CustomHotTalkFragment extends BaseMvpFragment implements PlayController {

    /**
     * Filled by the generated ARouter injector; it is read for the current user info before item
     * clicks are handled.
     */
    @Autowired
    public UserProviderService userProvider;

    public RecyclerView recyclerView;
    public HotTalkListAdapter adapter;
    public BlogApi blogApi;

    public MyVideoController videoController;
    public final int pageSize = 5;

    public int currentPosition = RecyclerView.NO_POSITION;//当前播放的位置
    public int lastPlayPosition = RecyclerView.NO_POSITION;//暂停前播放的位置，恢复时继续播放
    /**
     * One VideoView serves the whole list; playVideoAt moves it into whichever row plays, so at
     * most one row holds it at a time.
     */
    public VideoView videoView;

    public SmartRefreshLayout refreshLayout;
    public FastScrollLinearLayoutManager layoutManager;
    public boolean isReady = false;
    public LoadService stateManager;

    public boolean loadOnStart = true;

    /**
     * Returns a fragment with an empty arguments bundle; no values are passed in.
     */
    public static CustomHotTalkFragment newInstance() {
        Bundle bundle = new Bundle();
        CustomHotTalkFragment fragment = new CustomHotTalkFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayout() {
        return R.layout.fragment_recommend_trend;
    }

    /**
     * 初始化列表适配器
     */
    public final void initAdapter() {
        // Kept in a field because autoPlayVisible and playVideoAt query it for visible positions
        // and row views.
        layoutManager = new FastScrollLinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HotTalkListAdapter(mActivity, this);
        recyclerView.setAdapter(adapter);
        // Runs after the adapter exists, since the click ids and the listener are set on it.
        initItemClicks();
    }

    @Override
    public void initData() {
        initAdapter();
        // Starts at page 1, so applyListData replaces the list rather than appending.
        loadPage(true);
    }

    @Override
    public void initDataLazy() {
        super.initDataLazy();
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // The API client must exist before any loadPage call, and initData makes one.
        blogApi = RetrofitManager.getInstance().createBlogApi(BlogApi.class);
        refreshLayout = (SmartRefreshLayout) getView(R.id.refreshLayout);
        recyclerView = (RecyclerView) getView(R.id.recyclerView);

        initRefresh();
        initVideoPlayer();//实例化视频播放器

        // Wraps the refresh layout so it can show loading, content or error states; stateManager
        // is assigned from this call, so the retry callback reads it only after registration.
        stateManager = LoadService.register(refreshLayout, new RetryListener() {
            @Override
            public boolean isFirstStateLoading() {
                return super.isFirstStateLoading();
            }

            @Override
            public void onRetry(View v) {
                stateManager.showLoading();
                refreshLayout.autoRefresh();
                loadPage(true);
            }
        });

        // Auto-play is re-evaluated only when scrolling stops, not on each scroll offset.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVisible(recyclerView);
                }
            }
        });
        initPlaceholder();

    }

    public final void autoPlayVisible(RecyclerView recyclerView) {
        if (recyclerView == null)
            return;
        // Layout positions include header rows, so the header count is subtracted to get data
        // positions; for example, first visible row 3 with one header gives data position 2.
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition() - adapter.getHeaderLayoutCount();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition() - adapter.getHeaderLayoutCount();
        int idx = 0;
        for (int i = firstVisibleItem; i < lastVisibleItem + 1; i++) {
            // Children are read by their index among attached views (idx), while i is the data
            // position; a missing child or a row without a player container ends the scan.
            View view = recyclerView.getChildAt(idx);
            if (view == null) {
                return;
            }

            Rect playerRect = new Rect();
            View playerContainer = view.findViewById(R.id.player_container);
            if (playerContainer == null) {
                return;
            }
            playerContainer.getLocalVisibleRect(playerRect);
            Utils.logE("lol>>>页面可见:" + firstVisibleItem + " - "
                    + lastVisibleItem + " , 当前pos:" + i + " -->{" + playerRect.top + " ," + playerRect.bottom + " ,"
                    + playerRect.left + " ," + playerRect.right + "}");
            // Throws here if the row has no item, rather than failing on the getType call.
            Objects.requireNonNull(adapter.getItem(i));
            // 类型1的条目，播放器区域完全可见时开始播放
            if (adapter.getItem(i).getType() == 1 && (playerRect.top == 0 && (playerRect.bottom == playerContainer.getHeight()))) {
                // Only the first qualifying row plays; the break stops later rows from taking the
                // player.
                playVideoAt(i);
                break;
            } else {
                // A row that owns the player but no longer qualifies has its playback released.
                if (i == currentPosition) {
                    releasePlayer();
                }
            }
            if (idx < lastVisibleItem) {
                idx += 1;
            }
        }
    }

    @Override
    public BlogPresenter initPresenter() {
        return new BlogPresenter();
    }

    public void initRefresh() {
        // A pull-down refresh runs onLoadMoreRequested, which reloads page 1. Swiping up for more
        // runs onRefreshRequested, which loads the next page.
        refreshLayout.setOnLoadMoreListener(this::onRefreshRequested)
                .setOnRefreshListener(this::onLoadMoreRequested);
        // Load-more stays off until a first page arrives, and applyListData turns it on.
        refreshLayout.setEnableLoadMore(false);
    }

    private void onRefreshRequested(RefreshLayout layout) {
        // Runs for the load-more gesture and asks for the page after mPage.
        loadPage(false);
    }

    private void onLoadMoreRequested(RefreshLayout layout) {
        // When offline, the pull-down refresh ends as failed and the error state is shown instead
        // of sending a request.
        if (!NetworkUtils.isConnected()) {
            stateManager.showError(null);
            refreshLayout.finishRefresh(false);
            return;
        }
        loadPage(true);
    }

    public final void initVideoPlayer() {
        videoView = new VideoView(mActivity);
        videoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                Utils.logE("onPlayStateChanged= " + playState);
                // When the player reports state 0, the view is detached from its row, and that row
                // is saved in lastPlayPosition before currentPosition is cleared.
                if (playState == 0) {
                    Utils.removeViewFormParent(videoView);

                    lastPlayPosition = currentPosition;
                    currentPosition = RecyclerView.NO_POSITION;
                }
            }
        });

        videoController = new MyVideoController(mActivity);
        MyErrorView errorView = new MyErrorView(getActivity());
        videoController.setErrorView(errorView);
        videoView.setVideoController(videoController);
        videoView.setLooping(true);//循环播放

        // Taps on the player controller open the topic of the row in currentPosition.
        videoController.setOnClickListener(this::onPlayerClicked);
    }

    // firstPage 为 true 时从第一页加载，否则加载下一页
    public final void loadPage(boolean firstPage) {
        // mPage is advanced before the request; for example, mPage 2 with firstPage false asks for
        // page 3, and finishLoading rolls it back if that page fails or is empty.
        mPage = firstPage ? 1 : mPage + 1;
        requestPage(mPage);
    }

    public void requestPage(int page) {
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // callbacks may touch views; the subscription is added to mCompositeDisposable.
        mCompositeDisposable.add(blogApi.getTopicFirstBlogs(0, page, 6)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseObserver<BaseResponse<List<CircleBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<CircleBean>> baseResponse) {
                        // A null data list is handled like an empty page.
                        if (baseResponse.getData() != null) {
                           applyListData(baseResponse.getData());
                        } else {
                           finishLoading();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        super.onFail(errCode, errMessage);
                       finishLoading();
                    }
                }));
    }

    public final void applyListData(List<CircleBean> data) {
        // An empty page is handled like a failure, so the page counter and refresh state are
        // restored.
        if (data == null || data.isEmpty()) {
           finishLoading();
            return;
        }
        // Page 1 replaces the list, shows content and enables load-more; later pages append and
        // end only the load-more gesture.
        if (mPage == 1) {
            adapter.setList(data);
            stateManager.showContent();
            refreshLayout.finishRefresh();
            refreshLayout.setEnableLoadMore(true);
        } else {
            adapter.addData(data);
            refreshLayout.finishLoadMore();
        }
    }

    public final void finishLoading() {
        if (mPage == 1) {
            // On page 1 the empty view appears only when the adapter has no rows, so earlier data
            // stays visible after a failed refresh.
            if (adapter.getData().isEmpty()) {
                adapter.setEmptyView(getListEmptyView());
            }
        } else if (mPage > 1) {
            // Undoes the increment made by loadPage, so the next load-more asks for the same page
            // again; for example, a failed page 3 leaves mPage at 2.
            mPage--;
        }
        // Both gestures are ended, since this method is reached from either one.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    public final void releasePlayer() {
        if (videoView != null) {
            videoView.release();
        }
        // Cleared even when the view is null, so a later playVideoAt for the same row is not
        // skipped as a repeat.
        currentPosition = RecyclerView.NO_POSITION;
    }


    private void onItemChildClicked(BaseQuickAdapter adapter, View view, int position) {
        if (!ClickUtil.canOperate()) {
            return;
        }
        // When this check on the current user's info is true, the click is ignored.
        if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) {
            return;
        }
        // Reads the item through the field, because the adapter parameter shadows it.
        CircleBean item = this.adapter.getItem(position);
        int viewId = view.getId();
        if (viewId == R.id.dynamic_item_image_root_view
                || viewId == R.id.iv_avatar
                || viewId == R.id.tvTitle
                || viewId == R.id.tvTop
                || viewId == R.id.tvDesc
                || viewId == R.id.tvContent) {
            // A full topic object is preferred; otherwise a positive topic id is used, and with
            // neither, nothing opens.
            if (item.topic_info != null) {
                HotTalkActivity.launchWithBean(mContext, item.topic_info);
            } else if(item.topic_id > 0){
                HotTalkActivity.launchWithTopicId(mContext, item.topic_id);
            }
        }
    }

    public final void initItemClicks() {
        // These ids must match the ones checked in onItemChildClicked, or clicks on them are not
        // delivered or not handled.
        adapter.addChildClickViewIds(
                R.id.dynamic_item_image_root_view,
                R.id.iv_avatar,
                R.id.tvTitle,
                R.id.tvTop,
                R.id.tvDesc,
                R.id.tvContent);

        adapter.setOnItemChildClickListener(this::onItemChildClicked);
    }

    private void onPlayerClicked(View view) {
        if (!ClickUtil.canOperate()) {
            return;
        }

        // Looks up the row that currently holds the player; the launch logic mirrors
        // onItemChildClicked.
        CircleBean item = adapter.getItem(currentPosition);
        if (item != null) {
            if (item.topic_info != null) {
                HotTalkActivity.launchWithBean(mContext, item.topic_info);
            } else if(item.topic_id > 0){
                HotTalkActivity.launchWithTopicId(mContext, item.topic_id);
            }

        }
    }

    public final void playVideoAt(int pos) {
        // Out-of-range rows and rows without media are skipped, so pos must be a data position,
        // not a layout position.
        if (pos >= adapter.getData().size()) {
            return;
        }

        if (adapter.getData().size() <= 0) {
            return;
        }

        CircleBean videoBean = adapter.getData().get(pos);
        if (videoBean == null || videoBean.getMedia() == null || videoBean.getMedia().isEmpty()) {
            return;
        }

        Utils.logE("mCurPos=" + currentPosition + ", 开始第" + pos + "个播放,title=\"" + videoBean.getContent() + "\", url=" + "  ");
        if (currentPosition == pos) {//相同不处理
            return;
        }

        // Releasing first stops the other row's playback before the shared view is moved.
        if (currentPosition != RecyclerView.NO_POSITION) {//存在其他播放器
            releasePlayer();
        }

        if (adapter.getItemCount() == 0) {
            return;
        }
        // Only the first media URL is used; it is switched to https and passed through the
        // application's proxy to get the address that is played.
        String proxyUrl = BaseApplication.getProxy(mContext).getProxyUrl(videoBean.getMedia().get(0).replace("http://", "https://"));
        videoView.setUrl(proxyUrl);//设置视频地址
        // The header count is added back to get the layout position; if that row is not laid out,
        // the method returns with the URL set but currentPosition unchanged.
        View itemView = layoutManager.findViewByPosition(adapter.getHeaderLayoutCount() + pos);
        if (itemView == null) {
            return;
        }
        // Each row view carries its HotTalkHelper as its tag, holding the prepare view and the
        // player container.
        HotTalkListAdapter.HotTalkHelper hotTalkHelper = (HotTalkListAdapter.HotTalkHelper) itemView.getTag();
        videoController.attachPrepareView(hotTalkHelper.prepareView, true);

        // The view may still sit in a previous row, so it is detached before being added at index
        // 0 of the new container.
        Utils.removeViewFormParent(videoView);
        hotTalkHelper.playerContainer.addView(videoView, 0);
        Utils.logE("正在播放... ");
        videoView.start();
        videoView.setMute(true);//静音播放

        // When offline, the player is pushed into its error state right after starting.
        if (!NetworkUtils.isConnected()) {
            KLog.d("lol>>>mCurPos isConnected ");
            videoView.onError();
        }

        // Recorded only after the view is attached, which makes a repeated call for this row
        // return early.
        currentPosition = pos;
        Utils.logE("mCurPos=" + pos);
    }

    public void pausePlayback() {
        // If nothing is playing, the saved position is cleared so onResume does not start playback
        // again.
        if (videoView != null && !videoView.isPlaying()) {
            lastPlayPosition = RecyclerView.NO_POSITION;
        }
        releasePlayer();
    }

    public final void resumePlayback() {
        // Plays the row saved by the player-state listener; NO_POSITION means there is nothing to
        // resume.
        if (lastPlayPosition == RecyclerView.NO_POSITION) return;
        playVideoAt(lastPlayPosition);
    }

    public final void initPlaceholder() {

    }

    @Override
    public void play(int position, View itemView) {
        // Entry point for PlayController callers; itemView is ignored and the row is looked up
        // again by position.
        playVideoAt(position);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the shared player when the view hierarchy is destroyed.
        releasePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePlayback();
    }
}
