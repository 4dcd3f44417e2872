// Part of the stub server (StubServer): the chat module's endpoints (README, "The stub server"). The IM stand-in
// carries the messages; this part gets a copy of each one as the IM cloud gives it to the back end (NimServer.Copy)
// and keeps what the app asks about them: the intimacy of each pair (a text adds 1, a gift its coins / 10, at least
// 1), the gift's coins taken from the sender, and the call records (the "call" messages the call engine sends when
// a call ends). The secretary (account "1") and the activity notices ("2") write to a user the first time the
// messages tab loads. Paths and fields as ChatApi, PublicService and the chat DTOs have them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.server.NimServer;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import server.StubServer.Call;
import server.StubServer.Fail;

/**
 * Serves the chat endpoints from in-memory state held by one instance. install makes that
 * instance, points the IM copy hook and the back-end blacklist check at it, stores three
 * one-colour PNG backgrounds and registers every route. Each copied message updates the pair maps
 * (intimacy, texts, last talk) or the call list under the instance lock, and the synchronized
 * routes read the same maps; intimacy changes are also pushed to both users as a custom
 * notification. Families are IM teams with numeric ids and live rooms are teams keyed "team_" plus
 * their channel; a team's first member counts as its head. List routes are cut by page and limit
 * only when a page is given.
 */
public final class ChatRoutes {
    /** The intimacy from which a pair are close friends (the 密友 page). */
    public static final int FRIEND_INTIMACY = 10;

    private final StubServer server;
    private final java.util.Random random = new java.util.Random();
    /** "small id:large id" -> intimacy */
    public final Map<String, Integer> intimacy = new HashMap<>();
    /** "small id:large id" -> time of the pair's last message */
    public final Map<String, Long> lastTalk = new HashMap<>();
    /** Call records, oldest first: from, to, call type (2 video, 1 voice), state, seconds, time. */
    public final List<long[]> calls = new ArrayList<>();
    /** "small id:large id" -> the pair's texts, oldest first: from, time, text. */
    public final Map<String, List<Object[]>> texts = new HashMap<>();
    /** The chat backgrounds there are (BgSetBean: id, cover), made at start: one plain colour each. */
    public final List<String[]> backgrounds = new ArrayList<>();
    /** "me:peer" -> the background id this user chose for that chat */
    public final Map<String, Integer> chosenBackground = new HashMap<>();
    /** Users the secretary has welcomed. */
    private final Set<Long> welcomed = new HashSet<>();

    private ChatRoutes(StubServer server) {
        this.server = server;
    }

    static ChatRoutes install(StubServer server) {
        ChatRoutes r = new ChatRoutes(server);
        NimServer.get().copy = r::onMessage;
        String[][] colours = {{"粉色", "FFD6E7"}, {"天蓝", "CDEBFF"}, {"薄荷", "D7F5E3"}};
        for (int i = 0; i < colours.length; i++) {
            r.backgrounds.add(new String[]{String.valueOf(i + 1), server.files.put("chat_bg_" + (i + 1) + ".png", plainPng(colours[i][1]))});
        }
        server.route("GET", "app_init", r::appInit);
        server.route("GET", "intimacy/list_new", r::closeFriends);
        server.route("GET", "intimacy/list", r::intimacyList);
        server.route("GET", "call/list", r::callList);
        server.route("POST", "user/is_online", r::isOnline);
        server.route("GET", "live/blind_date/list", r::liveList);
        server.route("GET", "msg/detail", r::fateMessages);
        server.route("POST", "chat/bg/config", r::backgroundList);
        server.route("POST", "chat/bg/set", r::setBackground);
        server.route("POST", "join_leave_room/p2p", r::joinP2p);
        server.route("GET", "get_info_card", r::infoCard);
        server.route("GET", "info/intimacy", r::intimacyInfo);
        server.route("GET", "verbaltrick/get", r::verbalTricks);
        server.route("POST", "verbaltrick/use", r::useVerbalTrick);
        server.route("GET", "button/config", r::buttonConfig);
        server.route("GET", "tips", call -> null);
        server.route("GET", "gift/has_tag_gift", r::hasTagGift);
        server.route("POST", "dice_game", r::diceGame);
        server.route("POST", "before_send_msg_check", r::beforeSendMsg);
        server.route("POST", "notify/update", r::updateNotify);
        server.route("GET", "get_id_by_tid", r::familyId);
        server.route("POST", "room/create", call -> r.voiceRoom(call, true));
        server.route("POST", "room/delete", call -> r.voiceRoom(call, false));
        server.route("POST", "room/leave", r::leaveRoom);
        server.route("GET", "family/roles", r::familyRoles);
        server.route("GET", "share/config", r::shareConfig);
        server.route("GET", "family/mute_map", r::muteMap);
        server.route("POST", "family/mute", r::muteMember);
        NimServer.get().backEndBlackList = (owner, who) -> r.blackedInMine(parse(owner), parse(who));
        return r;
    }

