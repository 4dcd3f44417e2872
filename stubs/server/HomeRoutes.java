// Part of the stub server (StubServer): the endpoints of the home module (README, "The stub server"): the user feed
// (city/list by tab type, near/list by the location the app sends), search, accost (one by one and the one-key
// popup), the photo album with its praises, the random voice/video match queues with their coin gate, the call
// check, the gift headlines, the task icon and the invite page. Every list is computed from the accounts the server holds
// (the seed users and everyone who logged in) and the records kept here; paths and fields as AppApi, PublicService
// and the home DTOs (UserInfo, RecommendReq, InfoPictureBean, AccostDto, CallCheckDto, ...) have them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.server.NimServer;

import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.StubServer.Call;
import server.StubServer.Fail;

public final class HomeRoutes {
    /** HomePresenter's code for "accost refused": the row just shows as accosted. */
    public static final int CODE_ACCOST_REFUSED = -1;
    /** WalletPresenter's code for "match refused": the radar screen ends (a man short of a minute's coins). */
    public static final int CODE_MATCH_REFUSED = 1000;
    public static final int PAGE_SIZE = 20;
    /** Coins a minute of a matched call costs the man: voice (1) and video (2). */
    public static final int PRICE_VOICE = 30;
    public static final int PRICE_VIDEO = 50;
    /** Daily task shown by the floating task icon: accost this many users a day. */
    public static final int DAILY_ACCOSTS = 3;
    /** A queued user who has not beaten for this long has left the match. */
    private static final long QUEUE_TIMEOUT_MILLIS = 30_000;
    /** Where the seed users' cities are (latitude, longitude), for the nearby list. */
    private static final Map<String, double[]> CITIES = new HashMap<>();

    static {
        CITIES.put("杭州", new double[]{30.27, 120.15});
        CITIES.put("上海", new double[]{31.23, 121.47});
        CITIES.put("成都", new double[]{30.57, 104.07});
        CITIES.put("北京", new double[]{39.90, 116.40});
        CITIES.put("深圳", new double[]{22.54, 114.06});
        CITIES.put("广州", new double[]{23.13, 113.26});
    }

    private final StubServer server;
    /** Accosts in the order made: from, to, the day (each sends the accost gift). */
    private final List<Accost> accosts = new ArrayList<>();
    /** Praises of a user's album: target user id -> who praised it. */
    private final Map<Long, Set<Long>> praises = new HashMap<>();
    /** The location each user last sent with near/list or search/start: user id -> {latitude, longitude}. */
    private final Map<Long, double[]> locations = new HashMap<>();
    /** The match queues, voice (1) and video (2): user id -> time of the last add or beat. */
    private final Map<Integer, LinkedHashMap<Long, Long>> queues = new HashMap<>();
    /** Matched calls by call id: {man, woman, type, coins charged}. */
    public final Map<String, long[]> matchCalls = new LinkedHashMap<>();
    private final String taskIcon;
    private int nextCall = 1;

    private static final class Accost {
        final long from;
        final long to;
        final LocalDate day;

        Accost(long from, long to) {
            this.from = from;
            this.to = to;
            this.day = LocalDate.now();
        }
    }

    private HomeRoutes(StubServer server) {
        this.server = server;
        queues.put(1, new LinkedHashMap<>());
        queues.put(2, new LinkedHashMap<>());
        taskIcon = server.files.putFile(Paths.get("stubs", "server", "seed", "task_icon.svga"));
    }

    static HomeRoutes install(StubServer server) {
        HomeRoutes r = new HomeRoutes(server);
        server.route("GET", "city/list", r::cityList);
        server.route("GET", "near/list", r::nearList);
        server.route("GET", "search/list", r::search);
        server.route("POST", "behavior/accost", r::accost);
        server.route("GET", "accost/quick_pop", r::quickAccostPop);
        server.route("POST", "accost/popup_new", r::quickAccost);
        server.route("GET", "info/picture/they/all", r::pictures);
        server.route("POST", "behavior/picture/praise", r::praise);
        for (int type = 1; type <= 2; type++) {
            int t = type;
            String name = type == 1 ? "voice" : "video";
            server.route("POST", "matching/" + name + "/add", call -> r.joinMatch(call, t));
            server.route("POST", "matching/" + name + "/beat", call -> r.beatMatch(call, t));
            server.route("POST", "matching/" + name + "/quit", call -> r.quitMatch(call, t));
        }
        server.route("GET", "behavior/after_call_balance", r::afterCallBalance);
        server.route("GET", "call_check", r::callCheck);
        server.route("GET", "headlines/tv_new", r::giftHeadlines);
        server.route("GET", "task/icon", r::taskIcon);
        server.route("GET", "task/page", r::taskPage);
        server.route("GET", "invite/page", call -> new StubServer.Page("邀请好友",
                "把你的邀请码（用户号）发给好友，好友注册后填写邀请码即与你绑定；好友完善资料后你可在我的奖励中查看邀请收益。"));
        return r;
    }

