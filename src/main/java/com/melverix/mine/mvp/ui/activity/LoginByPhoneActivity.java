/*
 * Runs the SMS-code phone login screen. initView binds the views, builds the help link and
 * restores the last phone number from MMKV under "sp_phone". initData then attaches watchers that
 * keep both buttons in step with the inputs and auto-submit a complete code. The get-code button
 * sends the stripped phone number to the presenter. Login, started by the button, the keyboard
 * Done action or a 4-character code, goes submitLogin → requestLogin → presenter, and the
 * presenter's callbacks re-enable the button. The phone number is saved again on destroy.
 */
package com.melverix.mine.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.entity.LoginReq;
import com.melverix.common.utils.AddSpaceTextWatcher;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.CountBackUtils;
import com.melverix.common.utils.StatusBarUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.KLog;
import com.melverix.mine.R;
import com.melverix.mine.entity.dto.LoginDto;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.impl.MMKVUtils;

import java.util.Random;

import app.mine.view.LoginView;

import app.mine.presenter.LoginPresenter2;

import com.gyf.immersionbar.ImmersionBar;

/**
 * @Describe 短信登录界面
 */
public class LoginByPhoneActivity extends BaseMvpActivity<LoginView, LoginPresenter2> implements View.OnClickListener, LoginView {
    public final int requestTimeout = 20 * 1000;
    public final int retryDelay = 5 * 1000;

    public EditText phoneEdit, codeEdit;
    public TextView loginButton, helpText, getCodeButton;
    /**
     * Created in initData, driven by showLoginError for the 60-second resend countdown, and
     * destroyed in onDestroy.
     */
    public CountBackUtils countBackTimer;
    /**
     * 登录手机号
     */
    public String phoneNumber;
    /**
     * Set by the countdown callbacks; while true, updateButtonStates leaves getCodeButton alone,
     * so typing cannot re-enable it mid-countdown.
     */
    public boolean isCounting = false;

    @Override
    public int getLayout() {
        return R.layout.activity_login_by_phone;
    }

