package net.mikaelzero.mojito.impl;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.mikaelzero.mojito.interfaces.IProgress;

/**
 * Stand-in for Mojito's {@code DefaultPercentProgress} (see {@link net.mikaelzero.mojito.Mojito}):
 * the loading percentage in the middle of a page, gone once loaded; a failure says so.
 */
public class DefaultPercentProgress implements IProgress {
    private TextView text;

    @Override
    public void attach(int position, FrameLayout parent) {
        text = new TextView(parent.getContext());
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        parent.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void onStart(int position) {
        onProgress(position, 0);
    }

    @Override
    public void onProgress(int position, int progress) {
        if (text == null) return;
        text.setText(progress + "%");
        text.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onFailed(int position) {
        if (text == null) return;
        text.setText("加载失败");
        text.setVisibility(View.VISIBLE);
    }
}
