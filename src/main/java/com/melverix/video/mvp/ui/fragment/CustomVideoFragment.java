/*
 * Shows a two-column grid of video items loaded six per page and autoplays one muted, looping
 * player that is moved between cells. A refresh loads page 1 and replaces the list, load-more
 * appends the next page, and a failed or empty response moves the page counter back, using
 * prevPage after a refresh. playAt picks a fully visible cell near curPosition and hands its item
 * to startPlayback. It runs after page 1 loads, when scrolling stops, on a CommonEvent and when
 * the player reports certain states. Delayed attempts go through the shared main-thread handler,
 * and each playAt call first clears everything pending on it.
 */
package com.melverix.video.mvp.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.common.rxbus.RxBus;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BaseMvpFragment;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.event.AttentionEvent;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.player.view.VideoView;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.KLog;
import com.melverix.common.widget.RCFrameLayout;
import com.melverix.video.R;
import com.melverix.video.adapter.GridVideoAdapter;
import com.melverix.video.databinding.FragmentVideoGridBinding;
import com.melverix.video.entity.VideoBean;
import com.melverix.video.mvp.ui.activity.VideoSlideActivity;

import java.util.ArrayList;
import java.util.List;

import api.UserApi;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.schedulers.Schedulers;

public class CustomVideoFragment extends BaseMvpFragment {

    public FragmentVideoGridBinding binding;

    public GridVideoAdapter adapter;
    public UserProviderService userProvider;
    public UserApi userApi;
    /**
     * The single player shared by all cells; startPlayback moves it into the chosen cell's
     * container and stopPlayback releases it.
     */
    public VideoView videoView;
    /**
     * Adapter index of the cell that plays or is tried next; playAt resets it to the first visible
     * index when it lies outside the visible range.
     */
    public int curPosition;
    /**
     * Read from the arguments in initUI and passed to the adapter; sale also picks the request
     * mode, with 1 meaning "sale" and any other value "recommend".
     */
    public int type;
    public int sale;
    /**
     * Cleared only by a CommonEvent of type 1104 whose familyId is not 2; while false,
     * scroll-triggered and first-page autoplay are skipped.
     */
    public boolean canAutoPlay;
    /**
     * Set in onPause and cleared in onResume; checked only before scroll-triggered and first-page
     * autoplay.
     */
    public boolean isPaused;
    /**
     * Page number held before the last refresh, so showEmpty can return to it when that refresh
     * fails over a non-empty list.
     */
    private int prevPage;

    /**
     * Carries delayed play attempts; playAt and onDestroy clear all of its pending callbacks.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Arguments go in a Bundle, which the system restores with the fragment, and initUI reads them
     * back.
     */
    public static CustomVideoFragment newInstance(int type, int sale) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("sale", sale);
        CustomVideoFragment fragment = new CustomVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    public int getBindLayout() {
        return R.layout.fragment_video_grid;
    }

