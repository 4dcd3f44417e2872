/*
 * Business helpers that gate social actions on verification, server checks and call state, route
 * configured links to web pages or router paths, and apply small display rules to views. Most UI
 * work targets the foreground Activity from AppManager and quietly does nothing when there is
 * none. Call state is a static set of user ids, so refreshCallOperate1 and clearCallOperate1 must
 * be paired around each call for canCall and showCallTip to read it correctly. performLink is the
 * one link dispatcher, reached from performStatusLink and from the right button of showCustomPop.
 * The hasPerformAccost overloads return true once they have shown a prompt, which tells the caller
 * to stop.
 */
package com.melverix.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSONObject;
import com.melverix.common.base.AppManager;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BaseWebViewActivity;
import com.melverix.common.entity.MsgCheckDto;
import com.melverix.common.entity.RealStatusInfoDto;
import com.melverix.common.entity.WxPayResultInfo;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.common.widget.pop.RealAuthPopWindow;
import com.netease.htprotect.HTProtect;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.common.ui.imageview.AvatarVipFrameView;
import com.netease.nim.uikit.common.util.JsonUtil;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nim.uikit.impl.cache.StickTopCache;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.common.rxbus.RxBus;
import app.login.UserSession;

/**
 * 业务公共方法：认证与发消息前的检查、链接跳转、通话状态、用户名与性别年龄的展示、支付请求
 */
public class CommonUtil {

    /**
     * 易盾防作弊的业务 id
     */
    public static final String HTPROTECT_BUSINESS_ID = "YOUR_HTPROTECT_BUSINESS_ID";
    /**
     * Router links: performLink strips this prefix and treats the rest as a keyword or a route
     * path.
     */
    public static final String LINK_SCHEME = "laiyu://";
    /**
     * Web links: performLink strips this prefix and opens the rest in the in-app web page.
     */
    public static final String WEB_SCHEME = "webview://";
    /**
     * 通话中（拨出或接通后）的账号，挂断后去掉；换了账号登录，上一个账号的通话不是这个账号的
     */
    private static final Set<Long> callOperate1 = new HashSet<>();

    /**
     * 主页当前的 tab
     */
    public static int curMainTab;
    /**
     * 通话页已 finish 但还未销毁
     */
    public static boolean callActNoDestroy;

    /**
     * 取到防作弊 token 后回调 onSure
     */
    public interface OnSelectListener {
        void onSure();
    }

    /**
     * May return null; every caller checks for that before using it.
     */
    private static Activity topActivity() {
        return AppManager.getAppManager().currentActivity();
    }

    /**
     * Looked up through ARouter on each call; the result can be null, which hasPerformAccost
     * treats as verification being off.
     */
    private static UserProviderService userProvider() {
        return com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(UserProviderService.class);
    }

    /**
     * 埋点用的时间，例 2024-05-01 12:30:00
     */
    public static String getStr() {
        // A new formatter is made on each call, so no SimpleDateFormat, which is not thread-safe,
        // is shared between threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    public static void getToken(OnSelectListener listener) {
        // The token result is ignored: onSure runs from the SDK callback whatever that result is,
        // so the caller goes on even when no token was obtained.
        HTProtect.getTokenAsync(3000, HTPROTECT_BUSINESS_ID, result -> listener.onSure());
    }

    /**
     * 当前用户能否搭讪、私聊：开启认证时女用户需先真人认证。需要认证时弹出认证弹窗并返回 true
     */
    public static boolean hasPerformAccost(UserInfo userInfo) {
        UserProviderService provider = userProvider();
        ConfigInfo configInfo = provider == null ? null : provider.getConfigInfo();
        // Verification counts as on only when provider, config and sys are all present and
        // is_verified is exactly 1; anything missing means not required.
        boolean verify = configInfo != null && configInfo.sys != null && configInfo.sys.is_verified == 1;
        // A null userInfo is always allowed. Example: with is_verified 1, a girl whose is_real is
        // 0 gets the real-person pop and true; the same girl with is_real 1 gets false.
        if (userInfo != null && verify && userInfo.isGirl() && userInfo.getIs_real() != 1) {
            showRealAuthPop("show_is_real");
            return true;
        }
        return false;
    }

