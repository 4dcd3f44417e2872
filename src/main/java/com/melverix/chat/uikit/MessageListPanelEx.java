/*
 * The panel keeps its own items list, sorted by message time and shared with the adapter; every
 * change finds rows by uuid through indexOf, so a message appears once even when it arrives both
 * from history and from a send or receive callback. load() fetches up to PAGE messages older than
 * the anchor and adds the anchor itself; scrolling up at the top calls loadOlder() with the first
 * item as the new anchor until an empty page sets noOlder. The status observer registered in the
 * constructor updates rows in place and is removed only by onDestroy. Call command messages are
 * filtered out on every path into the list.
 */
package com.melverix.chat.uikit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.melverix.chat.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderAnim;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderUserInfoLocal;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.util.JsonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.server.NimServer;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 聊天页的消息列表：按会话从 IM 读历史（anchor 之前，滑到顶再读更早的），显示文字、图片、提示和自定义消息
 * （礼物、通话、资料卡、猜拳骰子），新消息和自己发出的追加到底部，发送状态变了刷新那一行。
 */
public class MessageListPanelEx {
    /**
     * Messages per history request, both for the first load and for each older page.
     */
    private static final int PAGE = 20;
    /**
     * View type ids; each is registered in MsgAdapter and chosen in getViewType, so a new kind
     * needs both places.
     */
    static final int TYPE_TEXT = 1;
    static final int TYPE_TIP = 2;
    static final int TYPE_IMAGE = 3;
    static final int TYPE_CUSTOM = 4;
    static final int TYPE_CARD = 5;
    static final int TYPE_ANIM = 6;

    /** What the list tells its screen. */
    public interface MessageListListener {
        void onCallBackMessage(ChatMsg.CallBackMessage message, IMMessage msg, String animationFile);
    }

    /**
     * Not final, because reload() may switch the panel to another session's container.
     */
    public Container container;
    public final View rootView;
    public final RecyclerView messageListView;
    /**
     * Sorted by getTime after every insert; the adapter draws from this same list.
     */
    public final List<IMMessage> items = new ArrayList<>();
    public final MsgAdapter adapter;
    public MessageListListener listener;
    /**
     * Set while an older page is in flight, so repeated scroll events at the top send a single
     * request.
     */
    public boolean loadingOlder;
    /**
     * Set once an older page comes back empty or null; reload() clears it for the new session.
     */
    public boolean noOlder;

    /**
     * Held as a field so onDestroy can unregister the same instance.
     */
    public final Observer<IMMessage> statusObserver = this::onMessageStatus;

