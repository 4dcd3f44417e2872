/*
 * Wraps the platform MediaPlayer in a view. A TextureView inside playerContainer renders the
 * frames, and an optional controller added to the same container overlays them. start() builds a
 * new MediaPlayer for the url and moves through the STATE_* values via setPlayState, the single
 * place that updates currentState and notifies the controller, then the listener. The Surface
 * appears and disappears with the TextureView, independently of the player, so whichever of the
 * two comes second attaches to the other. onMeasure sizes the TextureView from screenScaleType and
 * the reported video size.
 */
package com.melverix.common.player.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.melverix.common.player.controller.BaseVideoController;

/**
 * 视频播放器：a TextureView showing the platform MediaPlayer, with an optional controller on top.
 * Every state change goes to the listener and the controller (STATE_* below).
 */
public class VideoView extends FrameLayout implements TextureView.SurfaceTextureListener {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;

    public static final int SCREEN_SCALE_DEFAULT = 0;
    public static final int SCREEN_SCALE_16_9 = 1;
    public static final int SCREEN_SCALE_4_3 = 2;
    public static final int SCREEN_SCALE_MATCH_PARENT = 3;
    public static final int SCREEN_SCALE_ORIGINAL = 4;
    public static final int SCREEN_SCALE_CENTER_CROP = 5;

    /**
     * 播放状态回调
     */
    public interface OnStateChangeListener {
        void onPlayStateChanged(int playState);
    }

