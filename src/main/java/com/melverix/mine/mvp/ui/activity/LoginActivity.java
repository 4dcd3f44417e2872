/*
 * Login screen that puts phone and WeChat login behind a privacy agreement, scrolls two background
 * images upward in an endless loop, and reports device and install-link data. A click sets
 * loginType and privacyPending, then checkPrivacyAndLogin picks one of four paths: the agreement
 * popup, a tip popup, the presenter's agreement check, or jumpByLoginType. Umeng link callbacks
 * save an invite code in MMKV under key_h5_param. When an event of type 1006 arrives,
 * onCommonEvent sends that saved code as the key of a "wechat" login request. The agreed flag
 * follows the agreement checkbox, and once it is true the next tap goes straight to the login
 * target.
 */
package com.melverix.mine.mvp.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.common.base.AppManager;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.entity.LoginReq;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.player.view.VideoView;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.StatusBarUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.KLog;
import com.melverix.mine.R;
import com.melverix.mine.entity.dto.LoginDto;
import com.melverix.mine.widget.pop.PrivacyPopWindow;
import com.melverix.mine.widget.pop.PrivacySelectTipPop;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.util.JsonUtil;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.util.HashMap;

import app.mine.view.LoginView;

import app.mine.presenter.LoginPresenter2;

import span.AgreementClickableSpan;

import com.gyf.immersionbar.ImmersionBar;

import app.common.rxbus.RxBus;

@Route(path = "/mine/loginActivity")
public class LoginActivity extends BaseMvpActivity<LoginView, LoginPresenter2> implements View.OnClickListener , LoginView {
    public TextView agreementText;

    public final long[] timestamps = new long[5];

    public ImageView wxLoginButton,bgView,bgView2;

    public LinearLayout bottomLayout;

    public VideoView videoView;

    public AnimatorSet bgAnimatorSet;

    public CheckBox agreementCheckBox;

    /**
     * Chosen by onClick: 1 opens phone login and 2 starts WeChat login through the presenter; 0,
     * the start value, makes jumpByLoginType do nothing.
     */
    public int loginType = 0;

    /**
     * Set by every onClick and by the agreement popup's onAgree; checkPrivacyAndLogin shows the
     * tip popup only when this is true and the box is unticked.
     */
    public boolean privacyPending;

    /**
     * Follows the checkbox through onAgreeChecked and is never read from the view directly.
     */
    public boolean agreed;