    static String pair(long a, long b) {
        return Math.min(a, b) + ":" + Math.max(a, b);
    }

    public synchronized int intimacyOf(long a, long b) {
        return intimacy.getOrDefault(pair(a, b), 0);
    }

    // ---- the message copy ----

    private synchronized void onMessage(String fromAccount, IMMessage m) {
        if (m.getSessionType() != SessionTypeEnum.P2P) return;
        long from = parse(fromAccount);
        long to = parse(m.getSessionId());
        if (server.users.byId(from) == null || server.users.byId(to) == null) return;
        int add = 0;
        if (m.getMsgType() == MsgTypeEnum.text || m.getMsgType() == MsgTypeEnum.image) {
            add = 1;
            if (m.getMsgType() == MsgTypeEnum.text) {
                texts.computeIfAbsent(pair(from, to), k -> new ArrayList<>()).add(new Object[]{from, m.getTime(), m.getContent()});
            }
        } else if (m.getMsgType() == MsgTypeEnum.custom) {
            JsonObject chat = chatMsg(m.getAttachStr());
            String cmdType = chat == null || !chat.has("cmd_type") ? "" : chat.get("cmd_type").getAsString();
            if (cmdType.equals("gift")) {
                add = chargeGift(from, to, chat);
            } else if (cmdType.equals("call")) {
                recordCall(from, to, chat);
            }
        }
        if (add > 0) {
            intimacy.merge(pair(from, to), add, Integer::sum);
            tellIntimacy(from, to);
        }
        lastTalk.put(pair(from, to), System.currentTimeMillis());
    }

    /** The pair's new intimacy, told to both (intimacy_red_heart: the open chat shows it; a close friend's as a heart). */
    private void tellIntimacy(long from, long to) {
        int value = intimacyOf(from, to);
        JsonObject content = new JsonObject();
        content.addProperty("intimacy", value + "℃");
        content.addProperty("intimacy_desc", (String) LEVELS[level(value)][1]);
        content.addProperty("is_show_heart", value >= FRIEND_INTIMACY);
        JsonObject chat = new JsonObject();
        chat.addProperty("cmd_type", "intimacy_red_heart");
        chat.addProperty("from", String.valueOf(from));
        chat.addProperty("to", String.valueOf(to));
        chat.addProperty("content", content.toString());
        for (long user : new long[]{from, to}) {
            CustomNotification n = new CustomNotification();
            n.setSessionId(String.valueOf(user));
            n.setSessionType(SessionTypeEnum.P2P);
            n.setFromAccount(String.valueOf(from));
            n.setTime(System.currentTimeMillis());
            n.setContent(chat.toString());
            NimServer.get().pushCustomNotification(n);
        }
    }

    /**
     * A gift's coins (its price times the count) leave the sender's balance and count as spent (wealth); the receiver
     * has it in the gift list (charm); gives its intimacy.
     */
    private int chargeGift(long from, long to, JsonObject chat) {
        JsonObject gift = JsonParser.parseString(chat.get("content").getAsString()).getAsJsonObject();
        JsonObject info = gift.getAsJsonObject("gift_info");
        int id = info.get("id").getAsInt();
        int num = gift.has("gift_num") ? Math.max(1, gift.get("gift_num").getAsInt()) : 1;
        int coins = server.common.giftCoin(id) * num;
        server.common.coins.put(from, Math.max(0, server.common.coinsOf(from) - coins));
        server.mine.spend(from, coins);
        server.mine.receiveGift(to, info.has("name") ? info.get("name").getAsString() : "",
                info.has("image") ? info.get("image").getAsString() : "", num, server.common.giftCoin(id));
        return Math.max(1, coins / 10);
    }

