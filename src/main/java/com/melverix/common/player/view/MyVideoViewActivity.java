/*
 * Full-screen player screen. It builds a black VideoView, gives it a tap-to-pause controller with
 * an error view, reads the VideoInfo extra and starts looping playback. The lifecycle callbacks
 * pause the player in onPause, resume it in onResume and release it in onDestroy.
 */
package com.melverix.common.player.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.melverix.common.entity.VideoInfo;
import com.melverix.common.player.controller.MyVideoController;

/**
 * 全屏播放一个视频：the VideoInfo under "extra_video_info", looping, until back is pressed.
 */
public class MyVideoViewActivity extends AppCompatActivity {
    public VideoView videoView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoView = new VideoView(this);
        videoView.setBackgroundColor(Color.BLACK);
        setContentView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        MyVideoController controller = new MyVideoController(this);
        controller.setErrorView(new MyErrorView(this));
        videoView.setVideoController(controller);
        // Looping is stored before start() so the new MediaPlayer picks it up, and completion then
        // never reports STATE_PLAYBACK_COMPLETED.
        videoView.setLooping(true);
        VideoInfo info = (VideoInfo) getIntent().getSerializableExtra("extra_video_info");
        // A missing extra closes the screen before any player is created, and the later release()
        // finds nothing to free.
        if (info == null) {
            finish();
            return;
        }
        videoView.setUrl(info.getVideo_url());
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resume only acts in STATE_PAUSED, so a first call right after start() leaves the loading
        // player alone.
        videoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.release();
    }
}