    /** Accosts a user unless already accosted (the system one-key accost, MainRoutes). */
    public synchronized void accostOnce(long from, long to) {
        if (!accosted(from, to)) accosts.add(new Accost(from, to));
    }

    /** Where a user is, as the app reported it (search/start, MainRoutes): the nearby list measures from there. */
    public synchronized void locate(long userId, double lat, double lon) {
        locations.put(userId, new double[]{lat, lon});
    }

    public synchronized boolean accosted(long from, long to) {
        for (Accost a : accosts) {
            if (a.from == from && a.to == to) return true;
        }
        return false;
    }

    // ---- the feed ----

    /** The other complete users a viewer is shown: the other sex first (everyone when the viewer has none yet). */
    private List<User> others(User viewer) {
        List<User> list = new ArrayList<>();
        for (User u : server.users.all()) {
            if (u.user_id != viewer.user_id && u.is_complete == 1) list.add(u);
        }
        list.sort(Comparator.comparingInt(u -> viewer.sex != 0 && u.sex == viewer.sex ? 1 : 0));
        return list;
    }

    /** A user as the cards read it (UserInfo): profile, album, the viewer's accost and a tags line. */
    private JsonObject card(User viewer, User u, String tags) {
        JsonObject o = StartRoutes.info(u, false);
        o.addProperty("is_vip_new", u.is_vip);
        o.addProperty("city", u.city);
        o.addProperty("desc", u.sign);
        JsonArray pictures = new JsonArray();
        for (String p : u.pictures) pictures.add(p);
        o.add("picture", pictures);
        o.addProperty("is_accost", accosted(viewer.user_id, u.user_id) ? 1 : 0);
        o.addProperty("tags", tags);
        return o;
    }

    private String tags(User u, String where) {
        Integer age = StartRoutes.age(u.birthday);
        return (age == null ? "" : age + "岁 · ") + (where == null ? "" : where);
    }

    private static JsonObject page(List<JsonObject> all, int page, int size) {
        JsonArray list = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < all.size() && i < from + size; i++) list.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** RecommendReq: "recommend" is everyone, the other sex first; "common" (壕友) is the users with coins, richest first. */
    private Object cityList(Call call) throws Fail {
        User viewer = call.requireUser();
        String type = call.param("type");
        List<User> users = others(viewer);
        if ("common".equals(type)) {
            users.removeIf(u -> server.common.coinsOf(u.user_id) <= 0);
            users.sort(Comparator.comparingInt(u -> -server.common.coinsOf(u.user_id)));
        }
        List<JsonObject> cards = new ArrayList<>();
        synchronized (this) {
            for (User u : users) cards.add(card(viewer, u, tags(u, u.city)));
        }
        return page(cards, (int) parse(call.param("page"), 1), PAGE_SIZE);
    }

