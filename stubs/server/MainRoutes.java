// Part of the stub server (StubServer): the endpoints of the main screen (README, "The stub server"): the heartbeat
// (MyBackgroundService, every 10 s: its times per user), the behaviour log (the bottom tabs' taps), the location report (search/start: kept per user, and the
// position handed to the home feed's nearby list), the system one-key accost (accost/onekey), and the push commands
// that the back end sends as IM custom notifications (a ChatMsg: cmd_type, cmd, content), which MainPresenter
// handles. The server sends them where its own state calls for it: a sign-in prompt (show_sign) on a day's first
// heartbeat before the user signed in, a login elsewhere (redirect/login_page) to a device whose token is no longer
// the user's, an intimacy change (intimacy) to both sides after a gift, a payment result (payment) once a payment is
// confirmed, the women a man has not accosted (accost_popup) on his first heartbeat after a login, a level or noble
// grade reached (user_level_up, nobility_level_up, nobility_notice_to_uid: MineRoutes, SettingsRoutes); push() sends
// any other command. A release's installation package (apk) is kept for the update check.
package server;

import static server.ChatRoutes.parse;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.server.NimServer;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.StubServer.Call;
import server.StubServer.Fail;

public final class MainRoutes {
    /** The account the back end's commands come from (the system account). */
    public static final String SYSTEM_ACCOUNT = "3";

    private final StubServer server;
    /** The heartbeats each user sent: user id -> times (ms). */
    public final Map<Long, List<Long>> heartbeats = new HashMap<>();
    /** The last location each user reported (SetAddressReq: province, city, latitude, longitude, fromTpe). */
    public final Map<Long, JsonObject> locations = new HashMap<>();
    /** The app's behaviour log (MineService.buriedPoint: scene, event, index, extend), each entry with its user id. */
    public final List<Map<String, String>> behaviorLog = new ArrayList<>();
    /** The day each user was last prompted to sign in. */
    private final Map<Long, LocalDate> signPrompts = new HashMap<>();
    /** The login (token) each man was last offered the one-key accost in. */
    private final Map<Long, String> accostOffers = new HashMap<>();

    private MainRoutes(StubServer server) {
        this.server = server;
    }

    static MainRoutes install(StubServer server) {
        MainRoutes r = new MainRoutes(server);
        server.route("POST", "heartBeat", r::heartBeat);
        server.route("POST", "search/start", r::location);
        server.route("POST", "accost/onekey", r::oneKeyAccost);
        server.route("POST", "behavior/aliyun/log", r::log);
        // every message the IM cloud carries still reaches the chat module's copy first
        NimServer.Copy chat = NimServer.get().copy;
        NimServer.get().copy = (from, m) -> {
            if (chat != null) chat.onTransmit(from, m);
            r.afterMessage(from, m);
        };
        return r;
    }

    /**
     * Sends a command to a user as an IM custom notification (the ChatMsg MainPresenter parses: cmd_type, cmd,
     * content, from, to); the user gets it while logged in to the IM in this process.
     */
    public void push(long userId, String cmdType, String cmd, String content) {
        push(userId, cmdType, cmd, content, true);
    }

    /** A push command; not onlineOnly, the IM keeps it until the user is online. */
    public void push(long userId, String cmdType, String cmd, String content, boolean onlineOnly) {
        JsonObject command = new JsonObject();
        command.addProperty("cmd_type", cmdType);
        command.addProperty("cmd", cmd);
        command.addProperty("from", SYSTEM_ACCOUNT);
        command.addProperty("to", String.valueOf(userId));
        command.addProperty("content", content);
        CustomNotification n = new CustomNotification();
        n.setSessionId(String.valueOf(userId));
        n.setSessionType(SessionTypeEnum.P2P);
        n.setFromAccount(SYSTEM_ACCOUNT);
        n.setTime(System.currentTimeMillis());
        n.setContent(command.toString());
        n.setSendToOnlineUserOnly(onlineOnly);
        NimServer.get().pushCustomNotification(n);
    }

    /**
     * MagicApi.sendHeartBeat (uid): records the time. A heartbeat under a token that is no longer the user's (the
     * user logged in elsewhere since) sends that device redirect/login_page; the day's first heartbeat of a user
     * who has not signed in today sends show_sign; a man's first heartbeat after a login, while there are women he has
     * not accosted, sends them as accost_popup (the one-key accost popup).
     */
    private Object heartBeat(Call call) throws Fail {
        long uid = parse(call.param("uid"));
        User u = server.users.byId(uid);
        if (u == null) throw new Fail(StubServer.CODE_FAIL, "用户不存在");
        if (call.user == null || call.user.user_id != uid) {
            push(uid, "redirect", "login_page", loggedInElsewhere().toString());
            throw new Fail(StubServer.CODE_NOT_LOGGED_IN, "请先登录");
        }
        LocalDate today = LocalDate.now();
        boolean prompt;
        synchronized (this) {
            heartbeats.computeIfAbsent(uid, k -> new ArrayList<>()).add(System.currentTimeMillis());
            prompt = !today.equals(signPrompts.get(uid));
            if (prompt) signPrompts.put(uid, today);
        }
        if (prompt) {
            boolean signed;
            synchronized (server.mine) {
                signed = server.mine.signDays.getOrDefault(uid, Set.of()).contains(today);
            }
            if (!signed) push(uid, "show_sign", "default", "");
        }
        boolean offer;
        synchronized (this) {
            offer = u.sex == 1 && !u.token.equals(accostOffers.put(uid, u.token));
        }
        JsonArray women = offer ? server.home.notAccosted(u, 2) : new JsonArray();
        if (women.size() > 0) push(uid, "accost_popup", "default", women.toString());
        return "ok";
    }

