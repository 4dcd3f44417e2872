/*
 * On confirm, onSure builds an explanation tip and an RxPermissions for the fragment's activity,
 * then requests three permissions. handlePermissionResult then closes the tip and opens a picker
 * or the permission page, and the subscription is kept in the fragment's disposables.
 */
package com.melverix.chat.uikit;

import android.Manifest;

import com.melverix.common.utils.ChoosePicUtils;
import com.melverix.common.utils.PermissionUtil;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.common.widget.pop.TipsPopWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Requests storage and camera permissions, then opens the single picture picker.
 */
public class MessageFragment$StoragePermissionListener implements CustomPopWindow.ConfirmCallback {
    public final MessageFragment fragment;

    public MessageFragment$StoragePermissionListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Declared to throw Exception because it runs inside an RxJava Consumer lambda, whose accept
     * may throw.
     */
    private void handlePermissionResult(TipsPopWindow tipPopWindow, RxPermissions rxPermissions, Boolean grant) throws Exception {
        tipPopWindow.dismiss();
        // grant is the combined result of the request, true only when all three permissions were
        // granted.
        if (grant) {
            ChoosePicUtils.picSingle(fragment.getActivity(), false, new MessageFragment$StoragePermissionListener$PicSelectCallbackFirst(this));
        } else {
            // If only read storage is granted, a picker still opens, with a different callback and
            // argument order; if read storage is denied, the permission page is shown instead.
            if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ChoosePicUtils.picSingle(fragment.getActivity(), new MessageFragment$StoragePermissionListener$PicSelectCallbackSecond(this), false);
            } else {
                PermissionUtil.showPermissionPopWebview(fragment.getActivity());
            }
        }
    }

    @Override
    public void onSure() {
        String title = "文件存储和相机权限获取";
        String content = "我们需要获取您的文件存储和相机权限，用于您使用的拍照和上传图片功能，以便让您获得更好的体验交友体验";
        TipsPopWindow tipPopWindow = new TipsPopWindow(fragment.getContext(), title, content);
        RxPermissions rxPermissions = new RxPermissions(fragment.getActivity());
        // The tip shows only while at least one of the three permissions is missing; for example,
        // with storage granted but camera denied, it is shown.
        if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                || !rxPermissions.isGranted(Manifest.permission.CAMERA)
                || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            tipPopWindow.showPopupWindow();
        }
        fragment.disposables.add(rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(grant -> handlePermissionResult(tipPopWindow, rxPermissions, grant)));
    }

    @Override
    public void onCancel() {
    }
}
