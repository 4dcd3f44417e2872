/*
 * Anchored popup that fetches a user's short video by user id, then shows its cover image and a
 * muted, looping inline player beside an anchor view. The constructor starts the request; when the
 * response carries data, onSuccess stores the bean and posts showAtAnchor to the anchor, which
 * places the window and then calls showContent to load the cover and queue playback into the
 * container. The player's state callback swaps the cover and video, and any dismissal stops
 * playback. Tapping the back image closes the popup and, for a nonzero user_id, starts a video
 * call to that user through CallHelper.
 */
package com.melverix.mine.widget.pop;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.NetworkUtils;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.PublicPopWindow;
import com.melverix.common.entity.HandyVideoBean;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.player.view.VideoView;
import com.melverix.common.utils.CallHelper;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.RxUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.widget.RCFrameLayout;
import com.melverix.mine.R;

import io.reactivex.disposables.CompositeDisposable;

public class HandyVideoPop extends PublicPopWindow {
    public Activity activity;
    public ImageView imageBack;
    public RCFrameLayout container;
    public VideoView videoView;
    public ImageView coverImage;
    /**
     * Response data kept for the back button; it stays null until the request returns data.
     */
    public HandyVideoBean bean;
    /**
     * Set by pause() so that resume() restarts only a player that this popup itself paused.
     */
    public boolean paused;

    public HandyVideoPop(Activity activity, CompositeDisposable disposable, View v, String userId) {
        super(activity, R.layout.layout_handy_video, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity=activity;
        container=(RCFrameLayout) findViewById(R.id.llContainer);
        imageBack=(ImageView) findViewById(R.id.imgBack);
        coverImage=(ImageView) findViewById(R.id.imgCover);
        findViewById(R.id.imgClose).setOnClickListener(this::onCloseClick);
        findViewById(R.id.imgBack).setOnClickListener(view -> {
            onBackClick(activity,disposable,view);
        });
        // Stops the player on every dismissal, whether from close, back or any other path.
        setOnDismissListener(this::stopPlayback);

        // The request joins the caller's disposable, so disposing it before the response arrives
        // means the popup never appears.
        loadHandyVideo(disposable,v,userId);
    }

    private void onCloseClick(View view){
        dismiss();
    }

    private void onBackClick(Activity activity, CompositeDisposable disposable,View view){
        dismiss();
        if(null!=bean){
            // A user_id of 0 is taken as no user, so no call is placed.
            if(0!=bean.user_id){
                CallHelper.callVideo(activity,disposable,2, String.valueOf(bean.user_id),false);
            }
        }
    }

    /**
     * Builds a new VideoView on each call, replacing any earlier one in the field. The listener
     * hides the cover on state 3, shows it on state 4 and detaches the player from its parent on
     * state 0; any exception in the callback is swallowed.
     */
    public final void initPlayer(Activity activity) {
        videoView = new VideoView(activity);
        videoView.setLooping(true);
        videoView.setMute(true);
        videoView.setScreenScaleType(5);
        videoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                try {
                    if (playState == 0) {
                        Utils.removeViewFormParent(videoView);
                    }else if (playState == 4) {
                        if (coverImage != null) {
                            coverImage.setVisibility(View.VISIBLE);
                        }
                    } else if (playState == 3) {
                        if (coverImage != null) {
                            coverImage.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception ignore) {
                }
            }
        });

    }

    public void loadHandyVideo(CompositeDisposable disposable, View v, String userId){
        disposable.add(RetrofitManager.getInstance().createUserApi(PublicService.class).getHandyVideo(userId)
                .compose(RxUtil.<BaseResponse<HandyVideoBean>>applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<HandyVideoBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<HandyVideoBean> baseResponse) {
                        // Empty data leaves the popup unshown and bean unchanged.
                        if (null != baseResponse.getData()) {
                            bean = baseResponse.getData();
                            showAfterLayout(activity,v,userId,baseResponse.getData());
                        }
                    }
        }));
    }

    /**
     * Cover and video are independent: the cover loads only for a non-empty video_cover, and the
     * player is built only for a non-empty video_url, with playback posted to the container so it
     * runs after the visibility change is queued.
     */
    public final void showContent(HandyVideoBean data) {
        // 控制视频和图片显示切换
        if (!TextUtils.isEmpty(data.video_cover)) {
            coverImage.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(activity, coverImage, data.video_cover);
        }
        if (!TextUtils.isEmpty(data.video_url)) {
            container.setVisibility(View.VISIBLE);
            initPlayer(activity);
            container.post(()->{
                playVideo(data);
            });
        }
    }

    private void playVideo(HandyVideoBean data) {
        String videoUrl = data.video_url;
        startPlayback(videoUrl, container);
    }


    /**
     * Does nothing unless userId is non-empty, the activity is not finishing and is a
     * FragmentActivity, and an anchor view exists. Posting to the anchor defers placement until
     * its position in the window can be read.
     */
    public void showAfterLayout(Activity activity, View view, String userId, HandyVideoBean bean){
        if(!TextUtils.isEmpty(userId)){
            if (!activity.isFinishing() && activity instanceof FragmentActivity) {
                if(null!=view){
                    view.post(()->{
                        showAtAnchor(view, activity,bean);
                    });
                }
            }
        }
    }

    private void showAtAnchor(View v, Activity activity, HandyVideoBean bean) {
        // Non-focusable, so the popup does not take input focus away from the activity.
        setFocusable(false);

        int[] location = new int[2];
        // 获取当前View的位置坐标（相对于窗口左上角）
        v.getLocationInWindow(location);

        int rightHeight = Utils.dp2px(activity, 110f);

        // Example: if 110dp is 330px and the anchor's top sits at y=500, the popup goes 16dp from
        // the left at y=170; an anchor at y=300 is too high, so the popup is pinned 70dp above the
        // bottom instead.
        if (location[1] > rightHeight) {
            showAtLocation(v, Gravity.START | Gravity.TOP, Utils.dp2px(activity, 16f), location[1] - Utils.dp2px(activity, 110f));
        } else {
            // 否则显示在窗口左下角
            showAtLocation(v, Gravity.START | Gravity.BOTTOM, Utils.dp2px(activity, 16f), Utils.dp2px(activity, 70f));
        }
        // Content loads only after the window has been shown.
        showContent(bean);
    }

    /**
     * Marks the flag before pausing; any player error is ignored.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void pause() {
        if (null != videoView) {
            try {
                paused = true;
                videoView.pause();
            } catch (Exception e) {
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void resume() {
        if (null != videoView && paused) {
            try {
                paused = false;
                videoView.resume();
            } catch (Exception e) {
            }
        }
    }


    public final void startPlayback(String url, RCFrameLayout parent) {
        stopPlayback();
        if (!TextUtils.isEmpty(url) && parent != null) {
            url = BaseApplication.getProxy(activity).getProxyUrl(url.replace("http://", "https://"));
            //移除可能存在的videoview
            Utils.removeViewFormParent(videoView);
            parent.addView(videoView, 0);
            videoView.setUrl(url);
            videoView.start();
            videoView.setMute(true);
            // Without a connection the player's onError is called right after start.
            if (!NetworkUtils.isConnected()) {
                videoView.onError();
            }
        }

    }

    /**
     * Does nothing while videoView is null; errors from stop are swallowed.
     */
    public final void stopPlayback() {
        if (null != videoView) {
            try {
                videoView.stop();

            } catch (Exception ignore) {
            }
        }
    }

}
