/*
 * Runs the newer real-person verification screen. It shows the user's avatar, loads the check
 * state through ProfileAuthPresenter, and lets the user either start face checking or replace the
 * avatar. initView wires the clicks, subscribes to the RxBus and requests the check info, and
 * showRealCheckDetail then enables or disables the start button according to pass. Replacing the
 * avatar goes through permission requests, a picture picker and one of two callbacks that store
 * avatarPath and upload it through the presenter. A CommonEvent of type 1045 on the bus closes the
 * screen.
 */
package com.melverix.mine.mvp.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.entity.RealCheckDto;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ChoosePicUtils;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.PermissionUtil;
import com.melverix.common.utils.SpannableStringUtils;
import com.melverix.common.utils.Utils;
import com.melverix.common.widget.pop.TipsPopWindow;
import com.melverix.common.widget.pop.UploadAvatarPopWindow;
import com.melverix.mine.R;
import com.melverix.mine.databinding.ActivityRealAuthenticationNewBinding;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.common.permissions.RxPermissions;

import java.util.List;

import app.mine.view.RealCheckView;

import app.mine.presenter.ProfileAuthPresenter;

import app.common.rxbus.RxBus;

@Route(path = "/mine/RealAuthenticationActivityNew")
public class RealAuthenticationActivityNew extends BaseMvpActivity<RealCheckView, ProfileAuthPresenter>
        implements View.OnClickListener, RealCheckView {
    /**
     * Assigned by RealAuthenticationActivityNew$$ARouter$$Autowired.inject, and null until that
     * runs.
     */
    @Autowired
    public UserProviderService userProviderService;
    public RxPermissions permissions;
    /**
     * Assigned in getLayout by DataBindingUtil.setContentView. Every view access in this class,
     * including both result callbacks, goes through it.
     */
    public ActivityRealAuthenticationNewBinding binding;
    public UploadAvatarPopWindow avatarPopWindow;
    /**
     * Path of the last picked image, or its cropped path when the picker cut it. Both callbacks
     * write it, and showRealCheckError loads it into the avatar.
     */
    public String avatarPath = "";

    @Override
    public int getLayout() {
        // Inflates the layout, sets the content view through data binding and keeps the binding,
        // then returns 0 instead of a layout id.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_real_authentication_new);
        return 0;
    }

    /**
     * Adds the subscription to mCompositeDisposable. Only CommonEvent type 1045 has an effect, and
     * that effect is finishing the activity; every other type is ignored.
     */
    public final void initRxBus() {
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class)
                .subscribe(commonEvent -> {
                    if (commonEvent.type == 1045) {
                        finish();
                    }
                }));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder()
                .showBack(true)
                .setTitle("真人认证")
                .build();
        binding.btn.setOnClickListener(this);
        binding.ivIcon.setOnClickListener(this);
        // Created here, before any click can arrive, so onClick and requestMediaPermissions use it
        // without a null check.
        permissions = new RxPermissions(mActivity);
        initRxBus();
        UserInfo user = userProviderService.getUserInfo();
        // With no user the avatar and tips are skipped, but the check info is still requested
        // below.
        if (user != null) {
            // A sex value of 1 selects the boy placeholder, and any other value selects the girl
            // placeholder.
            GlideUtils.loadRouteImage(mContext, binding.ivIcon, user.getIcon(), user.getSex() == 1 ? R.mipmap.icon_default_boy : R.mipmap.icon_defauly_girl_avator);
            CharSequence stringb = new SpannableStringUtils.Builder()
                    .append(user.isGirl() ? "· 请露出正脸和上半身，并保持猫手姿势拍" : "· 请露出正脸和上半身，并寻找光线明亮环境拍照")
                    .append("\n· 请保证头像与真人为同一人")
                    .append("\n· 拍摄照片仅用作认证，官方将对照片保密")
                    .create();
            binding.tvDesc.setText(stringb);
        }
        // Requests the check info from the presenter each time the view is initialised.
        p.loadRealCheckInfo();
    }


    @Override
    public void showRealCheckInfo(RealCheckDto data) {
    }

    /**
     * Shows the image at avatarPath in the avatar view, posts CommonEvent type 1004 on the RxBus
     * and requests the check info again.
     */
    @Override
    public void showRealCheckError(String msg) {
        GlideUtils.loadImage(mContext, binding.ivIcon, avatarPath);
        RxBus.getInstance().post(new CommonEvent(1004));
        p.loadRealCheckInfo();
    }

    @Override
    public void showRealCheckResult(Boolean data) {
    }

    @Override
    public ProfileAuthPresenter initPresenter() {
        return new ProfileAuthPresenter();
    }

    @Override
    public void showRealCheckDetail(RealCheckDto data) {
        // pass sets the whole button state. A passing check enables the button with the orange
        // background and a green message, and a failing one disables it with a red message.
        // data.msg is shown in both cases.
        if (data.pass) {
            binding.realBg.setImageResource(R.mipmap.mine_bg_real_auth_new_true);
            binding.btn.setEnabled(true);
            binding.btn.setTextColor(Utils.getColor(R.color.white));
            binding.btn.setBackgroundResource(R.drawable.bg_orange_selector);
            binding.msg.setText(data.msg);
            binding.msg.setTextColor(Utils.getColor(R.color.green));
        } else {
            binding.realBg.setImageResource(R.mipmap.mine_bg_real_auth_new);
            binding.btn.setEnabled(false);
            binding.btn.setTextColor(Utils.getColor(R.color.color_normal));
            binding.msg.setText(data.msg);
            binding.msg.setTextColor(Utils.getColor(R.color.red));
        }
    }

    @Override
    public void onClick(View v) {
        // A click is dropped whenever ClickUtil.canOperate returns false, before the view id is
        // checked.
        if (!ClickUtil.canOperate()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.btn) {
            final TipsPopWindow windowPermission = new TipsPopWindow(this, "文件存储和相机权限获取", "我们需要获取您的文件存储和相机权限，用于您使用的拍照和上传图片功能，以便让您获得更好的体验交友体验");
            // The explanation popup appears only if any of the three permissions is missing. The
            // request still runs, and FaceCheckActivity opens only when all three are granted.
            if (!this.permissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                    || !this.permissions.isGranted(Manifest.permission.CAMERA)
                    || !this.permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                windowPermission.showPopupWindow();
            }
            mCompositeDisposable.add(permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .subscribe(aBoolean -> {
                        windowPermission.dismiss();
                        if (aBoolean) {
                            startActivity(FaceCheckActivity.class);
                        } else {
                            // On any denial, PermissionUtil.showPermissionPopWebview is shown
                            // instead.
                            PermissionUtil.showPermissionPopWebview(this);
                        }
                    }));
        } else if (i == R.id.iv_icon) {
            // The avatar popup is built once and reused. Its listener runs
            // requestMediaPermissions.
            if (null == avatarPopWindow) {
                avatarPopWindow = new UploadAvatarPopWindow(mContext);
                avatarPopWindow.setListener(this::requestMediaPermissions);
            }
            avatarPopWindow.showPopupWindow();
        }
    }


    /**
     * With all three permissions granted, opens ChoosePicUtils.picSingle with a
     * CameraResultCallback. If the request fails but read storage is granted, falls back to the
     * AlbumResultCallback variant; otherwise shows the permission popup.
     */
    private void requestMediaPermissions() {
        TipsPopWindow windowPermission = new TipsPopWindow(this, "文件存储和相机权限获取", "我们需要获取您的文件存储和相机权限，用于您使用的拍照和上传图片功能，以便让您获得更好的体验交友体验");
        if (!this.permissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                || !this.permissions.isGranted(Manifest.permission.CAMERA)
                ||!this.permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            windowPermission.showPopupWindow();
        }
        mCompositeDisposable.add(permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            windowPermission.dismiss();
            if (aBoolean) {
                ChoosePicUtils.picSingle(mActivity, true,
                        new CameraResultCallback(RealAuthenticationActivityNew.this));
            } else {
                // A partial grant that still includes read storage opens picSingle with the
                // AlbumResultCallback and false.
                if (permissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)){
                    ChoosePicUtils.picSingle(mActivity,
                            new AlbumResultCallback(RealAuthenticationActivityNew.this),
                            false);
                }else{
                    PermissionUtil.showPermissionPopWebview(mActivity);
                }

            }
        }));
    }

    /**
     * 拍照后图片结果回调
     */
    private static class CameraResultCallback implements OnResultCallbackListener<LocalMedia> {

        /**
         * Holds a strong reference, so the activity stays reachable for as long as the picker
         * keeps this callback.
         */
        private final RealAuthenticationActivityNew activity;

        CameraResultCallback(RealAuthenticationActivityNew activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Only the first item is used, and a null or empty list changes nothing. The cropped
            // path takes priority when the item was cut. The message is cleared and the button
            // disabled before the presenter uploads the path.
            if (result != null && result.size() > 0) {
                LocalMedia media = result.get(0);
                if (media.isCut()) {
                    activity.avatarPath = media.getCutPath();
                } else {
                    activity.avatarPath = media.getPath();
                }
                activity.binding.msg.setText(null);
                activity.binding.btn.setEnabled(false);
                activity.getP().uploadAvatarImage(activity.avatarPath);
            }
        }

        /**
         * Cancelling leaves avatarPath, the message and the button unchanged.
         */
        @Override
        public void onCancel() {
        }
    }

    /**
     * 相册后图片结果回调
     */
    private static class AlbumResultCallback implements OnResultCallbackListener<LocalMedia> {

        private final RealAuthenticationActivityNew activity;

        AlbumResultCallback(RealAuthenticationActivityNew activity) {
            this.activity = activity;
        }

        /**
         * Handles the result exactly as CameraResultCallback.onResult does: first item only,
         * cropped path preferred, message cleared, button disabled, then the upload.
         */
        @Override
        public void onResult(List<LocalMedia> result) {
            if (result != null && result.size() > 0) {
                LocalMedia media = result.get(0);
                if (media.isCut()) {
                    activity.avatarPath = media.getCutPath();
                } else {
                    activity.avatarPath = media.getPath();
                }
                activity.binding.msg.setText(null);
                activity.binding.btn.setEnabled(false);
                activity.getP().uploadAvatarImage(activity.avatarPath);
            }
        }

        @Override
        public void onCancel() {

        }
    }
}