    /**
     * 服务端检查的结果：要求真人认证、实名认证时弹出认证弹窗，有提示时提示；都没有时返回 false
     */
    public static boolean hasPerformAccost(String tipsMsg, int isRealAlert, int isSelfAlert, UserInfo userInfo) {
        // The checks run in a fixed order and the first match wins: with isRealAlert 1 and
        // isSelfAlert 1 only the real-person pop shows, and a tip is shown only when neither alert
        // is set.
        if (isRealAlert == 1) {
            showRealAuthPop("show_is_real");
            return true;
        }
        if (isSelfAlert == 1) {
            showRealAuthPop("show_is_self");
            return true;
        }
        if (!TextUtils.isEmpty(tipsMsg)) {
            ToastUtil.showToast(tipsMsg);
            return true;
        }
        return hasPerformAccost(userInfo);
    }

    /**
     * With no foreground Activity nothing is shown, but callers have already decided to return
     * true.
     */
    private static void showRealAuthPop(String showType) {
        Activity activity = topActivity();
        if (activity == null) {
            return;
        }
        RealAuthPopWindow popWindow = new RealAuthPopWindow(activity);
        popWindow.setShowType(showType);
        popWindow.showPopupWindow();
    }

    /**
     * 发消息前的检查没通过：有提示文字时提示，没有时打开与该用户的私聊
     */
    public static void checkMsg(ConfigInfo configInfo, String userId, MsgCheckDto dto) {
        // A null dto, or one without tip text, counts as passed and opens the chat.
        if (dto != null && !TextUtils.isEmpty(dto.tips_msg)) {
            ToastUtil.showToast(dto.tips_msg);
            return;
        }
        ARouterUtils.toChatP2PActivity(userId, com.netease.nim.uikit.api.NimUIKit.getCommonP2PSessionCustomization(), null);
    }

    /**
     * 搭讪成功：男用户播放送出的搭讪礼物的动画，女用户打开与对方的私聊
     */
    public static void sendAccostGirlBoy(UserProviderService provider, long userId, AccostDto dto, int from) {
        // A null dto skips the server checks. provider must be non-null, because isBoy is read
        // from it on every path.
        if (dto != null && hasPerformAccost(dto.tips_msg, dto.is_real_alert, dto.is_self_alert, provider.getUserInfo())) {
            return;
        }
        if (provider.isBoy()) {
            if (dto != null && dto.gift != null && !TextUtils.isEmpty(dto.gift.animation)) {
                // The animation url goes out on RxBus for a subscriber to play; with no gift
                // animation nothing is posted.
                RxBus.getInstance().post(new CommonEvent(1003, dto.gift.animation));
            }
        } else {
            ARouterUtils.toChatP2PActivity(String.valueOf(userId), com.netease.nim.uikit.api.NimUIKit.getCommonP2PSessionCustomization(), null);
        }
    }

    /**
     * 首页搭讪按钮是否显示为"搭讪"（男用户），否则为"私聊"
     */
    public static boolean isBtnTextHome(UserProviderService provider) {
        // A null provider means false, so the button shows the chat text.
        return provider != null && provider.isBoy();
    }

    public static boolean isBtnTextPhoto(UserProviderService provider) {
        return provider != null && provider.isBoy();
    }

    /**
     * 动态里的搭讪按钮：异性之间显示"搭讪"
     */
    public static boolean isBtnTextTrend(UserProviderService provider, boolean authorIsBoy) {
        // Example: a boy viewer on a girl's post gets true; a girl viewer on a girl's post gets
        // false. A null provider is always false.
        return provider != null && provider.isBoy() != authorIsBoy;
    }

    /**
     * 通话中时提示并返回 true
     */
    public static boolean showCallTip() {
        if (!canCall()) {
            ToastUtil.showToast("正在通话中，请稍后再试~");
            return true;
        }
        return false;
    }

    public static boolean canCall() {
        // Only the current account's entry counts; with an empty set every call is allowed.
        return !callOperate1.contains(UserSession.getInstance().getUserId());
    }

    /**
     * 开始通话
     */
    public static void refreshCallOperate1() {
        // Set semantics: adding twice keeps one entry, so a single clear ends the call state.
        callOperate1.add(UserSession.getInstance().getUserId());
    }

    /**
     * 通话结束
     */
    public static void clearCallOperate1() {
        callOperate1.remove(UserSession.getInstance().getUserId());
        // Also resets the pending-destroy flag, so state from the ended call does not carry into
        // the next one.
        callActNoDestroy = false;
    }

