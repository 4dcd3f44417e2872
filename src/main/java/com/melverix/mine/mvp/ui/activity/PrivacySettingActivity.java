/*
 * Privacy settings screen that shows a row of switches and sends each toggle to SettingsPresenter.
 * initView binds views and listeners, then initData loads the privacy flags and the charge
 * (do-not-disturb) info, which the show callbacks render. A row click asks the presenter to store
 * the opposite of the switch's current state. Switches change only when the presenter reports
 * success. The cached privacy and chargeInfo objects decide the location and video-call flows and
 * are updated from results.
 */
package com.melverix.mine.mvp.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.common.widget.pop.TipsPopWindow;
import com.melverix.mine.R;
import com.melverix.mine.entity.dto.ChargeInfoDto;
import com.melverix.mine.entity.dto.PrivacyDto;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.mine.view.PrivacyView;

import app.mine.presenter.SettingsPresenter;

@Route(path = "/mine/PrivacySettingActivity")
public class PrivacySettingActivity extends BaseMvpActivity<PrivacyView, SettingsPresenter> implements View.OnClickListener, PrivacyView{



    @Autowired
    public UserProviderService userProviderService;

    /**
     * Cached server state. privacy gates the location permission flow, and chargeInfo drives the
     * call and match toggles; both stay null until their load callbacks run.
     */
    public PrivacyDto privacy;
    public ChargeInfoDto chargeInfo;

    public SwitchCompat richSwitch;
    public SwitchCompat giftSwitch;
    public SwitchCompat rankSwitch;
    public SwitchCompat storiesSwitch;
    public SwitchCompat locationSwitch;
    public SwitchCompat videoMatchSwitch;
    public SwitchCompat videoCallSwitch;
    public SwitchCompat showFamilySwitch;

    public TextView storiesText;
    public TextView giftText;
    public TextView richText;
    public TextView locationText;
    public TextView matchTitleText;
    public TextView callTitleText;

    public View locationLayout;
    public ImageView callVipIcon;

    public final String voiceKey = "is_voice";
    /**
     * Field names sent to saveUserField and compared with the type passed back to
     * showPrivacyChargeResult, so the two sides must use the same strings.
     */
    public final String videoKey = "is_video";
    public final String matchKey = "is_match";

    @Override
    public int getLayout() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    public void initData() {
        super.initData();
        // The location row stays hidden and unclickable unless config sets is_show_location_set to
        // 1. This needs initView to have run initListener first, because locationLayout is only
        // assigned there.
        if (
            userProviderService.getUserInfo() != null
            && userProviderService.getConfigInfo() != null
            && userProviderService.getConfigInfo().share_config != null
            && userProviderService.getConfigInfo().share_config.is_show_location_set == 1
        ){
            locationLayout.setVisibility(View.VISIBLE);
            locationLayout.setOnClickListener(this);
        }
        getP().loadPrivacy();
        getP().loadChargeInfo();
    }

    /**
     * Every row container routes to onClick, and the switches inside only display state. A
     * switch's checked state changes from presenter callbacks, never directly from this click
     * wiring.
     */
    public final void initListener(){
        findViewById(R.id.cl_rich).setOnClickListener(this);
        findViewById(R.id.cl_gift).setOnClickListener(this);
        findViewById(R.id.cl_rank).setOnClickListener(this);
        findViewById(R.id.cl_stories).setOnClickListener(this);
        findViewById(R.id.cl_video_match).setOnClickListener(this);
        findViewById(R.id.cl_video_call).setOnClickListener(this);
        findViewById(R.id.cl_ycgrzydjzzs).setOnClickListener(this);
        locationLayout = findViewById(R.id.cl_location);

        storiesText = findViewById(R.id.tv_stories);
        giftText = findViewById(R.id.tv_gift);
        richText = findViewById(R.id.tv_rich);
        locationText = findViewById(R.id.tv_location);
        matchTitleText = findViewById(R.id.tv_match_title);
        callTitleText = findViewById(R.id.tv_call_title);
        callVipIcon = findViewById(R.id.iv_call_vip);

        richSwitch = findViewById(R.id.sw_rich);
        giftSwitch = findViewById(R.id.sw_gift);
        rankSwitch = findViewById(R.id.sw_rank);
        storiesSwitch = findViewById(R.id.sw_stories);
        locationSwitch = findViewById(R.id.sw_location);
        videoMatchSwitch = findViewById(R.id.sw_video_match);
        videoCallSwitch = findViewById(R.id.sw_video_call);
        showFamilySwitch = findViewById(R.id.sw_ycgrzy);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder()
                .showBack(true)
                .setTitle("隐私设置")
                .build();
        initListener();
    }

