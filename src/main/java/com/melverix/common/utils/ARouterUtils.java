/*
 * Central navigation helpers: each method builds an ARouter request for a route path, attaches
 * extras under the key names the target page reads, and navigates. Chat pages are the exception
 * and go through startSession with an explicit Intent by class name. Changing an extra key or
 * route string here only works if the target activity is changed the same way, because the strings
 * are the only link between caller and page.
 */
package com.melverix.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.base.AppManager;
import com.melverix.common.base.BaseApplication;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 页面跳转：有 @Route 的页面走 ARouter 路径，聊天页按类名打开
 */
public class ARouterUtils {

    public static final String PATH_MAIN = "/main/MainActivity";
    public static final String PATH_LOGIN = "/mine/loginActivity";
    public static final String PATH_VIP = "/mine/VipActivity";
    public static final String PATH_FIND_TEEN = "/mine/FindTeenActivity";
    public static final String PATH_FIND_TEEN_PWD = "/mine/FindTeenPwdActivity";
    public static final String PATH_FIND_TEEN_CONFIRM = "/mine/FindTeenConfirmActivity";
    public static final String PATH_REAL_AUTHENTICATION = "/mine/RealAuthenticationActivityNew";
    public static final String PATH_USER_PIC_BROWSER = "/home/UserPicBrowserActivity";
    public static final String PATH_CALL = "/chat/VideoCallActivity";
    public static final String PATH_NOTICE = "/chat/ActivityNoticeActivity";
    public static final String PATH_WISH = "/trend/WishActivity";
    public static final String PATH_TREND = "/trend/MineTrendActivity";
    public static final String PATH_MINE_DETAIL = "/mine/MineDetailActivity";
    public static final String PATH_RECHARGE = "/mine/RechargeActivity";
    public static final String PATH_INTEGRAL_DETAILED = "/mine/IntegralDetailedActivity";
    public static final String PATH_DRESS_UP = "/mine/DressUpActivity";
    public static final String PATH_NOTE_VALUE = "/mine/NoteValueShopActivity";
    public static final String PATH_REPORT = "/mine/ReportActivity";
    public static final String PATH_MARK_NAME = "/chat/EditNameActivity";
    public static final String PATH_REAL_CAMERA = "/mine/RealCameraActivity";
    public static final String PATH_USER_SHARE_LIST = "/mine/UserShareListActivity";
    public static final String PATH_FAMILY_DETAIL = "/chat/FamilyDetailActivity";
    public static final String PATH_FAMILY_MEMBER = "/chat/FamilyMemberActivity";
    public static final String PATH_FAMILY_AIT_MEMBER = "/chat/FamilyAitMemberActivity";
    public static final String PATH_ROOM_MEMBER = "/chat/RoomMemberActivity";
    public static final String PATH_GROUP_COUPLE = "/chat/GroupCoupleActivity";
    public static final String PATH_TEAM_CALL = "/chat/TeamCallActivity";
    public static final String PATH_PARTY_ROOM = "/party/PartyRoomActivity";

    /**
     * Fully qualified class names, because these chat activities are started by explicit Intent
     * rather than by route.
     */
    public static final String P2P_MESSAGE_ACTIVITY = "com.melverix.chat.uikit.P2PMessageActivity";
    public static final String TEAM_MESSAGE_ACTIVITY = "com.melverix.chat.uikit.TeamMessageActivity";

    /**
     * 按路由路径打开页面，例 "/main/MainActivity"
     */
    public static void toPathWithId(String path) {
        // No Activity is passed, so the opened page cannot return a result to the caller.
        ARouter.getInstance().build(path).navigation();
    }

    public static void toMainActivity() {
        toPathWithId(PATH_MAIN);
    }

    /**
     * 用户主页
     */
    public static void toMineDetailActivity(String userId) {
        // The user id is sent as a String under "userId"; toUserPicBrowserActivity sends its id as
        // a long under a different key.
        ARouter.getInstance().build(PATH_MINE_DETAIL).withString("userId", userId).navigation();
    }

    public static void toLoginActivity(String from) {
        ARouter.getInstance().build(PATH_LOGIN).withString("from", from).navigation();
    }

    /**
     * 登录页，带上启动时收到的透传消息（登录页展示其中的弹窗）
     */
    public static void toLoginActivity(String from, ChatMsg.JumpMessage jumpMessage) {
        // withSerializable requires JumpMessage to be Serializable so it can travel in the Intent
        // bundle.
        ARouter.getInstance().build(PATH_LOGIN).withString("from", from).withSerializable("jumpMessage", jumpMessage).navigation();
    }

    public static void toVipActivity() {
        toPathWithId(PATH_VIP);
    }

