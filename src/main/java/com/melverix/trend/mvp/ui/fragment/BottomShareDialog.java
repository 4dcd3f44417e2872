/*
 * Opens SharePopWindow with the "blog" share config when started, then dismisses itself, allowing
 * state loss, so only the share panel stays visible.
 */
package com.melverix.trend.mvp.ui.fragment;

import androidx.fragment.app.DialogFragment;

import com.melverix.common.widget.SharePopWindow;

/**
 * 分享：打开通用的分享面板（SharePopWindow，分享目标从服务端取）后关闭自己。
 */
public class BottomShareDialog extends DialogFragment {

    public static BottomShareDialog newInstance() {
        return new BottomShareDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        new SharePopWindow(requireActivity()).loadShareConfig("blog");
        dismissAllowingStateLoss();
    }
}