    /**
     * Launch-screen message read from the "jumpMessage" intent extra; it may be null, which
     * showJumpMessageAlert allows for.
     */
    public ChatMsg.JumpMessage jumpMessage;

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    /**
     * initData and checkPrivacyAndLogin call getConfigInfo on this field with no null check, so
     * the injector must fill it before either runs.
     */
    @Autowired
    public UserProviderService userProviderService;

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .transparentBar()
                .init();
        //上报设备信息
        getP().uploadDeviceInfo(MMKVUtils.getInstance().decodeString("sp_oaid"), 0, Utils.getChannel(), "default", "", "login_in");
        // The subscription goes into mCompositeDisposable, so its lifetime is tied to that
        // container.
        initRxBus();//注册RX事件
        jumpMessage = (ChatMsg.JumpMessage) getIntent().getSerializableExtra("jumpMessage");//解析启动页透传消息
        try {
            // Both this alert and the privacy check below wait 1000 ms, so they come up after the
            // screen is laid out rather than during initData.
            Utils.runOnUiThreadDelayed(()->showJumpMessageAlert(),1000);//展示启动页透传消息
        } catch (Exception e) {
            e.printStackTrace();
        }
        Utils.runOnUiThreadDelayed(this::checkPrivacyAndLogin,1000);//协议未同意，拉起协议弹窗
        agreementCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
           onAgreeChecked(buttonView,isChecked);
        });
        ConfigInfo configInfo = userProviderService.getConfigInfo();
        // The checkbox shows only when the config exists and sys.user_protocol is exactly 1; a
        // missing config or sys hides it, which matches the else branch of checkPrivacyAndLogin.
        if (configInfo != null && configInfo.sys != null && configInfo.sys.user_protocol == 1){
            agreementCheckBox.setVisibility(View.VISIBLE);
        }else {
            agreementCheckBox.setVisibility(View.GONE);
        }
        //设置协议文字
        String fullText = "同意《用户协议》和《隐私政策》";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(fullText);
        // Span bounds come from indexOf on the literal: "《用户协议》" starts at 2 and is 6 chars long,
        // giving [2,8); "《隐私政策》" starts at 9, giving [9,15). Changing the text moves these bounds
        // automatically, but each marker must still appear in fullText or indexOf returns -1.
        int startIndex = fullText.indexOf("《用户协议》");
        int endIndex = startIndex + "《用户协议》".length();
        spannableString.setSpan(new AgreementClickableSpan(LoginActivity.this,0), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FE1C52")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        startIndex = fullText.indexOf("《隐私政策》");
        endIndex = startIndex + "《隐私政策》".length();
        spannableString.setSpan(new AgreementClickableSpan(LoginActivity.this,1), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FE1C52")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setText(spannableString);
        // Without LinkMovementMethod the clickable spans would draw but not respond to taps.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        // INVISIBLE rather than GONE keeps the button's space in the layout when WeChat login is
        // off.
        if (configInfo != null && configInfo.sys != null && configInfo.sys.is_show_wechat_login == 1){
            wxLoginButton.setVisibility(View.VISIBLE);
        }else {
            wxLoginButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 初始化Rx事件
     */
    public final void initRxBus() {
        mCompositeDisposable.add(RxBus.getInstance().
                toObservable(CommonEvent.class).
                subscribe(this::onCommonEvent));
    }

    @Override
    public LoginPresenter2 initPresenter() {
        return new LoginPresenter2();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //沉淀式状态栏
        StatusBarUtil.fullScreen(this);
        findViewById(R.id.tv_login).setOnClickListener(this);
        findViewById(R.id.iv_url).setOnClickListener(this);
        agreementCheckBox = findViewById(R.id.checkbox);
        // Enlarges the checkbox's touch area by the given margins so the small box is easier to
        // hit.
        CommonUtil.expandClickView(agreementCheckBox, 20, 20, 60, 60);
        agreementText = findViewById(R.id.tv_agreement);
        bottomLayout = findViewById(R.id.ll_bottom);
        wxLoginButton = findViewById(R.id.bt_wx_login);
        wxLoginButton.setOnClickListener(this);
        bgView = findViewById(R.id.bg_view);
        bgView2 = findViewById(R.id.bg_view2);
        startBgAnimation();

        Intent intent = getIntent();
        Uri data = intent.getData();
        // Deep-link data on the launching intent is handed to Umeng right away; later intents go
        // through onNewIntent.
        if  (data != null){
            MobclickLink.handleUMLinkURI(this, data, umLinkListener);
        }

        try {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Install parameters are requested only until onInstall stores
                            // key_Has_Get_InstallParams as true, so a successful fetch is not
                            // repeated on later launches.
                            if (!MMKVUtils.getInstance().decodeBoolean("key_Has_Get_InstallParams")){
                                MobclickLink.getInstallParams(LoginActivity.this, umLinkListener);
                            }
                        }
                    });
                }
            }, 2000); // 2000ms = 2 seconds
        }catch (Exception e){

        }
    }



    /**
     * Limits the onInstall retry to one: the else branch fires only while this is 0 and then
     * increments it.
     */
    public int installAttempts = 0;
    public UMLinkListener umLinkListener = new UMLinkListener() {
        @Override
        public void onLink(String retcode, HashMap<String, String> paras) {
        }
        @Override
        public void onInstall(HashMap<String, String> paras, Uri uri) {
            // Nothing happens when both the parameter map and the URI string are empty.
            if( !paras.isEmpty() || !uri.toString().isEmpty()){
                if (!uri.toString().isEmpty()){
                    // A non-empty install URI is fed back through handleUMLinkURI, then its
                    // inviteCode and channel_id query values drive the saved h5 key and an "h5"
                    // device report.
                    MobclickLink.handleUMLinkURI(mContext, uri, umLinkListener);
                    String inviteCode = uri.getQueryParameter("inviteCode");
                    MMKVUtils.getInstance().encode("key_h5_param", inviteCode);
                    String oaid = MMKVUtils.getInstance().decodeString("sp_oaid");
                    // 上报埋点
                    String channelId = uri.getQueryParameter("channel_id");
                    getP().uploadDeviceInfo(oaid, 0, channelId, "h5",inviteCode, "login_in");

                    // Setting this flag stops the delayed getInstallParams call in initView on
                    // later launches.
                    MMKVUtils.getInstance().encode("key_Has_Get_InstallParams",true);
                }else if (installAttempts == 0){
                    MobclickLink.getInstallParams(LoginActivity.this, false, umLinkListener);
                    installAttempts++;
                }
            }
        }
        @Override
        public void onError(String s) {
        }
    };

    /**
     * Covers deep links that reach an instance already running, which initView never sees again.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri data = intent.getData();
        if  (data != null){
            MobclickLink.handleUMLinkURI(this,data, umLinkListener);
        }
    }


    //检查隐私协议，未同意则拉起弹窗，已勾选则直接拉起对应的页面
    public final void checkPrivacyAndLogin() {
        // The config decides the branch: user_protocol == 1 means the agreement is handled here
        // with popups, and any other case hands it to the presenter's checkAgreement.
        ConfigInfo configInfo = userProviderService.getConfigInfo();
        if (configInfo != null && configInfo.sys != null && configInfo.sys.user_protocol == 1){
            // A stored int of 0 under is_agree_agreement1024, which includes a key that was never
            // written, shows the full agreement popup; cancel closes the activity.
            if (MMKVUtils.getInstance().decodeInt("is_agree_agreement1024") == 0) {
                PrivacyPopWindow popWindow = new PrivacyPopWindow(this);
                popWindow.setListener(new PrivacyPopWindow.AgreementListener() {
                    @Override
                    public void cancel() {
                        finish();
                    }

                    @Override
                    public void onAgree() {
                        // onAgree only sets privacyPending and neither ticks the box nor jumps, so
                        // the user still has to tap a login button.
                        privacyPending = true;
                    }
                });
                popWindow.showPopupWindow();
            } else {
                // With the box ticked the login target opens at once; otherwise the tip popup
                // appears only after a click or popup agreement has set privacyPending, so the
                // 1000 ms startup call shows nothing in that case.
                if (agreed){
                    jumpByLoginType();
                }else {
                    if (privacyPending) {
                        new PrivacySelectTipPop(this, () -> {
                            onPrivacyAgreed();
                        }).showPopupWindow();
                    }
                }
            }
        }else {
            getP().checkAgreement(this);
        }
    }

    /**
     * Heights are read in a one-time global layout listener because getHeight is 0 until the view
     * has been measured.
     */
    public final void startBgAnimation(){
        bgView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first means the animation is built only once, even though
                // layout passes repeat.
                bgView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                ConstraintLayout ll_root = findViewById(R.id.ll_root);
                int rootHeight = ll_root.getHeight();

                int viewHeight = bgView.getHeight();
                // 创建一个名为 'bg_view' 的 ObjectAnimator，将其向上移动到消失，并设置动画持续时间
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(bgView, "translationY", 0f,  -viewHeight);
                animator1.setDuration(30000);
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(bgView2, "translationY", 0f, -viewHeight);
                animator2.setDuration(30000);

                // One loop with view height h = 1000: phase one moves both views from 0 to -1000;
                // phase two moves bgView2 from -1000 to -2000 while bgView comes back from +1000
                // to 0; each phase takes 30 s, so a loop takes 60 s.
                ObjectAnimator animator3 = ObjectAnimator.ofFloat(bgView2, "translationY", -viewHeight, -2 * viewHeight);
                animator3.setDuration(30000);
                ObjectAnimator animator4 = ObjectAnimator.ofFloat(bgView, "translationY",  viewHeight, 0f);
                animator4.setDuration(30000);

                AnimatorSet animatorSet1 = new AnimatorSet();
                animatorSet1.playTogether(animator1, animator2);

                AnimatorSet animatorSet2 = new AnimatorSet();
                animatorSet2.playTogether(animator3, animator4);

                AnimatorSet s = new AnimatorSet();
                s.playSequentially(animatorSet1,animatorSet2);
                // Kept so onDestroy can cancel the loop.
                bgAnimatorSet = s;

                //延迟开始背景动画
                bgView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The isDestroyed guard here and in the end listener keeps the loop from
                        // starting again once the activity is destroyed.
                        if (!isDestroyed()) s.start();
                    }
                }, 500);

                //结束后循环播放
                s.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Restarting from onAnimationEnd makes the two phases repeat with no end.
                        if (!isDestroyed()) s.start();
                    }
                });
            }
        });
    }

    @Override
    public void onFail(int pwd) {

    }

    @Override
    public void showLoginStart() {

    }

    @Override
    public void showLoginDone() {

    }

    @Override
    public void showLoginRetry() {

    }

    @Override
    public void showLoginSuccess(LoginDto o) {

    }

    @Override
    public void showLoginCodeError(String msg, int type) {

    }

    @Override
    public void showLoginError(String msg) {
        Utils.toast(msg);
    }

    @Override
    public void showLoginCancel() {
        // A cancelled login falls back to the target for the current loginType.
        jumpByLoginType();
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped when ClickUtil.canOperate refuses, which stops repeated clicks from
        // opening several popups or screens.
        if (!ClickUtil.canOperate()) return;
        int id = v.getId();
        if (id == R.id.tv_login) {
            loginType = 1;
        } else if (id == R.id.bt_wx_login) {
            loginType = 2;
        }
        // Any handled tap, the iv_url view included, sets privacyPending before the check, so an
        // unticked box brings up the tip popup; iv_url keeps the previous loginType.
        privacyPending = true;
        checkPrivacyAndLogin();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Utils.removeHandler();
        if (videoView != null) videoView.release();
        // Cancelling here and the isDestroyed checks inside startBgAnimation both take part in
        // stopping the background loop.
        if (bgAnimatorSet != null) bgAnimatorSet.cancel();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the activity directly and consumes the key, so the base class never gets it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) videoView.resume();
    }

    //选中隐私协议
    private void onAgreeChecked(CompoundButton buttonView, boolean isChecked) {
        agreed = isChecked;
    }

    //同意隐私协议后，触发登陆页相关处理
    private void onPrivacyAgreed() {
        // Ticking the box fires onAgreeChecked, which sets agreed, so later checks skip the tip
        // popup.
        agreementCheckBox.setChecked(true);
        jumpByLoginType();
    }

    //根据登陆类型跳转登陆页
    public final void jumpByLoginType() {
        if (loginType == 1) {
            startActivity(new Intent(this, LoginByPhoneActivity.class));
        } else if (loginType == 2) {
            getP().loginWithWeChat(this);
        }
    }

    //收到微信授权码事件，执行登陆操作
    private void onCommonEvent(CommonEvent commonEvent) throws Exception {
        switch (commonEvent.type) {
            case 1006:
                KLog.d("LoginActivity get wx code");
                // Only acts when the activity on top, by local class name, is this class, so other
                // screens listening on the bus do not start a login.
                if (AppManager.getAppManager().currentActivity()==null||!AppManager.getAppManager().currentActivity().getLocalClassName().equals(getLocalClassName())){
                    return;
                }
                KLog.d("LoginActivity get wx code22222");
                LoginReq loginReq = new LoginReq();
                LoginReq.LoginData loginData = new LoginReq.LoginData();
                loginData.code = commonEvent.code;
                loginReq.data = loginData;
                loginReq.type = "wechat";
                // Carries the invite code saved by onInstall; it is whatever was stored, or what
                // MMKV returns if nothing was.
                loginReq.key = MMKVUtils.getInstance().decodeString("key_h5_param");
                loginReq.from_channel = Utils.getChannel();
                p.userLogin(mActivity, loginReq, 1);
                break;
            // Clears the presenter's authPageShowing flag and does nothing else.
            case 100006:
                p.authPageShowing = false;
                break;
        }
    }

    /**
     * 展示启动页透传消息
     */
    private void showJumpMessageAlert() {
        if (jumpMessage != null) {
            ChatMsg.Alert alert = null;
            ChatMsg cmdData = jumpMessage.cmd_data;
            // Only commands of type "alert" are parsed, and an alert with template 2 is not shown.
            if (TextUtils.equals(cmdData.cmd_type, "alert")) {
                alert = JsonUtil.parseObject(cmdData.content, ChatMsg.Alert.class);
            }
            if (alert != null && alert.template != 2) {
                CommonUtil.showCustomPop(alert);
            }
        }
    }
}
