/*
 * Shows trend posts as a vertical swipe feed and plays the selected post's video in one shared
 * VideoView, which is moved into whichever page is selected. initView either shows a list passed
 * in the intent or asks the blog API for page 1. Selecting a page near the end, pulling to refresh
 * and loading more all go through loadData, requestPage and setData, which share the page and
 * loading fields. Page views are found by tags made of a prefix plus the position, and a lookup
 * that finds nothing skips that step. Bus events update follow and greeting flags in the adapter's
 * data, or play an SVGA gift animation from a local or downloaded file.
 */
package com.melverix.trend.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.CircleBean;
import com.melverix.common.entity.GiftDto;
import com.melverix.common.event.AttentionEvent;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.nim.ChatSoundPlayer;
import com.melverix.common.player.view.VideoView;
import com.melverix.common.utils.MyLifeHelper;
import com.melverix.common.utils.StatusBarUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.KLog;
import com.melverix.common.widget.RCFrameLayout;
import com.melverix.trend.R;
import com.melverix.trend.adapter.TrendSlideAdapter;
import com.netease.nim.uikit.common.util.DownloadHelper;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import app.common.rxbus.RxBus;

import blog.api.BlogApi;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * The adapter calls back into playVideo and onClose, so taps on a page reach the shared player and
 * the activity.
 */
