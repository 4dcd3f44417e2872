/*
 * Builds the data behind a chat-list screen. It reads recent P2P conversations from the SDK's
 * MsgService, filters them by the page type, and turns each one into a ContactInfo with a one-line
 * preview that is handed to the attached ContactListView. Server data (the intimacy_friend list
 * from ChatApi) is merged into each recent contact's extension map under self_attach,
 * intimacy_real and msg_fold, and shouldShow later reads those keys to decide visibility. SDK
 * queries run on a private HandlerThread through postToWorker, while network calls go through
 * addNet with applySchedulers. Local loading pages backwards from anchorContact; on refresh,
 * pinned and special-follow contacts are put at the front, and once per day old low-intimacy chats
 * are split off.
 */
package presenter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.melverix.chat.R;
import com.melverix.chat.model.ContactInfo;
import com.melverix.chat.model.dto.AppInitDto;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.RealTimeData;
import com.melverix.common.utils.TimeUtils;
import com.melverix.common.utils.log.KLog;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.common.util.Base64;
import com.netease.nim.uikit.common.util.JsonUtil;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nim.uikit.impl.cache.StickTopCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import chat.api.ChatApi;
import chat.view.ContactListView;

/**
 * 聊天列表页面管理
 */
public class ChatListPresenter extends BasePresenter<ContactListView> {
    /**
     * Background thread that runs SDK queries and extension writes; its looper is quit in
     * detachView.
     */
    public HandlerThread workThread;
    /**
     * Posts work onto workThread. It is set to null in detachView, so postToWorker does nothing
     * after the view goes away.
     */
    public Handler workHandler;
    /**
     * Current server page for type 1, starting at 1 on refresh. loadFromNet advances it before the
     * request and steps it back when a page comes back empty or fails, so the same page is
     * requested next time. Example: at 2, a load-more asks for page 3; if that page is empty,
     * pageIndex returns to 2.
     */
    public int pageIndex;
    /**
     * Sentinel preview meaning a message is not readable as text; the content builders treat an
     * exact match as a reason to scan older messages.
     */
    public final String customMsgTip = "[自定义消息]";
    /**
     * Sentinel preview for tip messages, handled the same way as customMsgTip when scanning for
     * readable text.
     */
    public final String reminderTip = "[提醒消息]";
    public final String emptyText="";
    public ChatApi userApi;
    public final UserProviderService userService;
    /**
     * Page filter read by shouldShow and reloadRecent. 0 applies gender-dependent rules, 1 loads
     * from the server and needs self_attach of at least 10, 2 needs self_attach above 0.2, and 3
     * shows only intimacy-matched chats. Any other value shows every contact that passes the
     * common checks.
     */
    public int type;

    /**
     * Each presenter gets its own worker thread, and the nanoTime suffix keeps thread names
     * distinct. The thread must be started before getLooper is called, since a HandlerThread only
     * has a looper once it runs.
     */
    public ChatListPresenter() {
        userApi = RetrofitManager.getInstance().createUserApi(ChatApi.class);
        userService = ARouter.getInstance().navigation(UserProviderService.class);
        workThread = new HandlerThread("ChatPP" + System.nanoTime());
        workThread.start();
        workHandler = new Handler(workThread.getLooper());

    }
    /**
     * Stops background work when the view leaves. Pending runnables are dropped first so none
     * starts later, then the looper quits safely, letting a task that is already running finish.
     * Nulling workHandler makes later postToWorker calls do nothing, and failures during teardown
     * are ignored.
     */
    @Override
    public void detachView() {
        super.detachView();
        try {
            if (workHandler != null) workHandler.removeCallbacksAndMessages(null);
        } catch (Exception ignored) {}
        try {
            if (workThread != null) workThread.getLooper().quitSafely();
        } catch (Exception ignored) {}
        workHandler = null;
    }


