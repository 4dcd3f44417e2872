/*
 * Explains a denied permission in a popup and sends the user to the app's system details page to
 * grant it. Each single-argument variant only picks one of the fixed message texts and passes it
 * to the two-argument form. That form builds the popup, wires its confirm button to gotoPermission
 * and shows it.
 */
package com.melverix.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.melverix.common.widget.pop.CustomPopWindow;

/**
 * 权限被拒绝时的说明弹窗，"去设置" 打开应用的权限设置页
 */
public class PermissionUtil {

    public static final String MSG_CALL = "我们需要获取您的麦克风和相机权限，用于语音和视频通话";
    public static final String MSG_SAVE = "我们需要获取您的文件存储权限，用于保存图片";
    public static final String MSG_PICTURE = "我们需要获取您的相机和文件存储权限，用于拍照和选择图片";

    /**
     * 打开应用详情（权限设置）页
     */
    public static void gotoPermission(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // Lets this start the settings page from any Context, not just an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 通话需要的权限
     */
    public static void showPermissionPop(Activity activity) {
        showPermissionPop(activity, MSG_CALL);
    }

    public static void showPermissionPop(Activity activity, String content) {
        // A null or closing activity gets no popup, so callers need not check first.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        CustomPopWindow popWindow = new CustomPopWindow(activity);
        popWindow.setTitle("权限设置");
        popWindow.setContent(content);
        popWindow.setCancelText("知道了");
        popWindow.setSureText("去设置");
        popWindow.setListener(new CustomPopWindow.ConfirmCallback() {
            @Override
            public void onSure() {
                // The listener holds the activity while the popup exists. Confirm opens the
                // settings page; cancel runs nothing here.
                gotoPermission(activity);
            }

            @Override
            public void onCancel() {
            }
        });
        popWindow.showPopupWindow();
    }

    /**
     * 保存图片需要的权限
     */
    public static void showPermissionPopSave(Activity activity) {
        showPermissionPop(activity, MSG_SAVE);
    }

    /**
     * 拍照、选图需要的权限
     */
    public static void showPermissionPopWebview(Activity activity) {
        showPermissionPop(activity, MSG_PICTURE);
    }
}
