/*
 * Shows a short-lived popup at the top of the foremost activity when a chat message arrives,
 * unless a screen, count limit or time limit suppresses it. showForMessage filters the message,
 * builds preview text and throttles each session to one popup per 30 seconds through the shared
 * lastShowTimes map, then posts showNotify, which constructs and shows the popup. The constructor
 * fills in the title, text and avatar, subscribes to user-info changes if the avatar cannot load
 * yet, schedules a 5-second auto-dismiss and increments the static instanceCount; onDismissed
 * reverses each of these steps. Touch handling lets the user drag the popup upward to dismiss it
 * or tap it to open the chat.
 */
package com.melverix.chat.widget.pop;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melverix.chat.R;
import com.melverix.chat.mvp.ui.activity.VideoCallActivity;
import com.melverix.chat.uikit.BaseMessageActivity;
import com.melverix.common.base.PublicPopWindow;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.MyLifeHelper;
import com.melverix.common.utils.Utils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//  消息界面的消息推送弹框

public class MessageNotifyPop extends PublicPopWindow implements View.OnTouchListener {

    /**
     * Kept so dismissTask can check isFinishing on the host activity and loadAvatar can pass it to
     * GlideUtils.
     */
    public Activity activity;
    //  是否监听UserInfo变化的通知
    public boolean observeEnabled = true;
    /**
     * Obtained through ARouter in the constructor; supplies the current user for click gating and
     * the placeholder avatar, and the CDN config for the avatar URL.
     */
    public UserProviderService userProvider;

    /**
     * Callback behind userInfoObserver; ignores updates for other accounts and only retries the
     * avatar load when this popup's sessionId changed.
     */
    private void onUserInfoChanged(List<String> accounts) {
        if (!accounts.contains(sessionId)) {
            return;
        }
        loadAvatar();
    }