    public static boolean hasCallPermission(FragmentActivity activity) {
        // Both microphone and camera must be granted; if either is missing the result is false.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static void performLink(Context context, ConfigInfo.MineInfo info) {
        performLink(context, info, 0, 0);
    }

    /**
     * 打开配置里的链接：http(s) 用应用内网页，webview:// 去掉前缀后用网页，laiyu://路径 打开该路由页面
     * （laiyu://close 关闭当前页，laiyu://note_value 音符兑换页）。position、from 传给网页页面。
     */
    public static void performLink(Context context, ConfigInfo.MineInfo info, int position, int from) {
        // A null info or an empty link is a no-op.
        if (info == null || TextUtils.isEmpty(info.link)) {
            return;
        }
        String link = info.link;
        // The title bar shows unless option is present and is_topbar is exactly 0.
        boolean showTitle = info.option == null || info.option.is_topbar != 0;
        // The "http" prefix also matches https links.
        if (link.startsWith("http")) {
            BaseWebViewActivity.start(context, info.title, Utils.performUrl(link), showTitle, position, from);
        } else if (link.startsWith(WEB_SCHEME)) {
            BaseWebViewActivity.start(context, info.title, Utils.performUrl(link.substring(WEB_SCHEME.length())), showTitle, position, from);
        } else if (link.startsWith(LINK_SCHEME)) {
            String path = link.substring(LINK_SCHEME.length());
            if (TextUtils.equals("close", path)) {
                Activity activity = topActivity();
                if (activity != null) {
                    activity.finish();
                }
            } else if (TextUtils.equals("note_value", path)) {
                ARouterUtils.toPathWithId(ARouterUtils.PATH_NOTE_VALUE);
            } else if (path.contains("/")) {
                ARouterUtils.toPathWithId(path.startsWith("/") ? path : "/" + path);
            }
        }
    }

    /**
     * 真人认证的状态：未通过时打开认证链接
     */
    public static void performReal(RealStatusInfoDto dto) {
        // Same behaviour as performSelf(dto): status 1 only shows the verified tip, anything else
        // opens dto.link.
        performStatusLink(dto);
    }

    /**
     * 实名认证的状态：未通过时打开认证链接
     */
    public static void performSelf(RealStatusInfoDto dto) {
        performStatusLink(dto);
    }

