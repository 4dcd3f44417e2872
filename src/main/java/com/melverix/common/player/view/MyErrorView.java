/*
 * Error overlay inflated from layout_error_view. It starts hidden because
 * BaseVideoController.setErrorView shows it only on STATE_ERROR and wires its tap to start().
 */
package com.melverix.common.player.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.melverix.common.R;

/**
 * 播放出错时盖在视频上：“视频加载失败，点击重试”. The controller shows it on an error and a tap
 * starts the video again.
 */
public class MyErrorView extends LinearLayout {

    public MyErrorView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_error_view, this, true);
        setVisibility(GONE);
    }
}
