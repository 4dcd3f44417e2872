package com.loading.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.hotsweethotsweet.wzmofun.R;

/**
 * Stand-in for AndroidLoadingDialog ({@code com.loading.dialog}, JitPack only): a DialogFragment
 * showing a spinner and "加载中..." in a dark rounded box over a clear window.
 */
public class AndroidLoadingDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        float dp = inflater.getContext().getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(inflater.getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = Math.round(20 * dp);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(10 * dp);
        box.setBackground(bg);
        ProgressBar spinner = new ProgressBar(inflater.getContext());
        spinner.setId(R.id.iOSLoadingView);
        box.addView(spinner);
        TextView hint = new TextView(inflater.getContext());
        hint.setId(R.id.tv_ios_loading_dialog_hint);
        hint.setText(R.string.android_loading_dialog_hint);
        hint.setTextColor(Color.WHITE);
        hint.setPadding(0, Math.round(10 * dp), 0, 0);
        box.addView(hint);
        return box;
    }
}