    /** The redirect's content (ChatMsg.JumpMessage): the alert the login screen shows. */
    private static JsonObject loggedInElsewhere() {
        JsonObject alert = new JsonObject();
        alert.addProperty("title", "下线通知");
        alert.addProperty("des", "你的账号已在其他设备登录，如非本人操作请及时修改密码");
        alert.addProperty("template", 1);
        JsonObject ok = new JsonObject();
        ok.addProperty("msg", "我知道了");
        alert.add("right_button", ok);
        JsonObject cmd = new JsonObject();
        cmd.addProperty("cmd_type", "alert");
        cmd.addProperty("content", alert.toString());
        JsonObject jump = new JsonObject();
        jump.add("cmd_data", cmd);
        return jump;
    }

    /** MagicApi.logAliyunEvent(Simple): one entry of the behaviour log (the bottom tabs' taps, ...). */
    private Object log(Call call) throws Fail {
        Map<String, String> entry = new HashMap<>(call.form);
        entry.put("user_id", String.valueOf(call.requireUser().user_id));
        synchronized (this) {
            behaviorLog.add(entry);
        }
        return true;
    }

    /** SearchApi.startSearch (SetAddressReq as JSON): kept; a known position is where the nearby list finds the user. */
    private Object location(Call call) throws Fail {
        User u = call.requireUser();
        if (call.json == null || !call.json.isJsonObject()) throw new Fail(StubServer.CODE_FAIL, "位置信息错误");
        JsonObject req = call.json.getAsJsonObject();
        double lat = req.has("latitude") ? req.get("latitude").getAsDouble() : 0;
        double lon = req.has("longitude") ? req.get("longitude").getAsDouble() : 0;
        synchronized (this) {
            locations.put(u.user_id, req);
        }
        System.out.println("location of " + u.user_id + ": " + req);   // the server's log, as the SMS codes
        if (lat != 0 || lon != 0) server.home.locate(u.user_id, lat, lon);
        return "ok";
    }

    /** PublicService.onekeyaccost (users: ids, comma separated or a JSON array): each one not accosted yet is accosted. */
    private Object oneKeyAccost(Call call) throws Fail {
        User from = call.requireUser();
        String users = call.param("users");
        List<Long> accosted = new ArrayList<>();
        for (String id : (users == null ? "" : users.replaceAll("[\\[\\]\"\\s]", "")).split(",")) {
            User to = id.isEmpty() ? null : server.users.byId(parse(id));
            if (to != null && to.user_id != from.user_id && to.is_complete == 1) accosted.add(to.user_id);
        }
        if (accosted.isEmpty()) throw new Fail(StubServer.CODE_FAIL, "请选择打招呼的人");
        for (long to : accosted) server.home.accostOnce(from.user_id, to);
        return "ok";
    }

    /** After the chat module counted a message: a gift changed the pair's intimacy, which both sides are told. */
    private void afterMessage(String fromAccount, IMMessage m) {
        if (m.getSessionType() != SessionTypeEnum.P2P || m.getMsgType() != MsgTypeEnum.custom) return;
        JsonObject chat = ChatRoutes.chatMsg(m.getAttachStr());
        if (chat == null || !chat.has("cmd_type") || !"gift".equals(chat.get("cmd_type").getAsString())) return;
        long from = parse(fromAccount);
        long to = parse(m.getSessionId());
        if (server.users.byId(from) == null || server.users.byId(to) == null) return;
        JsonObject content = new JsonObject();
        content.addProperty("intimacy", server.chat.intimacyOf(from, to));
        push(from, "intimacy", "default", withUser(content, to).toString());
        push(to, "intimacy", "default", withUser(content, from).toString());
    }

    private static JsonObject withUser(JsonObject content, long userId) {
        JsonObject o = content.deepCopy();
        o.addProperty("user_id", userId);
        return o;
    }

    /** An order paid (WalletRoutes' alipay/notify, which the payment stand-ins never reach unpaid): its user is told. */
    public void paymentConfirmed(String orderNumber) {
        long[] order;
        synchronized (server.common) {
            order = server.common.orders.get(orderNumber);
        }
        if (order == null) return;
        JsonObject content = new JsonObject();
        content.addProperty("type", "success");
        push(order[0], "payment", "default", content.toString());
    }

    /**
     * The installation package of a release, kept among the server's files (files/release/...): a zip naming the
     * app and the version, as the update check links it for the download. Returns its address.
     */
    public synchronized String apk(String version) {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("release.txt"));
            zip.write(("com.hotsweethotsweet.wzmofun " + version + "\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return server.files.put("release/wzmofun_" + version + ".apk", bytes.toByteArray());
    }
}
