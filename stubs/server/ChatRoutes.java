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

public final class ChatRoutes {
    /** The intimacy from which a pair are close friends (the 密友 page). */
    public static final int FRIEND_INTIMACY = 10;

    private final StubServer server;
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
                add = chargeGift(from, chat);
            } else if (cmdType.equals("call")) {
                recordCall(from, to, chat);
            }
        }
        if (add > 0) intimacy.merge(pair(from, to), add, Integer::sum);
        lastTalk.put(pair(from, to), System.currentTimeMillis());
    }

    /** A gift's coins (its price times the count) leave the sender's balance; gives its intimacy. */
    private int chargeGift(long from, JsonObject chat) {
        JsonObject gift = JsonParser.parseString(chat.get("content").getAsString()).getAsJsonObject();
        int id = gift.getAsJsonObject("gift_info").get("id").getAsInt();
        int num = gift.has("gift_num") ? Math.max(1, gift.get("gift_num").getAsInt()) : 1;
        int coins = server.common.giftCoin(id) * num;
        server.common.coins.put(from, Math.max(0, server.common.coinsOf(from) - coins));
        return Math.max(1, coins / 10);
    }

    /** A call's end record (not the call command, state 0, nor its start, 9). */
    private void recordCall(long from, long to, JsonObject chat) {
        JsonObject call = JsonParser.parseString(chat.get("content").getAsString()).getAsJsonObject();
        int state = call.get("state").getAsInt();
        if (state == 0 || state == 9) return;
        long type = chat.has("type") ? chat.get("type").getAsLong() : 1;
        calls.add(new long[]{from, to, type, call.get("state").getAsLong(),
                call.has("answer_time") ? call.get("answer_time").getAsLong() : 0, System.currentTimeMillis()});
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
                    : isFrom ? "对方未接听" : "未接听");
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
