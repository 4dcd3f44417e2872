/*
 * Shows the real-person verification screen and starts the camera flow. initView reads the current
 * user and the app config from the injected UserProviderService to pick sex-specific layouts,
 * avatar and tips, plus a grid of icons for girls. Tapping the authentication button requests
 * camera and storage permissions, then opens the camera with request code 996. onActivityResult
 * takes the returned path, forwards it with ARouterUtils.toRealAuthentication and closes the
 * screen. userProviderService must be set before initView runs, because that method dereferences
 * it on every path.
 */
package com.melverix.mine.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.common.adapter.RealPopAdapter;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.entity.RealCheckDto;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.PermissionUtil;
import com.melverix.common.utils.SpannableStringUtils;
import com.melverix.common.widget.pop.TipsPopWindow;
import com.melverix.mine.R;
import com.netease.nim.uikit.common.ConfigInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import app.mine.view.RealCheckView;

import app.mine.presenter.ProfileAuthPresenter;

@Route(path = "/mine/RealAuthenticationActivity")
public class RealAuthenticationActivity extends BaseMvpActivity<RealCheckView, ProfileAuthPresenter>
        implements View.OnClickListener, RealCheckView {
    /**
     * Assigned by RealAuthenticationActivity$$ARouter$$Autowired.inject, which looks up
     * UserProviderService by type, and null until that runs.
     */
    @Autowired
    public UserProviderService userProviderService;
    /**
     * Created on the first tap of the authentication button and reused on later taps.
     */
    public RxPermissions permissions;
    /**
     * Image path from the camera result. onActivityResult writes it, and showRealCheckResult
     * forwards whatever value it holds.
     */
    public String path;
    public TextView rela_tips;
    public View boyLayout;
    public View girlLayout;

    @Override
    public int getLayout() {
        return R.layout.activity_real_authentication;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder()
                .showBack(true)
                .setTitle("真人认证")
                .build();
        ImageView iv = findViewById(R.id.iv_true_avatar);
        rela_tips = findViewById(R.id.rela_tips);
        girlLayout = findViewById(R.id.rl_girl);
        boyLayout = findViewById(R.id.rl_boy);
        // The tips are hidden only for boys, so any user for whom isBoy is false sees them.
        rela_tips.setVisibility(userProviderService.getUserInfo().isBoy() ? View.GONE : View.VISIBLE);
        RecyclerView real_recy = findViewById(R.id.real_recy);
        ConfigInfo data = userProviderService.getConfigInfo();
        // The icon grid is filled only for girls. With a null or empty real_icon list the
        // RecyclerView keeps its layout-defined visibility.
        if (userProviderService.getUserInfo().isGirl()) {
            List<ConfigInfo.RealIcon> list = data.sys.content.real_icon;
            if (list != null && list.size() > 0) {
                real_recy.setVisibility(View.VISIBLE);
                int max = 4;
                int size = data.sys.content.real_icon.size();
                // The column count is the icon count capped at 4. For example, 2 icons give 2
                // columns, and 7 icons give 4 columns over two rows.
                int span = Math.min(size, max);
                real_recy.setLayoutManager(new GridLayoutManager(mContext, span));
                RealPopAdapter adapter = new RealPopAdapter(data.sys.content.real_icon);
                real_recy.setAdapter(adapter);
            }
        }
        // Exactly one layout stays: boys keep boyLayout, and every other user keeps girlLayout.
        if (userProviderService.getUserInfo().isBoy()) {
            girlLayout.setVisibility(View.GONE);
        } else {
            boyLayout.setVisibility(View.GONE);
        }
        iv.setBackgroundResource(userProviderService.getUserInfo().isBoy() ? R.mipmap.ic_boy_true_avatar : R.mipmap.ic_true_avatar);
        findViewById(R.id.tv_authentication).setOnClickListener(this);
        TextView tvTips = findViewById(R.id.tv_tip);
        CharSequence stringb = new SpannableStringUtils.Builder()
                .append(userProviderService.getUserInfo().isGirl() ? "· 请露出正脸和上半身，并保持猫手姿势拍" : "· 请露出正脸和上半身，并保持清晰正脸拍照")
                .append("\n· 请保证头像与真人为同一人")
                .append("\n· 拍摄照片仅用作认证，官方将对照片保密")
                .create();
        tvTips.setText(stringb);
    }


    @Override
    public void showRealCheckInfo(RealCheckDto data) {

    }

    @Override
    public void showRealCheckError(String msg) {

    }

    /**
     * Hides the loading dialog and forwards the stored path with code 0, compared with the -1 used
     * in onActivityResult.
     */
    @Override
    public void showRealCheckResult(Boolean data) {
        hideLoadingDialog();
        ARouterUtils.toRealAuthentication(0, path, null);
    }

    @Override
    public void showRealCheckDetail(RealCheckDto data) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request code 909 is accepted with RESULT_OK but triggers nothing.
                case 909:
                    break;
                // 996 matches the request code passed to toRealCamera in onClick. With a null
                // Intent nothing is forwarded and the screen stays open.
                case 996:
                    if (data != null) {
                        path = data.getStringExtra("extra_path");
                        // Forwards the captured path with code -1, then closes this screen so it
                        // is not left under the next one.
                        ARouterUtils.toRealAuthentication(-1, path, null);
                        finish();
                    }
                default:
                    break;
            }
        }
    }

    @Override
    public ProfileAuthPresenter initPresenter() {
        return new ProfileAuthPresenter();
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_authentication) {
            if (permissions == null) {
                permissions = new RxPermissions(this);
            }
            final TipsPopWindow windowPermission = new TipsPopWindow(this, "权限获取", "我们需要获取您的摄像头权限和存储权限，用于您做真人认证功能，以便让您获得更好的体验交友体验");
            // The explanation popup appears only when either permission is still missing. The
            // request below runs anyway, so an already granted pair goes straight to the camera.
            if (!this.permissions.isGranted(Manifest.permission.CAMERA) || !this.permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                windowPermission.showPopupWindow();
            }
            // Added to mCompositeDisposable with the activity's other subscriptions. RxPermissions
            // emits true only when every requested permission is granted.
            mCompositeDisposable.add(permissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        windowPermission.dismiss();
                        if (aBoolean) {
                            ARouterUtils.toRealCamera(mActivity, 996);
                        } else {
                            // On any denial, PermissionUtil.showPermissionPopSave is shown instead
                            // of opening the camera.
                            PermissionUtil.showPermissionPopSave(mActivity);
                        }
                    }));
        }
    }
}