    @Override
    public void initData() {
        // codeEdit and phoneEdit are assigned in initView, so this method relies on initView
        // having already run.
        super.initData();
        ImmersionBar.with(this)
                .init();

        countBackTimer = new CountBackUtils();

        int max = 20000;
        int min = 5000;
        Random random = new Random();
        int s = random.nextInt(max - min) + min + 1;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String str = "有";
        ssb.append(str);
        str = s + "";
        ssb.append(str);
        str = "“已真人认证”用户在线\n登录即可查看";
        ssb.append(str);
        // Both fields share the same watcher type, so an edit in either one re-evaluates both
        // buttons.
        codeEdit.addTextChangedListener(new ButtonStateWatcher());
        phoneEdit.addTextChangedListener(new ButtonStateWatcher());
        // The phone prefill in initView happens before these watchers exist, so this explicit call
        // is what makes the buttons reflect a restored number.
        updateButtonStates();
        // This second watcher on codeEdit only auto-submits; the button styling is handled by
        // ButtonStateWatcher.
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    if (s.length() > 0) {
                        // submit automatically once the 4-digit code is complete
                        if (s.length() == 4) {
                            // The test is equality, so typing a fifth character does not resubmit,
                            // but deleting from 5 back to 4 characters does.
                            submitLogin();
                        }

                    }

                }
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.fullScreen(this);
        new BaseActivity.ToolBarBuilder()
                .showBack(true)
                .setTitle("手机号登录/注册")
                .build();
        phoneEdit = findViewById(R.id.et_phone);
        codeEdit = findViewById(R.id.et_code);
        getCodeButton = findViewById(R.id.tv_get_code);
        loginButton = findViewById(R.id.tv_login);
        helpText = findViewById(R.id.tv_login_help);
        // Indices 10 to 14 cover the last four characters of this 14-character text, which form
        // the tappable, colored part.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("登录遇到问题?请联系在线客服");
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                String link = "laiyu://to_qiyu";
                KLog.d("onClick: " + link);
                CommonUtil.performLink(mActivity, new ConfigInfo.MineInfo(link));
            }

            // Left empty so the default link underline and color are not applied, and the color
            // comes only from the ForegroundColorSpan.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        },
                10, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FE1C52")), 10, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helpText.setText(spannableStringBuilder);
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        helpText.setMovementMethod(LinkMovementMethod.getInstance());

        loginButton.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        // Done on the phone keyboard goes through onClick and so through the same submitLogin
        // validation as a button tap.
        phoneEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                loginButton.performClick();
                return true;
            }
            return false;
        });

        AddSpaceTextWatcher addSpaceTextWatcher = new AddSpaceTextWatcher(phoneEdit, AddSpaceTextWatcher.SpaceType.mobilePhoneNumberType);

        // This is the value that onDestroy saved last time.
        String phone = MMKVUtils.getInstance().decodeString("sp_phone");
        phoneEdit.setText(phone);

        Utils.setFocus(phoneEdit);

        com.blankj.utilcode.util.KeyboardUtils.showSoftInput();
    }

    @Override
    public LoginPresenter2 initPresenter() {
        return new LoginPresenter2();
    }

    /**
     * Expects phoneNumber to be already stripped of spaces by submitLogin. It disables the login
     * button to block repeat requests until showLoginSuccess or onFail enables it again.
     */
    public final void requestLogin(String code) {

        LoginReq loginReq = new LoginReq();
        LoginReq.LoginData loginData = new LoginReq.LoginData();
        loginData.code = code;
        loginData.phone = phoneNumber;
        loginReq.data = loginData;

        loginReq.type = "phone_code";
        // Besides the code and phone, the request carries a stored "key_h5_param" value and the
        // app channel.
        String key_h5_param = MMKVUtils.getInstance().decodeString("key_h5_param");
        loginReq.key = key_h5_param;
        String channel = Utils.getChannel();
        loginReq.from_channel = channel;

        loginButton.setEnabled(false);

        getP().userLogin(this, loginReq, 0);
    }

    /**
     * Despite the names, userName holds the code text and psw holds the phone text. If either is
     * empty, the login button is disabled and gray. If both are filled and the code has 4 or more
     * characters, it is enabled. A code of 1 to 3 characters keeps the previous state: deleting
     * from "1234" to "123" leaves the button enabled.
     */
    public final void updateButtonStates() {
        String userName = Utils.getText(codeEdit);
        String psw = Utils.getText(phoneEdit);
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(psw)) {
            loginButton.setBackgroundResource(R.drawable.bg_gray_radius25);
            loginButton.setEnabled(false);
            loginButton.setTextColor(Utils.getColor(R.color.color_FE1C52));
        } else if (Utils.getText(codeEdit).length() >= 4) {
            loginButton.setBackgroundResource(R.drawable.bg_common_btn_enable);
            loginButton.setEnabled(true);
            loginButton.setTextColor(Utils.getColor(R.color.white));
        }

        // While the countdown runs, the countdown callbacks own the get-code button's state.
        if (isCounting) {
            return;
        }
        if (TextUtils.isEmpty(Utils.getText(phoneEdit))) {
            getCodeButton.setEnabled(false);
            getCodeButton.setTextColor(Utils.getColor(R.color.color_999));
        } else {
            getCodeButton.setEnabled(true);
            getCodeButton.setTextColor(Utils.getColor(R.color.color_FE1C52));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_get_code) {

            // Spaces are removed so a formatted entry such as "138 0000 0000" is sent as plain
            // digits.
            phoneNumber = phoneEdit.getText().toString().replace(" ", "");

            // A true result from Utils.checkNoTell stops the request here.
            if (Utils.checkNoTell(phoneNumber)) return;

            LoginReq loginReq = new LoginReq();
            loginReq.phone = phoneNumber;
            p.sendSmsCode(loginReq, true);

        } else if (id == R.id.tv_login) {
            submitLogin();
        }
    }

    /**
     * Shared by the auto-submit watcher, the login button and the keyboard Done action. It
     * re-reads phoneNumber each time, so requestLogin always sees the field's current value.
     */
    public final void submitLogin() {
        String code = codeEdit.getText().toString();

        phoneNumber = phoneEdit.getText().toString()
                .replace(" ", "");

        if (Utils.checkNoTell(phoneNumber)) return;

        if (TextUtils.isEmpty(code)) {
            toastTip("验证码不能为空");
            return;
        }
        requestLogin(code);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Saved only when a number was actually used, so an empty session does not overwrite the
        // stored prefill.
        if (!TextUtils.isEmpty(phoneNumber)) {
            MMKVUtils.getInstance().encode("sp_phone", phoneNumber);
        }
        countBackTimer.destroy();
    }

    @Override
    public void showLoginStart() {

    }

    /**
     * Only afterTextChanged does anything here; every edit recomputes both button states.
     */
    public class ButtonStateWatcher implements TextWatcher {
        public ButtonStateWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateButtonStates();
        }
    }

    @Override
    public void showLoginSuccess(LoginDto loginDto) {
        // Re-enables the button that requestLogin disabled.
        loginButton.setEnabled(true);
    }

    @Override
    public void showLoginDone() {

    }

    @Override
    public void showLoginCancel() {

    }

    @Override
    public void onFail(int status_code) {
        loginButton.setEnabled(true);
        // Clearing the code leaves it empty, so the auto-submit watcher does not fire and
        // ButtonStateWatcher disables the login button again.
        codeEdit.setText("");
    }

    /**
     * Shows the message, then locks the get-code button for a 60-second countdown. Each tick shows
     * the remaining count, for example "重新获取(59)", and keeps isCounting true. finish clears
     * isCounting, re-enables the button and restores its label.
     */
    @Override
    public void showLoginError(String msg) {
        Utils.toast(msg);

        getCodeButton.setText("重新获取(60)");
        getCodeButton.setEnabled(false);
        getCodeButton.setTextColor(Utils.getColor(R.color.color_normal));
        countBackTimer.countBack(60L, new CountBackUtils.Callback() {
            @Override
            public void countBacking(long l) {
                isCounting = true;
                getCodeButton.setText("重新获取(" + l + ")");
                getCodeButton.setEnabled(false);
                getCodeButton.setTextColor(Utils.getColor(R.color.color_normal));
            }

            @Override
            public void finish() {
                isCounting = false;
                getCodeButton.setText("重新获取");
                getCodeButton.setEnabled(true);
                getCodeButton.setTextColor(Utils.getColor(R.color.colorPrimary));
            }
        });
    }

    @Override
    public void showLoginRetry() {

    }

    @Override
    public void showLoginCodeError(String msg, int status_code) {

    }
}