    /**
     * 加载初始化数据
     */
    public void loadInitialData(List<String> ids) {
        // Seeds the SDK's recent-contact table from the server's intimacy_friend list before the
        // first list load. Each path (empty list, seeded, or failed request) ends the same way:
        // with ids, queryRecentOnThread runs; without them, a refreshing reloadDeferred runs.
        loading = true;
        addNet(userApi.getAppInitByType("0")
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<AppInitDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<AppInitDto> result) {
                        // A detached view ends the flow here, so loading stays true and no list
                        // reload is started.
                        if (getView() == null) return;
                           final AppInitDto data = result.getData();
                            KLog.d("AppInitDto:" + data.intimacy_friend);
                            if (data.intimacy_friend == null || data.intimacy_friend.isEmpty()) {
                                // The per-user flag key is the user id followed by
                                // is_first_in_message; it is written on both success paths but not
                                // on failure.
                                MMKVUtils.getInstance().encode(userService.getUserId() + "is_first_in_message", Boolean.TRUE);
                                loading = false;
                                if (ids != null) {
                                    queryRecentOnThread(ids);
                                } else {
                                    reloadDeferred(true);
                                }
                                return;
                            }
                            // Seeding runs on the worker thread because it does one query and one
                            // update per friend against the SDK database.
                            postToWorker(() -> {
                                try {
                                    MsgService msgService = NIMClient.getService(MsgService.class);
                                    // Walks the list from last to first. Blacklisted accounts are
                                    // skipped, and a friend with no recent contact gets an empty
                                    // one stamped with the current time, so the friend appears in
                                    // later local queries.
                                    for (int i = data.intimacy_friend.size() - 1; i >= 0; i--) {
                                        final UserInfo f = data.intimacy_friend.get(i);
                                        final String accountId = String.valueOf(f.getUser_id());
                                        if (UserInfoHelper.isInBlackList(accountId)) {
                                            continue;
                                        }
                                        RecentContact rc = msgService.queryRecentContact(accountId, SessionTypeEnum.P2P);
                                        if (rc == null) {
                                            rc = msgService.createEmptyRecentContact(accountId, SessionTypeEnum.P2P, 0L, System.currentTimeMillis(), true);
                                        }
                                        // The server's intimacy is stored as a string under both
                                        // self_attach and intimacy_real, the form that shouldShow
                                        // and fillContactInfo parse back; msg_fold keeps the
                                        // server's int. This map replaces any extension the
                                        // contact had.
                                        Map<String, Object> ext = new HashMap<>();
                                        ext.put("self_attach", String.valueOf(f.intimacy));
                                        ext.put("intimacy_real", String.valueOf(f.intimacy));
                                        ext.put("msg_fold", f.msg_fold);
                                        rc.setExtension(ext);
                                        msgService.updateRecent(rc);
                                    }
                                }catch (Exception ignored) {
                                }finally {
                                    // This runs in finally so that an exception while seeding
                                    // still clears loading and triggers the list load; friends
                                    // written before the exception stay written.
                                    MMKVUtils.getInstance().encode(userService.getUserId() + "is_first_in_message", Boolean.TRUE);
                                    loading = false;
                                    if (ids != null) {
                                        queryRecentOnThread(ids);
                                    } else {
                                        reloadDeferred(true);
                                    }
                                }
                            });
                                                }
                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);
                        // On request failure no seeding happens and the first-entry flag is not
                        // written, but the list still loads from local data.
                        loading = false;
                        if (ids != null) {
                            queryRecentOnThread(ids);
                        } else {
                            reloadDeferred(true);
                        }
                    }
                })
        );
    }

    /**
     * 将 RecentContact 转换为 ContactInfo，并填充扩展字段。
     */
    public ContactInfo toContactInfo(RecentContact rc) {
        // Null in gives null out; otherwise a new ContactInfo is filled from the contact.
        if (rc == null) return null;
        final ContactInfo ci = new ContactInfo();
        return fillContactInfo(ci, rc);
    }

    /**
     * Copies the SDK fields onto ci, builds the preview text from the conversation's last stored
     * message, and parses the intimacy values from the extension. A null rc returns ci untouched,
     * and a null ci is replaced by a new one.
     */
    @NonNull
    public ContactInfo fillContactInfo(ContactInfo ci, RecentContact rc) {
        if (rc == null) return ci;
        if (ci == null) ci = new ContactInfo();
        ci.contactId = rc.getContactId();
        ci.fromAccount = rc.getFromAccount();
        ci.fromNick = rc.getFromNick();
        ci.sessionType = rc.getSessionType();
        ci.recentMessageId = rc.getRecentMessageId();
        ci.time = rc.getTime();
        ci.attachment = rc.getAttachment();
        ci.msgType = rc.getMsgType();
        ci.unreadCount = rc.getUnreadCount();
        ci.msgStatus = rc.getMsgStatus();
        ci.tag = rc.getTag();

        /**
         * 最后一条消息
         * 1、是自定义
         * 2、需要解析-》cmd_type  ->cmd
         */
        if (customMsgTip.equals(rc.getContent()) || reminderTip.equals(rc.getContent())) {
            //查询上一条

            if (TextUtils.isEmpty(ci.content)) {
                ci.content = rc.getContent();
            }


            // ci.content is primed with the SDK summary first because buildMessageContent falls
            // back to ci.getContent() when a heart-message body is null. The built text then
            // replaces it, and it can be empty when the conversation has no last message.
            ci.content = buildContentFromLastMessage(ci, String.valueOf(userService.getUserId()), rc.getContactId());

        } else {

            if (TextUtils.isEmpty(ci.content)) {
                ci.content = rc.getContent();
            }
            // Both branches end in buildContentFromLastMessage, which does its own scan past
            // custom and tip messages.
            ci.content = buildContentFromLastMessage(ci, String.valueOf(userService.getUserId()), rc.getContactId());
        }
        if (rc.getExtension() != null) {
            String self_attach = (String) rc.getExtension().get("self_attach");
            String intimacy_real = (String) rc.getExtension().get("intimacy_real");
            // Values of ten or more characters are ignored, and a parse failure keeps the earlier
            // float. Example: self_attach "12.5" sets intimacy_val to 12.5, while "abc" leaves it
            // as it was.
            if (self_attach != null && !TextUtils.isEmpty(self_attach) && self_attach.length() < 10) {
                try {
                    ci.intimacy_val = Float.parseFloat(self_attach);
                } catch (Exception e) {
                }
            }
            if (intimacy_real != null && !TextUtils.isEmpty(intimacy_real) && intimacy_real.length() < 10) {
                try {
                    ci.intimacy_real = Float.parseFloat(intimacy_real);
                } catch (Exception e) {
                }
            }

            // The map is assigned as getExtension returns it; this method makes no copy of it.
            ci.extension = rc.getExtension();
        } else {
            // A contact without an extension gets the default keys written back to the database,
            // and ci.extension holds that new map.
            ci.extension = ensureExtension(rc, true);
        }
        return ci;
    }

    @NonNull
    public ContactInfo fillContactInfoWithMessages(ContactInfo ci, RecentContact rc,Set<IMMessage> messages) {
        // Same filling as fillContactInfo, but the preview comes from the given messages, and the
        // last stored message is queried only when the set is null or empty. rc must be non-null
        // because its fields are read before any check.
        KLog.d("changeContactInfo:"+rc.getContactId()+"  messages:"+messages+"  content:"+rc.getContent() );
        if (ci == null) ci = new ContactInfo();
        ci.contactId = rc.getContactId();
        ci.fromAccount = rc.getFromAccount();
        ci.fromNick = rc.getFromNick();
        ci.sessionType = rc.getSessionType();
        ci.recentMessageId = rc.getRecentMessageId();
        ci.time = rc.getTime();
        ci.attachment = rc.getAttachment();
        ci.msgType = rc.getMsgType();
        ci.unreadCount = rc.getUnreadCount();
        ci.msgStatus = rc.getMsgStatus();
        ci.tag = rc.getTag();
        if (customMsgTip.equals(rc.getContent()) || reminderTip.equals(rc.getContent())) {
            //查询上一条

            if (TextUtils.isEmpty(ci.content)) {
                ci.content = rc.getContent();
            }
            // The messages arrive as a set, so they are tried in whatever order the set's iterator
            // gives.
            ci.content = buildContentFromMessages(ci, String.valueOf(userService.getUserId()), rc.getContactId(),messages);
        } else {

            if (TextUtils.isEmpty(ci.content)) {
                ci.content = rc.getContent();
            }
            ci.content = buildContentFromMessages(ci, String.valueOf(userService.getUserId()), rc.getContactId(),messages);
        }
        if (rc.getExtension() != null) {
            String self_attach = (String) rc.getExtension().get("self_attach");
            // Parsing follows the same rules as fillContactInfo: only strings under ten characters
            // are tried, and failures keep the old value.
            String intimacy_real = (String) rc.getExtension().get("intimacy_real");
            if (self_attach != null && !TextUtils.isEmpty(self_attach) && self_attach.length() < 10) {
                try {
                    ci.intimacy_val = Float.parseFloat(self_attach);
                } catch (Exception e) {
                }
            }
            if (intimacy_real != null && !TextUtils.isEmpty(intimacy_real) && intimacy_real.length() < 10) {
                try {
                    ci.intimacy_real = Float.parseFloat(intimacy_real);
                } catch (Exception e) {
                }
            }

            ci.extension = rc.getExtension();
        } else {
            ci.extension = ensureExtension(rc, true);
        }
        return ci;
    }

    /**
     * 确保 RecentContact 的扩展字段存在，必要时回写 DB。
     *
     * @param rc             RecentContact 实体
     * @param writeBackIfNew 是否在补全后写回 DB（仅在补全新键时写入）
     */
    @NonNull
    public Map<String, Object> ensureExtension(RecentContact rc, boolean writeBackIfNew) {
        // Only a missing self_attach or msg_fold triggers the repair, so a map that has both but
        // lacks intimacy_real comes back unchanged. In the repair, each absent key gets its
        // default ("0" strings for the intimacy keys, int 0 for msg_fold), existing values are
        // kept, and updateRecent runs only when writeBackIfNew is true. Example: {self_attach:
        // "3"} becomes {self_attach: "3", intimacy_real: "0", msg_fold: 0}.
        Map<String, Object> ext = rc.getExtension();
        if (ext == null) {
            ext = new HashMap<>();
            ext.put("self_attach", "0");
            ext.put("msg_fold", 0);
            ext.put("intimacy_real", "0");
            // setExtension runs before the optional database write so the SDK object holds the new
            // map when it is saved.
            rc.setExtension(ext);
            if (writeBackIfNew) {
                NIMClient.getService(MsgService.class).updateRecent(rc);
            }
        } else if (!ext.containsKey("self_attach") || !ext.containsKey("msg_fold")) {
            // 补齐缺失键
            if (!ext.containsKey("self_attach")) ext.put("self_attach", "0");
            if (!ext.containsKey("intimacy_real")) ext.put("intimacy_real", "0");
            if (!ext.containsKey("msg_fold")) ext.put("msg_fold", 0);
            rc.setExtension(ext);
            if (writeBackIfNew) {
                NIMClient.getService(MsgService.class).updateRecent(rc);
            }
        }
        return ext;
    }

    /**
     * Maps a non-custom message type to the bracketed label shown in the list; a text message
     * returns its own content. Custom and any unlisted type return customMsgTip followed by a
     * space, which does not equal customMsgTip, so the scanning loops accept it as readable.
     */
    public String messagePreview(IMMessage lastMsg) {
        switch (lastMsg.getMsgType()) {
            case text:
                return lastMsg.getContent();
            case image:
                return "[图片]";
            case video:
                return "[视频]";
            case audio:
                return "[语音]";
            case location:
                return "[位置]";
            case file:
                return "[文件]";
            case tip:
            case notification:
                return "[通知提醒]";
            case robot:
                return "[机器人消息]";
            case nrtc_netcall:
                // The call label is the SDK enum's own send tip text, wrapped in brackets.
                return String.format("[%s]", MsgTypeEnum.nrtc_netcall.getSendMessageTip());
            default:
                return customMsgTip + " ";
        }
    }

    /**
     * 根据单条消息构造会话列表中展示的文案，必要时设置 ci 的 span、cmd 等字段
     */
    public final String buildMessageContent(Context ctx, ContactInfo ci, IMMessage msg, String selfAccount, String targetAccount) {
        // Returns the plain preview text and, for highlighted kinds, also sets ci.span to a
        // colored prefix followed by that text. Tip messages give reminderTip. Other non-custom
        // messages are checked first for a heart subtype, then for an accost_new remote-extension
        // flag, then fall through to messagePreview. Custom messages are parsed into a ChatMsg and
        // handled by cmd_type. ci.span and ci.showPacket are only set here, never cleared, so
        // callers reset them first. Any exception is printed, and the text built so far is
        // returned.
        String content = "";
        if (msg == null) return content;
        try {
            if (msg.getMsgType() == MsgTypeEnum.tip) {
                content = reminderTip;
                return content;
            } else if (msg.getMsgType() != MsgTypeEnum.custom) {

                // Subtypes above 10000 carry a kind as the offset: 10008 gives msgType 8 and the
                // prefix [今日缘分]. Any other offset gives the outgoing prefix, worded by the user's
                // gender, when this user sent the message; otherwise it gives the incoming
                // default.
                if (msg.getSubtype() > 10000) {
                    int msgType = msg.getSubtype() - 10000;
                    content = msg.getContent();
                    // A null body falls back to the text already in ci, which the fill methods
                    // primed with the SDK summary.
                    content = (content == null) ? ci.getContent() : content;
                    SpannableStringBuilder span = new SpannableStringBuilder();
                    String heartbeatPrefix = "[对方对你心动了]";
                    if (msgType == 8) {
                        heartbeatPrefix = "[今日缘分]";
                    } else {
                        if (TextUtils.equals(selfAccount, msg.getFromAccount())) {
                            if(userService.isBoy()){
                                heartbeatPrefix = "[我对她心动了]";
                            }else {
                                heartbeatPrefix = "[我对他心动了]";
                            }
                        }
                    }
                    span.append(heartbeatPrefix).append(content);
                    // Only the prefix is colored. With [今日缘分], which is six characters long,
                    // indices 0 to 5 get the color and the body after them does not.
                    span.setSpan(new ForegroundColorSpan(Color.parseColor("#FE6E1C")), 0, heartbeatPrefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ci.span = span;
                    return content;
                }

                //其他消息 优先查看是自定义
                if(msg.getRemoteExtension() != null){
                    //标识搭讪
                    String accost_new = (String) msg.getRemoteExtension().get("accost_new");
                    KLog.d("accost_new:"+accost_new);
                    // Without an accost_new value, the message is shown like any other non-custom
                    // one.
                    if(accost_new==null || accost_new=="") return messagePreview(msg);
                    content = msg.getContent();
                    content = (content == null) ? ci.getContent() : content;
                    SpannableStringBuilder span = new SpannableStringBuilder();
                    String heartbeatPrefix = "[对方对你心动了]";

                    // cupid and cupid2 give [丘比特牵线], while popup and any unknown value give
                    // [今日缘分]. broadcast gives the outgoing gender wording only when this user sent
                    // the message; otherwise it keeps the incoming default.
                    if("cupid".equals(accost_new) || "cupid2".equals(accost_new)){
                        //丘比特牵线
                        heartbeatPrefix = "[丘比特牵线]";

                    }else  if("popup".equals(accost_new)){
                        //弹窗搭讪
                        heartbeatPrefix = "[今日缘分]";

                    }else  if("broadcast".equals(accost_new)){
                        //广播搭讪
                        if (TextUtils.equals(selfAccount, msg.getFromAccount())) {
                            if(userService.isBoy()){
                                heartbeatPrefix = "[我对她心动了]";
                            }else {
                                heartbeatPrefix = "[我对他心动了]";
                            }
                        }
                    }else {
                        heartbeatPrefix = "[今日缘分]";
                    }
                    span.append(heartbeatPrefix).append(content);
                    span.setSpan(new ForegroundColorSpan(Color.parseColor("#FE6E1C")), 0, heartbeatPrefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ci.span = span;
                    return content;

                }else {
                    return messagePreview(msg);
                }
            } else {
                // If parsing the custom message yields null, the empty text is returned and
                // ci.cmd_type is left as it was.
                ChatMsg chatMsg = ChatMsgUtil.parseMessage(msg);
                if (chatMsg == null) return content;
                KLog.d(chatMsg.content);
                if (TextUtils.equals(chatMsg.cmd_type, "call")) {
                    // Call commands other than the four listed leave the text empty.
                    if (TextUtils.equals("video_call", chatMsg.cmd) || TextUtils.equals("video_call_match", chatMsg.cmd)) {
                        content = "[视频通话]";
                    } else if (TextUtils.equals("voice_call", chatMsg.cmd) || TextUtils.equals("voice_call_match", chatMsg.cmd)) {
                        content = "[语音通话]";
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "accost")) {
                    if (TextUtils.equals(chatMsg.cmd, "reply_accost")) {
                        //回复搭讪
                        List<ChatMsg.AccostGift> gifts = JSON.parseArray(chatMsg.content, ChatMsg.AccostGift.class);
                        // A reply to an accost shows the first gift's name; an empty or unparsable
                        // gift list leaves the text empty.
                        if (gifts != null && gifts.size() > 0) {
                            content = "对方发来[" + gifts.get(0).name + "]";
                        }
                    } else {
                        //显示自己发送的最后一条消息的特效
                        if (TextUtils.equals(selfAccount, msg.getFromAccount())) {
                           //是否为礼物搭讪
                            ChatMsg.Accost accost = JsonUtil.parseObject(chatMsg.content, ChatMsg.Accost.class);
                            // This gift wording is the fallback. If accost is null, reading
                            // accost_type throws and the inner catch returns this text.
                            // accost_type 8 and 1 replace it with the accost message under a
                            // highlighted prefix, and other types keep it.
                            content = "送给Ta[" + ((accost != null && accost.gift_info != null) ? accost.gift_info.name : "礼物") + "]";
                            try {
                                if (accost.accost_type == 8) {
                                    content = accost.msg;
                                    SpannableStringBuilder span = new SpannableStringBuilder();
                                    String heartbeatPrefix = "[今日缘分]";
                                    span.append(heartbeatPrefix).append(content);
                                    span.setSpan(new ForegroundColorSpan(Color.parseColor("#FE6E1C")), 0, heartbeatPrefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ci.span = span;
                                } else if (accost.accost_type == 1) {
                                    content = accost.msg;
                                    SpannableStringBuilder span = new SpannableStringBuilder();
                                    String heartbeatPrefix = "[丘比特牵线]";
                                    span.append(heartbeatPrefix).append(content);
                                    span.setSpan(new ForegroundColorSpan(Color.parseColor("#FE6E1C")), 0, heartbeatPrefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ci.span = span;
                                } else if (accost.accost_type == 10) {
                                    //普通搭讪：礼物文案只放在 span 中，返回空文案
                                    SpannableStringBuilder span = new SpannableStringBuilder();
                                    // For type 10, the gift wording built above follows the gender
                                    // prefix inside the span, and the returned text is emptied.
                                    String heartbeatPrefix = "[我对她心动了]";
                                    if(userService.isBoy()){
                                        heartbeatPrefix = "[我对她心动了]";
                                    }else {
                                        heartbeatPrefix = "[我对他心动了]";
                                    }
                                    span.append(heartbeatPrefix).append(content);
                                    span.setSpan(new ForegroundColorSpan(Color.parseColor("#FE6E1C")), 0, heartbeatPrefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ci.span = span;
                                    content = emptyText;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                return content;
                            }
                        } else {
                            ChatMsg.Accost accost = JsonUtil.parseObject(chatMsg.content, ChatMsg.Accost.class);
                            KLog.d(chatMsg.content);
                            // For an incoming accost that has a message, types 8 and 1 get
                            // highlighted prefixes. Type 10 gets a span holding only the incoming
                            // prefix, because content is still empty at this point. Any other type
                            // shows the message as is. Without a usable message, a gender-specific
                            // string resource is used.
                            if (accost != null && !TextUtils.isEmpty(accost.msg)) {
                                if (accost.accost_type == 8) {
                                    content = accost.msg;
                                    SpannableStringBuilder span = new SpannableStringBuilder();
                                    String heartbeatPrefix = "[今日缘分]";
                                    span.append(heartbeatPrefix).append(content);
                                    span.setSpan(new ForegroundColorSpan(Color.parseColor("#FE6E1C")), 0, heartbeatPrefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ci.span = span;
                                } else if (accost.accost_type == 1) {
                                    content = accost.msg;
                                    SpannableStringBuilder span = new SpannableStringBuilder();
                                    String heartbeatPrefix = "[丘比特牵线]";
                                    span.append(heartbeatPrefix).append(content);
                                    span.setSpan(new ForegroundColorSpan(Color.parseColor("#FE6E1C")), 0, heartbeatPrefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ci.span = span;
                                } else if (accost.accost_type == 10) {
                                    //普通搭讪
                                    SpannableStringBuilder span = new SpannableStringBuilder();
                                    String heartbeatPrefix = "[对方对你心动了]";
                                    span.append(heartbeatPrefix).append(content);
                                    span.setSpan(new ForegroundColorSpan(Color.parseColor("#FE6E1C")), 0, heartbeatPrefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ci.span = span;
                                } else {
                                    content = accost.msg;
                                }
                            } else {
                                content = ctx.getString(userService.isBoy()? R.string.message_accost_boy:R.string.message_accost);
                            }
                            // accost_type 2 sets showPacket for users who are not boys, even when
                            // the text came from the string resource.
                            if (accost != null &&  accost.accost_type==2 && !userService.isBoy()) {
                                //弹出拆红包
                                ci.showPacket = true;
                            }
                        }
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "tips")) {
                    //聊列消息的tip
                    ChatMsg.Tips tips = JsonUtil.parseObject(chatMsg.content, ChatMsg.Tips.class);
                    // from_type accost and accost_expired both give customMsgTip, so the scanning
                    // callers move on to older messages.
                    if (tips != null && TextUtils.equals("accost", tips.from_type)) {
                        //表示回复搭讪
                        content = customMsgTip;
                    } else if (tips != null && TextUtils.equals("accost_expired", tips.from_type)) {
                        //表示回复搭讪，过期
                        content = customMsgTip;
                    } else if (tips != null && tips.from_type != null && "follow|collect|praise|comment".contains(tips.from_type)) {
                        // The check is a substring test against the joined names, so "praise"
                        // matches. The replace chain turns that from_type into the prefix [点赞],
                        // and tips.des becomes the body.
                        content = tips.des;
                        SpannableStringBuilder span = new SpannableStringBuilder();
                        String heartbeatPrefix = tips.from_type.replace("follow","[关注]").replace("collect" ,"[收藏]").replace("praise" ,"[点赞]").replace("comment" ,"[评论]");
                        span.append(heartbeatPrefix).append(content);
                        span.setSpan(new ForegroundColorSpan(Color.parseColor("#FE6E1C")), 0, heartbeatPrefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ci.span = span;
                    } else {
                        content = customMsgTip;
                    }
                    // from_type is recorded for every tips message and is null when the tips could
                    // not be parsed.
                    ci.from_type = (tips!=null)?tips.from_type:null;
                } else if (TextUtils.equals(chatMsg.cmd_type, "gift")) {
                    ChatMsg.Gift gift = JsonUtil.parseObject(chatMsg.content, ChatMsg.Gift.class);
                    if (TextUtils.equals(selfAccount, msg.getFromAccount())) {
                        // The wording depends only on direction; a null parse gives the generic
                        // gift word in both cases.
                        content = "送给Ta[" + ((gift != null) ? gift.gift_info.name : "礼物") + "]";
                    } else {
                        content = "对方发来[" + ((gift != null) ? gift.gift_info.name : "礼物") + "]";
                    }
                } else if (TextUtils.equals(chatMsg.cmd_type, "family_share")) {
                    //分享家族
                    ChatMsg.FamilyShareMessage familyShareMessage = JsonUtil.parseObject(chatMsg.content, ChatMsg.FamilyShareMessage.class);
                    // share_msg is stored Base64-encoded and decoded for display; an unparsable
                    // share gives empty text.
                    content = (familyShareMessage != null) ? (Base64.decode(familyShareMessage.share_msg)) : emptyText;
                } else if (TextUtils.equals(chatMsg.cmd_type, "accost_card")) {
                    // The wording depends on whether the signed-in user is a girl; a missing user
                    // profile takes the second wording.
                    UserProviderService userProviderService = ARouter.getInstance().navigation(UserProviderService.class);
                    if (userProviderService.getUserInfo() != null && userProviderService.getUserInfo().isGirl()) {
                        content = "[你喜欢了对方]";
                    } else {
                        content = "[对方喜欢了你]";
                    }
                }
                try {
                    // cmd_type and cmd are copied for every parsed custom message, whether or not
                    // a branch above matched.
                    ci.cmd_type = chatMsg.cmd_type;
                    ci.cmd = chatMsg.cmd;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return content;
    }

    /**
     * Last resort when no readable text was found. Tip messages give reminderTip and a tips custom
     * message gives its des. Anything else, including a failed parse or a null message, gives the
     * empty text.
     */
    public String fallbackTipText(Context ctx, ContactInfo ci, IMMessage msg, String selfAccount, String targetAccount) {
        try {
            if (msg != null) {
                if (msg.getMsgType() == MsgTypeEnum.tip) return reminderTip;
                ChatMsg chat = ChatMsgUtil.parseMessage(msg);
                if (TextUtils.equals(chat.cmd_type, "tips")) {
                    ChatMsg.Tips tips = JsonUtil.parseObject(chat.content, ChatMsg.Tips.class);
                    return tips.des;
                }
            }
        } catch (Exception e) {
        }

        return emptyText;
    }



    /**
     * Dispatches a reload by page type. Type 1 is server-driven with 30 per page. Other types read
     * the local table into a fresh list, starting over on refresh or continuing older from
     * anchorContact.
     */
    private void reloadRecent(boolean isRefresh) {
        if (type == 1) {
            // 类型 1：从服务器分页拉取
            loadFromNet(isRefresh, 30);
        } else {
            // 其他类型按本地最近会话列表处理
            RecentContact anchor = isRefresh ? null : anchorContact;
            List<ContactInfo> list = new ArrayList<>();
            loadLocalRecent(isRefresh, anchor, list);
        }
    }


    /**
     * The server page is applied on the worker thread in reverse order. Online and hidden flags
     * are refreshed in RealTimeData. Each visible friend with a stored recent contact has its
     * extension overwritten and is converted; any other friend is listed as a bare ContactInfo
     * with no message and the current time. An empty page or a failed request shows a null list
     * and steps pageIndex back.
     */
    public void loadFromNet(boolean isRefresh, int pageSize) {
        int nextPage = isRefresh ? 1 : pageIndex + 1;
        pageIndex = nextPage;
        addNet(userApi.getAppInit("0", nextPage, pageSize)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<AppInitDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<AppInitDto> result) {
                        if (getView() == null) return;
                            final AppInitDto data = result.getData();
                            if (data.intimacy_friend == null || data.intimacy_friend.isEmpty()) {
                                pageIndex--;
                                getView().showContactList(isRefresh, true, null);
                                return;
                            }
                            postToWorker(() -> {
                                List<ContactInfo> contacts = new ArrayList<>();
                                try {
                                    MsgService msgService = NIMClient.getService(MsgService.class);
                                    for (int i = data.intimacy_friend.size() - 1; i >= 0; i--) {
                                        final UserInfo f = data.intimacy_friend.get(i);
                                        final String accountId = String.valueOf(f.getUser_id());
                                        // RealTimeData is refreshed for every friend, visible or
                                        // not.
                                        RealTimeData.refreshOnline(accountId, f.getIs_online() != 0);
                                        RealTimeData.refreshIsHide(accountId, f.is_hide != 0);
                                        RecentContact rc = msgService.queryRecentContact(accountId, SessionTypeEnum.P2P);
                                        // Visibility is judged on the stored extension, before the
                                        // server values are written in below.
                                        if (isVisible(rc)) {
                                            if (rc != null) {
                                                // The server values replace the whole extension and
                                                // are saved before conversion, so the list shows the
                                                // new intimacy.
                                                rc = createOrUpdateContact(rc, accountId, String.valueOf(f.intimacy), f.msg_fold);
                                                contacts.add(toContactInfo(rc));
                                            } else {
                                                final ContactInfo ci = new ContactInfo();
                                                ci.contactId = accountId;
                                                ci.fromAccount = accountId;
                                                ci.fromNick = f.getNickname();
                                                ci.sessionType = SessionTypeEnum.P2P;
                                                ci.recentMessageId = null;
                                                ci.time = System.currentTimeMillis();
                                                ci.attachment = null;
                                                ci.msgType = null;
                                                ci.unreadCount = 0;
                                                ci.msgStatus = null;
                                                ci.tag = 0L;
                                                contacts.add(ci);
                                            }
                                        }
                                    }
                                }catch (Exception e){
                                    // 出错时仍展示已收集的会话
                                }finally {
                                    // finally delivers whatever was collected, even after an
                                    // exception part-way through the page.
                                    if (getView() != null) {
                                        getView().showContactList(isRefresh, true, contacts);
                                    }
                                }
                            });
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);
                        if (getView() == null) return;
                        pageIndex--;
                        getView().showContactList(isRefresh, true, null);
                    }
                }));
    }


    /**
     * Reads up to 100 local recent contacts from anchor (null on refresh) in the older direction
     * and appends the visible ones to out. Pinned contacts and those in RealTimeData.svDataAllSet
     * are skipped here and, on refresh only, added at the front afterwards. The callback calls
     * this method again from the page's last contact, so one call can span several pages.
     */
    public void loadLocalRecent(boolean isRefresh, RecentContact anchor, List<ContactInfo> out) {
        KLog.d("loadData mType:" + type + " isRefresh:" + isRefresh + " anchor:" + anchor + " recentContacts:" + out.size());
        NIMClient.getService(MsgService.class)
                .queryRecentContacts(anchor, QueryDirectionEnum.QUERY_OLD, 100)
                .setCallback(
                        new RequestCallbackWrapper<List<RecentContact>>() {
                            @Override
                            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                                if (getView() == null) return;
                                // Both sets are copied once per page, so later changes to the
                                // shared caches do not affect this pass.
                                Set<String> stickTopSet = new HashSet<>(StickTopCache.stickTopSet);
                                Set<String> svDataAllSet = null;
                                if (RealTimeData.svDataAllSet != null) svDataAllSet = new HashSet<>(RealTimeData.svDataAllSet);
                                if (result != null && !result.isEmpty()) {
                                    List<ContactInfo> addList = new ArrayList<>();
                                    for (RecentContact rc : result) {
                                        if (rc == null) continue;
                                        ContactInfo ci = toContactInfo(rc);
                                        if (stickTopSet.contains("p2p|" + rc.getContactId()) || (svDataAllSet != null && svDataAllSet.contains(rc.getContactId())))
                                            continue;
                                        if (isVisible(rc)) addList.add(ci);
                                    }
                                    out.addAll(addList);
                                    // When a page is non-empty, anchorContact moves to its last
                                    // contact, so a later non-refresh load continues from there.
                                    RecentContact last = result.get(result.size() - 1);
                                    anchorContact = last;
                                    // 本页可见会话不足时继续向前加载
                                    if (out.size() < 30 && result.size() == 100) {
                                        // Example: a full page of 100 with 12 visible leaves out
                                        // at 12, so the next 100 are read; a page of 60 ends the
                                        // loop whatever the count.
                                        loadLocalRecent(isRefresh, last, out);
                                        return;
                                    }
                                }
                                if (isRefresh) {
                                    // Pinned contacts go in first and special ones second. Both
                                    // insert at index 0, so special contacts end up ahead of
                                    // pinned ones.
                                    addStickTopContacts(out, stickTopSet);
                                    addSpecialContacts(out, stickTopSet, svDataAllSet);
                                }
                                if (getView() != null) {
                                    // Runs at most once per presenter, only for type 0, and only
                                    // when the stored clear_msg_date differs from today's date,
                                    // which is then saved.
                                    if (!dateChecked && type == 0) {//每天首次加载时清理低亲密度的旧会话
                                        dateChecked = true;
                                        final String date = TimeUtils.getTimeYMD(System.currentTimeMillis());
                                        if (!date.equals(MMKVUtils.getInstance().decodeString("clear_msg_date", date))) {
                                            MMKVUtils.getInstance().encode("clear_msg_date", date);
                                            List<ContactInfo> clearList = new ArrayList<>();
                                            final ConfigInfo info = userService.getConfigInfo();
                                            if (info != null) {
                                                final long now = System.currentTimeMillis();
                                                // clear_msg_time is in seconds. Example: with
                                                // clear_msg_intimacy 1 and clear_msg_time 86400, a
                                                // contact at intimacy_real 0.5 whose time is more
                                                // than a day old is moved out, while one at 2 stays.
                                                for (ContactInfo c : out) {
                                                    //当前双方亲密度低于N,且客户端接口调用时间是大于某一天，则清理
                                                    if (c.intimacy_real < info.sys.clear_msg_intimacy && c.time + info.sys.clear_msg_time * 1000L < now)
                                                        clearList.add(c);
                                                }
                                                if (clearList.size() > 0) {
                                                    // Cleared contacts are removed from the main list
                                                    // and passed to showMoreContacts instead.
                                                    out.removeAll(clearList);
                                                    getView().showMoreContacts(clearList);
                                                }
                                            }
                                        }
                                    }
                                    getView().showContactList(isRefresh, true, out);
                                }
                            }

                        });
    }

    /**
     * Moves the full recent-contact query off the caller's thread; nothing is queued after
     * detachView.
     */
    public void queryRecentOnThread(List<String> ids) {
        postToWorker(() -> queryRecentWithCallback(ids));
    }

    /**
     * Queries all recent contacts without paging and passes them, with ids and this presenter, to
     * RecentContactsCallback2.
     */
    private void queryRecentWithCallback(List ids) {
        NIMClient.getService(MsgService.class)
                .queryRecentContacts()
                .setCallback(new RecentContactsCallback2(this, ids));
    }

    /**
     * 根据 ContactInfo 的 IMMessage 尝试得到最新合适的文案（优先返回可读文案，若为自定义/提醒则继续扫描附近消息）。
     */
    public final String buildContentFromMessages(ContactInfo ci, String selfAccount, String contactId, Set<IMMessage> messages) {
        // Tries each given message in the set's iteration order, resetting ci.showPacket and
        // ci.span before each try, and returns the first text that is neither sentinel. A null
        // element stops the search with empty text. If no message is readable, up to 5 messages
        // older than the first iterated one are tried, then fallbackTipText runs on the last of
        // them.
        if (messages == null || messages.isEmpty()) return buildContentFromLastMessage(ci, selfAccount, contactId);

        // Uses the application context so the builder can read string resources without a view.
        Context ctx = BaseApplication.getInstance();
        for (IMMessage lastMsg : messages) {
            if (lastMsg == null) return emptyText;
            ci.showPacket = false;
            ci.span = null;
            String content = buildMessageContent(ctx, ci, lastMsg, selfAccount, contactId);
            KLog.d("loadFromIMMessage:"+content);
            if (content == null || customMsgTip.equals(content) || reminderTip.equals(content))
                continue;
            return content;
        }

        // 若均不可读，向前最多查询 5 条找到可读内容
        IMMessage anchor = messages.iterator().next();
        // The anchor is the first element in iteration order, which is not necessarily the oldest
        // in the set.
        List<IMMessage> nearby = NIMClient.getService(MsgService.class).queryMessageListExBlock(anchor, QueryDirectionEnum.QUERY_OLD, 5, false);
        if (nearby == null || nearby.isEmpty()) return anchor == null? emptyText:fallbackTipText(ctx, ci, anchor, selfAccount, contactId);

        for (int i = 0; i < nearby.size(); i++) {
            String content = buildMessageContent(ctx, ci, nearby.get(i), selfAccount, contactId);
            if (content != null && !customMsgTip.equals(content) && !reminderTip.equals(content))
                return content;
        }
        return fallbackTipText(ctx, ci, nearby.get(nearby.size() - 1), selfAccount, contactId);
    }

    /**
     * 查询会话最后一条消息并构造文案（若为自定义/提醒则继续扫描之前的消息）。
     */
    public final String buildContentFromLastMessage(ContactInfo rc, String selfAccount, String contactId) {
        // Same scan as buildContentFromMessages, starting from the SDK's last P2P message for
        // contactId; the ContactInfo parameter is named rc here. With no last message, it returns
        // empty text without touching the span flags.
        Context ctx = BaseApplication.getInstance();
        IMMessage lastMsg = NIMClient.getService(MsgService.class).queryLastMessage(contactId, SessionTypeEnum.P2P);
        if (lastMsg == null) return emptyText;

        String content = emptyText;

        // Cleared first so a span or packet flag from an earlier preview does not survive when the
        // new text has none.
        rc.showPacket = false;
        rc.span = null;
        content = buildMessageContent(ctx, rc, lastMsg, selfAccount, contactId);
        if (customMsgTip.equals(content) || reminderTip.equals(content)) {
            // 若最后一条不可读，向前最多查询 5 条找到可读内容
            List<IMMessage> nearby = NIMClient.getService(MsgService.class).queryMessageListExBlock(lastMsg, QueryDirectionEnum.QUERY_OLD, 5, false);
            // With no older messages, the fallback text is taken from the last message itself.
            if (nearby == null || nearby.isEmpty()) {
                content = fallbackTipText(ctx, rc, lastMsg, selfAccount, contactId);
            } else {
                for (int i = 0; i < nearby.size(); i++) {
                    content = buildMessageContent(ctx, rc, nearby.get(i), selfAccount, contactId);
                    if (content != null && !customMsgTip.equals(content) && !reminderTip.equals(content))
                        return content;
                }
                // When all tried messages give sentinels, fallbackTipText reads the last message
                // of the queried list, which turns a tips message into its des text.
                content = fallbackTipText(ctx, rc, nearby.get(nearby.size() - 1), selfAccount, contactId);
            }
        }
        return content;
    }

    /**
     * Last contact of the newest local page read; reloadRecent continues older from it on
     * load-more. Written from the query callback.
     */
    public RecentContact anchorContact;





    /**
     * 置顶：将 stickTopSet 中的会话加到列表前部，不存在时先创建
     */
    public void addStickTopContacts(List<ContactInfo> recentContacts, Set<String> stickTopSet) {
        // Ids are stored with a p2p| prefix, which is stripped to get the account. A pinned
        // account without a recent contact gets an empty one, with intimacy "0" and fold 0 saved
        // to the database, before the visibility check. Each visible contact is inserted at index
        // 0, so the set's iteration order is reversed at the top of the list.
        if (stickTopSet.isEmpty()) return;
        MsgService msgService = NIMClient.getService(MsgService.class);
        for (String stickId : stickTopSet) {
            if (TextUtils.isEmpty(stickId)) return;
            String sessionId = stickId.replace("p2p|", "");
            RecentContact rc = msgService.queryRecentContact(sessionId, SessionTypeEnum.P2P);
            if (rc == null)
                rc = createOrUpdateContact(rc, sessionId, "0", 0);
            // 置顶会话：放在前部展示
            if (isVisible(rc)) recentContacts.add(0, toContactInfo(rc));
        }
    }

    /**
     * Creates an empty P2P contact stamped with now if needed, then replaces its whole extension
     * with the given values and saves it, dropping any other keys in the old extension. intimacy
     * is written to both self_attach and intimacy_real.
     */
    public final RecentContact createOrUpdateContact(RecentContact rc, String accountId, String intimacy, int msgFold) {
        MsgService msgService = NIMClient.getService(MsgService.class);
        if (rc == null) {
            rc = msgService.createEmptyRecentContact(accountId, SessionTypeEnum.P2P, 0L, System.currentTimeMillis(), true);
        }
        Map<String, Object> extension = new HashMap<>();
        extension.put("self_attach", intimacy);
        extension.put("intimacy_real", intimacy);
        extension.put("msg_fold", msgFold);
        rc.setExtension(extension);
        msgService.updateRecent(rc);
        return rc;
    }

    /**
     * 特殊关注（svData）：将其中已存在、未置顶且可见的会话加到列表前部
     */
    public final void addSpecialContacts(List<ContactInfo> recentContacts, Set<String> stickTopSet, Set<String> svDataAllSet) {
        // Only accounts that already have a recent contact are added. Pinned ones are skipped
        // because addStickTopContacts already placed them. Insertion at index 0 puts these ahead
        // of everything added before.
        if (svDataAllSet == null) return;
        MsgService msgService = NIMClient.getService(MsgService.class);
        for (String accountId : svDataAllSet) {//特殊关注
            if (TextUtils.isEmpty(accountId)) return;
            RecentContact target = msgService.queryRecentContact(accountId, SessionTypeEnum.P2P);
            if (target == null) continue;
            if (stickTopSet.contains("p2p|" + accountId)) continue;
            if (isVisible(target)) recentContacts.add(0, toContactInfo(target));
        }
    }

    /**
     * 会话可见性过滤：
     * - 排除特殊账号 1、2、3
     * - 按当前类型过滤
     */
    public boolean isVisible(RecentContact rc) {
        // Passing null makes shouldShow read the extension through ensureExtension with
        // write-back, so this check can update the database.
        return shouldShow(rc, null);
    }

    /**
     * 判断一个会话是否应在当前页面展示。
     *
     * @param rc       最近会话实体
     * @param extCache 可选的扩展字段，传入时直接使用
     */
    public boolean shouldShow(RecentContact rc, Map<String, Object> extCache) {
        // Common rules come first: a null contact, accounts 1, 2 and 3, and a missing or empty
        // self_attach are hidden for every type. An unparsable intimacy string counts as 0, and so
        // does a msg_fold that is not an Integer.
        if (rc == null) return false;
        // 过滤特殊账号
        if ("1".equals(rc.getContactId())) return false;
        if ("2".equals(rc.getContactId())) return false;
        if ("3".equals(rc.getContactId())) return false;
        // 获取（并按需补齐）扩展字段
        Map<String, Object> ext = (extCache != null) ? extCache : ensureExtension(rc, true);
        // The casts expect string intimacy values, the form written by ensureExtension and
        // createOrUpdateContact.
        String selfAttach = (String) ext.get("self_attach");
        Object msgFoldObj = ext.get("msg_fold");
        String intimacyRealStr = (String) ext.get("intimacy_real");
        float intimacy_real_val = 0;
        try {
            intimacy_real_val = Float.parseFloat(intimacyRealStr);
        } catch (Exception e) {
        }
        int msg_fold = (msgFoldObj instanceof Integer) ? (Integer) msgFoldObj : 0;
        if (selfAttach == null || TextUtils.isEmpty(selfAttach)) {
            return false;
        }
        float self_attach = 0;
        try {
            self_attach = Float.parseFloat(selfAttach);
        } catch (Exception e) {
        }

        if (type == 0) {
            // For boys, a contact shows if RealTimeData.isSend is true for it, its time is within
            // timeWindowMs of now, or intimacy_real is at least 0.1. Example: intimacy 0.05, time
            // 7 hours ago and isSend false means hidden. For everyone else, type 0 shows exactly
            // the contacts that type 3 hides, so those two views split the contacts that pass the
            // common rules.
            if(userService.isBoy()){
                KLog.d("contact.getTime: "+rc.getTime());
                long now = System.currentTimeMillis();
                return RealTimeData.isSend(rc.getContactId())  || now - rc.getTime() <=timeWindowMs  || !(intimacy_real_val < 0.1);
            }else {
                return !isMatchedByIntimacy(rc.getContactId(), intimacy_real_val, msg_fold);
            }
        } else if (type == 1) {
            // Example: self_attach "9.5" is hidden here, while "10" is shown.
            if (self_attach < 10) return false;
        } else if (type == 2) {
            if (self_attach <= 0.2) return false;
        } else if (type == 3) {
            return isMatchedByIntimacy(rc.getContactId(), intimacy_real_val, msg_fold);
        }
        return true;
    }

    /**
     * msg_fold overrides intimacy: 1 always matches and -1 never does. Any other value matches
     * only when intimacy is below 0.1 and RealTimeData.isSend is false for the session. Example:
     * fold 0, intimacy 0.05 and isSend false give a match.
     */
    public boolean isMatchedByIntimacy(String sessionId, float intimacyRealVal, int msgFold) {
        final boolean isMatch;
        if (msgFold == 1) {
            isMatch = true;
        } else if (msgFold == -1) {
            isMatch = false;
        } else {
            // 亲密度低于 0.1 且未发送过消息
            isMatch = (intimacyRealVal < 0.1) && !RealTimeData.isSend(sessionId);
        }
        return isMatch;
    }

    /**
     * The task is dropped without notice once detachView has run.
     */
    public void postToWorker(Runnable r) {
        if (workHandler != null) workHandler.post(r);
    }

    /**
     * Set this before loading; changing it later only affects the filtering of contacts read
     * afterwards.
     */
    public void setType(int type) {
        this.type = type;
    }


    /**
     * 根据 accountId 查询最新 RecentContact，并转换为 ContactInfo。
     *
     * @param accountId 对方账号（P2P）
     * @return ContactInfo：未找到或为空时返回 null
     */
    public ContactInfo getContactInfoById(final String accountId) {
        // An empty id or no stored recent contact gives null. Otherwise the result is a newly
        // filled ContactInfo, which also queries the last message for its preview.
        if (TextUtils.isEmpty(accountId)) return null;
        final RecentContact rc = NIMClient.getService(MsgService.class).queryRecentContact(accountId, SessionTypeEnum.P2P);
        return toContactInfo(rc);
    }

    /**
     * Runs reloadRecent on the worker thread so local queries start off the caller's thread.
     */
    public void reloadDeferred(boolean isRefresh) {
        postToWorker(() -> reloadRecent(isRefresh));
    }

    /**
     * Limits the daily clear check in loadLocalRecent to once per presenter.
     */
    public boolean dateChecked = false;
    /**
     * True while loadInitialData is seeding; every path that reaches the list load clears it.
     */
    public boolean loading = false;
    public String firstUnreadContactId = null;
    /**
     * Read only by the type 0 rule for boys, where a contact active within this window stays
     * visible regardless of intimacy.
     */
    public long timeWindowMs = 6L * 60L * 60L * 1000L; // 6h
}
