/*
 * Full-screen vertical video feed that plays one shared VideoView inside whichever page is
 * selected, moving that single view from container to container instead of giving each page its
 * own player. Selecting a page posts startPlayPage, which releases the old playback, may request
 * more items, attaches the view to the page container tagged "plc" plus the index, and starts a
 * muted MediaPlayer buffering the next item through the same HttpProxyCacheServer. Items come in
 * pages of 6 from UserApi, and the page, loading and initialSwitch fields are shared between the
 * pager callbacks, the refresh layout and the network observer. Mute state and the one-time swipe
 * hint flag persist in MMKV, and AttentionEvents from RxBus update follow flags in the adapter's
 * data.
 */
package com.melverix.video.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.event.AttentionEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.player.view.VideoView;
import com.melverix.common.utils.StatusBarUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.KLog;
import com.melverix.common.widget.RCFrameLayout;
import com.melverix.video.R;
import com.melverix.video.adapter.VideoSlideAdapter;
import com.melverix.video.entity.VideoBean;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.rxbus.RxBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.danikula.videocache.HttpProxyCacheServer;

import api.UserApi;

import com.opensource.svgaplayer.SVGADrawable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class VideoSlideActivity extends BaseMvpActivity implements VideoSlideAdapter.VideoActionListener {
    /**
     * Index of the selected page, written in onPageSelected and read by onItemBound and by the
     * pause overlay lookup, whose tag is "pause" plus this index.
     */
    public int curPosition;
    /**
     * Page number of the latest request; loadPage sets it before the request, rollbackPage undoes
     * it, and responses for any other page are dropped.
     */
    public int page = 1;
    /**
     * Stays true until the first startPlayPage runs, so the first selection waits 50 ms and
     * onItemBound cannot attach the video before that first start.
     */
    public boolean initialSwitch = true;
    public ViewPager2 viewPager;
    public VideoView videoView;
    public boolean muted = false;
    public SVGAImageView svgaTipView;
    public MediaPlayer preloadPlayer;

    public Handler handler = new Handler(Looper.getMainLooper());
    public SmartRefreshLayout refreshLayout;
    public VideoSlideAdapter adapter;
    public UserProviderService userProvider;
    public UserApi userApi;
    public List<VideoBean.Dto> videoList;
    public ImageView muteOnView;
    public ImageView muteOffView;
    public boolean isSale = false;
    /**
     * Blocks overlapping load-more calls and is cleared only by the response whose page still
     * matches page.
     */
    private boolean loading = false;

    @Override
    public int getLayout() {
        return R.layout.layout_video_slide;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView(Bundle bundle) {
        // Intent extras are read before initAdapter because the adapter setup uses videoList,
        // curPosition, isSale and the presence of the "page" extra, and initVideoView must run
        // before the adapter's page callback can use videoView.
        StatusBarUtil.fullScreen(this);
        userApi = RetrofitManager.getInstance().createUserApi(UserApi.class);
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);
        videoList = (ArrayList<VideoBean.Dto>) getIntent().getSerializableExtra("list");
        curPosition = getIntent().getIntExtra("curPosition", 0);
        page = getIntent().getIntExtra("page", 1);
        // Only a "sale" extra equal to 1 turns sale mode on; a missing extra reads as 0.
        isSale = 1 == getIntent().getIntExtra("sale", 0);
        viewPager = findViewById(R.id.viewPager);
        refreshLayout = findViewById(R.id.refreshLayout);

        initVideoView();
        initAdapter();
        showSlideTipOnce();
        subscribeAttentionEvents();
        muted = MMKVUtils.getInstance().decodeBoolean("video_isMute");
        muteOnView = findViewById(R.id.imgMuteOn);
        muteOffView = findViewById(R.id.imgMuteOff);
        // imgMuteOn is shown while sound plays and imgMuteOff while muted, so each icon shows what
        // tapping does next.
        if (!muted) {
            muteOnView.setVisibility(View.VISIBLE);
            muteOffView.setVisibility(View.INVISIBLE);
        } else {
            muteOnView.setVisibility(View.INVISIBLE);
            muteOffView.setVisibility(View.VISIBLE);
        }
        this.<android.widget.ImageView>findViewById(R.id.imgBack).setOnClickListener(this::onBackClick);
        muteOnView.setOnClickListener(this::onMuteOn);
        muteOffView.setOnClickListener(this::onMuteOff);
    }

    /**
     * Stops and releases the preload player without clearing the field; it is called from
     * onDestroy, after which nothing else uses the player.
     */
    public final void releasePreloadPlayer() {
        if (preloadPlayer != null) {
            try {
                if (preloadPlayer.isPlaying())
                    preloadPlayer.stop();
                preloadPlayer.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Page 1 replaces the adapter data and turns load-more back on, since it is turned off while
     * the first fetch runs; any later page appends. A null or empty batch only steps the page
     * back.
     */
    public final void applyVideoList(List<VideoBean.Dto> videoList) {
        if (videoList == null || videoList.isEmpty()) {
            rollbackPage();
            return;
        }

        if (page == 1) {
            adapter.setList(videoList);
            refreshLayout.finishRefresh();
            refreshLayout.setEnableLoadMore(true);
        } else {
            adapter.addData(videoList);
            refreshLayout.finishLoadMore();
        }
    }

    public void applyMute(boolean isMute) {
        if (videoView != null) {
            videoView.setMute(isMute);
        }
    }

    private void onBackClick(android.view.View view) {
        finishActivity();
    }

    /**
     * Mutes the live player, swaps the icons and stores the value under video_isMute, so both
     * initView and initVideoView start muted next time.
     */
    private void onMuteOn(android.view.View view) {
        muted = true;
        applyMute(muted);
        muteOnView.setVisibility(View.INVISIBLE);
        muteOffView.setVisibility(View.VISIBLE);
        MMKVUtils.getInstance().encode("video_isMute", muted);
    }

    private void onMuteOff(android.view.View view) {
        muted = false;
        applyMute(muted);
        muteOnView.setVisibility(View.VISIBLE);
        muteOffView.setVisibility(View.INVISIBLE);
        MMKVUtils.getInstance().encode("video_isMute", muted);
    }

    /**
     * SVGAParser decodes the asset asynchronously, so the same guard runs again in onComplete: the
     * activity may be finishing or releaseSvgaTip may have cleared svgaTipView before decoding
     * ends. On a decode error the tip simply never appears.
     */
    public final void playSlideTip() {
        if (svgaTipView == null || isFinishing()) return;
        SVGAParser parser = new SVGAParser(BaseApplication.getInstance());
        parser.decodeFromAssets("svga_up_slide_tip.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                if (svgaTipView == null || isFinishing()) return;
                svgaTipView.setVisibility(View.VISIBLE);
                SVGADrawable drawable = new SVGADrawable(videoItem);
                svgaTipView.setImageDrawable(drawable);
                svgaTipView.startAnimation();
            }

            @Override
            public void onError() {

            }
        }, null);
    }

    /**
     * Clears svgaTipView so any pending decode callback skips it; it runs every time a scroll
     * settles, so the hint vanishes after the first swipe ends.
     */
    public final void releaseSvgaTip() {
        if (svgaTipView != null) {
            try {
                if (svgaTipView.isAnimating()) {
                    svgaTipView.stopAnimation();
                }
            } catch (Exception ignored) {
            }
            svgaTipView.setVisibility(View.GONE);
            svgaTipView = null;
        }
    }

    /**
     * Releases the current playback and starts preloading the following item before the null
     * checks, so a missing layout still retargets the preload. The URL is forced to https and then
     * routed through the proxy, the same key preloadVideo checks, so preloaded bytes are reused
     * here; index 0 puts the video under the page's other children.
     */
    public final void playVideoInLayout(VideoBean.Dto item, RCFrameLayout layout) {
        stopVideoView();
        preloadNextVideo(item);
        if (item != null && !TextUtils.isEmpty(item.video_url) && layout != null) {
            String playUrl = BaseApplication.getProxy(mContext).getProxyUrl(item.video_url.replace("http://", "https://"));
            Utils.removeViewFormParent(videoView);
            layout.addView(videoView, 0);
            videoView.setUrl(playUrl);
            videoView.start();
            videoView.setMute(muted);
            // With no network the view is pushed straight into its error state instead of waiting
            // for a load failure.
            if (!NetworkUtils.isConnected()) {
                KLog.d("lol>>>mCurPos isConnected ");
                videoView.onError();
            }
        }
    }

    private void onAttentionChanged(AttentionEvent event) throws Exception {
        // Only events of type 10030 are handled; every item by that user_id is updated because one
        // user can own several videos, then the whole list is redrawn.
        if (event.type == 10030 && adapter != null) {
            List<VideoBean.Dto> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).user_id == event.userId) {
                    data.get(i).is_follow = event.isAttention;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onItemBound(com.melverix.common.widget.RCFrameLayout layout, int position) {
        if (position == curPosition && !initialSwitch) {
            View child = layout.getChildAt(0);
            if (child == null || !(child instanceof VideoView)) {
                handler.postDelayed(() -> attachVideoAndPlay(layout), 5);
            }
        }
    }

    public void finishActivity() {
        if (!mActivity.isFinishing())
            mActivity.finish();
    }

    @Override
    public void onPlayerTap(VideoBean.Dto item, RCFrameLayout layout) {
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewPager != null)
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        releasePreloadPlayer();
        releaseSvgaTip();
        stopVideoView();
    }

    @Override
    public void onPause() {
        super.onPause();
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
        if (videoView != null) {
            try {
                videoView.resume();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Uses release rather than pause, so playback starts over from the URL when the view is
     * started again.
     */
    public final void stopVideoView() {
        if (videoView != null) {
            try {
                videoView.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The preload player is created once with volume 0; stop and reset sit in their own try
     * because stop throws in some player states. The next index is the item's adapter position
     * plus one, so with 6 items the item at 4 preloads item 5, and the item at 5 preloads nothing
     * because 6 is not below 6.
     */
    public final void preloadNextVideo(VideoBean.Dto item) {
        try {
            if (preloadPlayer == null) {
                preloadPlayer = new MediaPlayer();
                preloadPlayer.setVolume(0f, 0f);
                preloadPlayer.setOnBufferingUpdateListener(VideoSlideActivity::onPreloadBufferUpdate);
            }
            try {
                preloadPlayer.stop();
                preloadPlayer.reset();
            } catch (Exception ignored) {
            }
            int index = adapter.getItemPosition(item) + 1;
            if (index < adapter.getData().size()) {
                preloadVideo(adapter.getData().get(index));
            }
        } catch (Exception e) {
            Log.e(TAG, "stopPreLoad: ", e);
        }
    }

    // Stops the silent preload once enough of the next video has been buffered
    public static void onPreloadBufferUpdate(MediaPlayer mp, int percent) {
        // Once more than 30 percent is buffered, for example at 31, reset returns the player to
        // idle so the next preloadVideo can set a new data source; every update is logged.
        if (percent > 30 && mp != null) {
            mp.stop();
            mp.reset();
        }
        Log.e("uiLife", "preLoad: percent:" + percent);
    }

    public final void showSlideTipOnce() {
        // The flag is written before the animation is decoded, so the hint is tried at most once
        // even if decoding fails.
        boolean has = MMKVUtils.getInstance().decodeBoolean("slide_video_tip_is_show");
        if (!has) {
            MMKVUtils.getInstance().encode("slide_video_tip_is_show", Boolean.TRUE);
            svgaTipView = findViewById(R.id.svgView);
            runOnUiThread(this::playSlideTip);
        }
    }

    public final void subscribeAttentionEvents() {
        // bindToLifecycle and the composite disposable both tie the subscription to this
        // activity's lifetime.
        mCompositeDisposable.add(RxBus.getInstance().toObservable(AttentionEvent.class)
                .compose(bindToLifecycle())
                .subscribe(this::onAttentionChanged));
    }

    public final void initVideoView() {
        // The view loops its video and reads the stored mute flag; its state listener detaches it
        // on state 0, and on states 4 and 3 it shows or hides the pause overlay of the current
        // page.
        videoView = new VideoView(mActivity);
        videoView.setLooping(true);
        muted = MMKVUtils.getInstance().decodeBoolean("video_isMute");
        videoView.setMute(muted);
        videoView.setScreenScaleType(5);
        videoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playerState) {
                try {
                    if (playerState == 0) {
                        Utils.removeViewFormParent(videoView);
                    } else if (playerState == 4) {
                        View pauseView = viewPager.findViewWithTag("pause" + curPosition);
                        if (pauseView != null) {
                            pauseView.setVisibility(View.VISIBLE);
                        }
                    } else if (playerState == 3) {
                        View pauseView = viewPager.findViewWithTag("pause" + curPosition);
                        if (pauseView != null) {
                            pauseView.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    public final void initAdapter() {
        adapter = new VideoSlideAdapter(mContext, mCompositeDisposable, userProvider.isBoy(), isSale, this);
        viewPager.setAdapter(adapter);
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // With no passed list, or without a "page" extra, page 1 is fetched and load-more stays
        // off until applyVideoList turns it on. Otherwise the passed list is shown and the pager
        // jumps to curPosition without animation, but only if that index exists.
        if (videoList == null || videoList.isEmpty() || !getIntent().hasExtra("page")) {
            loadPage(true);
            refreshLayout.setEnableLoadMore(false);
        } else {
            applyVideoList(videoList);
            if (curPosition < videoList.size())
                viewPager.setCurrentItem(curPosition, false);
            refreshLayout.setEnableLoadMore(true);
        }
    }

    private void onRefresh(RefreshLayout layout) {
        loadPage(true);
    }

    private void onLoadMore(RefreshLayout layout) {
        loadPage(false);
    }

    /**
     * A refresh always goes ahead and resets page to 1 even while a request is running; that older
     * response then fails the page check and is dropped. A load-more during a running request does
     * nothing.
     */
    public final void loadPage(boolean refresh) {
        if (!refresh && loading) return;
        page = refresh ? 1 : page + 1;
        loading = true;
        requestVideos(page);
    }

    public final void loadMoreIfNearEnd(int currentIndex) {
        // Asks for more when the selected index is within the last three items: with 12 items,
        // index 9 triggers because 9 >= 12 - 3. The loading flag stops repeat triggers on later
        // pages.
        if (currentIndex >= adapter.getData().size() - 3) {
            loadPage(false);
        }
    }

    /**
     * Skips items that already have a full or partial proxy cache file; otherwise prepareAsync on
     * the proxy URL makes the proxy download into its cache until onPreloadBufferUpdate stops it.
     * Only IOException is caught here; other failures reach preloadNextVideo's catch.
     */
    public final void preloadVideo(VideoBean.Dto item) {
        if (item == null || TextUtils.isEmpty(item.video_url)) return;
        try {
            String url = item.video_url.replace("http://", "https://");
            HttpProxyCacheServer proxy = BaseApplication.getProxy(mContext);
            File cacheFile = proxy.getCacheFile(url);
            File tempFile = proxy.getTempCacheFile(url);
            if (cacheFile.exists() || tempFile.exists()) return;
            String buffReq = proxy.getProxyUrl(url);
            preloadPlayer.reset();
            preloadPlayer.setDataSource(buffReq);
            preloadPlayer.prepareAsync();
        } catch (IOException e) {
            Log.e("uiLife", "preLoad: ", e);
        }
    }

    public final void requestVideos(int targetPage) {
        // Requests 6 items per page on the io scheduler and handles the result on the main thread.
        mCompositeDisposable.add(userApi.getVideoList(targetPage, 6)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseObserver<BaseResponse<VideoBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<VideoBean> data) {
                        // A response for a page that is no longer current is dropped and leaves
                        // loading set, since the newer request will clear it.
                        if (targetPage != page) return;
                        loading = false;
                        if (data.getData() == null || data.getData().data.isEmpty()) {
                            rollbackPage();
                            return;
                        }
                        applyVideoList(data.getData().data);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);
                        if (targetPage != page) return;
                        loading = false;
                        rollbackPage();
                    }
                }));
    }

    public final void rollbackPage() {
        // Undoes the page increment so the next load-more asks for the same page again: a failed
        // page 3 sets page to 2, and the next load-more requests 3. Page 1 never goes lower, and
        // both indicators are finished because the code does not track which one is active.
        if (page > 1) page--;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * start is called without setUrl, so it replays the URL last set in playVideoInLayout.
     */
    private void attachVideoAndPlay(com.melverix.common.widget.RCFrameLayout layout) {
        try {
            Utils.removeViewFormParent(videoView);
            layout.addView(videoView, 0);
            videoView.start();
        } catch (Exception e) {
            Log.e("uiLife", "onPageSelected:", e);
        }
    }

    private void handlePageIdle() {
        releaseSvgaTip();
    }

    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                handlePageIdle();
            }
        }

        @Override
        public void onPageSelected(int targetIndex) {
            super.onPageSelected(targetIndex);
            curPosition = targetIndex;
            // Playback is posted, not run inline; the first selection waits 50 ms and later ones 1
            // ms, and the tagged container is looked up only when the runnable runs.
            handler.postDelayed(() -> startPlayPage(targetIndex), initialSwitch ? 50L : 1L);
        }

        // initialSwitch is cleared first so later onItemBound calls may re-attach. If no view
        // carries the "plc" tag yet, layout is null and playVideoInLayout only releases and
        // retargets the preload.
        private void startPlayPage(int targetIndex) {
            try {
                initialSwitch = false;
                stopVideoView();
                loadMoreIfNearEnd(targetIndex);
                RCFrameLayout layout = viewPager.findViewWithTag("plc" + targetIndex);
                VideoBean.Dto playDto = adapter.getItem(targetIndex);
                playVideoInLayout(playDto, layout);
            } catch (Exception e) {
                Log.e("uiLife", "onPageSelected:", e);
            }
        }
    };

    /**
     * Sale is passed as an int and read back as true only when it equals 1; including "page" makes
     * the activity show the passed list instead of fetching page 1.
     */
    public static void launch(Context context, ArrayList<VideoBean.Dto> list, int page, int curPosition, int sale) {
        Intent intent = new Intent();
        intent.setClass(context, VideoSlideActivity.class);
        intent.putExtra("list", list);
        intent.putExtra("page", page);
        intent.putExtra("curPosition", curPosition);
        intent.putExtra("sale", sale);
        context.startActivity(intent);
    }

}