    /** A call's end record (not the call command, state 0, nor its start, 9). */
    private void recordCall(long from, long to, JsonObject chat) {
        JsonObject call = JsonParser.parseString(chat.get("content").getAsString()).getAsJsonObject();
        int state = call.get("state").getAsInt();
        if (state == 0 || state == 9) return;
        long type = chat.has("type") ? chat.get("type").getAsLong() : 1;
        long talked = call.has("answer_time") ? call.get("answer_time").getAsLong() : 0;
        // a caller's screen that heard of the answer only now (its account away meanwhile) counts no time: the call
        // started when the callee's start record came (CallRoutes)
        CallRoutes.OneCall started = call.has("call_id") ? server.call.calls.get(call.get("call_id").getAsString()) : null;
        if (talked == 0 && started != null && started.connected != 0) talked = (System.currentTimeMillis() - started.connected) / 1000;
        calls.add(new long[]{from, to, type, call.get("state").getAsLong(), talked, System.currentTimeMillis()});
    }

    /** The ChatMsg of a custom message's attachment: the JSON itself, or its "body" (JSON or Base64 JSON). */
    static JsonObject chatMsg(String attach) {
        try {
            JsonObject o = JsonParser.parseString(attach).getAsJsonObject();
            if (!o.has("body")) return o;
            String body = o.get("body").getAsString();
            return chatMsg(body.trim().startsWith("{") ? body : new String(Base64.getDecoder().decode(body), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---- routes ----

    /**
     * AppInitDto: the users this user has intimacy with (UserInfo fields), the closest first; paged when page is
     * given. The first call also has the secretary and the activity notices write to the user.
     */
    private synchronized Object appInit(Call call) throws Fail {
        User me = call.requireUser();
        welcome(me);
        List<User> friends = new ArrayList<>();
        for (User u : server.users.all()) {
            if (u.user_id != me.user_id && intimacyOf(me.user_id, u.user_id) > 0) friends.add(u);
        }
        friends.sort((a, b) -> intimacyOf(me.user_id, b.user_id) - intimacyOf(me.user_id, a.user_id));
        JsonArray list = new JsonArray();
        for (User u : page(friends, call)) {
            JsonObject o = card(u);
            o.addProperty("intimacy", intimacyOf(me.user_id, u.user_id));
            o.addProperty("msg_fold", 0);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("intimacy_friend", list);
        return data;
    }

    private void welcome(User me) {
        if (!welcomed.add(me.user_id)) return;
        String to = String.valueOf(me.user_id);
        NimServer.get().sendText("1", to, "欢迎来到这里，" + (me.nickname == null ? "" : me.nickname) + "！有问题随时找小秘书。");
        int others = server.users.all().size() - 1;
        NimServer.get().sendText("2", to, "今天有 " + others + " 位朋友在线等你，去首页打个招呼吧。");
    }

    /** ContactInfo list: the close friends (intimacy from FRIEND_INTIMACY), the closest first, 20 a page. */
    private synchronized Object closeFriends(Call call) throws Fail {
        User me = call.requireUser();
        List<User> friends = new ArrayList<>();
        for (User u : server.users.all()) {
            if (u.user_id != me.user_id && intimacyOf(me.user_id, u.user_id) >= FRIEND_INTIMACY) friends.add(u);
        }
        friends.sort((a, b) -> intimacyOf(me.user_id, b.user_id) - intimacyOf(me.user_id, a.user_id));
        JsonArray list = new JsonArray();
        for (User u : page(friends, call)) {
            JsonObject o = new JsonObject();
            o.addProperty("contactId", String.valueOf(u.user_id));
            o.addProperty("sessionType", "P2P");
            o.addProperty("intimacy_val", intimacyOf(me.user_id, u.user_id));
            o.addProperty("time", lastTalk.getOrDefault(pair(me.user_id, u.user_id), 0L));
            list.add(o);
        }
        return list;
    }

    /** MessageIntimacyDto list: this user's intimacy with each of the ids (comma separated). */
    private synchronized Object intimacyList(Call call) throws Fail {
        User me = call.requireUser();
        JsonArray list = new JsonArray();
        String ids = call.param("ids");
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            if (server.users.byId(parse(id)) == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("user_id", id);
            o.addProperty("intimacy", intimacyOf(me.user_id, parse(id)));
            list.add(o);
        }
        return list;
    }

    /** CallLogDto list: this user's calls, the newest first, 20 a page. */
    private synchronized Object callList(Call call) throws Fail {
        User me = call.requireUser();
        List<long[]> mine = new ArrayList<>();
        for (int i = calls.size() - 1; i >= 0; i--) {
            long[] c = calls.get(i);
            if (c[0] == me.user_id || c[1] == me.user_id) mine.add(c);
        }
        JsonArray list = new JsonArray();
        SimpleDateFormat time = new SimpleDateFormat("MM-dd HH:mm", Locale.ROOT);
        for (long[] c : page(mine, call)) {
            boolean isFrom = c[0] == me.user_id;
            User other = server.users.byId(isFrom ? c[1] : c[0]);
            JsonObject o = new JsonObject();
            o.addProperty("from_user_id", c[0]);
            o.addProperty("to_user_id", c[1]);
            o.addProperty("is_from", isFrom);
            o.addProperty("call_type", c[2]);
            o.addProperty("user_nickname", other == null ? "" : other.nickname);
            o.addProperty("user_icon", other == null ? "" : other.icon);
            o.addProperty("is_vip_new", other == null ? 0 : other.is_vip);
            o.addProperty("end_time", time.format(new Date(c[5])));
            boolean talked = c[4] > 0;
            o.addProperty("call_desc", talked ? String.format(Locale.ROOT, "通话时长 %02d:%02d", c[4] / 60, c[4] % 60)
                    : c[3] == 6 ? (isFrom ? "对方已拒绝" : "已拒绝") : isFrom ? "对方未接听" : "未接听");
            o.addProperty("color", talked ? "#999999" : "#FF3B30");
            list.add(o);
        }
        return list;
    }

    /**
     * LiveHomeDto: the blind-date rooms there are (CallRoutes makes each an IM team "team_" + its channel, the
     * creator its first member, who hosts it).
     */
    private Object liveList(Call call) throws Fail {
        call.requireUser();
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> team : NimServer.get().teams().entrySet()) {
            if (!team.getKey().equals("team_" + team.getValue())) continue;
            List<String> members = NimServer.get().members(team.getKey());
            User anchor = members.isEmpty() ? null : server.users.byId(parse(members.get(0)));
            if (anchor == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("room_name", anchor.nickname + "的直播间（" + members.size() + "人）");
            o.addProperty("channel_name", team.getValue());
            o.addProperty("tid", team.getKey());
            JsonObject info = new JsonObject();
            info.addProperty("user_id", anchor.user_id);
            o.add("anchor_info", info);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** FateInfo list: what this user and to_user_id have said to each other, oldest first. */
    private synchronized Object fateMessages(Call call) throws Fail {
        User me = call.requireUser();
        JsonArray list = new JsonArray();
        for (Object[] t : texts.getOrDefault(pair(me.user_id, parse(call.param("to_user_id"))), new ArrayList<>())) {
            JsonObject o = new JsonObject();
            o.addProperty("is_mine", (long) t[0] == me.user_id ? 1 : 0);
            o.addProperty("content", (String) t[2]);
            o.addProperty("created_at", (long) t[1] / 1000);
            list.add(o);
        }
        return list;
    }

    /** BgSetBean list: the backgrounds, the one this user uses with to_user_id marked. */
    private synchronized Object backgroundList(Call call) throws Fail {
        User me = call.requireUser();
        Integer chosen = chosenBackground.get(me.user_id + ":" + call.param("to_user_id"));
        JsonArray list = new JsonArray();
        for (String[] b : backgrounds) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(b[0]));
            o.addProperty("cover", b[1]);
            o.addProperty("used", chosen != null && chosen == Integer.parseInt(b[0]) ? 1 : 0);
            list.add(o);
        }
        return list;
    }

    /** Chooses background id for the chat with to_user_id (used 0 takes it away); an unknown id is refused. */
    private synchronized Object setBackground(Call call) throws Fail {
        User me = call.requireUser();
        String key = me.user_id + ":" + call.param("to_user_id");
        if ("0".equals(call.param("used"))) {
            chosenBackground.remove(key);
            return true;
        }
        int id = (int) parse(call.param("id"));
        if (id < 1 || id > backgrounds.size()) throw new Fail(StubServer.CODE_FAIL, "背景不存在");
        chosenBackground.put(key, id);
        return true;
    }

    /** JoinLeaveRoom: entering a one-to-one chat: this user's background for it and the peer's state. */
    private synchronized Object joinP2p(Call call) throws Fail {
        User me = call.requireUser();
        User peer = server.users.byId(parse(call.param("to_user_id")));
        Integer chosen = chosenBackground.get(me.user_id + ":" + call.param("to_user_id"));
        JsonObject o = new JsonObject();
        o.addProperty("chat_bg", chosen == null ? "" : backgrounds.get(chosen - 1)[1]);
        o.addProperty("new_gift_tag", "");
        JsonObject toUser = new JsonObject();
        toUser.addProperty("is_disable", 0);
        toUser.addProperty("is_logout", peer == null ? 1 : 0);
        o.add("to_user", toUser);
        return o;
    }

    /**
     * ChatMsg.InfoCard of from_user_id as the one-to-one chat shows it first: the city (desc), the labels (tags),
     * up to four album pictures; neither check is kept, so is_real and is_self are 0.
     */
    private Object infoCard(Call call) throws Fail {
        call.requireUser();
        User u = server.users.byId(parse(call.param("from_user_id")));
        if (u == null) throw new Fail(StubServer.CODE_FAIL, "用户不存在");
        JsonObject o = new JsonObject();
        o.addProperty("desc", u.city == null ? "" : u.city);
        o.addProperty("is_real", 0);
        o.addProperty("is_self", 0);
        o.addProperty("tags", String.join(" ", labels(u)));
        JsonArray pictures = new JsonArray();
        for (String p : u.pictures.subList(0, Math.min(4, u.pictures.size()))) pictures.add(p);
        o.add("quick_picture", pictures);
        return o;
    }

    /** The intimacy levels: from how much intimacy, the level's name, what it opens. */
    static final Object[][] LEVELS = {
            {0, "初识", "互相发消息、送礼物"},
            {FRIEND_INTIMACY, "密友", "出现在彼此的密友列表"},
            {50, "知己", "可以设置专属聊天背景"},
            {200, "挚友", "亲密关系标识"},
    };

    static int level(int intimacy) {
        int level = 0;
        for (int i = 0; i < LEVELS.length; i++) if (intimacy >= (int) LEVELS[i][0]) level = i;
        return level;
    }

    /** IntimacyDto: this user's intimacy with user_id, its level and the levels there are. */
    private synchronized Object intimacyInfo(Call call) throws Fail {
        User me = call.requireUser();
        int value = intimacyOf(me.user_id, parse(call.param("user_id")));
        int level = level(value);
        JsonObject o = new JsonObject();
        o.addProperty("level", level);
        o.addProperty("intimacy_number", String.valueOf(value));
        o.addProperty("message_title", (String) LEVELS[level][1]);
        o.addProperty("desc", "互发一条消息亲密度 +1，送礼物按礼物金币的十分之一增加");
        JsonArray config = new JsonArray();
        for (int i = 0; i < LEVELS.length; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("level", i);
            c.addProperty("title", LEVELS[i][1] + "（" + LEVELS[i][0] + "）");
            c.addProperty("tips", (String) LEVELS[i][2]);
            c.addProperty("status", 0);
            config.add(c);
        }
        o.add("intimacy_config", config);
        return o;
    }

    /**
     * The tip words (rank 0: openers) and the topics (rank 1) for a chat with to_user_id, from the peer's profile
     * (name, city, labels, hobbies); ids are rank * 100 + position, free (coin 0).
     */
    List<String> verbalTricks(User peer, int rank) {
        List<String> words = new ArrayList<>();
        if (rank == 0) {
            words.add("你好呀，" + (peer.nickname == null ? "" : peer.nickname) + "，很高兴认识你～");
            if (peer.city != null && !peer.city.isEmpty()) words.add("你也在" + peer.city + "吗？最近那边天气怎么样？");
            for (String l : labels(peer)) words.add("看到你是「" + l + "」，好想多了解你一点");
            words.add("在忙什么呢？");
        } else {
            for (String h : hobbies(peer)) words.add("你平时喜欢" + h + "吗？最近一次是什么时候？");
            words.add("周末一般喜欢做什么？");
            words.add("最近有没有看到什么好看的电影？");
        }
        return words;
    }

    private Object verbalTricks(Call call) throws Fail {
        call.requireUser();
        User peer = server.users.byId(parse(call.param("to_user_id")));
        int rank = (int) parse(call.param("rank"));
        List<JsonObject> all = new ArrayList<>();
        List<String> words = peer == null ? new ArrayList<>() : verbalTricks(peer, rank);
        for (int i = 0; i < words.size(); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", rank * 100 + i + 1);
            o.addProperty("coin", 0);
            o.addProperty("word", words.get(i));
            all.add(o);
        }
        JsonArray list = new JsonArray();
        for (JsonObject o : page(all, call)) list.add(o);
        return list;
    }

    /** A tip word chosen for to_user_id: one of the ones verbaltrick/get gives for that peer. */
    private Object useVerbalTrick(Call call) throws Fail {
        call.requireUser();
        User peer = server.users.byId(parse(call.param("to_user_id")));
        int id = (int) parse(call.param("verbaltrickid"));
        if (peer == null || id % 100 < 1 || id % 100 > verbalTricks(peer, id / 100).size()) {
            throw new Fail(StubServer.CODE_FAIL, "话术不存在");
        }
        return verbalTricks(peer, id / 100).get(id % 100 - 1);
    }

    /**
     * ButtonConfigDto: the chat's extra functions this user has: the family recruit envelope and the family room
     * for a family member (an IM team other than a live room's); the couple gift bag is not kept here (false).
     */
    private Object buttonConfig(Call call) throws Fail {
        User me = call.requireUser();
        boolean family = false;
        for (Map.Entry<String, String> team : NimServer.get().teams().entrySet()) {
            if (team.getKey().equals("team_" + team.getValue())) continue;
            if (NimServer.get().members(team.getKey()).contains(String.valueOf(me.user_id))) family = true;
        }
        JsonObject o = new JsonObject();
        o.addProperty("recruit", family);
        o.addProperty("family_room", family);
        o.addProperty("couple_gift_bag", false);
        return o;
    }

    /** PackGiftDto: how many free (backpack) gifts this user has (CommonRoutes.backpacks). */
    private Object hasTagGift(Call call) throws Fail {
        User me = call.requireUser();
        int count = 0;
        synchronized (server.common) {
            Map<Integer, Integer> pack = server.common.backpacks.get(me.user_id);
            if (pack != null) for (int n : pack.values()) count += n;
        }
        JsonObject o = new JsonObject();
        o.addProperty("has_tag_gift", count);
        return o;
    }

    /**
     * A game in this user's family chat (type 1 dice, 2 rock-paper-scissors): the result drawn at random goes to the
     * family as this user's message (ChatMsg.MsgGIF: animType 2 dice 1-6, 1 fist 1-3).
     */
    private Object diceGame(Call call) throws Fail {
        User me = call.requireUser();
        String team = family(me);
        int type = (int) parse(call.param("type"));
        if (type != 1 && type != 2) throw new Fail(StubServer.CODE_FAIL, "游戏不存在");
        JsonObject gif = new JsonObject();
        gif.addProperty("animType", type == 1 ? 2 : 1);
        gif.addProperty("random", 1 + random.nextInt(type == 1 ? 6 : 3));
        NimServer.get().sendCustomFor(String.valueOf(me.user_id), team, SessionTypeEnum.Team, gif.toString());
        return true;
    }

    /**
     * MsgCheckDto before a text to user_id: refused with the reason when either has blacked the other out
     * (MineRoutes' lists, the IM's own).
     */
    private Object beforeSendMsg(Call call) throws Fail {
        User me = call.requireUser();
        User to = server.users.byId(parse(call.param("user_id")));
        if (to == null) throw new Fail(StubServer.CODE_FAIL, "用户不存在");
        String a = String.valueOf(me.user_id), b = String.valueOf(to.user_id);
        JsonObject o = new JsonObject();
        if (NimServer.get().hasBlacked(b, a)) o.addProperty("tips_msg", "对方已将你拉黑，消息无法送达");
        else if (NimServer.get().hasBlacked(a, b)) o.addProperty("tips_msg", "你已将对方拉黑，请先移出黑名单");
        o.addProperty("is_real_alert", 0);
        o.addProperty("is_self_alert", 0);
        return o;
    }

    /** Whether each user lets the app notify them (1) or not (0), as the app last said. */
    public final Map<Long, Integer> notify = new HashMap<>();

    private synchronized Object updateNotify(Call call) throws Fail {
        User me = call.requireUser();
        notify.put(me.user_id, (int) parse(call.param("notify")));
        return true;
    }

    /** The families whose voice room is open (family team id). */
    public final Set<String> voiceRooms = new HashSet<>();

    /** FamilyIdDto of the family team tid this user is in: its id, name and first member (the patriarch). */
    private Object familyId(Call call) throws Fail {
        User me = call.requireUser();
        String tid = call.param("tid");
        if (tid == null || !tid.matches("\\d+") || !NimServer.get().isTeamMember(tid, String.valueOf(me.user_id))) {
            throw new Fail(StubServer.CODE_FAIL, "你不在这个家族");
        }
        List<String> members = NimServer.get().members(tid);
        User head = server.users.byId(parse(members.get(0)));
        JsonObject o = new JsonObject();
        o.addProperty("family_id", Integer.parseInt(tid));
        o.addProperty("family_name", NimServer.get().teams().get(tid));
        o.addProperty("family_icon", "");
        o.addProperty("user_id", head == null ? 0 : head.user_id);
        o.addProperty("nickname", head == null ? "" : head.nickname);
        o.addProperty("icon", head == null ? "" : head.icon);
        return o;
    }

    /** Opens (or closes) this user's family voice room; closing one that is not open answers false. */
    private synchronized Object voiceRoom(Call call, boolean open) throws Fail {
        String team = family(call.requireUser());
        if (!open) return voiceRooms.remove(team);
        voiceRooms.add(team);
        return true;
    }

    /** Leaving a room (room_id, or this user's family's): nothing kept per listener. */
    private Object leaveRoom(Call call) throws Fail {
        call.requireUser();
        return true;
    }

    /** The roles a family's head can give (FamilyRoleDto): none for anyone else, or for the head themself. */
    private Object familyRoles(Call call) throws Fail {
        User me = call.requireUser();
        String team = family(me);
        JsonArray list = new JsonArray();
        long target = parse(call.param("user_id"));
        if (!isHead(team, me.user_id) || target == me.user_id) return list;
        String[] titles = {"成员", "副族长", "长老"};
        for (int i = 0; i < titles.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i);
            o.addProperty("title", titles[i]);
            list.add(o);
        }
        return list;
    }

    /** The mute lengths (FamilyInactiveDto: type, desc). */
    private Object muteMap(Call call) throws Fail {
        call.requireUser();
        JsonArray list = new JsonArray();
        String[] lengths = {"禁言10分钟", "禁言1小时", "禁言24小时"};
        for (int i = 0; i < lengths.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("type", i + 1);
            o.addProperty("desc", lengths[i]);
            list.add(o);
        }
        return list;
    }

    /**
     * The family's head mutes (is_mute: the length's type) or unmutes (0) a member of family_id: the IM then refuses
     * the member's messages to the family; the length is not counted down (muted until unmuted).
     */
    private Object muteMember(Call call) throws Fail {
        User me = call.requireUser();
        String team = call.param("family_id");
        long who = parse(call.param("user_id"));
        if (team == null || !isHead(team, me.user_id)) throw new Fail(StubServer.CODE_FAIL, "只有族长可以禁言");
        if (who == me.user_id || !NimServer.get().isTeamMember(team, String.valueOf(who))) {
            throw new Fail(StubServer.CODE_FAIL, "不能禁言该成员");
        }
        NimServer.get().muteTeamMember(team, String.valueOf(who), parse(call.param("is_mute")) != 0);
        return true;
    }

    /** The head of a family: its first member. */
    static boolean isHead(String team, long userId) {
        List<String> members = NimServer.get().members(team);
        return !members.isEmpty() && members.get(0).equals(String.valueOf(userId));
    }

    /** Whether owner blacked who out through the app (MineRoutes' behavior/black). */
    boolean blackedInMine(long owner, long who) {
        MineRoutes mine = server.mine;
        if (mine == null) return false;
        synchronized (mine) {
            Set<Long> blacked = mine.blacks.get(owner);
            return blacked != null && blacked.contains(who);
        }
    }

    /** u joins the family (team id, name): the family is told, with the link that shares the app's download. */
    static void joinFamily(String team, String name, User u) {
        NimServer.get().addTeamMember(team, name, String.valueOf(u.user_id));
        NimServer.get().sendTip(String.valueOf(u.user_id), team, SessionTypeEnum.Team,
                "欢迎" + u.nickname + "加入" + name + "，<a href=\"laiyu://familyDownload\">邀请好友</a>一起来玩吧");
    }

    /** ShareDto: SharePopWindow's share targets for a kind of share (type), each with the link to the app's download. */
    private Object shareConfig(Call call) throws Fail {
        User u = call.requireUser();
        String link = server.main.apk(server.settings.latestVersion);
        JsonArray invites = new JsonArray();
        for (String[] t : new String[][]{{"wechat_friends", "微信好友"}, {"wechat_moments", "朋友圈"}, {"qq", "QQ"}, {"qzone", "QQ空间"}}) {
            JsonObject send = new JsonObject();
            send.addProperty("target_url", link);
            send.addProperty("title", u.nickname + "邀请你一起来玩");
            send.addProperty("content", "下载后就能找到Ta");
            send.addProperty("image_url", u.icon);
            JsonObject o = new JsonObject();
            o.addProperty("type", t[0]);
            o.addProperty("title", t[1]);
            o.addProperty("icon", "");
            o.add("send", send);
            invites.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("title", "apply_family".equals(call.param("type")) ? "邀请好友加入家族" : "分享给好友");
        o.addProperty("message", "");
        o.add("invites", invites);
        return o;
    }

    /** The user's family: the IM team with a numeric id the user is in. */
    static String family(User u) throws Fail {
        for (Map.Entry<String, String> team : NimServer.get().teams().entrySet()) {
            if (team.getKey().matches("\\d+") && NimServer.get().isTeamMember(team.getKey(), String.valueOf(u.user_id))) {
                return team.getKey();
            }
        }
        throw new Fail(StubServer.CODE_FAIL, "你还没有加入家族");
    }

    static List<String> labels(User u) {
        return strings(u.label_list);
    }

    static List<String> hobbies(User u) {
        return strings(u.hobby_list);
    }

    /** A JSON array of strings (or of objects with a name) as a list; empty when missing or not JSON. */
    static List<String> strings(String json) {
        List<String> out = new ArrayList<>();
        if (json == null || json.isEmpty()) return out;
        try {
            for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
                if (e.isJsonPrimitive()) out.add(e.getAsString());
                else if (e.isJsonObject() && e.getAsJsonObject().has("name")) out.add(e.getAsJsonObject().get("name").getAsString());
            }
        } catch (RuntimeException ignored) {
        }
        return out;
    }

    /** A small PNG of one colour (RRGGBB). */
    static byte[] plainPng(String rgb) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(72, 128, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(Integer.parseInt(rgb, 16)));
        g.fillRect(0, 0, 72, 128);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** UserOnline list for the ids asked: online is being signed in to the IM now. */
    private Object isOnline(Call call) {
        JsonArray list = new JsonArray();
        JsonElement uids = call.json == null ? null : call.json.getAsJsonObject().get("uids");
        if (uids == null || !uids.isJsonArray()) return list;
        String online = NimServer.get().account();
        for (JsonElement e : uids.getAsJsonArray()) {
            User u = server.users.byId(parse(e.getAsString()));
            if (u == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("user_id", u.user_id);
            o.addProperty("is_online", String.valueOf(u.user_id).equals(online) ? 1 : 0);
            o.addProperty("is_hide", 0);
            o.addProperty("title", "");
            o.addProperty("level", 1);
            list.add(o);
        }
        return list;
    }

    // ---- helpers ----

    /** The user as UserInfo has it (the fields the chat reads). */
    JsonObject card(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.user_id);
        o.addProperty("nickname", u.nickname);
        o.addProperty("icon", u.icon);
        o.addProperty("sex", u.sex);
        o.addProperty("is_hide", 0);
        o.addProperty("is_online", String.valueOf(u.user_id).equals(NimServer.get().account()) ? 1 : 0);
        return o;
    }

    /** The page asked for (page from 1, limit, 20 by default); the whole list when no page is given. */
    static <T> List<T> page(List<T> all, Call call) {
        String p = call.param("page");
        if (p == null) return all;
        int page = Math.max(1, (int) parse(p));
        String l = call.param("limit");
        int limit = l == null ? 20 : Math.max(1, (int) parse(l));
        int from = (page - 1) * limit;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + limit));
    }

    static long parse(String s) {
        try {
            return Long.parseLong(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