    public MessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean showTeamTip) {
        this.container = container;
        this.rootView = rootView;
        messageListView = rootView.findViewById(R.id.messageListView);
        messageListView.setLayoutManager(new LinearLayoutManager(container.activity));
        adapter = new MsgAdapter(messageListView, items);
        messageListView.setAdapter(adapter);
        messageListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only an upward scroll (dy < 0) that has reached the top asks for older messages.
                if (dy < 0 && !recyclerView.canScrollVertically(-1)) {
                    loadOlder();
                }
            }
        });
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, true);
        load(anchor);
    }

    public void reload(Container container, IMMessage anchor) {
        this.container = container;
        // Cleared and redrawn empty before loading, so rows of the previous session are not left
        // showing while the new history is fetched.
        items.clear();
        noOlder = false;
        adapter.notifyDataSetChanged();
        load(anchor);
    }

    public void setListener(MessageListListener listener) {
        this.listener = listener;
    }

    /** The history before the anchor (the newest when there is none). */
    private void load(IMMessage anchor) {
        // Without an anchor, an empty message of this account and session with time 0 serves as
        // the start of the query.
        IMMessage from = anchor != null ? anchor : MessageBuilder.createEmptyMessage(container.account, container.sessionType, 0);
        // The true last argument asks for ascending order, though addMessages sorts by time in any
        // case.
        NIMClient.getService(MsgService.class).queryMessageListEx(from, QueryDirectionEnum.QUERY_OLD, PAGE, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // A null result leaves the list unchanged. The anchor is added after the
                        // page; if the page already held it, the uuid match replaces that row
                        // instead of adding a second one.
                        if (result != null) {
                            addMessages(result);
                            if (anchor != null) {
                                addMessage(anchor);
                            }
                        }
                    }
                });
    }

    private void loadOlder() {
        // Nothing to page from when items is empty, because the first item is the starting point
        // of the next request.
        if (loadingOlder || noOlder || items.isEmpty()) {
            return;
        }
        loadingOlder = true;
        NIMClient.getService(MsgService.class).queryMessageListEx(items.get(0), QueryDirectionEnum.QUERY_OLD, PAGE, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // Cleared first so a finished request never blocks later ones; a null
                        // result, as from a failed request, marks the history as ended just like
                        // an empty page.
                        loadingOlder = false;
                        if (result == null || result.isEmpty()) {
                            noOlder = true;
                            return;
                        }
                        // Skips messages already shown and call commands; unlike addMessages this
                        // does not scroll, so the reader stays near the top.
                        for (IMMessage message : result) {
                            if (indexOf(message.getUuid()) < 0 && !isCallCommand(message)) {
                                items.add(message);
                            }
                        }
                        // Sorting puts the older page before the existing rows. Example: items at
                        // times 50 to 60 and a page at 30 to 40 end as 30 to 60.
                        sort();
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void onMessageStatus(IMMessage message) {
        // Status changes for messages not in this panel, such as those of other sessions, are
        // ignored.
        if (message != null && indexOf(message.getUuid()) >= 0) {
            updateMessage(message.getUuid(), message);
        }
    }

    private int indexOf(String uuid) {
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(items.get(i).getUuid(), uuid)) {
                return i;
            }
        }
        return -1;
    }

    private void sort() {
        // List.sort is stable, so messages with equal times keep the order they were added in.
        items.sort(Comparator.comparingLong(IMMessage::getTime));
    }

    public void addMessage(IMMessage message) {
        List<IMMessage> one = new ArrayList<>();
        one.add(message);
        addMessages(one);
    }

    public void addMessages(List<IMMessage> messages) {
        for (IMMessage message : messages) {
            if (isCallCommand(message)) {
                continue;
            }
            // A known uuid replaces the stored message, so a later copy with a new status wins
            // over the one shown.
            int at = indexOf(message.getUuid());
            if (at >= 0) {
                items.set(at, message);
            } else {
                items.add(message);
            }
        }
        sort();
        // The whole list is redrawn and scrolled to the bottom after every batch, even for a
        // single message.
        adapter.notifyDataSetChanged();
        scrollToBottom();
    }

    /** A call's command (the call message with state 0) places the call; the record that ends it is what the chat shows. */
    private static boolean isCallCommand(IMMessage message) {
        // Anything that does not parse as a call message is kept.
        ChatMsg chatMsg = ChatMsgUtil.parseMessage(message);
        if (chatMsg == null || !TextUtils.equals(chatMsg.cmd_type, "call")) {
            return false;
        }
        ChatMsg.CallMsg call = JsonUtil.parseObject(chatMsg.content, ChatMsg.CallMsg.class);
        // Only state 0 is dropped; a call message whose content does not parse is kept.
        return call != null && call.state == 0;
    }

    /** A message this user sends shows at once, before the IM answers. */
    public void onMsgSend(IMMessage message) {
        // When the IM later reports the same message, the uuid match in addMessages replaces this
        // row instead of adding another.
        addMessage(message);
    }

    public void sendText(String text, String clientId, String burn) {
        // Builds a text message for this session and hands it to container.proxy; nothing is added
        // to items here.
        container.proxy.sendMessage(MessageBuilder.createTextMessage(container.account, container.sessionType, text));
    }

    public void updateMessage(String uuid, IMMessage message) {
        int at = indexOf(uuid);
        if (at >= 0) {
            items.set(at, message);
            // Redraws one row in place; the row is not moved, so a changed time on the message
            // does not re-sort it.
            adapter.notifyItemChanged(at);
        }
    }

    public void updateMessageStatus(IMMessage message) {
        updateMessage(message.getUuid(), message);
    }

    public void removeMessage(String uuid) {
        int at = indexOf(uuid);
        if (at >= 0) {
            // Removal keeps the remaining rows in time order, so no sort is needed.
            items.remove(at);
            adapter.notifyItemRemoved(at);
        }
    }

    /**
     * Thin aliases: this method and the refresh and scroll ones below each forward to a method of
     * this panel with no extra work.
     */
    public void removeMessageByUuid(String uuid) {
        removeMessage(uuid);
    }

    public void refreshMessageItem(String uuid) {
        int at = indexOf(uuid);
        if (at >= 0) {
            adapter.notifyItemChanged(at);
        }
    }

    public void notifyThreadSent(String uuid) {
        refreshMessageItem(uuid);
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    public void refreshMessages() {
        refreshMessageList();
    }

    public void refresh() {
        refreshMessageList();
    }

    public void refreshReceipts() {
        refreshMessageList();
    }

    public void scrollToBottom() {
        // The newest message sits last, since items are sorted oldest first. Example: 25 items
        // scroll to position 24.
        if (!items.isEmpty()) {
            messageListView.scrollToPosition(items.size() - 1);
        }
    }

    public void scrollToLatest() {
        scrollToBottom();
    }

    public void updateLayout() {
        messageListView.requestLayout();
    }

    public void setChattingBackground(String uri, int color) {
        // A color of 0 is taken as no colour and leaves the current background, so a fully
        // transparent colour cannot be set through here.
        if (color != 0) {
            messageListView.setBackgroundColor(color);
        }
    }

    public boolean isAitEnabled() {
        return NimUIKitImpl.getOptions().aitIMRobot;
    }

    /** Whether account is (still) in the team, as the IM has it. */
    public void fetchTeamMember(String teamId, String account, RequestCallback<TeamMember> callback) {
        // The membership answer comes from NimServer and is delivered at once through onSuccess on
        // the calling thread; the TeamMember built here carries only the account and the in-team
        // flag.
        boolean in = NimServer.get().isTeamMember(teamId, account);
        callback.onSuccess(new TeamMember() {
            @Override
            public String getAccount() {
                return account;
            }

            @Override
            public boolean isInTeam() {
                return in;
            }
        });
    }

    public void onResume() {
        // Every resume redraws all rows.
        refreshMessageList();
    }

    public void onPause() {
    }

    public void onDestroy() {
        // The constructor's registration is undone only here, so the owner must call it when the
        // panel goes away.
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, false);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    // ---- the rows ----

    /** Messages by kind, each kind with its view holder; one holder per message (its uuid). */
    public static class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {
        /**
         * Every kind uses nim_message_item except the card, which has its own layout; the holder
         * class given for each kind is what the adapter builds for it.
         */
        public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data) {
            super(recyclerView, data);
            addItemType(TYPE_TEXT, R.layout.nim_message_item, MsgViewHolderText.class);
            addItemType(TYPE_TIP, R.layout.nim_message_item, TipHolder.class);
            addItemType(TYPE_IMAGE, R.layout.nim_message_item, PictureHolder.class);
            addItemType(TYPE_CUSTOM, R.layout.nim_message_item, CustomHolder.class);
            addItemType(TYPE_CARD, R.layout.nim_message_item_user_info_local, MsgViewHolderUserInfoLocal.class);
            addItemType(TYPE_ANIM, R.layout.nim_message_item, MsgViewHolderAnim.class);
        }

        @Override
        protected int getViewType(IMMessage message) {
            // Order matters: tip, image, then custom; within custom the animation check comes
            // first, so a message with a non-zero animType is an animation even if it would also
            // parse as an info_card. Every other type, text included, falls to TYPE_TEXT.
            if (message.getMsgType() == MsgTypeEnum.tip) {
                return TYPE_TIP;
            }
            if (message.getMsgType() == MsgTypeEnum.image) {
                return TYPE_IMAGE;
            }
            if (message.getMsgType() == MsgTypeEnum.custom) {
                // Every custom message is tried as MsgGIF first; animType 0 or a failed parse
                // moves on to the card check.
                ChatMsg.MsgGIF gif = JsonUtil.parseObject(message.getAttachStr(), ChatMsg.MsgGIF.class);
                if (gif != null && gif.animType != 0) {
                    return TYPE_ANIM;
                }
                ChatMsg chatMsg = ChatMsgUtil.parseMessage(message);
                return chatMsg != null && TextUtils.equals(chatMsg.cmd_type, "info_card") ? TYPE_CARD : TYPE_CUSTOM;
            }
            return TYPE_TEXT;
        }

        @Override
        protected String getItemKey(IMMessage message) {
            // The uuid is the key, the same identity the panel uses in indexOf.
            return message.getUuid();
        }
    }

    /** A tip in the middle of the list. */
    public static class TipHolder extends MsgViewHolderText {
        public TipHolder(BaseMultiItemFetchLoadAdapter adapter) {
            super(adapter);
        }

        @Override
        public boolean isMiddleItem() {
            // Drawn as a middle item rather than a left or right bubble.
            return true;
        }

        @Override
        public void bindContentView() {
            super.bindContentView();
            // Set after super, so the grey overrides whatever colour the text holder applied.
            bodyTextView.setTextColor(Color.GRAY);
        }
    }

    /** A picture: the file it was sent from (the IM keeps the path). */
    public static class PictureHolder extends MsgViewHolderBase {
        public ImageView imageView;

        public PictureHolder(BaseMultiItemFetchLoadAdapter adapter) {
            super(adapter);
        }

        @Override
        public int getContentResId() {
            return R.layout.nim_message_item_picture;
        }

        @Override
        public void inflateContentView() {
            imageView = findViewById(R.id.message_item_thumb_thumbnail);
        }

        @Override
        public void bindContentView() {
            // Loads only file attachments and only for a live activity context; Glide.with on a
            // destroyed activity throws, so such rows are left unloaded.
            if (message.getAttachment() instanceof FileAttachment && context instanceof Activity && !((Activity) context).isDestroyed()) {
                Glide.with(context).load(((FileAttachment) message.getAttachment()).getPath()).into(imageView);
            }
            // Failed sends are dimmed to 0.4 alpha and all other statuses show at full; set on
            // every bind, so a reused holder does not keep an old alpha.
            imageView.setAlpha(message.getStatus() == MsgStatusEnum.fail ? 0.4f : 1f);
        }
    }

    /** The app's own messages (gifts, calls, tips, envelopes, airdrops) as one line; a call opens a call again, an envelope or airdrop opens it. */
    public static class CustomHolder extends MsgViewHolderText {
        public CustomHolder(BaseMultiItemFetchLoadAdapter adapter) {
            super(adapter);
        }

        @Override
        public void bindContentView() {
            super.bindContentView();
            // Parsed once per bind; the click handler uses this parse and reads the holder's
            // message when the tap happens.
            ChatMsg chatMsg = ChatMsgUtil.parseMessage(message);
            bodyTextView.setOnClickListener(v -> {
                SessionEventListener listener = NimUIKit.getSessionListener();
                // Without a session listener or a parsable message the tap does nothing.
                if (listener == null || chatMsg == null) {
                    return;
                }
                JSONObject content = JsonUtil.parseObject(chatMsg.content);
                // A missing content or id gives 0, which is still passed to openRedEnvelope or
                // openAirdrop.
                int id = content == null ? 0 : content.getIntValue("id");
                // Only call, red_packet and family_gift_bag_im react; taps on every other kind do
                // nothing.
                if (TextUtils.equals(chatMsg.cmd_type, "call")) {
                    listener.openVideoMessage(message);
                } else if (TextUtils.equals(chatMsg.cmd_type, "red_packet")) {
                    listener.openRedEnvelope(id, message);
                } else if (TextUtils.equals(chatMsg.cmd_type, "family_gift_bag_im")) {
                    listener.openAirdrop(id, message);
                }
            });
        }

        @Override
        protected String getDisplayText() {
            ChatMsg chatMsg = ChatMsgUtil.parseMessage(message);
            if (chatMsg == null) {
                return "[自定义消息]";
            }
            boolean mine = message.getDirect() == MsgDirectionEnum.Out;
            if (TextUtils.equals(chatMsg.cmd_type, "gift")) {
                ChatMsg.Gift gift = JsonUtil.parseObject(chatMsg.content, ChatMsg.Gift.class);
                // Example: a gift named Rose with gift_num 3 sent by this user shows 送给Ta[Rose
                // x3], received it shows 对方送来[Rose x3]; a missing gift or gift_info shows 礼物
                // between the brackets.
                String name = gift == null || gift.gift_info == null ? "礼物" : gift.gift_info.name + " x" + gift.gift_num;
                return (mine ? "送给Ta[" : "对方送来[") + name + "]";
            }
            if (TextUtils.equals(chatMsg.cmd_type, "call")) {
                ChatMsg.CallMsg call = JsonUtil.parseObject(chatMsg.content, ChatMsg.CallMsg.class);
                // chatMsg.type 2 is video and anything else voice, as in CallLogDto.isVideo;
                // call.msg is appended after a space only when present.
                String what = chatMsg.type == 2 ? "[视频通话]" : "[语音通话]";
                return call == null || TextUtils.isEmpty(call.msg) ? what : what + " " + call.msg;
            }
            if (TextUtils.equals(chatMsg.cmd_type, "tips")) {
                ChatMsg.Tips tips = JsonUtil.parseObject(chatMsg.content, ChatMsg.Tips.class);
                // A tips message that fails to parse shows as empty text.
                return tips == null ? "" : tips.des;
            }
            // Parsed once as a generic object for the two remaining kinds; a null content leaves
            // only the prefix, such as [红包] followed by a space.
            JSONObject content = JsonUtil.parseObject(chatMsg.content);
            if (TextUtils.equals(chatMsg.cmd_type, "red_packet")) {
                return "[红包] " + (content == null ? "" : content.getString("des"));
            }
            if (TextUtils.equals(chatMsg.cmd_type, "family_gift_bag_im")) {
                return "[空投] " + (content == null ? "" : content.getString("gift_bag_name"));
            }
            return "[自定义消息]";
        }
    }
}