    /**
     * VIP 装扮页，先打开 id 对应的装扮分类
     */
    public static void toVipDressUp(int id, boolean dressUp) {
        // Sends both the category id and a flag under "extra_id" and "extra_dress_up".
        ARouter.getInstance().build(PATH_DRESS_UP).withInt("extra_id", id).withBoolean("extra_dress_up", dressUp).navigation();
    }

    public static void toFindTeenActivity() {
        toPathWithId(PATH_FIND_TEEN);
    }

    public static void toFindTeenPwdActivity() {
        toPathWithId(PATH_FIND_TEEN_PWD);
    }

    public static void toFindTeenConfirmActivity() {
        toPathWithId(PATH_FIND_TEEN_CONFIRM);
    }

    /**
     * 再次输入青少年模式密码（设置密码页的第二遍），pwd 为第一次输入的密码
     */
    public static void toFindTeenPwdConfirmActivity(String pwd) {
        // Uses the same route as toFindTeenPwdActivity; the only difference is the added "pwd"
        // extra.
        ARouter.getInstance().build(PATH_FIND_TEEN_PWD).withString("pwd", pwd).navigation();
    }

    /**
     * 实名认证，path 为拍摄的照片
     */
    public static void toRealAuthentication(int type, String path, Activity activity) {
        // navigation(activity) starts the page from the given Activity rather than from ARouter's
        // own context.
        ARouter.getInstance().build(PATH_REAL_AUTHENTICATION).withInt("type", type).withString("extra_path", path).navigation(activity);
    }

    public static void toRealCamera(Activity activity, int requestCode) {
        // With a request code, ARouter starts the page for a result, which comes back in the
        // activity's onActivityResult with the same requestCode.
        ARouter.getInstance().build(PATH_REAL_CAMERA).navigation(activity, requestCode);
    }

    /**
     * 用户的相册，从第 index 张开始
     */
    public static void toUserPicBrowserActivity(long userId, int index, String firstIcon, boolean isBoy) {
        // Four extras; the id is put as a long, so the target must read it as a long.
        ARouter.getInstance().build(PATH_USER_PIC_BROWSER)
                .withLong("extra_uid", userId)
                .withInt("extra_index", index)
                .withString("extra_first_icon", firstIcon)
                .withBoolean("extra_isboy_icon", isBoy)
                .navigation();
    }

    public static void toNoticeActivity(String chatUser) {
        ARouter.getInstance().build(PATH_NOTICE).withString("chat_user", chatUser).navigation();
    }

    public static void toTrendActivity(String userId, String title) {
        ARouter.getInstance().build(PATH_TREND).withString("userId", userId).withString("title", title).navigation();
    }

    public static void toRechargeActivity() {
        // The no-argument form always sends from as "" and pay_type as 0, unlike the coin
        // overload, which sends neither.
        toRechargeActivity("", 0);
    }

    /**
     * coin 为当前余额
     */
    public static void toRechargeActivity(String coin) {
        // Sends only "coin"; from and pay_type are absent, not defaulted.
        ARouter.getInstance().build(PATH_RECHARGE).withString("coin", coin).navigation();
    }

    /**
     * payType 为支付场景（见 Utils.getPayTypeFrom）
     */
    public static void toRechargeActivity(String from, int payType) {
        ARouter.getInstance().build(PATH_RECHARGE).withString("from", from).withInt("pay_type", payType).navigation();
    }

    /**
     * 收支明细，type 区分积分、魔力币、聊天卡
     */
    public static void toIntegralDetailedActivity(int type) {
        ARouter.getInstance().build(PATH_INTEGRAL_DETAILED).withInt("type", type).navigation();
    }

    public static void toReportActivity(int blogId, long reportId, int reportType) {
        // Three typed extras; blogId is an int but reportId is a long, and the target must read
        // them with matching types.
        ARouter.getInstance().build(PATH_REPORT).withInt("blog_id", blogId).withLong("report_id", reportId).withInt("report_type", reportType).navigation();
    }

    public static void toMarkName(String userId, String markName) {
        ARouter.getInstance().build(PATH_MARK_NAME).withString("userId", userId).withString("name", markName).navigation();
    }

    public static void toUserShareList(String type) {
        ARouter.getInstance().build(PATH_USER_SHARE_LIST).withString("type", type).navigation();
    }

    public static void toFamilyDetail(int familyId, int from) {
        // The from value is passed through unchanged.
        ARouter.getInstance().build(PATH_FAMILY_DETAIL).withInt("family_id", familyId).withInt("from", from).navigation();
    }

    public static void toFamilyDetail(int familyId, String teamId, int from) {
        // Same route as the two-argument form, plus "team_id".
        ARouter.getInstance().build(PATH_FAMILY_DETAIL).withInt("family_id", familyId).withString("team_id", teamId).withInt("from", from).navigation();
    }

