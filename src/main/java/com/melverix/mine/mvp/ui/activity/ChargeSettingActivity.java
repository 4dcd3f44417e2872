/*
 * Shows the user's video, voice and message prices and a switch for voice calls. initData loads
 * the charge info, which arrives in showPrivacyCharge and is kept in chargeInfo. Tapping the voice
 * row saves the flipped is_voice value. showPrivacyChargeResult updates chargeInfo and the switch
 * only when the save succeeded for that key. No listener is attached to the switch itself; its
 * state only follows the stored value.
 */
package com.melverix.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.mine.R;
import com.melverix.mine.entity.dto.ChargeInfoDto;
import com.melverix.mine.entity.dto.PrivacyDto;

import app.mine.presenter.SettingsPresenter;
import app.mine.view.PrivacyView;

/**
 * 收费设置（关于我们页打开）：视频、语音通话与私信的价格，以及是否接听语音通话（is_voice）。
 * 数据与开关走 SettingsPresenter 的 info/charge。
 */
public class ChargeSettingActivity extends BaseMvpActivity<PrivacyView, SettingsPresenter> implements PrivacyView, View.OnClickListener {

    /**
     * Used both as the field name sent on save and to match the result, so results for other
     * fields are ignored here.
     */
    public final String voiceKey = "is_voice";
    public ChargeInfoDto chargeInfo;
    public TextView videoPriceText;
    public TextView voicePriceText;
    public TextView messagePriceText;
    public SwitchCompat voiceSwitch;

    @Override
    public int getLayout() {
        return R.layout.activity_charge_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle("收费设置").build();
        videoPriceText = findViewById(R.id.tv_video_price);
        voicePriceText = findViewById(R.id.tv_voice_price);
        messagePriceText = findViewById(R.id.tv_message_price);
        voiceSwitch = findViewById(R.id.sw_voice);
        findViewById(R.id.item_voice_setting).setOnClickListener(this);
    }

    @Override
    public void initData() {
        getP().loadChargeInfo();
    }

    @Override
    public SettingsPresenter initPresenter() {
        return new SettingsPresenter();
    }

    @Override
    public void onClick(View v) {
        // Sends the opposite of the shown state; the switch follows once the server has it.
        if (v.getId() == R.id.item_voice_setting && chargeInfo != null) {
            // For example, is_voice 1 sends 0, and 0 or any other value sends 1. Taps before the
            // charge info has loaded do nothing.
            getP().saveUserField(voiceKey, chargeInfo.is_voice == 1 ? 0 : 1, "");
        }
    }

    @Override
    public void showPrivacyCharge(ChargeInfoDto chargeInfo) {
        if (chargeInfo == null) {
            return;
        }
        this.chargeInfo = chargeInfo;
        // Prices are shown as received with a unit appended; a video_coin of 30 reads 「30金币/分钟」.
        videoPriceText.setText(chargeInfo.video_coin + "金币/分钟");
        voicePriceText.setText(chargeInfo.voice_coin + "金币/分钟");
        messagePriceText.setText(chargeInfo.msg_coin + "金币/条");
        voiceSwitch.setChecked(chargeInfo.is_voice == 1);
    }

    @Override
    public void showPrivacyChargeResult(String type, int chargeType, Boolean success, String msg) {
        // Boolean.TRUE.equals treats a null success as failure, so the switch keeps its previous
        // state.
        if (Boolean.TRUE.equals(success) && voiceKey.equals(type)) {
            // chargeInfo is updated as well as the switch, so the next tap flips from the saved
            // value.
            chargeInfo.is_voice = chargeType;
            voiceSwitch.setChecked(chargeType == 1);
        }
    }

    @Override
    public void showPrivacySettings(PrivacyDto dto) {
    }

    @Override
    public void showPrivacyToggle(int field, int value, Boolean enabled) {
    }
}