    @Override
    public SettingsPresenter initPresenter() {
        return new SettingsPresenter();
    }

    @Override
    public void showPrivacySettings(PrivacyDto privacy) {
        if (privacy != null){
            this.privacy = privacy;
            giftSwitch.setChecked(privacy.open_hidden_gift == 1);
            richSwitch.setChecked(privacy.open_hidden_rank == 1);
            storiesSwitch.setChecked(privacy.open_hidden_headlines == 1);
            rankSwitch.setChecked(privacy.open_hidden_intimacy_rank == 1);
            locationSwitch.setChecked(privacy.open_hidden_location == 1);
            showFamilySwitch.setChecked(privacy.open_show_family == 1);
        }

    }

    @Override
    public void showPrivacyToggle(int type, int newStatus, Boolean success) {
        if (type == 1 && success){
            richSwitch.setChecked(newStatus == 1);
        }
        if (type == 2 && success){
            giftSwitch.setChecked(newStatus == 1);
        }
        if (type == 3 && success){
            storiesSwitch.setChecked(newStatus == 1);
        }
        if (type == 4 && success){
            rankSwitch.setChecked(newStatus == 1);
        }
        if (type == 5 && success){
            locationSwitch.setChecked(newStatus == 1);
            // Only location is written back to the cache, because onClick reads
            // privacy.open_hidden_location to decide whether to run the permission flow on the
            // next tap.
            if (privacy != null){privacy.open_hidden_location = newStatus == 1 ?  1 : 0;}
        }if (type == 6 && success){
            showFamilySwitch.setChecked(newStatus == 1);
        }
    }

    @Override
    public void showPrivacyCharge(ChargeInfoDto chargeInfo) {
        this.chargeInfo = chargeInfo;
        // The meaning is inverted: is_video 0 shows the switch on, and is_video 1 shows it off
        // with the VIP icon visible. is_match follows the same rule.
        videoCallSwitch.setChecked(chargeInfo.is_video == 0);
        callVipIcon.setVisibility(chargeInfo.is_video == 1 ? View.VISIBLE :View.GONE);
        videoMatchSwitch.setChecked(chargeInfo.is_match == 0);
    }