    public static void toFamilyMember(int familyId) {
        ARouter.getInstance().build(PATH_FAMILY_MEMBER).withInt("family_id", familyId).navigation();
    }

    public static void toFamilyAitMember(Activity activity, String teamId) {
        // Started from the caller's Activity, with no request code.
        ARouter.getInstance().build(PATH_FAMILY_AIT_MEMBER).withString("team_id", teamId).navigation(activity);
    }

    /**
     * 房间成员，type 区分选人送礼、@ 成员、查看成员
     */
    public static void toRoomMember(Activity activity, String roomId, int type) {
        // A single route serves all member-list uses, and the int type picks the mode.
        ARouter.getInstance().build(PATH_ROOM_MEMBER).withString("room_id", roomId).withInt("type", type).navigation(activity);
    }

    public static void toGroupCouple(Activity activity, String teamId) {
        ARouter.getInstance().build(PATH_GROUP_COUPLE).withString("team_id", teamId).navigation(activity);
    }

    public static void toTeamCallActivity(String tid) {
        ARouter.getInstance().build(PATH_TEAM_CALL).withString("tid", tid).navigation();
    }

    /**
     * 进入派对房间
     */
    public static void joinRoom(String roomId, String partyRoomId) {
        // Sends the two room ids as separate strings.
        ARouter.getInstance().build(PATH_PARTY_ROOM).withString("room_id", roomId).withString("party_room_id", partyRoomId).navigation();
    }

    /**
     * 私聊页，anchor 为要定位到的消息
     */
    public static void toChatP2PActivity(String account, SessionCustomization customization, IMMessage anchor) {
        // Shares startSession with the team chat, so both pages read the same extra keys.
        startSession(P2P_MESSAGE_ACTIVITY, account, customization, anchor);
    }

    /**
     * 群聊（家族）页
     */
    public static void toChatTeamActivity(String teamId, SessionCustomization customization, IMMessage anchor) {
        startSession(TEAM_MESSAGE_ACTIVITY, teamId, customization, anchor);
    }

    /**
     * Starts a chat activity by explicit Intent with extras "account", "customization" and, when
     * given, "anchor". It prefers the activity currently on top, as reported by AppManager, and
     * falls back to the application context when none is tracked.
     */
    private static void startSession(String activity, String account, SessionCustomization customization, IMMessage anchor) {
        Context context = AppManager.getAppManager().currentActivity();
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        Intent intent = new Intent();
        // setClassName(Context, String) takes the package from context, so the class must belong
        // to this app.
        intent.setClassName(context, activity);
        intent.putExtra("account", account);
        intent.putExtra("customization", customization);
        // Leaving out a null anchor means the target sees no "anchor" extra at all, rather than a
        // null value.
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        // Android refuses startActivity from a non-Activity context unless NEW_TASK is set, so the
        // flag is added only on the application-context fallback.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 接听收到的通话邀请
     */
    public static void toCallActivity(InvitedEvent event, int callType, String matchType, String callId, boolean isMatch, boolean closeFace) {
        // call_dir 1 marks an incoming call answered from the signalling InvitedEvent.
        ARouter.getInstance().build(PATH_CALL)
                .withSerializable("call_in_event", event)
                .withInt("call_dir", 1)
                .withInt("call_type", callType)
                .withString("call_match_type", matchType)
                .withString("call_id", callId)
                .withBoolean("call_is_match", isMatch)
                .withBoolean("close_face", closeFace)
                .navigation();
    }

    /**
     * 对方 fromId 已接通的通话
     */
    public static void toCallActivity(String fromId, int callType, String matchType, String callId, boolean isMatch, boolean closeFace) {
        // Also call_dir 1, but the peer is identified by "from_id" instead of an event object.
        ARouter.getInstance().build(PATH_CALL)
                .withString("from_id", fromId)
                .withInt("call_dir", 1)
                .withInt("call_type", callType)
                .withString("call_match_type", matchType)
                .withString("call_id", callId)
                .withBoolean("call_is_match", isMatch)
                .withBoolean("close_face", closeFace)
                .navigation();
    }

    /**
     * 呼叫 user
     */
    public static void toCallActivity(UserInfo user, int callType, String matchType, String callId, int userOnline, boolean isMatch, boolean closeFace) {
        // call_dir 0 marks an outgoing call. The callee is sent as a Parcelable under
        // "call_out_user", and only this overload sends the online state.
        ARouter.getInstance().build(PATH_CALL)
                .withParcelable("call_out_user", user)
                .withInt("call_dir", 0)
                .withInt("call_type", callType)
                .withString("call_match_type", matchType)
                .withString("call_id", callId)
                .withInt("call_user_is_on_line", userOnline)
                .withBoolean("call_is_match", isMatch)
                .withBoolean("close_face", closeFace)
                .navigation();
    }
}
