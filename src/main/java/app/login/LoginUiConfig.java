/*
 * Builds the screen configuration for the ShanYan one-key login SDK and sends clicks on the extra
 * login options through two consent checks. buildUiConfig switches the activity to full screen,
 * reads the agreement and privacy links from the shared ConfigInfo, inflates and sizes the custom
 * views, registers an SDK action listener and assembles the builder. The WeChat and other-phone
 * buttons go through handleLoginAction. It first shows the agreement popup if the stored flag says
 * it was never accepted. Next it shows the privacy tip if the SDK checkbox is unchecked, and only
 * when both checks pass does it call the listener. Agreeing in the tip ticks the checkbox and then
 * either fires the SDK login button (type 3) or forwards the type.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.StatusBarUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.KLog;
import com.melverix.mine.R;
import com.melverix.mine.widget.pop.PrivacyPopWindow;
import com.melverix.mine.widget.pop.PrivacySelectTipPop;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.impl.MMKVUtils;

import java.util.List;

public class LoginUiConfig {

    /**
     * The type decides what happens once the user agrees: 3 presses the SDK login button, and any
     * other value goes to onLoginResult.
     */
    public static void promptPrivacyTip(int type, OnLoginResult onLoginResult) {
        showPrivacySelectTip(type, onLoginResult);
    }

    public static ShanYanUIConfig buildUiConfig(Activity activity, OnLoginAction listener) {
        // Status bar changes touch the window, so they are posted to the UI thread. When called
        // from another thread they run later, independently of the rest of this method.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                KLog.d("ShanYanUIConfig fullScreen");
                StatusBarUtil.fullScreen(activity);
                StatusBarUtil.setLightStatusBar(activity, false, true);

            }
        });

        // Both links stay empty when no config is available or about_bot has fewer than two
        // entries.
        String userAgreementUrl = "";
        String privacyPolicyUrl = "";
        ConfigInfo shareConfigInfo = ARouter.getInstance().navigation(UserProviderService.class).getConfigInfo();
        KLog.d("configInfo:" + shareConfigInfo);
        if (shareConfigInfo != null) {
            List<ConfigInfo.MineInfo> list = shareConfigInfo.api.about_bot;
            if (list != null && list.size() >= 2) {
                // Entry 0 is the user agreement and entry 1 the privacy policy. The first ten
                // characters of each link are dropped before performUrl, so each link needs at
                // least ten characters or substring throws.
                userAgreementUrl = Utils.performUrl(shareConfigInfo.api.about_bot.get(0).link.substring(10));
                privacyPolicyUrl = Utils.performUrl(shareConfigInfo.api.about_bot.get(1).link.substring(10));
            }
        }

        Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.bg_login_one_key, null);
        Drawable drawableBg = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.common_login_top_bg, null);
        Drawable drawableSelect = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.icon_common_select, null);
        Drawable drawableUnSelect = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.icon_common_select_normal, null);

        // The loading view starts hidden and is handed to the SDK through setLoadingView.
        LinearLayout layoutLoading = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null);

        // The WRAP_CONTENT and MATCH_PARENT constants are inherited from ViewGroup.LayoutParams,
        // so borrowing them from ConstraintLayout gives the same values here.
        RelativeLayout.LayoutParams paramsLoading = new RelativeLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        paramsLoading.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutLoading.setLayoutParams(paramsLoading);
        layoutLoading.setVisibility(View.GONE);

        ConstraintLayout layoutContainer = (ConstraintLayout) LayoutInflater.from(activity).inflate(R.layout.activity_auto_login, null);
        ConstraintLayout.LayoutParams paramsContainer = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        layoutContainer.setLayoutParams(paramsContainer);

        // The other-login row spans the width and sits 80 dp above the bottom edge of its parent.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_other_login, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = Utils.keepDp2Px(activity, 80);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.setLayoutParams(params);

        TextView tvOtherPhone = layout.findViewById(R.id.tv_other_phone);
        LinearLayout.LayoutParams paramsOtherPhone = (LinearLayout.LayoutParams) tvOtherPhone.getLayoutParams();
        // The sizing is applied only when the inflated view already has LinearLayout params, so
        // the cast holds.
        if (paramsOtherPhone != null) {
            paramsOtherPhone.width = Utils.keepDp2Px(activity, 285);
            paramsOtherPhone.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            tvOtherPhone.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.keepDip(activity, 18));
            paramsOtherPhone.bottomMargin = Utils.keepDp2Px(activity, 24);
        }
        tvOtherPhone.setLayoutParams(paramsOtherPhone);


        LinearLayout layoutLine = layout.findViewById(R.id.layoutLine);
        LinearLayout.LayoutParams paramsLine = (LinearLayout.LayoutParams) layoutLine.getLayoutParams();
        if (paramsLine != null) {
            paramsLine.width = Utils.keepDp2Px(activity, 285);
            paramsLine.height = Utils.keepDp2Px(activity, 12);
            paramsLine.bottomMargin = Utils.keepDp2Px(activity, 24);
        }
        layoutLine.setLayoutParams(paramsLine);

        TextView tvLine = layoutLine.findViewById(R.id.tvLine);
        tvLine.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Utils.keepDip(activity, 10));

        LinearLayout llWxLogin = layout.findViewById(R.id.ll_wx_login);
        LinearLayout.LayoutParams paramsWx = (LinearLayout.LayoutParams) llWxLogin.getLayoutParams();
        if (paramsWx != null) {
            paramsWx.width = Utils.keepDp2Px(activity, 46);
            paramsWx.height = Utils.keepDp2Px(activity, 46);
        }
        llWxLogin.setLayoutParams(paramsWx);
        // WeChat login appears only when sys.is_show_wechat_login is 1. INVISIBLE rather than GONE
        // keeps its space, so the row layout does not shift.
        if (shareConfigInfo != null && shareConfigInfo.sys != null && shareConfigInfo.sys.is_show_wechat_login == 1) {
            llWxLogin.setVisibility(View.VISIBLE);
        } else {
            llWxLogin.setVisibility(View.INVISIBLE);
        }

        // Listeners are attached to the same layout instance that is added to the SDK below, so
        // the clicks reach the views actually shown.
        bindLoginClicks(activity, layout, listener);

        OneKeyLoginManager.getInstance().setActionListener(new ActionListener() {
            @Override
            public void ActionListner(int type, int code, String reslutData) {
                new StringBuilder().append("type=").append(type).append("&code=").append(code).append("&message=").append(reslutData);
                // When the SDK reports type 3 with code 0, the privacy tip is shown with type 3.
                // Agreeing then ticks the box and calls performLoginClick.
                if (type == 3 && code == 0) {
                    promptPrivacyTip(3, null);
                }
            }
        });

        // Vertical placement is given as offsets from the bottom: number field at 300, login
        // button at 240, agreement line at 24. setPrivacyState(false) starts the checkbox
        // unchecked, which is what makes handleLoginAction show the tip. The custom views are
        // added in order, the button row first and the container second.
        ShanYanUIConfig uiConfig = new ShanYanUIConfig.Builder()
                .setActivityTranslateAnim("shanyan_fade_in_anim", "shanyan_fade_out_anim")
                .setFullScreen(true)
                .setLightColor(true)
                .setNavText("")
                .setNavReturnBtnWidth(35)
                .setNavReturnBtnHeight(35)
                .setAuthBGImgPath(drawableBg)
                .setLogoHidden(true)
                .setDialogDimAmount(0.0F)
                .setSloganHidden(true)
                .setAuthNavTransparent(true)
                .setNavReturnImgHidden(true)
                .setAuthNavHidden(true)
                .setNavReturnImgHidden(true)
                .setNumberColor(activity.getResources().getColor(R.color.white))
                .setNumFieldOffsetBottomY(300)
                .setNumberSize(Utils.keepSp(activity, 32))
                .setNumFieldHeight(50)
                .setLogBtnText("一键登录")
                .setLogBtnTextColor(activity.getResources().getColor(R.color.white))
                .setLogBtnImgPath(drawable)
                .setLogBtnTextSize(Utils.keepSp(activity, 18))
                .setLogBtnWidth(300)
                .setLogBtnHeight(52)
                .setLogBtnOffsetBottomY(240)
                .setAppPrivacyOne("用户协议", userAgreementUrl)
                .setAppPrivacyTwo("隐私政策", privacyPolicyUrl)
                .setPrivacyText("同意", " ", " ", "", "")
                .setAppPrivacyColor(Color.parseColor("#FFFFFF"), Color.parseColor("#FE1C52"))
                .setCheckBoxTipDisable(true)
                .setPrivacySmhHidden(false)
                .setUncheckedImgPath(drawableUnSelect)
                .setCheckedImgPath(drawableSelect)
                .setCheckBoxWH(24, 24)
                .setCheckBoxMargin(0, 0, 0, 0)
                .setPrivacyOffsetBottomY(24)
                .setcheckBoxOffsetXY(0, 0)
                .setPrivacyState(false)
                .setPrivacyTextSize(Utils.keepSp(activity, 8))
                .setSloganHidden(true)
                .setCheckBoxHidden(false)
                .setPrivacyOffsetGravityLeft(false)
                .setShanYanSloganTextColor(Color.parseColor("#ffffff"))
                .setLoadingView(layoutLoading)
                .addCustomView(layout, false, false, null)
                .addCustomView(layoutContainer, false, false, null)
                .build();
        return uiConfig;
    }

    /**
     * Type 0 identifies WeChat login to the listener; the clicked view is not used.
     */
    public static void onWxLoginClick(OnLoginAction listener, Activity activity, View v) {
        handleLoginAction(listener, activity, 0);
    }

    /**
     * Type 2 identifies login with another phone number.
     */
    public static void onOtherPhoneClick(OnLoginAction listener, Activity activity, View v) {
        handleLoginAction(listener, activity, 2);
    }

    /**
     * The checkbox is ticked before anything else, so a later handleLoginAction sees it checked
     * and skips the tip. For types other than 3, a null callback means nothing more happens.
     */
    public static void onPrivacyAgreed(int type, OnLoginResult onLoginResult) {
        OneKeyLoginManager.getInstance().getPrivacyCheckBox().setChecked(true);
        if (type == 3) {
            OneKeyLoginManager.getInstance().performLoginClick();
        } else if (onLoginResult != null) {
            onLoginResult.onResult(type);
        }
    }

    /**
     * Receives the login type chosen by the user: 0 for WeChat, 2 for another phone.
     */
    public interface OnLoginAction {
        void onAction(int type);
    }

    /**
     * Called with the same type after the user accepts the privacy tip.
     */
    public interface OnLoginResult {
        void onResult(int type);
    }

    /**
     * Looks the views up by id inside the given layout, so the layout must be the one inflated
     * from layout_other_login.
     */
    public static void bindLoginClicks(Activity activity, LinearLayout layout, OnLoginAction listener) {
        LinearLayout llWxLogin = layout.findViewById(R.id.ll_wx_login);
        TextView tvOtherPhone = layout.findViewById(R.id.tv_other_phone);
        llWxLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onWxLoginClick(listener, activity, v);
            }
        });
        tvOtherPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOtherPhoneClick(listener, activity, v);
            }
        });
    }

    /**
     * Example: type 0, agreement flag already set, checkbox unchecked. The tip is shown. Agreeing
     * calls onPrivacyAgreed(0, listener::onAction), which ticks the box and then calls
     * listener.onAction(0).
     */
    public static void handleLoginAction(OnLoginAction listener, Activity activity, int type) {
        if (showAgreementIfNeeded(activity)) {
            return;
        }
        if (!OneKeyLoginManager.getInstance().getPrivacyCheckBox().isChecked()) {
            // The method reference adapts OnLoginAction to OnLoginResult, because both take a
            // single int.
            showPrivacySelectTip(type, listener::onAction);
            return;
        }
        listener.onAction(type);
    }

    public static boolean showAgreementIfNeeded(Activity activity) {
        // A stored 0 for this key counts as not yet agreed. Returning true stops the caller, so no
        // login action runs until the popup has been dealt with.
        if (MMKVUtils.getInstance().decodeInt("is_agree_agreement1024") == 0) {
            new PrivacyPopWindow(activity)
                    .showPopupWindow();
            return true;
        }
        return false;
    }

    public static void showPrivacySelectTip(int type, OnLoginResult onLoginResult) {
        // The context comes from the SDK checkbox view, so the tip attaches to the SDK login
        // screen rather than to the caller's activity.
        Context context = OneKeyLoginManager.getInstance().getPrivacyCheckBox().getContext();
        new PrivacySelectTipPop(context, () -> onPrivacyAgreed(type, onLoginResult))
                .showPopupWindow();
    }
}