    @Override
    public void showPrivacyChargeResult(String type, int chargeType, Boolean success, String msg) {

        if (TextUtils.equals(type, videoKey)) {
            if (success && chargeInfo.is_video == 1) {
                chargeInfo.is_video = 0;
                videoCallSwitch.setChecked(true);
                callVipIcon.setVisibility(View.GONE);
            } else if (success && chargeInfo.is_video == 0) {
                chargeInfo.is_video = 1;
                videoCallSwitch.setChecked(false);
                callVipIcon.setVisibility(View.VISIBLE);
            }
        }

        if (TextUtils.equals(type, matchKey)){
            if (success && chargeInfo.is_match == 1) {
                chargeInfo.is_match = 0;
                videoMatchSwitch.setChecked(true);
            } else if (success && chargeInfo.is_match == 0) {
                chargeInfo.is_match = 1;
                videoMatchSwitch.setChecked(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cl_rich) {
            // Each row sends the opposite of what its switch shows. A checked switch sends 0, and
            // an unchecked one sends 1.
            getP().updateSetting(1, richSwitch.isChecked() ? 0 : 1);
        }else if(v.getId() == R.id.cl_gift){
            getP().updateSetting(2, giftSwitch.isChecked() ? 0 : 1);
        }else if(v.getId() == R.id.cl_rank){
            getP().updateSetting(4, rankSwitch.isChecked() ? 0 : 1);
        }else if(v.getId() == R.id.cl_stories){
            getP().updateSetting(3, storiesSwitch.isChecked() ? 0 : 1);
        }else if(v.getId() == R.id.cl_location){
            // The permission flow runs only when the location source flag is 1 and location is
            // currently hidden, meaning the user is turning hiding off. Otherwise the toggle goes
            // straight to the presenter.
            if (
                userProviderService.getConfigInfo() != null
                && userProviderService.getConfigInfo().sys != null
                && userProviderService.getConfigInfo().sys.location_get_source == 1
                && privacy != null
                && privacy.open_hidden_location == 1
            ) {
                TipsPopWindow popWindow = new TipsPopWindow(this, "位置权限获取", "我们需要获取您的位置权限，用于获取您以及好友的所在地信息，以便让您获得更好的体验交友体验");
                RxPermissions rxPermission = new RxPermissions(this);
                // The explanation popup appears only if either location permission is still
                // missing. When both are already granted, the request below completes without
                // showing it.
                Boolean first = (
                        !rxPermission.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                                || !rxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                );
                if (first) {
                    popWindow.showPopupWindow();
                }
                // RxPermissions emits a single true only when every listed permission is granted.
                // The subscription is held in mCompositeDisposable so it is tied to that
                // container.
                mCompositeDisposable.add(new RxPermissions(this)
                        .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(granted -> handlePermissionResult(popWindow, granted))
                );
            } else {
                getP().updateSetting(5, locationSwitch.isChecked() ? 0 : 1);
            }
        }else if(v.getId() == R.id.cl_ycgrzydjzzs){
            getP().updateSetting(6, showFamilySwitch.isChecked() ? 0 : 1);
        }else if(v.getId() == R.id.cl_video_call){
            if(chargeInfo != null) {
                // 非VIP用户无法开启通话勿扰，弹出开通VIP提示
                if (chargeInfo.is_video == 1 && !userProviderService.getUserInfo().isVip()) {
                    CustomPopWindow popWindow = new CustomPopWindow(this);
                    popWindow.setListener(new CustomPopWindow.ConfirmCallback() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onSure() {
                            ARouterUtils.toVipActivity();
                        }
                    });
                    popWindow.setTitle("VIP用户享受此功能");
                    popWindow.setContent("开通VIP后即可使用”音视频通话勿扰”功能");
                    popWindow.showIconButton(com.melverix.common.R.drawable.btn_ktvip);
                    popWindow.showPopupWindow();
                } else {
                    // The new value is the inverse of the cached one, so 1 is sent as 0 and 0 is
                    // sent as 1. The switch moves only when showPrivacyChargeResult reports
                    // success.
                    getP().saveUserField(videoKey, chargeInfo.is_video == 1 ? 0 : 1, "");
                }
            }
        }else if(v.getId() == R.id.cl_video_match){
            if(chargeInfo != null) {
                getP().saveUserField(matchKey, chargeInfo.is_match == 1 ? 0 : 1, "");
            }
        }

    }

    /**
     * Closes the explanation popup whether or not it was shown. On grant, it sends the same
     * location toggle as the non-permission path. On denial, it leaves the setting alone and has
     * the presenter show its dialog.
     */
    private void handlePermissionResult(TipsPopWindow popWindow, Boolean granted) throws Exception {
        popWindow.dismiss();
        if (granted) {
            getP().updateSetting(5, locationSwitch.isChecked() ? 0 : 1);
        } else {
            getP().showLocationPermissionDialog();
        }
    }

}