    @Override
    public void initData() {
        // Starts the refresh, whose listener calls loadPage(true) to fetch page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // type and sale must be read before the adapter is built below, since the adapter receives
        // them.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            sale = bundle.getInt("sale");
        }
        userApi = RetrofitManager.getInstance().createUserApi(UserApi.class);
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);
        binding = (FragmentVideoGridBinding) getBind();
        initVideoView();
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new GridVideoAdapter(mActivity, mCompositeDisposable, type, sale);
        // Only clicks on the player container reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.player_container);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Autoplay is attempted only once scrolling has fully stopped, with a non-empty
                // list, autoplay allowed and the fragment not paused.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && canAutoPlay
                        && !isPaused
                        && !adapter.getData().isEmpty()
                        && recyclerView.getLayoutManager() != null
                        && recyclerView.getLayoutManager().canScrollVertically()) {
                    // The short delay lets the settled layout report visible positions; any playAt
                    // call made before it runs removes this post.
                    handler.postDelayed(this::checkPlay, 10);
                }
            }

            private void checkPlay() {
                playAt(0);
            }


        });
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Load-more stays off until showVideos receives a first page.
        binding.refreshLayout.setEnableLoadMore(false);
        subscribeEvents();
        canAutoPlay = true;
    }


    public final void subscribeEvents() {
        // Both subscriptions are added to mCompositeDisposable; only the AttentionEvent stream is
        // also composed with bindToLifecycle.
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class)
                .subscribe(this::onCommonEvent));
        mCompositeDisposable.add(RxBus.getInstance().toObservable(AttentionEvent.class)
                .compose(bindToLifecycle())
                .subscribe(this::onAttentionEvent));
    }

    private void onCommonEvent(CommonEvent event) throws Exception {
        // Only type 1104 is handled: familyId 2 re-enables autoplay and starts it at once, and any
        // other familyId disables it and releases the player.
        if (event.type == 1104) {
            if (event.familyId == 2) {
                canAutoPlay = true;
                playAt(0);
            } else {
                canAutoPlay = false;
                stopPlayback();
            }
        }
    }

    private void onAttentionEvent(AttentionEvent event) throws Exception {
        if (event.type != 10030) {
            return;
        }
        // 更新关注状态
        if (adapter == null) {
            return;
        }

        List<VideoBean.Dto> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            // Every item from the same user is updated; the items are changed in place and this
            // method issues no adapter notification.
            if (list.get(i).user_id == event.userId) {
                list.get(i).is_follow = event.isAttention;
            }
        }
    }


    public final void initVideoView() {
        videoView = new VideoView(mActivity);
        videoView.setLooping(true);
        videoView.setMute(true);
        videoView.setScreenScaleType(5);
        videoView.setBackgroundResource(R.color.black);
        videoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // State 0 detaches the shared view from its cell. States 5, 7 and -1 advance to
                // the next index while connected; past the last visible cell playAt wraps to the
                // first (visible 2..5, index 6 becomes 2).
                if (playState == 0) {
                    Utils.removeViewFormParent(videoView);
                } else if ((playState == 5
                        || playState == 7
                        || playState == -1) && NetworkUtils.isConnected()) {
                    // 播放下一位
                    curPosition++;
                    playAt(0);
                }
            }
        });
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignored when ClickUtil.canOperate returns false or CommonUtil.hasPerformAccost returns
        // true for the current user info.
        if (!ClickUtil.canOperate()) {
            return;
        }

        if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) {
            return;
        }

        if (view.getId() == R.id.player_container) {
            // The whole loaded list, the current page mPage and the tapped index go to
            // VideoSlideActivity; the cast requires adapter.getData() to be an ArrayList.
            VideoSlideActivity.launch(mActivity, (ArrayList<VideoBean.Dto>) adapter.getData(), mPage, position, sale);
        }

    }

    public final void loadPage(boolean isRefresh) {
        if (isRefresh) {
            // For example, on page 3 a refresh sets prevPage to 3 and mPage to 1, while a
            // load-more moves mPage from 3 to 4.
            prevPage = mPage;
        }
        mPage = isRefresh ? 1 : mPage + 1;

        requestVideos(mPage);
    }

    /**
     * 查看可以播放的位置并进行播放
     */
    public final void playAt(int retryCount) {
        // Calls with retryCount 11 or more return at once, so a chain started at 0 makes at most
        // ten retries.
        if (retryCount > 10) {
            return;
        }
        try {
            // Removes any pending retry or scroll-triggered attempt so only this call decides what
            // plays.
            handler.removeCallbacksAndMessages(null);
            GridLayoutManager layoutManager = (GridLayoutManager) binding.recyclerView.getLayoutManager();
            if (layoutManager != null
                    && !adapter.getData().isEmpty()) {
                // findFirstVisibleItemPosition gives -1 when nothing is laid out, which becomes 0
                // here; last may then be -1, which fails the range check below.
                int first = Math.max(layoutManager.findFirstVisibleItemPosition(), 0);
                int last = Math.min(layoutManager.findLastVisibleItemPosition(), adapter.getData().size() - 1);
                if (first >= 0 && first <= last) {
                    if (curPosition < first || last < curPosition) {
                        curPosition = first;
                    }
                    // Cells are looked up by the tag "plc" followed by their adapter index, such
                    // as "plc4"; a missing view falls through to stopPlayback below.
                    RCFrameLayout playerContainer = (RCFrameLayout) binding.recyclerView.findViewWithTag("plc" + curPosition);
                    if (playerContainer != null) {
                        Rect rect = new Rect();
                        playerContainer.getLocalVisibleRect(rect);
                        // Plays only when the container is clipped neither at the top nor at the
                        // bottom. For a 400 px container with its top 50 px scrolled off, rect.top
                        // is 50, so the next index is tried after 100 ms while the current player
                        // is stopped below.
                        if (rect.top == 0 && rect.bottom == playerContainer.getHeight()) {
                            startPlayback(adapter.getItem(curPosition), playerContainer);
                            return;
                        } else {
                            int newCount = retryCount + 1;
                            handler.postDelayed(() -> retryPlay(newCount), 100);
                        }
                    }
                }
            }
            // Reached whenever nothing started: no layout manager, empty data, an empty visible
            // range, no container, or a clipped container.
            stopPlayback();
        } catch (Exception e) {
            Log.e("uiLife", "onPageSelected:", e);
        }
    }

    private void retryPlay(int retryCount) {
        // Advancing past the last visible index makes playAt wrap to the first visible one.
        curPosition++;
        playAt(retryCount);
    }

    public final void requestVideos(int page) {
        // Work runs on the io scheduler and results are delivered on the main thread, where the
        // adapter and refresh layout are touched.
        mCompositeDisposable.add(userApi.getVideoList(page, 6, sale == 1 ? "sale" : "recommend")
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseObserver<BaseResponse<VideoBean>>() {

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        super.onFail(errCode, errMsg);
                        // Failures go through the same page rollback as an empty page.
                        showEmpty();
                    }


                    @Override
                    public void onSuccess(BaseResponse<VideoBean> data) {
                        if (data.getData() != null) {
                            showVideos(data.getData().data);
                        } else {
                            showEmpty();
                        }
                    }


                }));
    }

    public final void showEmpty() {
        // On a failed first page the empty view appears only if no items are shown, so a failed
        // refresh keeps the old list and its page counter. A failed later page is rolled back so
        // the next load-more retries it. Both indicators are finished either way.
        if (mPage == 1) {
            if (adapter.getData().isEmpty()) {
                adapter.setEmptyView(getListEmptyView());
            } else {
                mPage = prevPage;
            }
        } else if (mPage > 1) {
            mPage--;
        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }


    public final void showVideos(List<VideoBean.Dto> data) {
        // An empty page counts as a failure too, so a load-more that returns nothing moves mPage
        // back.
        if (data == null || data.isEmpty()) {
            showEmpty();
            return;
        }
        // Later pages are appended and do not restart playback.
        if (mPage == 1) {
            adapter.setList(data);
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.setEnableLoadMore(true);
            if (canAutoPlay && !isPaused) {
                // Posted to the RecyclerView so playAt runs after the new items are laid out and
                // have visible positions.
                binding.recyclerView.post(() -> autoPlay());
            }
        } else {
            adapter.addData(data);
            binding.refreshLayout.finishLoadMore();
        }

    }


    private void autoPlay() {
        playAt(0);
    }

    public final void startPlayback(VideoBean.Dto video, RCFrameLayout playerContainer) {
        // The previous playback is released first, even when the new item turns out to be
        // unplayable.
        stopPlayback();

        if (video == null || TextUtils.isEmpty(video.video_url) || playerContainer == null) {
            return;
        }

        String playVideoUrl = BaseApplication.getProxy(mContext).getProxyUrl(video.video_url.replace("http://", "https://"));

        Utils.removeViewFormParent(videoView);

        // Index 0 makes the player the container's first child, drawn beneath any children added
        // after it.
        playerContainer.addView(videoView, 0);

        videoView.setUrl(playVideoUrl);
        videoView.start();
        videoView.setMute(true);


        boolean isConn = NetworkUtils.isConnected();
        // Without a connection the player is sent into its error path right after start.
        if (!isConn) {
            KLog.d("lol>>>mCurPos isConnected ");
            videoView.onError();
            return;
        }
    }

    /**
     * 释放播放器
     */
    public final void stopPlayback() {
        if (videoView != null) {
            try {
                // Exceptions from release are swallowed so callers such as onDestroy and
                // startPlayback go on.
                videoView.release();
            } catch (Exception ignored) {
            }
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadPage(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadPage(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Pending play attempts are cleared before release so none runs after the fragment is
            // destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        stopPlayback();

    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        if (videoView != null) {
            try {
                videoView.pause();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        if (videoView != null) {
            try {
                videoView.resume();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is used; requests go through userApi directly.
        return null;
    }
}