    /**
     * 实名认证，链接为空时打开 path 路由页面，type 随页面传过去
     */
    public static void performSelf(RealStatusInfoDto dto, String path, String type) {
        // Status 1 stops here. A non-empty link takes precedence over the route; a null dto or an
        // empty link goes to path with type as the "type" extra.
        if (dto != null && dto.status == 1) {
            ToastUtil.showToast("已认证");
            return;
        }
        if (dto != null && !TextUtils.isEmpty(dto.link)) {
            performStatusLink(dto);
        } else {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path).withString("type", type).navigation();
        }
    }

    private static void performStatusLink(RealStatusInfoDto dto) {
        if (dto == null) {
            return;
        }
        // A null dto does nothing; status 1 only shows the verified tip.
        if (dto.status == 1) {
            ToastUtil.showToast("已认证");
            return;
        }
        Activity activity = topActivity();
        // The Application context is the fallback when no Activity is in front. The MineInfo
        // carries only the link, so there is no title and no option, and the title bar stays
        // shown.
        performLink(activity != null ? activity : BaseApplication.getInstance(), new ConfigInfo.MineInfo(dto.link));
    }

    /**
     * 下单结果转成微信支付请求
     */
    public static PayReq performWxReq(WxPayResultInfo info) {
        // Copies the order fields one to one into the SDK request; info must be non-null.
        PayReq req = new PayReq();
        req.appId = info.appid;
        req.partnerId = info.partnerid;
        req.prepayId = info.prepayid;
        req.packageValue = info.packageValue;
        req.nonceStr = info.noncestr;
        req.timeStamp = info.timestamp;
        req.sign = info.sign;
        return req;
    }

    /**
     * 用支付宝打开下单返回的支付链接
     */
    public static void startIntentToAliPay(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The installed check comes first, so a missing app gives a tip instead of an intent that
        // nothing handles.
        if (!AppUtils.isAliPayInstalled(context)) {
            ToastUtil.showToast(context, "手机未安装支付宝");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an Activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, otherwise
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 服务端下发的弹窗：标题、内容、左右按钮；右按钮打开 event 链接，按钮 is_finish 时关闭当前页
     */
    public static void showCustomPop(ChatMsg.Alert alert) {
        Activity activity = topActivity();
        // A finishing Activity is skipped so the window is never attached to a screen that is
        // going away.
        if (alert == null || activity == null || activity.isFinishing()) {
            return;
        }
        CustomPopWindow popWindow = new CustomPopWindow(activity);
        popWindow.setTitle(alert.title);
        popWindow.setContent(alert.des);
        // With no left button the cancel button is hidden, so the pop has only the sure button.
        if (alert.left_button != null) {
            popWindow.setCancelText(alert.left_button.msg);
        } else {
            popWindow.hideCancelButton();
        }
        if (alert.right_button != null) {
            popWindow.setSureText(alert.right_button.msg);
        }
        // The callbacks keep the Activity captured when the pop was built. onSure opens the link
        // from that Activity first and only then finishes it, when is_finish is set.
        popWindow.setListener(new CustomPopWindow.ConfirmCallback() {
            @Override
            public void onCancel() {
                if (alert.left_button != null && alert.left_button.is_finish) {
                    activity.finish();
                }
            }

            @Override
            public void onSure() {
                if (alert.right_button != null) {
                    performLink(activity, new ConfigInfo.MineInfo(alert.right_button.event));
                    if (alert.right_button.is_finish) {
                        activity.finish();
                    }
                }
            }
        });
        // is_outside_enable decides whether a touch outside the pop dismisses it.
        popWindow.setOutSideDismiss(alert.is_outside_enable);
        popWindow.showPopupWindow();
    }

    /**
     * 名字，VIP 用粉色（两个标记任一为 VIP 即粉色）
     */
    public static void setUserName(View view, String name, boolean isVip) {
        setUserName(view, name, isVip, false);
    }

    public static void setUserName(View view, String name, boolean isVip, boolean isVipNew) {
        // Views that are not TextViews are ignored without error.
        if (!(view instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) view;
        textView.setText(name);
        // Either flag being true gives the VIP colour.
        textView.setTextColor(isVip || isVipNew ? Color.parseColor("#F6508D") : Color.parseColor("#333333"));
    }

    /**
     * 性别与年龄：男蓝女粉，文字为年龄
     */
    public static void setSexAndAge(Context context, int sex, String age, View view) {
        // sex 1 gives the blue background and every other value the pink one; view must be
        // non-null. A null or empty age gives empty text.
        view.setBackgroundColor(sex == 1 ? Color.parseColor("#4DA1FF") : Color.parseColor("#FF6FA2"));
        if (view instanceof TextView) {
            ((TextView) view).setText(TextUtils.isEmpty(age) ? "" : age);
        }
    }

    /**
     * 云信资料扩展里 is_vip 为 1 时名字用粉色并显示会员头像框
     */
    public static void setVipInfo(NimUserInfo userInfo, String contactId, TextView nameView, AvatarVipFrameView avatarView) {
        boolean vip = false;
        // vip stays false when there is no extension or when it does not parse to an object.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getExtension())) {
            JSONObject extension = JsonUtil.parseObject(userInfo.getExtension());
            vip = extension != null && extension.getIntValue("is_vip") == 1;
        }
        nameView.setTextColor(vip ? Color.parseColor("#F6508D") : Color.parseColor("#333333"));
        // An empty frame name for non-VIP users clears any frame the reused view may have shown
        // before.
        avatarView.setBgFrame(vip ? app.common.config.AppConfig.vipFrameName : "");
    }

    /**
     * 我的页面的入口列表（去掉 is_remove 的项）
     */
    public static List<ConfigInfo.MineInfo> addMineInfo(List<ConfigInfo.MineInfo> list) {
        // Always returns a new list, never null, and leaves the input untouched; null entries and
        // those with is_remove 1 are dropped.
        List<ConfigInfo.MineInfo> result = new ArrayList<>();
        if (list != null) {
            for (ConfigInfo.MineInfo info : list) {
                if (info != null && info.is_remove != 1) {
                    result.add(info);
                }
            }
        }
        return result;
    }

    /**
     * 男用户回复后取消该会话的置顶（isTop 为 false），或置顶
     */
    public static void checkTop(String fromAccount, String sessionId, boolean isTop) {
        // The key has the form "p2p|" plus sessionId; adding a key that is already there or
        // removing one that is absent changes nothing.
        String key = "p2p|" + sessionId;
        if (isTop) {
            StickTopCache.stickTopSet.add(key);
        } else {
            StickTopCache.stickTopSet.remove(key);
        }
    }

    /**
     * 家族中 @ 我的条数（MMKV 的 用户id + "_ait_num"），有时显示
     */
    public static void isShowAitNum(long userId, FrameLayout layout, TextView numText, TextView labelText) {
        // Example: userId 42 reads "42_ait_num"; a missing value reads 0, and then the layout and
        // label are hidden, though numText still gets "0".
        int num = MMKVUtils.getInstance().decodeInt(userId + "_ait_num", 0);
        layout.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        numText.setText(String.valueOf(num));
        labelText.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 动态通知的未读数（blog_notice），有时显示在 badge 上
     */
    public static boolean isShowTrendNum(TextView badge) {
        return showNoticeNum("blog_notice", badge);
    }

    /**
     * 心愿通知的未读数（wish_notice），有时显示在 badge 上
     */
    public static boolean isShowWishNum(TextView badge) {
        return showNoticeNum("wish_notice", badge);
    }

    private static boolean showNoticeNum(String key, TextView badge) {
        String num = SPUtils.getString(key);
        // An empty value or "0" returns false and leaves the badge untouched; callers use the
        // return value to decide visibility.
        if (TextUtils.isEmpty(num) || TextUtils.equals("0", num)) {
            return false;
        }
        badge.setText(num);
        return true;
    }

    /**
     * 播放 lottie 动画文件（礼物的动画地址，或 assets 中的文件名），repeat 为重复次数；读不了的文件只打印出来
     */
    public static void playJsonAnimation(LottieAnimationView view, Object fileName, int repeat) {
        if (view == null || fileName == null) {
            return;
        }
        // The view is made visible before loading, so it shows even if the animation then fails to
        // load.
        view.setVisibility(View.VISIBLE);
        // Replacing the failure listener means a load error is only printed.
        view.setFailureListener(Throwable::printStackTrace);
        // Any value whose text starts with "http" loads from the network; any other value is
        // treated as an asset file name.
        if (String.valueOf(fileName).startsWith("http")) {
            view.setAnimationFromUrl(String.valueOf(fileName));
        } else {
            view.setAnimation(String.valueOf(fileName));
        }
        // The repeat count is repetitions after the first play: 0 plays once, 2 plays three times.
        view.setRepeatCount(repeat);
        view.playAnimation();
    }

    /**
     * 扩大点击区域（像素）
     */
    public static void expandClickView(CheckBox view, int top, int bottom, int left, int right) {
        // The parent must be a View. Setting the delegate replaces any earlier one, so only one
        // expanded child per parent takes effect.
        View parent = (View) view.getParent();
        // Posted so the hit rect is read after layout; before layout it would be empty. Example:
        // top 10 moves the rect's top edge up 10 pixels.
        parent.post(() -> {
            Rect rect = new Rect();
            view.getHitRect(rect);
            rect.top -= top;
            rect.bottom += bottom;
            rect.left -= left;
            rect.right += right;
            parent.setTouchDelegate(new TouchDelegate(rect, view));
        });
    }

    /**
     * 相对路径前面加的地址：用户域名
     */
    public static String getHttpUrlHead() {
        return com.melverix.common.http.RetrofitManager.hostUrl(app.common.config.AppConfig.userHost);
    }

    /**
     * 通知栏小图标：应用图标
     */
    public static int getLauncher() {
        // Resource id of the application icon, taken from its ApplicationInfo.
        return BaseApplication.getInstance().getApplicationInfo().icon;
    }

    /**
     * 通知栏显示的消息文字：文本消息为内容，自定义消息为 ChatMsg 的提示
     */
    public static String getMessage(IMMessage message) {
        // A null message gives empty text; a message with non-empty content shows that content;
        // any other message shows the fixed generic text.
        if (message == null) {
            return "";
        }
        if (!TextUtils.isEmpty(message.getContent())) {
            return message.getContent();
        }
        return "你收到一条新消息";
    }
}
