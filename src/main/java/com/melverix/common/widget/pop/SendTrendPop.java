/*
 * Shows a bottom sheet for choosing what kind of post to publish: pictures, video, or cancel.
 * Picking pictures or video first requests read and write storage permissions through
 * RxPermissions. While either permission is missing, an explanatory tip popup is shown. The result
 * handler then closes the tip and either opens the media picker in the chosen mode or shows a
 * permission-denied popup. Each request subscription goes into a shared CompositeDisposable that
 * is disposed in onDestroy.
 */
package com.melverix.common.widget.pop;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.melverix.common.R;
import com.melverix.common.utils.ChoosePicUtils;
import com.melverix.common.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;

public class SendTrendPop extends BaseBottomPop {
    public final Activity activity;
    /**
     * Collects the permission subscriptions from both buttons so onDestroy can cancel any that are
     * still pending.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public SendTrendPop(Activity activity) {
        super(activity);
        this.activity = activity;
        // Listeners are wired once, in the constructor, right after the base class is set up.
        initClickListeners();
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_send_trend_type);
    }

    public final void initClickListeners() {
        findViewById(R.id.type_pic).setOnClickListener(this::requestPicPermission);
        findViewById(R.id.type_mp4).setOnClickListener(this::requestVideoPermission);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
    }

    private void requestPicPermission(View v) {
        TipsPopWindow tipsPop = new TipsPopWindow(activity, "文件存储权限获取", "我们需要获取您的文件存储权限，用于获取您发布的动态信息，以便让您获得更好的体验交友体验");
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) activity);
        
        // Explain the storage request while the system dialog is pending
        if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) || 
            !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            tipsPop.showPopupWindow();
        }
        
        // For several permissions RxPermissions emits one combined Boolean, true only when all are
        // granted. The same tip popup is handed to the handler so it can close it.
        disposables.add(new RxPermissions((FragmentActivity) activity).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> handlePicPermission(tipsPop, granted)));
    }

    private void handlePicPermission(TipsPopWindow tipsPop, Boolean granted) throws Exception {
        // The tip is dismissed in both outcomes, including when it was never shown because both
        // permissions were already granted.
        tipsPop.dismiss();
        if (granted) {
            dismiss();
            // Stores false under sp_sel_video so later code can tell a picture post from a video
            // one; the video path stores true.
            SPUtils.getInstance().put("sp_sel_video", false);
            ChoosePicUtils.picMultiple(activity, 9, 188);
        } else {
            PermissionUtil.showPermissionPop(activity, "我们需要获取您的文件存储权限，用于获取您发布的动态信息");
        }
    }

    private void requestVideoPermission(View v) {
        TipsPopWindow tipsPop = new TipsPopWindow(activity, "文件存储权限获取", "我们需要获取您的文件存储权限，用于获取您发布的动态信息，以便让您获得更好的体验交友体验");
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) activity);
        
        // Explain the storage request while the system dialog is pending
        if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) || 
            !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            tipsPop.showPopupWindow();
        }
        
        disposables.add(new RxPermissions((FragmentActivity) activity).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> handleVideoPermission(tipsPop, granted)));
    }

    private void handleVideoPermission(TipsPopWindow tipsPop, Boolean granted) throws Exception {
        tipsPop.dismiss();
        if (granted) {
            dismiss();
            SPUtils.getInstance().put("sp_sel_video", true);
            // The same picker call as the picture path, with the extra null and true arguments,
            // after the flag was set to true.
            ChoosePicUtils.picMultiple(activity, 9, 188, null, true);
        } else {
            PermissionUtil.showPermissionPop(activity, "我们需要获取您的文件存储权限，用于获取您发布的动态信息");
        }
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels any permission request whose result has not arrived yet, so no handler
        // runs after the popup is destroyed.
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
