// Part of the stub server (StubServer): calls, and the gifts that go to a chat (README, "The stub server").
// - RTC tokens: a blind-date live room is a call channel with an IM team for its members; the server makes it
//   (live/blind_date/create, the creator in its team) and gives each user who asks a token of their own for its
//   channel (live/blind_date/get_token adds them to the team). Fields as LiveTokenDto has them.
// - One-to-one calls: the caller's "call" message (state 0) is the call command; the server answers it (the IM
//   cloud's message callback) with the call's id, channel and the caller's token, or not at all when the callee is
//   busy or the payer cannot pay a minute. The callee's record with state 9 starts the call, an end record (5, 6, 10,
//   11, 13) ends it. The payer is the man of the two (the caller when both are men; a call between women is free, as
//   the call check says); every started minute moves its price from the payer's coins to the other (call_check_coin,
//   polled by both screens; before_call_accept_check).
// - Red envelopes to a family or a room: the coins leave the sender and are split at random; each member opens one
//   share (red_packet/*). Airdrops: a gift bag bought for the family, its gifts drawn one each (gift/bag*).
// - Couples: a confession letter each way makes a couple; their tasks, gift bags and ending the relation.
// Every family is an IM team (NimServer) with a numeric id; its messages come from the server as custom messages.
package server;

import static server.ChatRoutes.chatMsg;
import static server.ChatRoutes.family;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.server.NimServer;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import server.StubServer.Call;
import server.StubServer.Fail;

public final class CallRoutes {
    /** Coins a minute of a call costs its payer: voice (1) and video (2). */
    public static final int PRICE_VOICE = HomeRoutes.PRICE_VOICE;
    public static final int PRICE_VIDEO = HomeRoutes.PRICE_VIDEO;
    /** RedEnvelopeReceivePopWindow's codes: taken (by this user, or all of it) and expired. */
    public static final int CODE_RED_TAKEN = 1002;
    public static final int CODE_RED_EXPIRED = 1003;
    private static final long MINUTE = 60_000;
    private static final long DAY = 24 * 60 * MINUTE;
    /** Gifts the bags hold: id, name, coins. */
    private static final Object[][] GIFTS = {{101, "玫瑰", 10}, {102, "棒棒糖", 20}, {103, "跑车", 1314}};
    /** Airdrop bags: id, coins, gift ids (one per opener). */
    private static final int[][] AIRDROPS = {{1, 100, 101, 101, 101, 101, 101}, {2, 520, 101, 101, 101, 102, 102, 102, 102, 103}};
    /** Couple gift bags: id, coins, gift ids. */
    private static final int[][] COUPLE_BAGS = {{1, 520, 101, 101, 102}, {2, 1314, 103, 101}};
    /** Coins a claimed couple task gives. */
    private static final int TASK_REWARD = 20;

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    /** channel name -> team id */
    private final Map<String, String> rooms = new HashMap<>();
    /** channel name + "/" + user id -> token */
    private final Map<String, String> tokens = new HashMap<>();
    private long nextRoom;
    private int nextId;

    public final Map<String, OneCall> calls = new LinkedHashMap<>();
    public final Map<Integer, Envelope> envelopes = new LinkedHashMap<>();
    public final Map<Integer, Airdrop> airdrops = new LinkedHashMap<>();
    public final List<Couple> couples = new ArrayList<>();
    /** confession letters: "from:to" */
    public final Set<String> letters = new HashSet<>();
    /** requests to end a couple: couple id -> who asked */
    public final Map<Integer, Long> relieves = new HashMap<>();

    /** A one-to-one call; times in ms, 0 until they happen. */
    public static final class OneCall {
        public final String id;
        public final long from;
        public final long to;
        public final int type;
        public final String channel;
        public long connected;
        public long ended;
        /** minutes paid so far */
        public int minutes;
        /** the payer was told the paid time runs out */
        public boolean low;