    /** RecommendReq: the users whose place is known (the location they sent, or their city), nearest first. */
    private Object nearList(Call call) throws Fail {
        User viewer = call.requireUser();
        double lat = parseDouble(call.param("latitude"));
        double lon = parseDouble(call.param("longitude"));
        List<double[]> distances = new ArrayList<>();
        List<User> users = others(viewer);
        synchronized (this) {
            locations.put(viewer.user_id, new double[]{lat, lon});
            for (User u : users) {
                double[] at = locations.containsKey(u.user_id) ? locations.get(u.user_id) : CITIES.get(u.city);
                if (at == null || server.settings.isOn(u.user_id, "open_hidden_location")) continue;
                distances.add(new double[]{u.user_id, km(lat, lon, at[0], at[1])});
            }
            distances.sort(Comparator.comparingDouble(d -> d[1]));
            List<JsonObject> cards = new ArrayList<>();
            for (double[] d : distances) {
                User u = server.users.byId((long) d[0]);
                cards.add(card(viewer, u, tags(u, String.format("%.1fkm", d[1]))));
            }
            return page(cards, (int) parse(call.param("page"), 1), (int) parse(call.param("limit"), PAGE_SIZE));
        }
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** UserInfo list: the users whose nickname holds the keywords or whose id or invite code is them; no keywords find no one. */
    private Object search(Call call) throws Fail {
        User viewer = call.requireUser();
        String keywords = call.param("keywords");
        List<JsonObject> found = new ArrayList<>();
        if (keywords != null && !keywords.trim().isEmpty()) {
            String k = keywords.trim();
            synchronized (this) {
                for (User u : others(viewer)) {
                    if ((u.nickname != null && u.nickname.contains(k)) || String.valueOf(u.user_id).equals(k) || k.equals(u.user_code)) {
                        found.add(card(viewer, u, tags(u, u.city)));
                    }
                }
            }
        }
        return page(found, (int) parse(call.param("page"), 1), PAGE_SIZE).get("list");
    }

    // ---- accost ----

    private User target(Call call) throws Fail {
        User u = server.users.byId(parse(call.param("user_id"), 0));
        if (u == null || u.is_complete != 1) throw new Fail(StubServer.CODE_FAIL, "用户不存在");
        return u;
    }

    /** AccostDto: a first accost of a user is recorded and sends the accost gift; a second one is refused. */
    private Object accost(Call call) throws Fail {
        User from = call.requireUser();
        User to = target(call);
        if (to.user_id == from.user_id) throw new Fail(StubServer.CODE_FAIL, "不能和自己打招呼");
        synchronized (this) {
            if (accosted(from.user_id, to.user_id)) throw new Fail(CODE_ACCOST_REFUSED, "你已经和TA打过招呼了");
            accosts.add(new Accost(from.user_id, to.user_id));
        }
        JsonObject dto = new JsonObject();
        dto.add("gift", accostGift());
        return dto;
    }

    /** The gift an accost sends (GiftDto), free of coins, with its animation (a file the server keeps). */
    private JsonObject accostGift() {
        JsonObject g = new JsonObject();
        g.addProperty("id", 101);
        g.addProperty("name", "玫瑰");
        g.addProperty("coin", 0);
        g.addProperty("animation", server.files.animation("home_accost"));
        return g;
    }

    /** Up to six users the viewer has not accosted (the other sex first; only those of sex when it is not 0), as the accost popups list them. */
    public synchronized JsonArray notAccosted(User viewer, int sex) {
        JsonArray users = new JsonArray();
        for (User u : others(viewer)) {
            if (users.size() == 6) break;
            if (accosted(viewer.user_id, u.user_id) || sex != 0 && u.sex != sex) continue;
            JsonObject a = new JsonObject();
            a.addProperty("user_id", u.user_id);
            a.addProperty("icon", u.icon);
            a.addProperty("nickname", u.nickname);
            a.addProperty("is_selected", true);
            users.add(a);
        }
        return users;
    }

    /** AccostPopList: up to six users not yet accosted (the other sex first), the greetings to send and the user's approved templates (SettingsRoutes). */
    private Object quickAccostPop(Call call) throws Fail {
        User viewer = call.requireUser();
        JsonObject o = new JsonObject();
        o.add("user_list", notAccosted(viewer, 0));
        JsonArray texts = new JsonArray();
        for (SettingsRoutes.Template t : server.settings.approvedTemplates(viewer.user_id, "text")) {
            texts.add(server.gson.toJsonTree(t));
        }
        String[] greetings = {"你好呀，可以认识一下吗？", "在干嘛呢？一起聊聊天吧", "看了你的资料，感觉我们很合得来"};
        for (int i = 0; i < greetings.length; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("id", i + 1);
            t.addProperty("is_show", 1);
            t.addProperty("text", greetings[i]);
            texts.add(t);
        }
        o.add("text_list", texts);
        o.add("picture_list", server.gson.toJsonTree(server.settings.approvedTemplates(viewer.user_id, "picture")));
        o.add("voice_list", server.gson.toJsonTree(server.settings.approvedTemplates(viewer.user_id, "voice")));
        return o;
    }

    /** The one-key accost: every listed user not yet accosted is accosted now. */
    private Object quickAccost(Call call) throws Fail {
        User from = call.requireUser();
        String ids = call.param("user_ids");
        if (ids == null || ids.isEmpty()) throw new Fail(StubServer.CODE_FAIL, "请选择打招呼的人");
        List<User> targets = new ArrayList<>();
        for (com.google.gson.JsonElement e : JsonParser.parseString(ids).getAsJsonArray()) {
            User u = server.users.byId(e.getAsLong());
            if (u != null && u.user_id != from.user_id) targets.add(u);
        }
        synchronized (this) {
            for (User u : targets) {
                if (!accosted(from.user_id, u.user_id)) accosts.add(new Accost(from.user_id, u.user_id));
            }
        }
        return true;
    }

    // ---- the album ----

    /** InfoPictureBean: the user's pictures, the praises they have and whether the viewer praised or accosted them. */
    private Object pictures(Call call) throws Fail {
        User viewer = call.requireUser();
        User u = target(call);
        JsonObject o = StartRoutes.info(u, u.user_id == viewer.user_id);
        o.addProperty("is_vip_new", u.is_vip);
        JsonArray pictures = new JsonArray();
        for (String p : u.pictures) pictures.add(p);
        o.add("picture", pictures);
        synchronized (this) {
            Set<Long> praised = praises.getOrDefault(u.user_id, new HashSet<>());
            o.addProperty("is_praise_picture", praised.contains(viewer.user_id) ? 1 : 0);
            o.addProperty("praise_picture_count", praised.size());
            o.addProperty("is_accost", accosted(viewer.user_id, u.user_id) ? 1 : 0);
        }
        return o;
    }

    private Object praise(Call call) throws Fail {
        User viewer = call.requireUser();
        User u = target(call);
        synchronized (this) {
            if (!praises.computeIfAbsent(u.user_id, k -> new HashSet<>()).add(viewer.user_id)) {
                throw new Fail(StubServer.CODE_FAIL, "您已点过赞啦");
            }
        }
        return true;
    }

    // ---- random match ----

    private static int price(int type) {
        return type == 1 ? PRICE_VOICE : PRICE_VIDEO;
    }

    /** Joins the queue; a man needs the coins of a minute of the call. A woman and a man waiting together are matched. */
    private Object joinMatch(Call call, int type) throws Fail {
        User u = call.requireUser();
        if (u.sex == 1 && server.common.coinsOf(u.user_id) < price(type)) {
            throw new Fail(CODE_MATCH_REFUSED, "金币不足，请先充值");
        }
        synchronized (this) {
            queues.get(type).put(u.user_id, System.currentTimeMillis());
            match(type);
        }
        return true;
    }

    /** Still waiting (false once matched or gone from the queue). */
    private Object beatMatch(Call call, int type) throws Fail {
        User u = call.requireUser();
        synchronized (this) {
            LinkedHashMap<Long, Long> queue = queues.get(type);
            if (!queue.containsKey(u.user_id)) return false;
            queue.put(u.user_id, System.currentTimeMillis());
            match(type);
            return queue.containsKey(u.user_id);
        }
    }

    private Object quitMatch(Call call, int type) throws Fail {
        User u = call.requireUser();
        synchronized (this) {
            return queues.get(type).remove(u.user_id) != null;
        }
    }

    /** Users waiting in a queue, in the order they joined (those past the timeout leave it). */
    public synchronized List<Long> waiting(int type) {
        long now = System.currentTimeMillis();
        queues.get(type).values().removeIf(t -> now - t > QUEUE_TIMEOUT_MILLIS);
        return new ArrayList<>(queues.get(type).keySet());
    }

    /**
     * Pairs the first waiting man with the first waiting woman: both leave the queue, the man is charged the first
     * minute and told to call her (a "call" command, as the main screen's notification observer reads it).
     */
    private void match(int type) {
        Long man = null;
        Long woman = null;
        for (Long id : waiting(type)) {
            User u = server.users.byId(id);
            if (u.sex == 1 && man == null && server.common.coinsOf(id) >= price(type)) man = id;
            if (u.sex == 2 && woman == null) woman = id;
        }
        if (man == null || woman == null) return;
        queues.get(type).remove(man);
        queues.get(type).remove(woman);
        synchronized (server.common) {
            server.common.coins.put(man, server.common.coinsOf(man) - price(type));
        }
        server.mine.spend(man, price(type));
        String callId = "match_" + (nextCall++);
        matchCalls.put(callId, new long[]{man, woman, type, price(type)});
        JsonObject callMsg = new JsonObject();
        callMsg.addProperty("type", "match");
        callMsg.addProperty("call_id", callId);
        JsonObject command = new JsonObject();
        command.addProperty("cmd_type", "call");
        command.addProperty("cmd", type == 2 ? "video_call_matched" : "voice_call_matched");
        command.addProperty("from", String.valueOf(woman));
        command.addProperty("to", String.valueOf(man));
        command.addProperty("content", callMsg.toString());
        CustomNotification n = new CustomNotification();
        n.setSessionId(String.valueOf(man));
        n.setSessionType(SessionTypeEnum.P2P);
        n.setFromAccount(String.valueOf(woman));
        n.setTime(System.currentTimeMillis());
        n.setContent(command.toString());
        NimServer.get().pushCustomNotification(n);
    }

    /** CallAfterBean: what a matched call cost the man, and what the woman earned from it (as points). */
    private synchronized Object afterCallBalance(Call call) throws Fail {
        User u = call.requireUser();
        long[] c = matchCalls.get(call.param("call_id"));
        if (c == null || (c[0] != u.user_id && c[1] != u.user_id)) throw new Fail(StubServer.CODE_FAIL, "通话记录不存在");
        JsonObject o = new JsonObject();
        o.addProperty("cost", c[0] == u.user_id ? c[3] : 0);
        o.addProperty("income", c[1] == u.user_id ? c[3] : 0);
        return o;
    }

    // ---- call check ----

    /** CallCheckDto: voice and video to the user, with their price; a man short of a minute's coins gets the recharge error. */
    Object callCheck(Call call) throws Fail {
        User u = call.requireUser();
        User to = server.users.byId(parse(call.param(call.param("to_user_id") != null ? "to_user_id" : "user_id"), 0));
        if (to == null) throw new Fail(StubServer.CODE_FAIL, "用户不存在");
        if (to.user_id == u.user_id) throw new Fail(StubServer.CODE_FAIL, "不能和自己通话");
        int coins = server.common.coinsOf(u.user_id);
        JsonObject list = new JsonObject();
        JsonObject error = new JsonObject();
        for (int type = 1; type <= 2; type++) {
            String name = type == 1 ? "voice" : "video";
            boolean pays = u.sex == 1;
            JsonObject t = new JsonObject();
            t.addProperty("title", type == 1 ? "语音通话" : "视频通话");
            t.addProperty("desc", pays ? price(type) + "金币/分钟" : "免费");
            t.addProperty("is_lock", false);
            t.addProperty("is_free", !pays);
            list.add(name, t);
            if (pays && coins < price(type)) {
                JsonObject e = new JsonObject();
                e.addProperty("msg", "金币不足，请先充值");
                e.addProperty("cmd_type", "direct_recharge");
                error.add(name, e);
            }
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.add("error", error);
        return o;
    }

    // ---- headlines and the task icon ----

    /** GiftTvBean list: the latest accost gifts, newest first. */
    private Object giftHeadlines(Call call) {
        JsonArray list = new JsonArray();
        synchronized (this) {
            for (int i = accosts.size() - 1; i >= 0 && list.size() < 10; i--) {
                Accost a = accosts.get(i);
                User from = server.users.byId(a.from);
                User to = server.users.byId(a.to);
                JsonObject o = new JsonObject();
                o.addProperty("icon", from.icon);
                o.addProperty("msg", "<a>" + from.nickname + "</a> 送给 <span>" + to.nickname + "</span> " + accostGift().get("name").getAsString());
                o.addProperty("ontv_host", "");
                list.add(o);
            }
        }
        return list;
    }

    private synchronized int accostsToday(long userId) {
        int n = 0;
        for (Accost a : accosts) {
            if (a.from == userId && a.day.equals(LocalDate.now())) n++;
        }
        return n;
    }

    /** TaskIconBean while today's task (accost DAILY_ACCOSTS users) is open; no data once it is done. */
    private Object taskIcon(Call call) throws Fail {
        User u = call.requireUser();
        if (accostsToday(u.user_id) >= DAILY_ACCOSTS) return null;
        JsonObject o = new JsonObject();
        o.addProperty("img_svg", taskIcon);
        o.addProperty("link_url", "http://user." + server.domain() + "/task/page?user_id=" + u.user_id);
        return o;
    }

    private Object taskPage(Call call) {
        User u = server.users.byId(parse(call.param("user_id"), 0));
        int done = u == null ? 0 : Math.min(DAILY_ACCOSTS, accostsToday(u.user_id));
        return new StubServer.Page("每日任务", "今日搭讪 " + DAILY_ACCOSTS + " 位用户（" + done + "/" + DAILY_ACCOSTS + "）");
    }

    private static long parse(String s, long otherwise) {
        try {
            return Long.parseLong(s);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static double parseDouble(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