    /**
     * Runs on every kind of dismissal, whether timeout, swipe or click. It calls registerObserver
     * with false, the counterpart of the constructor's registration. It cancels the pending
     * dismissTask and frees a slot under showForMessage's cap of 5. Removing this session's
     * lastShowTimes entry lets the next message from the same session pop up at once instead of
     * waiting out the 30 seconds.
     */
    private void onDismissed() {
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, false);
        instanceCount--;
        handler.removeCallbacks(dismissTask);
        lastShowTimes.remove(sessionId);
    }

    /**
     * Tapping does nothing while hasPerformAccost holds for the current user; otherwise it opens
     * the P2P chat for sessionId, if one is set, and closes the popup.
     */
    private void onContentClick(View view) {

        if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) {
            return;
        }
        if (!TextUtils.isEmpty(sessionId)) {
            ARouterUtils.toChatP2PActivity(sessionId, NimUIKit.getCommonP2PSessionCustomization(), null);
        }
        dismiss();
    }

    /**
     * Raw screen coordinates and the starting top margin, recorded on ACTION_DOWN and used by the
     * later MOVE and UP events.
     */
    public float touchDownX;
    public float touchDownY;
    public float startTopMargin;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        // The cast assumes rootLayout sits inside a FrameLayout.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
        float x = motionEvent.getRawX();
        float y = motionEvent.getRawY();
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = x;
                touchDownY = y;
                startTopMargin = lp.topMargin;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only upward drags of more than 5px move the popup. For example, a touch down at
                // y=200 with topMargin 30 that moves to y=150 gives moved=-50 and topMargin -20.
                // Downward drags leave it in place.
                if (y < touchDownY - 5) {
                    float moved = y - touchDownY;
                    lp.topMargin = (int) (startTopMargin + moved);
                    rootLayout.setLayoutParams(lp);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release within 10px of the down point on both axes counts as a tap and reaches
                // onContentClick through performClick. Any larger movement, horizontal swipes
                // included, dismisses the popup.
                if (Math.abs(x - touchDownX) < 10
                        && Math.abs(y - touchDownY) < 10) {
                    view.performClick();
                } else {
                    dismiss();
                }
                break;
        }
        // Returning true consumes the event here, so the click listener is reached only through
        // the performClick call above.
        return true;
    }

    /**
     * 用户信息变更通知回调
     */
    public final UserInfoObserver userInfoObserver = this::onUserInfoChanged;

    public ImageView headImage;
    public ViewGroup rootLayout;
    public String sessionId;
    /**
     * Number of popups constructed but not yet dismissed; showForMessage refuses to create more
     * once it reaches 5.
     */
    public static int instanceCount = 0;

    /**
     * Static accessor that dismissTask uses to reach the host activity.
     */
    public static Activity getActivity(MessageNotifyPop messageNotifyPop){
        return messageNotifyPop.activity;
    }

    public MessageNotifyPop(Activity activity, IMMessage message, String notifyText) {
        super(activity, R.layout.pop_message_notify);
        this.activity = activity;
        setFocusable(false);
        setAnimTop();
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);

        rootLayout = findViewById(R.id.layoutGround);
        headImage = findViewById(R.id.imgHead);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tvContent);
        String title = message.getFromNick();
        // Empty notifyText falls back to the message content, and then to a generic new-message
        // string. This is how a null preview from showForMessage still shows text.
        if (TextUtils.isEmpty(notifyText)) {
            if (TextUtils.isEmpty(message.getContent())) {
                notifyText = "你收到一条新的消息";
            } else {
                notifyText = message.getContent();
            }
        }
        this.sessionId = message.getSessionId();
        // Placeholder image chosen from the current user's isBoy flag, shown until loadAvatar
        // replaces it.
        if (userProvider.getUserInfo() != null) {
            headImage.setImageResource(
                    userProvider.getUserInfo()
                            .isBoy() ? R.mipmap.icon_rect_default_girl : R.mipmap.icon_rect_default_boy);
        }
        // If the sender's info or the CDN config is not available yet, the observer retries
        // loadAvatar when user info changes.
        if (!loadAvatar()) {
            // 监听UserInfo变化的通知
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, observeEnabled);
        }
        tvTitle.setText(title);
        tvContent.setText(notifyText);
        // Auto-dismiss after 5000 ms; onDismissed cancels it if the popup closes earlier.
        handler.postDelayed(dismissTask, 5000);
        // 点击消息事件
        rootLayout.setOnClickListener(view -> onContentClick(view));
        rootLayout.setOnTouchListener(this);
        setOnDismissListener(() -> onDismissed());
        // The increment is synchronized on the class.
        synchronized (MessageNotifyPop.class) {
            instanceCount++;
        }
    }

    /**
     * Bound to the main looper so dismissTask runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            // Skips the dismiss if the activity is finishing or the popup is already closed.
            if (!getActivity(MessageNotifyPop.this).isFinishing() && isShowing()) {
                dismiss();
            }
        }
    };

    /**
     * Anchors the popup at the top of the given view, 30dp down.
     */
    public static void showNotify(Activity activity, IMMessage message, String notifyText, View view) {
        new com.melverix.chat.widget.pop.MessageNotifyPop(activity, message, notifyText)
                .showAtLocation(view, Gravity.TOP, 0, Utils.dp2px(activity, 30));
    }

    /**
     * Checks run in order and each one can silently drop the message: no top activity, null
     * message, 5 popups already open, a chat or call screen in front, a finishing activity, or the
     * main screen on tab 3.
     */
    public static void showForMessage(IMMessage message) {
        Activity topActivity = MyLifeHelper.getInstance().getTopActivity();

        //  是否可以通知的
        if (topActivity == null) {
            return;
        }

        if (message == null) {
            return;
        }

        if (instanceCount >= 5) {
            return;
        }

        if (topActivity instanceof BaseMessageActivity) {
            // 消息界面不通知
            return;
        }

        if (topActivity instanceof VideoCallActivity) {
            // 通话界面不通知
            return;
        }

        if (topActivity.isFinishing()) {
            return;
        }

        // Matched by simple class name, so any activity named MainActivity qualifies.
        if (topActivity.getClass().getSimpleName().equals("MainActivity") && CommonUtil.curMainTab == 3) {
            //在消息列表不做弹窗
            return;
        }

        // Built-in types get a fixed label or their text. Custom messages leave content null until
        // they are parsed below. Other types return without a popup.
        String content = null;
        try {
            switch (message.getMsgType()) {
                case custom:
                    break;
                case text:
                    content = message.getContent();
                    break;
                case avchat:
                    content = "[音视频通话]";
                    break;
                case video:
                    content = "[视频]";
                    break;
                case image:
                    content = "[图片]";
                    break;
                case audio:
                    content = "[语音]";
                    break;
                default:
                    return;
            }
            // Only custom commands call, accost and gift are shown, using the "msg" field of their
            // JSON content. A gift whose gift_info has a name, such as "Rose", becomes
            // "收到礼物[Rose]". A JSON failure leaves content unset, so the constructor's fallback
            // text applies.
            if (message.getMsgType() == MsgTypeEnum.custom) {
                ChatMsg msg = ChatMsgUtil.parseMessage(message);
                switch (msg.cmd_type) {
                    case "call":    //  电话
                    case "accost":   //  打招呼
                    case "gift":     //  礼物
                        try {
                            JSONObject j = JSON.parseObject(msg.content);
                            content = j.getString("msg");
                            if (TextUtils.equals(msg.cmd_type, "gift")
                                    && j.getJSONObject("gift_info") != null) {
                                //  礼物有些特殊 消息自带一个礼物信息
                                JSONObject jGift = j.getJSONObject("gift_info");
                                if (jGift != null
                                        && jGift.get("name") != null) {
                                    content = "收到礼物[" + jGift.get("name") + "]";
                                }
                            }
                        } catch (Exception exception) {
                            //  消息弹窗 这块不需要报错
                        }
                        break;
                    default:
                        return;
                }
            }
        } catch (Exception exception) {
            // Any failure while classifying or parsing the message is logged and the popup is
            // skipped.
            Log.e("uiLife", "show: ", exception);
            return;
        }

        //   在30秒之内不弹同一个好友的消息
        String sessionId = message.getSessionId();
        Long lastShow = lastShowTimes.get(sessionId);
        long currentTimeMillis = System.currentTimeMillis();
        // Throttle window: if the session last showed at t=100000 ms, a message at t=120000 is
        // dropped because 130000 > 120000, while one at t=131000 is shown.
        if (lastShow != null && lastShow + 1000 * 30 > currentTimeMillis) {
            return;
        }
        lastShowTimes.remove(sessionId);
        // The timestamp is recorded before the popup is actually shown, so a second message in the
        // same window is throttled even while the posted show is still pending.
        lastShowTimes.put(sessionId, currentTimeMillis);
        View topView = topActivity.getWindow().getDecorView();
        if (topView != null) {
            String finalContent = content;
            // Posting to the decor view defers the show until the view's queue runs it on the UI
            // thread. The content is copied into an effectively final local for the lambda.
            topView.post(() -> showNotify(topActivity, message, finalContent, topView));
        }
    }

    /**
     * Accepts only P2P messages of the six types that showForMessage handles.
     */
    public static boolean isNotifiable(IMMessage message, String sessionId) {
        if (message != null && message.getSessionType() == SessionTypeEnum.P2P) {
            if (message.getMsgType() == MsgTypeEnum.custom
                    || message.getMsgType() == MsgTypeEnum.text
                    || message.getMsgType() == MsgTypeEnum.avchat
                    || message.getMsgType() == MsgTypeEnum.video
                    || message.getMsgType() == MsgTypeEnum.image
                    || message.getMsgType() == MsgTypeEnum.audio
            ) {
                //  是否是自己发的消息
                if (TextUtils.equals(message.getFromAccount(), sessionId)) {
                    return false;
                }

                //  是否是系统消息
                if (TextUtils.equals(message.getSessionId(), "1")
                        || TextUtils.equals(message.getSessionId(), "2")) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * 上次显示时间记录
     */
    public static final Map<String, Long> lastShowTimes = new HashMap<>();

    /**
     * Returns true only after building the URL from cdn_scheme, cdn.user and the avatar path and
     * starting a Glide load. A false result makes the constructor subscribe to user-info changes.
     */
    public final boolean loadAvatar() {

        if (NimUIKit.getUserInfoProvider() == null
                || TextUtils.isEmpty(sessionId)
                || headImage == null) {
            return false;
        }

        UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(sessionId);
        if (info == null
                || TextUtils.isEmpty(info.getAvatar())
                || userProvider.getConfigInfo() == null
                || userProvider.getConfigInfo().api == null
                || userProvider.getConfigInfo().api.oss == null
                || userProvider.getConfigInfo().api.oss.cdn == null
        ) {
            return false;
        }
        String avatar = userProvider
                .getConfigInfo()
                .api.oss.cdn_scheme
                + userProvider.getConfigInfo().api.oss.cdn.user
                + info.getAvatar();
        GlideUtils.loadImage(activity, headImage, avatar);
        return true;
    }

}