        OneCall(String id, long from, long to, int type, String channel) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.type = type;
            this.channel = channel;
        }
    }

    public static final class Envelope {
        final int id;
        final long from;
        final String session;
        final int total;
        final long opens;
        /** the shares, taken in order */
        final List<Integer> shares = new ArrayList<>();
        /** user id, coins, time */
        final List<long[]> opened = new ArrayList<>();

        Envelope(int id, long from, String session, int total, long opens) {
            this.id = id;
            this.from = from;
            this.session = session;
            this.total = total;
            this.opens = opens;
        }
    }

    public static final class Airdrop {
        final int id;
        final int bag;
        final long from;
        final String team;
        /** 0 everyone, 1 men, 2 women */
        final int rule;
        final long opens;
        /** the gifts left, in the order they are drawn */
        final List<Integer> pool = new ArrayList<>();
        /** user id, gift id, time */
        final List<long[]> opened = new ArrayList<>();

        Airdrop(int id, int bag, long from, String team, int rule, long opens) {
            this.id = id;
            this.bag = bag;
            this.from = from;
            this.team = team;
            this.rule = rule;
            this.opens = opens;
        }
    }

    public static final class Couple {
        final int id;
        final long a;
        final long b;
        final long since;
        final Set<Integer> claimed = new HashSet<>();
        boolean bagBought;

        Couple(int id, long a, long b, long since) {
            this.id = id;
            this.a = a;
            this.b = b;
            this.since = since;
        }

        long other(long me) {
            return a == me ? b : a;
        }
    }

    private CallRoutes(StubServer server) {
        this.server = server;
    }

    static CallRoutes install(StubServer server) {
        CallRoutes r = new CallRoutes(server);
        NimServer.get().callback = r::onMessage;
        server.route("POST", "live/blind_date/create", r::createRoom);
        server.route("GET", "live/blind_date/get_token", r::getToken);
        // MineService's call check (CallHelper, the call log, the profile): home's call_check for user_id
        server.route("POST", "behavior/before_call_check", call -> server.home.callCheck(call));
        server.route("POST", "behavior/before_call_accept_check", r::beforeAccept);
        server.route("GET", "call_check_coin", r::callCoin);
        server.route("POST", "red_packet/send_family", call -> r.sendEnvelope(call, null));
        server.route("POST", "red_packet/send_family_recruit", call -> r.sendEnvelope(call, null));
        server.route("POST", "red_packet/send_room", call -> r.sendEnvelope(call, call.param("room_id")));
        server.route("GET", "red_packet/detail", r::envelopeDetail);
        server.route("POST", "red_packet/open", r::openEnvelope);
        server.route("GET", "red_packet/open_list", r::envelopeOpeners);
        server.route("GET", "gift/bag", r::airdropBags);
        server.route("POST", "gift/bag/send", r::sendAirdrop);
        server.route("GET", "gift/bag/lately", r::latelyAirdrops);
        server.route("POST", "gift/bag/open", r::openAirdrop);
        server.route("GET", "gift/bag/receive", r::airdropDetail);
        server.route("GET", "couple/check", call -> r.coupleInfo(call, true));
        server.route("GET", "couple/info", call -> r.coupleInfo(call, false));
        server.route("POST", "couple_letter/send", r::sendLetter);
        server.route("GET", "couple_letter/list", r::lettersToMe);
        server.route("GET", "couple_letter/member", r::lettersToWrite);
        server.route("POST", "couple/task/receive", r::claimTask);
        server.route("POST", "couple/gift/bag", r::coupleBags);
        server.route("POST", "couple/gift/bag/detail", r::coupleBagDetail);
        server.route("POST", "couple/gift/bag/buy", r::buyCoupleBag);
        server.route("POST", "couple_relieve/apply", r::relieveApply);
        server.route("POST", "couple_relieve/handle", r::relieveHandle);
        return r;
    }

    // ---- live rooms ----

    /** A new room named room_name (a name of its own when empty); a taken name is refused. */
    private synchronized Object createRoom(Call call) throws Fail {
        User u = call.requireUser();
        String channel = call.param("room_name");
        if (channel == null || channel.isEmpty()) {
            channel = "live_" + u.user_id + "_" + (++nextRoom);
        }
        if (rooms.containsKey(channel)) {
            throw new Fail(StubServer.CODE_FAIL, "房间已存在");
        }
        rooms.put(channel, "team_" + channel);
        return token(u, channel);
    }

    private synchronized Object getToken(Call call) throws Fail {
        User u = call.requireUser();
        String channel = call.param("channel_name");
        if (channel == null || !rooms.containsKey(channel)) {
            throw new Fail(StubServer.CODE_FAIL, "房间不存在");
        }
        return token(u, channel);
    }

    /** LiveTokenDto: the user's token for the channel (the same one each time), the user now in the room's team. */
    private JsonObject token(User u, String channel) {
        String tid = rooms.get(channel);
        NimServer.get().addTeamMember(tid, channel, String.valueOf(u.user_id));
        JsonObject o = new JsonObject();
        o.addProperty("token", rtcToken(u.user_id, channel));
        o.addProperty("room_token", rtcToken(u.user_id, channel));
        o.addProperty("channel_name", channel);
        o.addProperty("tid", tid);
        return o;
    }

    private String rtcToken(long userId, String channel) {
        return tokens.computeIfAbsent(channel + "/" + userId, k -> {
            byte[] b = new byte[16];
            random.nextBytes(b);
            StringBuilder s = new StringBuilder();
            for (byte x : b) s.append(String.format("%02x", x & 0xff));
            return s.toString();
        });
    }

    // ---- one-to-one calls ----

    /** The IM cloud's callback for a sent message: answers a call command, follows a call's records. */
    private synchronized String onMessage(String fromAccount, IMMessage m) {
        JsonObject chat = m.getSessionType() == SessionTypeEnum.P2P && m.getMsgType() == MsgTypeEnum.custom ? chatMsg(m.getAttachStr()) : null;
        if (chat == null || !"call".equals(str(chat, "cmd_type"))) return null;
        JsonObject body = JsonParser.parseString(str(chat, "content")).getAsJsonObject();
        int state = body.get("state").getAsInt();
        OneCall c = calls.get(str(body, "call_id"));
        if (state == 0) return command(number(fromAccount), number(m.getSessionId()), chat, body);
        if (c == null) return null;
        long now = System.currentTimeMillis();
        if (state == 9 && c.connected == 0 && c.ended == 0) {
            c.connected = now;
            settle(c, now);
        } else if ((state == 5 || state == 6 || state == 10 || state == 11 || state == 13) && c.ended == 0) {
            if (c.connected != 0) settle(c, now);
            c.ended = now;
        }
        return null;
    }

    /** The call command: a new call, or null (busy, or the payer short of a minute). */
    private String command(long from, long to, JsonObject chat, JsonObject body) {
        User caller = server.users.byId(from);
        User callee = server.users.byId(to);
        if (caller == null || callee == null || from == to || busy(from) || busy(to)) return null;
        int type = chat.has("type") && chat.get("type").getAsInt() == 2 ? 2 : 1;
        OneCall c = new OneCall(String.valueOf(++nextId), from, to, type, "call_" + nextId + "_" + Long.toHexString(random.nextLong()));
        if (payer(c) == from && server.common.coinsOf(from) < price(c)) return null;
        calls.put(c.id, c);
        JsonObject content = new JsonObject();
        content.addProperty("state", 0);
        content.addProperty("type", str(body, "type"));
        content.addProperty("call_id", c.id);
        content.addProperty("room_token", rtcToken(from, c.channel));
        content.addProperty("channel_name", c.channel);
        content.addProperty("closeFace", body.has("closeFace") && body.get("closeFace").getAsBoolean());
        content.addProperty("to_user_is_online", String.valueOf(to).equals(NimServer.get().account()) ? 1 : 0);
        JsonObject answer = new JsonObject();
        answer.addProperty("cmd_type", "call");
        answer.addProperty("cmd", str(chat, "cmd"));
        answer.addProperty("from", String.valueOf(from));
        answer.addProperty("to", String.valueOf(to));
        answer.addProperty("type", type);
        answer.addProperty("content", content.toString());
        return answer.toString();
    }

    private boolean busy(long user) {
        for (OneCall c : calls.values()) {
            if (c.ended == 0 && (c.from == user || c.to == user)) return true;
        }
        return false;
    }

    /** The man of the two, the caller when both are; 0 for a free call between women. */
    private long payer(OneCall c) {
        return server.users.byId(c.from).sex == 1 ? c.from : server.users.byId(c.to).sex == 1 ? c.to : 0;
    }

    private static int price(OneCall c) {
        return c.type == 2 ? PRICE_VIDEO : PRICE_VOICE;
    }

    /** Takes the price of every started minute up to now from the payer, while the coins last; ends the call when they do not. */
    private void settle(OneCall c, long now) {
        long payer = payer(c);
        if (payer == 0) return;
        long earner = payer == c.from ? c.to : c.from;
        int started = (int) ((now - c.connected) / MINUTE) + 1;
        while (c.minutes < started) {
            if (server.common.coinsOf(payer) < price(c)) {
                c.ended = now;
                return;
            }
            addCoins(payer, -price(c));
            addCoins(earner, price(c));
            c.minutes++;
        }
    }

    private void addCoins(long user, int delta) {
        synchronized (server.common) {
            server.common.coins.put(user, server.common.coinsOf(user) + delta);
        }
        if (delta < 0) server.mine.spend(user, -delta);
    }

    private OneCall myCall(Call call, User u) throws Fail {
        OneCall c = calls.get(call.param("call_id"));
        if (c == null || (c.from != u.user_id && c.to != u.user_id)) throw new Fail(StubServer.CODE_FAIL, "通话不存在");
        return c;
    }

    /**
     * CallStatusInfo: the seconds the paid minutes and the payer's coins cover from the start; talk_status 1 talking,
     * 2 the last paid minute (the payer is asked to recharge), 3 over, 4 recharged after that.
     */
    private JsonObject status(OneCall c, User u) {
        JsonObject o = new JsonObject();
        boolean pays = payer(c) == u.user_id;
        int more = server.common.coinsOf(payer(c)) / price(c);
        int talk;
        if (c.ended != 0) {
            talk = 3;
        } else if (c.connected != 0 && more == 0 && payer(c) != 0) {
            talk = 2;
            c.low = true;
        } else {
            talk = c.low ? 4 : 1;
            c.low = false;
        }
        o.addProperty("talk_status", talk);
        o.addProperty("total_second", c.connected == 0 || payer(c) == 0 ? 0 : (c.minutes + more) * 60);
        o.addProperty("is_pop_recharge", talk == 2 && pays);
        return o;
    }

    /** The callee about to answer: the call's state; a payer short of a minute is asked to recharge first. */
    private synchronized Object beforeAccept(Call call) throws Fail {
        User u = call.requireUser();
        OneCall c = myCall(call, u);
        if (c.to != u.user_id || c.ended != 0) throw new Fail(StubServer.CODE_FAIL, "通话已结束");
        JsonObject status = status(c, u);
        if (payer(c) == u.user_id && server.common.coinsOf(u.user_id) < price(c)) {
            JsonObject cmd = new JsonObject();
            cmd.addProperty("cmd_type", "accept_and_recharge");
            cmd.addProperty("content", "金币不足，充值后接听");
            return new StubServer.WithCmd(status, cmd);
        }
        return status;
    }

    private synchronized Object callCoin(Call call) throws Fail {
        User u = call.requireUser();
        OneCall c = myCall(call, u);
        if (c.connected != 0 && c.ended == 0) settle(c, System.currentTimeMillis());
        return status(c, u);
    }

    // ---- red envelopes ----

    /** A family (or room) envelope: each_gold times num coins from the sender, split at random into num shares. */
    private synchronized Object sendEnvelope(Call call, String room) throws Fail {
        User u = call.requireUser();
        int each = number(call.param("each_gold"));
        int num = number(call.param("num"));
        if (each <= 0 || num <= 0) throw new Fail(StubServer.CODE_FAIL, "请填写金币数和红包个数");
        String session = room != null ? room : family(u);
        if (!NimServer.get().teamsOf(String.valueOf(u.user_id)).contains(session)) throw new Fail(StubServer.CODE_FAIL, "你不在这个房间");
        int total = each * num;
        if (server.common.coinsOf(u.user_id) < total) throw new Fail(StubServer.CODE_FAIL, "金币不足，请先充值");
        addCoins(u.user_id, -total);
        Envelope e = new Envelope(++nextId, u.user_id, session, total, System.currentTimeMillis() + number(call.param("time")) * MINUTE);
        // num - 1 random cuts of 1..total-1 make num shares of at least one coin each
        List<Integer> cuts = new ArrayList<>();
        while (cuts.size() < num - 1) {
            int cut = 1 + random.nextInt(total - 1);
            if (!cuts.contains(cut)) cuts.add(cut);
        }
        Collections.sort(cuts);
        cuts.add(total);
        int last = 0;
        for (int cut : cuts) {
            e.shares.add(cut - last);
            last = cut;
        }
        envelopes.put(e.id, e);
        JsonObject content = new JsonObject();
        content.addProperty("id", e.id);
        content.addProperty("des", "恭喜发财，大吉大利");
        teamMessage(u.user_id, session, "red_packet", "family", content);
        return true;
    }

    private Envelope envelope(Call call) throws Fail {
        Envelope e = envelopes.get(number(call.param("id")));
        if (e == null) throw new Fail(StubServer.CODE_FAIL, "红包不存在");
        return e;
    }

    private static long[] openedBy(List<long[]> opened, long user) {
        for (long[] o : opened) if (o[0] == user) return o;
        return null;
    }

    /** RedDetailInfo */
    private synchronized Object envelopeDetail(Call call) throws Fail {
        User u = call.requireUser();
        Envelope e = envelope(call);
        User from = server.users.byId(e.from);
        JsonObject o = new JsonObject();
        o.addProperty("coin", e.total);
        o.addProperty("des", "恭喜发财，大吉大利");
        o.addProperty("create_red_packet_user_id", e.from);
        o.addProperty("is_expire", System.currentTimeMillis() > e.opens + DAY ? 1 : 0);
        o.addProperty("is_receive", openedBy(e.opened, u.user_id) != null ? 1 : 0);
        o.addProperty("is_complete", e.opened.size() == e.shares.size() ? 1 : 0);
        o.addProperty("icon", from.icon);
        o.addProperty("title", from.nickname + "的红包");
        return o;
    }

    /** RedPacketDto: the next share goes to the user's coins; once per user, while shares last and until it expires. */
    private synchronized Object openEnvelope(Call call) throws Fail {
        User u = call.requireUser();
        Envelope e = envelope(call);
        long now = System.currentTimeMillis();
        if (!NimServer.get().teamsOf(String.valueOf(u.user_id)).contains(e.session)) throw new Fail(StubServer.CODE_FAIL, "你不在这个家族");
        if (openedBy(e.opened, u.user_id) != null) throw new Fail(CODE_RED_TAKEN, "你已经领过这个红包了");
        if (e.opened.size() == e.shares.size()) throw new Fail(CODE_RED_TAKEN, "手慢了，红包已领完");
        if (now > e.opens + DAY) throw new Fail(CODE_RED_EXPIRED, "红包超过领取有效期");
        if (now < e.opens) throw new Fail(StubServer.CODE_FAIL, "红包还没到开抢时间");
        int coins = e.shares.get(e.opened.size());
        e.opened.add(new long[]{u.user_id, coins, now});
        addCoins(u.user_id, coins);
        JsonObject o = new JsonObject();
        o.addProperty("des", "恭喜你抢到红包");
        o.addProperty("unit", "金币");
        o.addProperty("coin", coins + ".00");
        o.addProperty("send_num", String.valueOf(e.shares.size()));
        o.addProperty("sended_num", String.valueOf(e.opened.size()));
        return o;
    }

    /** RedOpenDetails: who opened what, the best share marked. */
    private synchronized Object envelopeOpeners(Call call) throws Fail {
        User u = call.requireUser();
        Envelope e = envelope(call);
        User from = server.users.byId(e.from);
        long[] mine = openedBy(e.opened, u.user_id);
        long best = 0;
        long bestCoins = -1;
        JsonArray list = new JsonArray();
        for (long[] o : e.opened) {
            User who = server.users.byId(o[0]);
            if (o[1] > bestCoins) {
                bestCoins = o[1];
                best = o[0];
            }
            JsonObject b = new JsonObject();
            b.addProperty("coin", o[1]);
            b.addProperty("user_id", o[0]);
            b.addProperty("sex", who.sex);
            b.addProperty("created_at", time(o[2]));
            b.addProperty("icon", who.icon);
            Integer age = StartRoutes.age(who.birthday);
            b.addProperty("age", age == null ? "" : String.valueOf(age));
            b.addProperty("nickname", who.nickname);
            list.add(b);
        }
        JsonObject o = new JsonObject();
        o.addProperty("is_complete", e.opened.size() == e.shares.size() ? 1 : 0);
        o.addProperty("max_user_id", best);
        o.addProperty("coin", e.total);
        o.addProperty("nickname", from.nickname);
        o.addProperty("icon", from.icon);
        o.addProperty("is_receive", mine != null ? 1 : 0);
        o.addProperty("get_coin", mine != null ? mine[1] : 0);
        o.addProperty("create_red_packet_user_id", e.from);
        o.addProperty("des", "恭喜发财，大吉大利");
        o.addProperty("plan_message", "已领取" + e.opened.size() + "/" + e.shares.size() + "个，共"
                + e.opened.stream().mapToLong(x -> x[1]).sum() + "/" + e.total + "金币");
        o.add("list", list);
        return o;
    }

    // ---- airdrops ----

    private static Object[] gift(int id) {
        for (Object[] g : GIFTS) if ((int) g[0] == id) return g;
        throw new IllegalArgumentException("gift " + id);
    }

    private static int[] bag(int[][] bags, int id) throws Fail {
        for (int[] b : bags) if (b[0] == id) return b;
        throw new Fail(StubServer.CODE_FAIL, "礼包不存在");
    }

    /** GiftDto list of a bag's gifts, counted. */
    private static JsonArray gifts(int[] bag) {
        Map<Integer, Integer> count = new LinkedHashMap<>();
        for (int i = 2; i < bag.length; i++) count.merge(bag[i], 1, Integer::sum);
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Integer> e : count.entrySet()) {
            Object[] g = gift(e.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("id", e.getKey());
            o.addProperty("name", (String) g[1]);
            o.addProperty("coin", (int) g[2]);
            o.addProperty("image", "");
            o.addProperty("num", e.getValue());
            list.add(o);
        }
        return list;
    }

    /** AirdropDto list: the bags one can drop. */
    private Object airdropBags(Call call) throws Fail {
        call.requireUser();
        JsonArray list = new JsonArray();
        for (int[] b : AIRDROPS) {
            JsonObject o = new JsonObject();
            o.addProperty("id", b[0]);
            o.addProperty("coin", b[1]);
            o.addProperty("num", b.length - 2);
            o.add("gift", gifts(b));
            list.add(o);
        }
        return list;
    }

    /** Drops a bag on the sender's family: its coins from the sender, opening now or after time_type minutes. */
    private synchronized Object sendAirdrop(Call call) throws Fail {
        User u = call.requireUser();
        int[] b = bag(AIRDROPS, number(call.param("gift_bag_id")));
        String team = family(u);
        if (server.common.coinsOf(u.user_id) < b[1]) throw new Fail(StubServer.CODE_FAIL, "金币不足，请先充值");
        addCoins(u.user_id, -b[1]);
        Airdrop a = new Airdrop(++nextId, b[0], u.user_id, team, number(call.param("rule")),
                System.currentTimeMillis() + number(call.param("time_type")) * MINUTE);
        for (int i = 2; i < b.length; i++) a.pool.add(b[i]);
        Collections.shuffle(a.pool, random);
        airdrops.put(a.id, a);
        JsonObject content = new JsonObject();
        content.addProperty("id", a.id);
        content.addProperty("num", a.pool.size());
        content.addProperty("gift_bag_name", b[1] + "金币空投");
        content.addProperty("animation", server.files.animation(b[1] + "金币空投"));   // the name the chat caches it under
        teamMessage(u.user_id, team, "family_gift_bag_im", "family", content);
        return true;
    }

    private Airdrop airdrop(Call call) throws Fail {
        Airdrop a = airdrops.get(number(call.param("gift_bag_id")));
        if (a == null) throw new Fail(StubServer.CODE_FAIL, "空投不存在");
        return a;
    }

    /** 0 not yet open, 1 open, 2 all taken, 3 expired */
    private static int state(Airdrop a, long now) {
        return now < a.opens ? 0 : a.pool.isEmpty() ? 2 : now > a.opens + DAY ? 3 : 1;
    }

    private JsonObject bagFor(Airdrop a, User u, long now) {
        User from = server.users.byId(a.from);
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("icon", from.icon);
        o.addProperty("nickname", from.nickname);
        o.addProperty("gift_bag_name", "的" + (a.pool.size() + a.opened.size()) + "个礼物空投");
        o.addProperty("family_role", 0);
        o.addProperty("status", state(a, now));
        o.addProperty("is_receive", openedBy(a.opened, u.user_id) != null ? 1 : 0);
        return o;
    }

    /** AirdropBagDto list: this airdrop, then the family's others one can still open, newest first. */
    private synchronized Object latelyAirdrops(Call call) throws Fail {
        User u = call.requireUser();
        Airdrop first = airdrop(call);
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        list.add(bagFor(first, u, now));
        List<Airdrop> all = new ArrayList<>(airdrops.values());
        Collections.reverse(all);
        for (Airdrop a : all) {
            if (a != first && a.team.equals(first.team) && state(a, now) <= 1 && openedBy(a.opened, u.user_id) == null) {
                list.add(bagFor(a, u, now));
            }
        }
        return list;
    }

    /** One gift of the airdrop, drawn at random, to the opener's backpack; once per member, as its rule allows. */
    private synchronized Object openAirdrop(Call call) throws Fail {
        User u = call.requireUser();
        Airdrop a = airdrop(call);
        long now = System.currentTimeMillis();
        if (!NimServer.get().teamsOf(String.valueOf(u.user_id)).contains(a.team)) throw new Fail(StubServer.CODE_FAIL, "你不在这个家族");
        if (openedBy(a.opened, u.user_id) != null) throw new Fail(StubServer.CODE_FAIL, "你已经抢过这个空投了");
        if (a.rule != 0 && a.rule != u.sex) throw new Fail(StubServer.CODE_FAIL, a.rule == 1 ? "只有男生可以抢" : "只有女生可以抢");
        int state = state(a, now);
        if (state != 1) throw new Fail(StubServer.CODE_FAIL, state == 0 ? "空投还没到开抢时间" : state == 2 ? "空投已经抢完了" : "空投已过期");
        int giftId = a.pool.remove(0);
        a.opened.add(new long[]{u.user_id, giftId, now});
        synchronized (server.common) {
            server.common.backpacks.computeIfAbsent(u.user_id, k -> new HashMap<>()).merge(giftId, 1, Integer::sum);
        }
        return true;
    }

    /** AirdropDetailDto: the sender, the count, and each opener's gift, the dearest marked. */
    private synchronized Object airdropDetail(Call call) throws Fail {
        call.requireUser();
        Airdrop a = airdrop(call);
        User from = server.users.byId(a.from);
        int best = 0;
        for (long[] o : a.opened) best = Math.max(best, (int) gift((int) o[1])[2]);
        JsonArray list = new JsonArray();
        for (long[] o : a.opened) {
            User who = server.users.byId(o[0]);
            JsonObject m = new JsonObject();
            m.addProperty("user_id", o[0]);
            m.addProperty("icon", who.icon);
            m.addProperty("nickname", who.nickname);
            m.addProperty("gift_image", "");
            m.addProperty("gift_num", 1);
            m.addProperty("created_at", time(o[2]));
            m.addProperty("is_optimum", (int) gift((int) o[1])[2] == best ? 1 : 0);
            list.add(m);
        }
        JsonObject o = new JsonObject();
        o.addProperty("icon", from.icon);
        o.addProperty("nickname", from.nickname);
        o.addProperty("gift_bag_name", bag(AIRDROPS, a.bag)[1] + "金币空投");
        o.addProperty("num", a.pool.size() + a.opened.size());
        o.addProperty("receive_num", a.opened.size());
        o.add("list", list);
        return o;
    }

    // ---- couples ----

    private Couple coupleOf(long user) {
        for (Couple c : couples) if (c.a == user || c.b == user) return c;
        return null;
    }

    /** GroupCoupleDto: couple/check is the user's couple; couple/info the relation with user_id. */
    private synchronized Object coupleInfo(Call call, boolean mine) throws Fail {
        User u = call.requireUser();
        Couple c = coupleOf(u.user_id);
        long asked = mine ? (c == null ? 0 : c.other(u.user_id)) : number(call.param("user_id"));
        JsonObject o = new JsonObject();
        o.addProperty("user_id", asked);
        boolean ours = c != null && c.other(u.user_id) == asked;
        o.addProperty("is_couple_to_me", ours);
        if (ours) {
            User other = server.users.byId(asked);
            o.addProperty("couple_id", c.id);
            o.addProperty("nickname", other.nickname);
            o.addProperty("icon", other.icon);
            o.addProperty("days", (int) ((System.currentTimeMillis() - c.since) / DAY) + 1);
            o.add("task", tasks(c));
        }
        return o;
    }

    /** The couple's tasks (GroupCoupleDto.CoupleTask): 0 not done, 1 done, 2 reward taken. */
    private JsonArray tasks(Couple c) {
        boolean talked = false;
        for (OneCall call : calls.values()) {
            long end = call.ended != 0 ? call.ended : System.currentTimeMillis();
            boolean theirs = (call.from == c.a && call.to == c.b) || (call.from == c.b && call.to == c.a);
            if (theirs && call.connected != 0 && end - call.connected >= MINUTE) talked = true;
        }
        String[][] names = {{"互写情书", "你们互相写了情书"}, {"一起通话1分钟", "和Ta语音或视频通话满1分钟"}, {"买一个情侣礼包", "情侣礼包里有你们的专属礼物"}};
        boolean[] done = {true, talked, c.bagBought};
        JsonArray list = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("id", i + 1);
            t.addProperty("icon", "");
            t.addProperty("title", names[i][0]);
            t.addProperty("tips", names[i][1] + "，奖励" + TASK_REWARD + "金币");
            t.addProperty("status", c.claimed.contains(i + 1) ? 2 : done[i] ? 1 : 0);
            list.add(t);
        }
        return list;
    }

    /**
     * A confession letter to user_id, who is told (family_couple_letter_num: the letters they have); one back from them
     * makes the two a couple. Someone in a couple takes none.
     */
    private synchronized Object sendLetter(Call call) throws Fail {
        User u = call.requireUser();
        User to = server.users.byId(number(call.param("user_id")));
        if (to == null || to.user_id == u.user_id) throw new Fail(StubServer.CODE_FAIL, "用户不存在");
        if (coupleOf(u.user_id) != null) throw new Fail(StubServer.CODE_FAIL, "你已经有情侣了");
        if (coupleOf(to.user_id) != null) throw new Fail(StubServer.CODE_FAIL, "Ta已经有情侣了");
        if (!letters.add(u.user_id + ":" + to.user_id)) throw new Fail(StubServer.CODE_FAIL, "已经给Ta写过情书了");
        if (letters.contains(to.user_id + ":" + u.user_id)) {
            couples.add(new Couple(++nextId, to.user_id, u.user_id, System.currentTimeMillis()));
        }
        JsonObject content = new JsonObject();
        content.addProperty("num", lettersTo(to.user_id).size());
        server.main.push(to.user_id, "family_couple_letter_num", "default", content.toString(), false);
        return true;
    }

    private List<Long> lettersTo(long user) {
        List<Long> from = new ArrayList<>();
        for (String l : letters) if (l.endsWith(":" + user)) from.add(Long.parseLong(l.substring(0, l.indexOf(':'))));
        return from;
    }

    /** A CoupleLetterDto about other: whom the letter is from (or for), and whether it was answered (or written). */
    private JsonObject letter(User other, String title, boolean done, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", other.user_id);
        o.addProperty("nickname", other.nickname);
        o.addProperty("icon", other.icon);
        o.addProperty("sex", other.sex);
        o.addProperty("title", title);
        o.addProperty("is_compete", done);
        o.addProperty("desc", desc);
        return o;
    }

    /** The letters the user received: answered ones made a couple. */
    private synchronized Object lettersToMe(Call call) throws Fail {
        User u = call.requireUser();
        JsonArray list = new JsonArray();
        for (long from : lettersTo(u.user_id)) {
            User f = server.users.byId(from);
            boolean answered = letters.contains(u.user_id + ":" + from);
            list.add(letter(f, f.nickname + "给你写了一封情书", answered, answered ? "你们在一起了" : "回Ta一封情书，你们就在一起了"));
        }
        return list;
    }

    /** The family's other members (tid), whom the user may write to. */
    private synchronized Object lettersToWrite(Call call) throws Fail {
        User u = call.requireUser();
        JsonArray list = new JsonArray();
        for (String m : NimServer.get().members(call.param("tid"))) {
            User f = server.users.byId(Long.parseLong(m));
            if (f == null || f.user_id == u.user_id) continue;
            boolean written = letters.contains(u.user_id + ":" + f.user_id);
            list.add(letter(f, "给" + f.nickname + "写一封情书", written, written ? "情书已送出" : "Ta也给你写一封，你们就在一起了"));
        }
        return list;
    }

    private synchronized Object claimTask(Call call) throws Fail {
        User u = call.requireUser();
        Couple c = coupleOf(u.user_id);
        int task = number(call.param("task_id"));
        if (c == null) throw new Fail(StubServer.CODE_FAIL, "你还没有情侣");
        JsonArray tasks = tasks(c);
        if (task < 1 || task > tasks.size() || tasks.get(task - 1).getAsJsonObject().get("status").getAsInt() != 1) {
            throw new Fail(StubServer.CODE_FAIL, "任务还没完成或奖励已领取");
        }
        c.claimed.add(task);
        addCoins(u.user_id, TASK_REWARD);
        return true;
    }

    /** CoupleBagDto list */
    private Object coupleBags(Call call) throws Fail {
        call.requireUser();
        JsonArray list = new JsonArray();
        for (int[] b : COUPLE_BAGS) {
            JsonObject o = new JsonObject();
            o.addProperty("id", b[0]);
            o.addProperty("icon", "");
            o.addProperty("activity_icon", "");
            list.add(o);
        }
        return list;
    }

    /** CoupleBagDetailDto */
    private Object coupleBagDetail(Call call) throws Fail {
        call.requireUser();
        int[] b = bag(COUPLE_BAGS, number(call.param("gift_bag_id")));
        JsonArray gifts = new JsonArray();
        for (int i = 2; i < b.length; i++) {
            Object[] g = gift(b[i]);
            JsonObject o = new JsonObject();
            o.addProperty("type", "情侣");
            o.addProperty("name", (String) g[1]);
            o.addProperty("coin", (int) g[2]);
            o.addProperty("icon", "");
            gifts.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("name", b[0] == 1 ? "甜蜜礼包" : "真爱礼包");
        o.addProperty("icon", "");
        o.addProperty("coin", b[1]);
        o.addProperty("activity_time", "长期有效");
        o.add("gift", gifts);
        return o;
    }

    /** A couple buys a bag: its coins from the buyer, its gifts to the buyer's backpack. */
    private synchronized Object buyCoupleBag(Call call) throws Fail {
        User u = call.requireUser();
        int[] b = bag(COUPLE_BAGS, number(call.param("gift_bag_id")));
        Couple c = coupleOf(u.user_id);
        if (c == null) throw new Fail(StubServer.CODE_FAIL, "组成情侣后才能购买");
        if (server.common.coinsOf(u.user_id) < b[1]) throw new Fail(StubServer.CODE_FAIL, "金币不足，请先充值");
        addCoins(u.user_id, -b[1]);
        synchronized (server.common) {
            Map<Integer, Integer> pack = server.common.backpacks.computeIfAbsent(u.user_id, k -> new HashMap<>());
            for (int i = 2; i < b.length; i++) pack.merge(b[i], 1, Integer::sum);
        }
        c.bagBought = true;
        return true;
    }

    /**
     * With user_id (ChatApi): the user asks to end the couple with user_id. With couple_id (PublicService): the
     * request on that couple, as CoupleRelieveApplyInfo.
     */
    private synchronized Object relieveApply(Call call) throws Fail {
        User u = call.requireUser();
        Couple c = coupleOf(u.user_id);
        if (call.param("couple_id") != null) {
            if (c == null || c.id != number(call.param("couple_id")) || !relieves.containsKey(c.id)) {
                throw new Fail(StubServer.CODE_FAIL, "没有解除申请");
            }
            User from = server.users.byId(relieves.get(c.id));
            User to = server.users.byId(c.other(from.user_id));
            JsonObject o = new JsonObject();
            o.addProperty("from_nickname", from.nickname);
            o.addProperty("from_icon", from.icon);
            o.addProperty("from_sex", from.sex);
            o.addProperty("to_nickname", to.nickname);
            o.addProperty("to_icon", to.icon);
            return o;
        }
        if (c == null || c.other(u.user_id) != number(call.param("user_id"))) throw new Fail(StubServer.CODE_FAIL, "你们不是情侣");
        relieves.put(c.id, u.user_id);
        JsonObject content = new JsonObject();
        content.addProperty("couple_id", c.id);
        server.main.push(c.other(u.user_id), "relieve_apply", "default", content.toString(), false);
        return true;
    }

    /** The other one answers a request to end the couple (relation_id or apply_id): type 2 ends it, 1 keeps it. */
    private synchronized Object relieveHandle(Call call) throws Fail {
        User u = call.requireUser();
        Couple c = coupleOf(u.user_id);
        String id = call.param("relation_id") != null ? call.param("relation_id") : call.param("apply_id");
        Long asker = c == null ? null : relieves.get(c.id);
        if (c == null || c.id != number(id) || asker == null || asker == u.user_id) throw new Fail(StubServer.CODE_FAIL, "没有解除申请");
        relieves.remove(c.id);
        if (number(call.param("type")) == 2) {
            couples.remove(c);
            letters.remove(c.a + ":" + c.b);
            letters.remove(c.b + ":" + c.a);
        }
        return true;
    }

    // ---- helpers ----

    /** A custom message of the server's to a team, from a user: ChatMsg{cmd_type, cmd, from, content}. */
    private static void teamMessage(long from, String team, String cmdType, String cmd, JsonObject content) {
        JsonObject chat = new JsonObject();
        chat.addProperty("cmd_type", cmdType);
        chat.addProperty("cmd", cmd);
        chat.addProperty("from", String.valueOf(from));
        chat.addProperty("to", team);
        chat.addProperty("content", content.toString());
        JsonObject attach = new JsonObject();
        attach.addProperty("type", 1);
        attach.addProperty("body", chat.toString());
        NimServer.get().sendCustomFor(String.valueOf(from), team, SessionTypeEnum.Team, attach.toString());
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String time(long millis) {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.ROOT).format(new Date(millis));
    }
}
