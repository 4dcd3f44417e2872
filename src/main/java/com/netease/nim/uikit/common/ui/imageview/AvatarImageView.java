/*
 * A HeadImageView for the top of the chat page that can also show its avatar blurred:
 * loadImageGaussian1 hands the view, its context and the url to GlideUtils.loadImageGaussian1, and
 * the constructors only pass through.
 */
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import com.melverix.common.utils.GlideUtils;

/**
 * 聊天页顶部的头像：清晰或高斯模糊
 */
public class AvatarImageView extends HeadImageView {

    public AvatarImageView(Context context) {
        super(context);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 高斯模糊的头像
     */
    public void loadImageGaussian1(String url) {
        GlideUtils.loadImageGaussian1(getContext(), this, url);
    }
}