public class TrendPageDetailActivity extends BaseMvpActivity implements TrendSlideAdapter.TrendActionListener {
    public UserProviderService userProvider;
    public ViewPager2 viewPager;
    public SmartRefreshLayout refreshLayout;
    public VideoView videoView;
    /**
     * Index of the selected page, set in onPageSelected and read by the player's state listener to
     * find that page's tagged views.
     */
    public int currentPosition;
    public TrendSlideAdapter slideAdapter;
    /**
     * Number of the last page requested; finishLoad steps it back after an empty or failed load so
     * the same page is asked for again.
     */
    public int page = 1;
    /**
     * True while a request runs; only onPageSelected checks it, so refresh and load-more can still
     * start a second request.
     */
    private boolean loading;
    public BlogApi blogApi;
    /**
     * Makes the first playback wait 50 ms instead of 1 ms, and keeps setData from restarting
     * playback before any playPosition has run.
     */
    public boolean firstPlay = true;
    /**
     * Sent as a string category to getBlogList; nothing shown here changes it from 0.
     */
    public int categoryId = 0;
    /**
     * Runs delayed playback on the main thread; onDestroy removes anything still pending.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public SVGAImageView svgaImageView;
    public SVGAParser svgaParser;
    public SVGAParser.ParseCompletion svgaCallback;
    public List<CircleBean> circleList;

    /**
     * Passes the list as a serializable ArrayList along with "page" and "curPosition". Because
     * "page" is always set here, initSlideView uses a non-empty list instead of fetching.
     */
    public static void start(Context context,ArrayList<CircleBean> list, int page, int curPosition) {
        Intent intent = new Intent();
        intent.setClass(context, TrendPageDetailActivity.class);
        intent.putExtra("list", list);
        intent.putExtra("page", page);
        intent.putExtra("curPosition", curPosition);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_trend_page_detail;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.fullScreen(this);
        // The cast is unchecked, and the value is null when the extra is absent; initSlideView
        // handles both null and empty.
        circleList = (List<CircleBean>) getIntent().getSerializableExtra("list");
        currentPosition = getIntent().getIntExtra("curPosition", 0);
        page = getIntent().getIntExtra("page", 1);
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);
        blogApi = RetrofitManager.getInstance().createBlogApi(BlogApi.class);
        viewPager = findViewById(R.id.viewPager);
        refreshLayout = findViewById(R.id.refreshLayout);
        svgaImageView = findViewById(R.id.svg_image);
        initVideoView();
        initSlideView();
        bindEvents();
    }

    /**
     * Creates the parser and the completion callback at most once each. The callback is not
     * created while the activity is finishing. When a decode completes, it shows the animation
     * from frame 0 and plays the gift sound, unless the activity is finishing by then. onError
     * does nothing.
     */
    public final void initSvgaParser(){
        if(svgaParser == null) {
            svgaParser = new SVGAParser(mActivity);
        }
        if(svgaCallback == null && !isFinishing()) {
            svgaCallback = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if(!isFinishing() && svgaImageView != null) {
                        svgaImageView.setVideoItem(videoItem);
                        svgaImageView.stepToFrame(0, true);
                        ChatSoundPlayer.getInstance().play(ChatSoundPlayer.RingerTypeEnum.GIFT_PLAY);
                    }
                }

                @Override
                public void onError() {

                }
            };
        }
    }

    /**
     * Both subscriptions are held in the composite disposable and bound to the lifecycle, so they
     * stop with the activity.
     */
    public final void bindEvents() {
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class)
                .compose(bindToLifecycle())
                .subscribe(commonEvent -> onCommonEvent(commonEvent)));
        mCompositeDisposable.add(RxBus.getInstance().toObservable(AttentionEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    onAttentionEvent(event);
                }));
    }
    /**
     * The player is built in code rather than in the layout, loops, and starts unmuted. The state
     * listener uses the numeric states as they stand: 0 detaches the view from its page, 1 shows
     * the current page's thumbnail, 4 shows its pause icon, and 3 hides both. Any exception from
     * these lookups is ignored.
     */
    public final void initVideoView() {
        videoView = new VideoView(mActivity);
        videoView.setLooping(true);
        videoView.setMute(false);
        videoView.setScreenScaleType(0);
        videoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                try {
                    if (playState == 0) {
                        Utils.removeViewFormParent(videoView);
                    }else if (playState == 1) {
                        View view = viewPager.findViewWithTag("thumb" + currentPosition);
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                    }else if (playState == 4) {
                        View view = viewPager.findViewWithTag("pause" + currentPosition);
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                    } else if (playState == 3) {
                        View view = viewPager.findViewWithTag("pause" + currentPosition);
                        View thumbView = viewPager.findViewWithTag("thumb" + currentPosition);
                        if (view != null) {
                            view.setVisibility(View.GONE);
                        }
                        if (thumbView != null) {
                            thumbView.setVisibility(View.GONE);
                        }
                    }
                }catch (Exception e){
                }
            }
        });
    }

    /**
     * A non-empty intent list is shown at once, jumping to curPosition without animation when it
     * is in range. Without one, page 1 is fetched and load-more stays off until data arrives.
     */
    public final void initSlideView() {
        slideAdapter = new TrendSlideAdapter(mContext,mCompositeDisposable,userProvider.isBoy(),this);
        viewPager.setAdapter(slideAdapter);
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        refreshLayout.setOnRefreshListener(this::refreshData);
        refreshLayout.setOnLoadMoreListener(this::loadMoreData);
        if (circleList != null && !circleList.isEmpty() && getIntent().hasExtra("page")) {
            // page still holds the intent's value here, so a value above 1 makes setData append to
            // the empty adapter rather than replace its list.
            setData(circleList);
            if(currentPosition < circleList.size()){
                viewPager.setCurrentItem(currentPosition, false);
            }
            refreshLayout.setEnableLoadMore(true);
        } else {
            loadData(true);
            refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * A refresh resets page to 1; otherwise the number moves forward before the request, so with
     * page at 2 a load-more requests page 3.
     */
    public final void loadData(boolean isFresh) {
        if (isFresh) {
            page = 1;
        } else {
            page++;
        }
        requestPage(page);
    }



    /**
     * Registered in initSlideView and unregistered in onDestroy; the scroll-state override adds
     * nothing beyond the superclass.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            currentPosition = position;
            loopPlay(position);
            // Selecting either of the last two items requests the next page, unless a request is
            // still running. With 10 items loaded, positions 8 and 9 trigger loadData(false).
            if(!loading && position > slideAdapter.getData().size()-3){
                loadData(false);
            }
        }
    };

    /**
     * Playback is posted to run later on the main thread instead of inside the selection callback,
     * with the longer delay only before the first playback.
     */
    public final void loopPlay(int position) {
        Log.e("initVideoView", "loopPlay:" + position);
        handler.postDelayed(() -> playPosition(position), firstPlay ? 50 : 1);
    }

    /**
     * Stops the current video, then plays the first media URL only if the page tagged "plc" plus
     * the position exists and its item is a video with a non-empty first URL. A failed cast or
     * lookup is caught and logged, which leaves playback stopped.
     */
    private void playPosition(int position) {
        try {
            // This is cleared before anything can fail, so later setData refreshes restart
            // playback.
            firstPlay = false;
            stopVideo();
            RCFrameLayout fileLayout = (RCFrameLayout) viewPager.findViewWithTag("plc" + position);
            CircleBean CircleBean = slideAdapter.getItem(position);
            if (fileLayout != null && CircleBean != null && CircleBean.getTypeOfVideo() && CircleBean.getMedia() != null && !CircleBean.getMedia().isEmpty() && !TextUtils.isEmpty(CircleBean.getMedia().get(0))) {
                playVideo2(CircleBean.getMedia().get(0), fileLayout);
            } else {
                stopVideo();
            }
        }catch (Exception e){
            Log.e("uiLife", "onPageSelected:", e);
        }
    }

    private void refreshData(RefreshLayout refreshLayout) {
        loadData(true);
    }

    private void loadMoreData(RefreshLayout refreshLayout) {
        loadData(false);
    }

    /**
     * Runs the request on the IO scheduler and handles the result on the main thread. loading is
     * cleared on both success and failure, and an empty success is treated like a failure through
     * finishLoad.
     */
    public final void requestPage(int page) {
        loading = true;
        mCompositeDisposable.add(blogApi.getBlogList(String.valueOf(categoryId), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseObserver<BaseResponse<List<CircleBean>>>() {
                    @Override
                    public void onFail(int status, String message) {
                        super.onFail(status, message);
                        loading = false;
                        finishLoad();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<CircleBean>> response) {
                        loading = false;
                        if (response.getData() != null && !response.getData().isEmpty()) {
                            setData(response.getData());
                        } else {
                            finishLoad();
                        }
                    }
                }));
    }

    /**
     * On page 1 there is nothing more to load, so load-more is turned off. On a later page, page
     * is stepped back: if page 4 comes back empty, page drops to 3 and the next load-more asks for
     * 4 again. Both the refresh and load-more indicators are ended in either case.
     */
    public final void finishLoad() {
        if (page == 1) {
            refreshLayout.setEnableLoadMore(false);
        } else if (page > 1) {
            refreshLayout.setEnableLoadMore(true);
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Page 1 replaces the whole list and stops the old video. After the first playback it then
     * restarts playback at position 0, posted so it runs after the new list is set. Any other page
     * is appended, and load-more stays enabled.
     */
    public final void setData(List<CircleBean> list) {
        if (list == null || list.isEmpty()) {
            finishLoad();
            return;
        }
        if (page == 1) {
            stopVideo();
            slideAdapter.setList(list);
            refreshLayout.finishRefresh();
            refreshLayout.setEnableLoadMore(true);
            if(!firstPlay) {
                viewPager.post(this::restartLoop);
            }
        } else {
            slideAdapter.addData(list);
            refreshLayout.finishLoadMore();
            refreshLayout.setEnableLoadMore(true);
        }
    }

    private void restartLoop() {
        loopPlay(0);
    }

    /**
     * Rewrites http to https and plays the URL returned by the application's proxy. The shared
     * view is detached from any previous page and inserted at index 0, so the page's other
     * children draw above it. With no network connection, the view is sent straight to its error
     * handling after starting.
     */
    public final void playVideo2(String videoUrl, RCFrameLayout layout) {
        stopVideo();
        if (videoUrl != null && !TextUtils.isEmpty(videoUrl) && layout != null) {
            videoUrl = videoUrl.replace("http://", "https://");
            String proxyUrl = BaseApplication.getProxy(mContext).getProxyUrl(videoUrl);
            Utils.removeViewFormParent(videoView);
            layout.addView(videoView, 0);
            videoView.setUrl(proxyUrl);
            videoView.start();
            videoView.setMute(false);
            if (!NetworkUtils.isConnected()) {
                KLog.d("lol>>>mCurPos isConnected ");
                videoView.onError();
            }
        }
    }


    /**
     * Called before every new playback and on destroy; exceptions from release are ignored.
     */
    public final void stopVideo() {
        if (videoView != null) {
            try {
                videoView.release();
            } catch (Exception e) {}

        }
    }

    /**
     * Only acts once a parser exists, which is the case only after a gift has been shown.
     */
    public final void stopSvga(){
        if (svgaImageView != null && svgaParser != null){
            try {
                if(svgaImageView.isAnimating()){
                    svgaImageView.stopAnimation();
                }
            } catch (Exception e){
            }
        }
    }



    /**
     * The arguments are not used; a tap toggles the shared player between pause and resume for
     * whatever it is currently playing.
     */
    @Override
    public void playVideo(String url, RCFrameLayout fileLayout) {
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.resume();
        }
    }

    @Override
    public void onClose() {
        if (!mActivity.isFinishing()) {
            mActivity.finish();
        }
    }

    /**
     * Removing pending handler callbacks keeps a delayed playPosition from running after the
     * activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        stopVideo();
        stopSvga();
    }

    /**
     * Pausing here and resuming in onResume keep the shared player in step with the activity;
     * errors from either call are ignored.
     */
    @Override
    public void onPause() {
        super.onPause();
        if(videoView!=null){
            try {
                videoView.pause();
            }catch (Exception e){

            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(videoView!=null){
            try {
                videoView.resume();
            }catch (Exception e){

            }

        }
    }

    /**
     * Type 1109 plays a gift only when this activity is on top. The name is taken from the last
     * "/" through to just before the last ".", so "a/gifts/rose.svga" gives "/rose". When no "."
     * follows the last "/", substring throws and the name becomes the current time in
     * milliseconds, which makes showGift download the file instead of finding it locally.
     */
    private void onCommonEvent(CommonEvent commonEvent) throws Exception {
        switch (commonEvent.type){
            case 1109:
                if(MyLifeHelper.getInstance().getTopActivity() instanceof TrendPageDetailActivity && !TextUtils.isEmpty(commonEvent.code)){
                    GiftDto giftDto = new GiftDto();
                    giftDto.animation = commonEvent.code;
                    try{
                        giftDto.name=commonEvent.code.substring(commonEvent.code.lastIndexOf("/"),commonEvent.code.lastIndexOf("."));
                    }catch (Exception e){
                        giftDto.name=String.valueOf(System.currentTimeMillis());
                    }
                    showGift(giftDto);
                }
                break;
            // Type 10027 marks only the first post whose user matches and then redraws the whole
            // list on the UI thread.
            case 10027:
                //打招呼
                Utils.runOnUiThread(() -> {
                    List<CircleBean> array = slideAdapter.getData();
                    for (int i = 0; i < array.size(); i++) {
                        CircleBean circleBean = array.get(i);
                        if (circleBean.getUser_id() == commonEvent.userId) {
                            circleBean.setIs_accost(1);
                            break;
                        }
                    }
                    slideAdapter.notifyDataSetChanged();
                });
                break;
        }
    }
    /**
     * Unlike the greeting event, this updates every post by the matching user, setting is_follow
     * to 1 or 0 from isAttention.
     */
    private void onAttentionEvent(AttentionEvent event) throws Exception {
        if(event.type == 10030){
            if(slideAdapter!=null){
                List<CircleBean> array = slideAdapter.getData();
                for (int i = 0; i < array.size(); i++) {
                    if(array.get(i).getUser_id()==event.userId){
                        array.get(i).is_follow = event.isAttention ? 1 : 0;
                    }
                }
                slideAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Decodes the SVGA file, passing its absolute path as the key; the completion callback from
     * initSvgaParser then shows and sounds the animation. Decode errors are printed and otherwise
     * ignored.
     */
    public final void playGift(File file,GiftDto giftDto) {
        if(isFinishing()){
            return;
        }
        try {
            BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
            svgaParser.decodeFromInputStream(bufferedInputStream, file.getAbsolutePath(), svgaCallback, true, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Looks for the gift under its name in the download folder and plays it if the file is there.
     * Otherwise it downloads the animation URL and plays from the same path when the download
     * completes; progress and failure are ignored.
     */
    public final void showGift(GiftDto giftDto) {
        if(svgaImageView!=null && giftDto!=null && !isFinishing()){
            if(svgaParser == null){
                initSvgaParser();
            }
            File file = new File(DownloadHelper.FILE_PATH + File.separator + giftDto.name);
            if(file.exists()){
                playGift(file, giftDto);
            } else {
                DownloadHelper.downloadGift(giftDto.animation, new DownloadHelper.DownloadListener() {

                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void completed() {
                        playGift(file, giftDto);
                    }

                    @Override
                    public void failed() {
                    }
                });
            }
        }
    }
}