    /**
     * Holds the texture view and, above it, the controller, so the overlay always matches the
     * outer view's size.
     */
    public final FrameLayout playerContainer;
    public final TextureView textureView;
    /**
     * Non-null only between its creation in start() and releasePlayer(); each use either checks
     * for null or relies on the current state implying a live player.
     */
    public MediaPlayer mediaPlayer;
    public Surface surface;
    public BaseVideoController videoController;
    public OnStateChangeListener stateChangeListener;
    public String url;
    /**
     * Changed only through setPlayState; start(), pause() and resume() branch on it.
     */
    public int currentState = STATE_IDLE;
    public boolean looping;
    public boolean mute;
    public int screenScaleType = SCREEN_SCALE_DEFAULT;
    public int videoWidth;
    public int videoHeight;
    /**
     * Set when pause() arrives during preparing, so that the prepared callback stops at
     * STATE_PAUSED instead of playing; start() and resume() clear it.
     */
    private boolean pauseOnPrepared;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerContainer = new FrameLayout(context);
        addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        playerContainer.addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoController(BaseVideoController controller) {
        if (videoController != null) {
            playerContainer.removeView(videoController);
        }
        videoController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            playerContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Syncs the new controller with the current state, for example showing its error view
            // if the player has already failed.
            controller.onPlayStateChanged(currentState);
        }
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        stateChangeListener = listener;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        // Applies to a live player at once; otherwise start() reads the flag when it builds the
        // next player.
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        if (mediaPlayer != null) {
            // Mute maps to volume 0 on both channels, otherwise to full volume 1.
            float volume = mute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public void setScreenScaleType(int screenScaleType) {
        this.screenScaleType = screenScaleType;
        requestLayout();
    }

    /**
     * 开始播放：idle (or after an error or a stop) prepares the url and plays when ready; a paused
     * player plays on.
     */
    public void start() {
        // These states already hold a prepared player, so playback continues without preparing
        // again.
        if (currentState == STATE_PAUSED || currentState == STATE_PREPARED
                || currentState == STATE_PLAYBACK_COMPLETED) {
            mediaPlayer.start();
            setPlayState(STATE_PLAYING);
            return;
        }
        // PREPARING, PLAYING, BUFFERING and BUFFERED return here, so repeated calls while loading
        // or playing do nothing.
        if (currentState != STATE_IDLE && currentState != STATE_ERROR) {
            return;
        }
        // An empty or null url goes straight to STATE_ERROR without creating a player.
        if (TextUtils.isEmpty(url)) {
            onError();
            return;
        }
        // Makes sure no earlier player remains before a fresh one is built.
        releasePlayer();
        pauseOnPrepared = false;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(looping);
        float volume = mute ? 0f : 1f;
        mediaPlayer.setVolume(volume, volume);
        // If the TextureView surface is not ready yet, onSurfaceTextureAvailable attaches it
        // later.
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        mediaPlayer.setOnPreparedListener(mp -> {
            // PREPARED is always announced first, so listeners see it before PLAYING or PAUSED.
            setPlayState(STATE_PREPARED);
            if (pauseOnPrepared) {
                pauseOnPrepared = false;
                setPlayState(STATE_PAUSED);
                return;
            }
            mp.start();
            setPlayState(STATE_PLAYING);
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            // With looping on, the state is left unchanged at the end of each pass.
            if (!looping) {
                setPlayState(STATE_PLAYBACK_COMPLETED);
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            onError();
            // Returning true marks the error as handled, so the platform does not also call the
            // completion listener.
            return true;
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            // Buffering start and end become STATE_BUFFERING and STATE_BUFFERED; every other info
            // code is ignored.
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                setPlayState(STATE_BUFFERING);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                setPlayState(STATE_BUFFERED);
                // A STATE_BUFFERED listener may have released this player.
                if (mp == mediaPlayer && mp.isPlaying()) {
                    setPlayState(STATE_PLAYING);
                }
            }
            return true;
        });
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            // The size feeds onMeasure for the ORIGINAL, CENTER_CROP and default scale types.
            videoWidth = width;
            videoHeight = height;
            requestLayout();
        });
        try {
            mediaPlayer.setDataSource(url);
            // The state is set before prepareAsync so the controller shows its loading look; a
            // failing setDataSource skips it and ends in STATE_ERROR.
            setPlayState(STATE_PREPARING);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            onError();
        }
    }

    public void pause() {
        // During preparing, the pause is recorded and applied in the prepared callback; other
        // states that are not playing are ignored.
        if (isPlaying()) {
            mediaPlayer.pause();
            setPlayState(STATE_PAUSED);
        } else if (currentState == STATE_PREPARING) {
            pauseOnPrepared = true;
        }
    }

    public void resume() {
        // Clearing the flag cancels a pause requested during preparing, so the video plays once it
        // is ready.
        pauseOnPrepared = false;
        if (currentState == STATE_PAUSED && mediaPlayer != null) {
            mediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && currentState == STATE_PLAYING;
    }

    public void stop() {
        // The platform stop is skipped in STATE_ERROR, and any IllegalStateException it throws is
        // ignored, because the player is reset and freed right after.
        if (mediaPlayer != null && currentState != STATE_ERROR) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignore) {
            }
        }
        releasePlayer();
        setPlayState(STATE_IDLE);
    }

    /**
     * Same as stop() but without calling the platform stop first; the activity's onDestroy uses
     * it.
     */
    public void release() {
        releasePlayer();
        setPlayState(STATE_IDLE);
    }

    /**
     * 出错：the player stops and the controller shows its error view.
     */
    public void onError() {
        releasePlayer();
        setPlayState(STATE_ERROR);
    }

    /**
     * Nulling the field after reset and release makes every later null check treat the view as
     * having no player.
     */
    public final void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * The controller is notified before the listener, and both receive every state, repeats
     * included.
     */
    public final void setPlayState(int state) {
        currentState = state;
        if (videoController != null) {
            videoController.onPlayStateChanged(state);
        }
        if (stateChangeListener != null) {
            stateChangeListener.onPlayStateChanged(state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Skips sizing until the view has a real measured size, so no ratio is built from zero.
        if (width == 0 || height == 0) {
            return;
        }
        int w = width;
        int h = height;
        switch (screenScaleType) {
            case SCREEN_SCALE_16_9:
                // Height follows width: for example, a width of 1080 gives 1080*9/16 = 607 with
                // integer division.
                h = width * 9 / 16;
                break;
            case SCREEN_SCALE_4_3:
                h = width * 3 / 4;
                break;
            case SCREEN_SCALE_MATCH_PARENT:
                break;
            case SCREEN_SCALE_ORIGINAL:
                // Uses the video's own pixel size, unscaled, once it is known; until then the
                // texture fills the view.
                if (videoWidth > 0 && videoHeight > 0) {
                    w = videoWidth;
                    h = videoHeight;
                }
                break;
            case SCREEN_SCALE_CENTER_CROP:
                if (videoWidth > 0 && videoHeight > 0) {
                    // The larger ratio fills the view and lets the other side overflow: for
                    // example, a 1280x720 video in a 1080x1080 view scales by 1.5 to 1920x1080.
                    float scale = Math.max(width / (float) videoWidth, height / (float) videoHeight);
                    w = (int) (videoWidth * scale);
                    h = (int) (videoHeight * scale);
                }
                break;
            default:
                if (videoWidth > 0 && videoHeight > 0) {
                    // The smaller ratio fits the whole video inside: for example, 1280x720 in a
                    // 1080x1920 view scales by 0.84375 to 1080x607.
                    float scale = Math.min(width / (float) videoWidth, height / (float) videoHeight);
                    w = (int) (videoWidth * scale);
                    h = (int) (videoHeight * scale);
                }
                break;
        }
        LayoutParams lp = (LayoutParams) textureView.getLayoutParams();
        // Layout params are written only when the size changes, since setLayoutParams requests
        // another layout pass.
        if (lp.width != w || lp.height != h) {
            lp.width = w;
            lp.height = h;
            textureView.setLayoutParams(lp);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // Kept in a field so that a player created later by start() can be pointed at it.
        surface = new Surface(texture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // Detaches the player before the surface it draws to is freed.
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Returning true tells the TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
