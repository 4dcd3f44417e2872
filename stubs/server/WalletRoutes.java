// Part of the stub server (StubServer): the wallet of the mine module (README, "The stub server"): the user's
// integral (rewards, 100 = 1 yuan) and musical notes beside the coins CommonRoutes keeps, the exchange shop (cash
// withdrawals to a payout account, coins, integral given to a contact), the payout accounts and transfer contacts,
// the records of every change (integral, coin, note and card flows; exchange records), VIP (prices, the limited offer,
// privileges, paying with integral, its expiry, the dress-ups worn), the week card with its daily sign-in, and the
// chat and call cards. Orders are made by CommonRoutes (alipay/create, wechat/create) for the goods sold here too; an
// order is paid only when the payment service says so on alipay/notify, which the payment stand-ins never do unless
// a test sets them paid. The seed users' balances come from seed.json ("wallet"). Paths and fields as MagicApi,
// PublicService and the mine DTOs have them.
package server;

import static server.CommonRoutes.parse;
import static server.SettingsRoutes.check;
import static server.StartRoutes.object;
import static server.StartRoutes.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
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

/**
 * Runs one WalletRoutes instance: install seeds it through add and buyWeekCard, so seeded balances
 * get flow records and a seeded week card has day 1 signed. Each balance kind is a map from user
 * id chosen by balances, with coins taken from server.common. Every change is also locked on
 * server.common, so two paths that move the same coins never interleave. Each change appends an
 * Entry to one list in time order; records walks that list backwards to show the newest first and
 * groups the lines by month. A payment notice looks up the order's user and goods in
 * server.common.orders and counts each order number once in paidOrders. It then gives coins, the
 * week card or VIP; grantVip adds the VIP days from the current expiry while the user's VIP is
 * still running. Handlers lock the instance, and vip locks the User.
 */
public final class WalletRoutes {
    public static final int INTEGRAL_PER_YUAN = 100;
    public static final int NOTES_PER_COIN = 10;
    public static final int PAGE_SIZE = 20;
    /** Cash withdrawals a day. */
    public static final int WITHDRAWALS_A_DAY = 3;
    private static final long DAY_MILLIS = 24L * 3600 * 1000;

    /** An item of the exchange shop: id, kind (rmb, coin, transfer), label, integral it costs, what it gives. */
    private static final Object[][] SHOP = {
            {1, "rmb", "10元", 1000, 10}, {2, "rmb", "50元", 5000, 50}, {3, "rmb", "100元", 10000, 100},
            {11, "coin", "100金币", 1000, 100}, {12, "coin", "600金币", 5000, 600},
            {21, "transfer", "1000积分", 1000, 1000}, {22, "transfer", "5000积分", 5000, 5000}};
    /** VIP goods: id, price (yuan), title, days, integral it costs instead (0: not for integral), coins given. */
    private static final int[][] VIP = {{101, 30, 30, 3000, 0}, {102, 78, 90, 7800, 100}, {103, 228, 365, 0, 500}};
    private static final String[] VIP_TITLES = {"1个月", "3个月", "12个月"};
    /** The limited offer for a first VIP: once per user, open for a day from when it is first shown. */
    public static final int VIP_OFFER = 100;
    private static final int VIP_OFFER_PRICE = 6;
    private static final int VIP_OFFER_DAYS = 30;
    /** The week card: id, price, the price it is reduced from; the reward of each day: coins, call cards. */
    public static final int WEEK_CARD = 201;
    private static final int WEEK_CARD_PRICE = 12;
    private static final int WEEK_CARD_WAS = 30;
    private static final int[][] WEEK_DAYS = {{60, 1}, {0, 1}, {20, 0}, {0, 1}, {30, 0}, {0, 2}, {100, 2}};
    /** Dress-up categories (type, name) and the materials of each type (AppConfig's ids for it). */
    private static final Object[][] DRESS = {{1, "头像框", new int[]{1, 2, 6}}, {2, "聊天气泡", new int[]{3, 4, 8}},
            {4, "VIP铭牌", new int[]{22, 23, 24}}};
    private static final String[][] PRIVILEGES = {{"专属标识", "尊贵VIP身份标识"}, {"头像框", "专属头像框装扮"},
            {"聊天气泡", "专属聊天气泡"}, {"隐身访问", "访问他人主页不留痕迹"}, {"免打扰", "开启通话免打扰"}};

    /** One line of a record list: a flow (kind integral, coin, note, card) or an exchange (convert, note_convert). */
    private static final class Entry {
        final long user;
        final String kind;
        final String title;
        final long time = System.currentTimeMillis();
        String cost;
        String balance;
        String coin;
        String integral;
        int status = 1;
        String type;
        String reason;

        Entry(long user, String kind, String title) {
            this.user = user;
            this.kind = kind;
            this.title = title;
        }
    }

    /** The week card a user bought: the day it starts and the days of it signed (1..7). */
    private static final class WeekCard {
        final LocalDate start;
        final Set<Integer> signed = new HashSet<>();

        WeekCard(LocalDate start) {
            this.start = start;
        }
    }

    private final StubServer server;
    public final Map<Long, Integer> integral = new HashMap<>();
    public final Map<Long, Integer> notes = new HashMap<>();
    public final Map<Long, Integer> chatCards = new HashMap<>();
    public final Map<Long, Integer> callCards = new HashMap<>();
    private final List<Entry> entries = new ArrayList<>();
    /** Payout accounts per user, in the order added; the last one withdrawn to per user. */
    private final Map<Long, List<JsonObject>> accounts = new HashMap<>();
    private final Map<Long, JsonObject> lastAccount = new HashMap<>();
    /** Transfer contacts per user. */
    private final Map<Long, List<JsonObject>> contacts = new HashMap<>();
    private int nextId = 1;
    /** Orders paid (by order number), when each user first saw the VIP offer, who bought it. */
    public final Set<String> paidOrders = new HashSet<>();
    private final Map<Long, Long> offerShown = new HashMap<>();
    private final Set<Long> offerBought = new HashSet<>();
    /** Dress-ups worn: user id -> type -> material id. */
    private final Map<Long, Map<Integer, Integer>> worn = new HashMap<>();
    public final Map<Long, WeekCard> weekCards = new HashMap<>();

    private WalletRoutes(StubServer server) {
        this.server = server;
    }

    static WalletRoutes install(StubServer server) {
        WalletRoutes r = new WalletRoutes(server);
        r.seed();
        server.route("GET", "info/integral", r::integralInfo);
        server.route("GET", "info/note_value", r::noteInfo);
        server.route("GET", "shopping/show", call -> r.shopShow());
        server.route("GET", "shopping", r::shop);
        server.route("GET", "convert/check", r::checkConvert);
        server.route("POST", "convert", r::convert);
        server.route("POST", "convert/rmb/v2", r::withdraw);
        server.route("GET", "info/withdraw", r::lastWithdrawAccount);
        server.route("GET", "info/withdraw/list", r::accountList);
        server.route("POST", "info/withdraw/save", r::saveAccount);
        server.route("POST", "info/withdraw/del", r::deleteAccount);
        server.route("GET", "info/transfer/list", r::contactList);
        server.route("POST", "info/transfer/save", r::saveContact);
        server.route("POST", "info/transfer/del", r::deleteContact);
        server.route("POST", "transfer/commit", r::transfer);
        server.route("GET", "flow/list", call -> r.records(call, "integral"));
        server.route("GET", "flow/coin/list", call -> r.records(call, "coin"));
        server.route("GET", "convert/record", call -> r.records(call, "convert"));
        server.route("GET", "flow/musical_note/list", call -> r.records(call, "note"));
        server.route("GET", "convert/musical_note/record", call -> r.records(call, "note_convert"));
        server.route("GET", "chat_card/flow", call -> r.records(call, "card"));
        server.route("GET", "chat_card/info", r::cardInfo);
        server.route("GET", "convert/confirm", r::confirmNotes);
        server.route("POST", "convert/musical_note_coin", r::convertNotes);
        server.route("GET", "vip", r::vipPrices);
        server.route("GET", "vip_privilege", call -> privileges());
        server.route("GET", "vip/new", r::vipOffer);
        server.route("GET", "vip/config", r::vipConfig);
        server.route("POST", "vip/config", r::wear);
        server.route("POST", "convert/vip", r::vipByIntegral);
        server.route("GET", "dress/category/list", call -> r.dressCategories(call.requireUser()));
        server.route("GET", "vip_material_all", r::materials);
        server.route("GET", "weekcard/sign_list", r::weekCard);
        server.route("POST", "weekcard/sign_add", r::weekSign);
        server.route("POST", "alipay/notify", r::alipayNotify);
        return r;
    }

    /** The seed users' wallets (seed.json "wallet": integral, note_value, week_card_days since the card was bought). */
    private synchronized void seed() {
        try {
            String text = new String(Files.readAllBytes(Paths.get("stubs", "server", "seed.json")), StandardCharsets.UTF_8);
            for (JsonElement e : JsonParser.parseString(text).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                if (!o.has("wallet")) continue;
                User u = server.users.findOrCreate(o.get("phone").getAsString());
                JsonObject w = o.getAsJsonObject("wallet");
                if (w.has("integral")) add(u.user_id, "integral", w.get("integral").getAsInt(), "奖励积分");
                if (w.has("note_value")) add(u.user_id, "note", w.get("note_value").getAsInt(), "收到音符");
                if (w.has("week_card_days")) buyWeekCard(u, LocalDate.now().minusDays(w.get("week_card_days").getAsInt()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (Fail f) {
            throw new IllegalStateException(f);
        }
    }

    // ---- balances and the records of every change ----

    private Map<Long, Integer> balances(String kind) {
        switch (kind) {
            case "integral":
                return integral;
            case "note":
                return notes;
            case "card":
                return callCards;
            default:
                return server.common.coins;
        }
    }

    public synchronized int balance(long userId, String kind) {
        return balances(kind).getOrDefault(userId, 0);
    }

    /** Changes a balance (integral, coin, note, card) by amount and writes its flow; a negative balance is refused. */
    synchronized Entry add(long userId, String kind, int amount, String title) throws Fail {
        Map<Long, Integer> map = balances(kind);
        int now;
        synchronized (server.common) {
            now = map.getOrDefault(userId, 0) + amount;
            if (now < 0) throw new Fail(StubServer.CODE_FAIL, kind.equals("integral") ? "积分不足" : kind.equals("note") ? "音符不足" : "余额不足");
            map.put(userId, now);
        }
        Entry e = new Entry(userId, kind, title);
        e.cost = (amount > 0 ? "+" : "") + amount;
        e.balance = String.valueOf(now);
        if (kind.equals("coin")) e.coin = e.cost;
        entries.add(e);
        return e;
    }

    /** An exchange record (convert or note_convert): status 0 under review, 1 done. */
    private Entry exchange(long userId, String kind, String title, String type, int cost, int status) {
        Entry e = new Entry(userId, kind, title);
        e.type = type;
        e.integral = "-" + cost + (kind.equals("convert") ? "积分" : "音符");
        e.status = status;
        e.reason = status == 0 ? "审核中，预计1-3个工作日到账" : null;
        entries.add(e);
        return e;
    }

    /** A page of one record list (ExchangeRecord): the newest first, grouped by month. */
    private synchronized Object records(Call call, String kind) throws Fail {
        User u = call.requireUser();
        int page = parse(call.param("page"), 1);
        List<Entry> mine = new ArrayList<>();
        for (int i = entries.size() - 1; i >= 0; i--) {
            Entry e = entries.get(i);
            if (e.user == u.user_id && e.kind.equals(kind)) mine.add(e);
        }
        Map<String, JsonArray> months = new LinkedHashMap<>();
        SimpleDateFormat month = new SimpleDateFormat("yyyy年MM月", Locale.ROOT);
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
            Entry e = mine.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("title", e.title);
            o.addProperty("created_at", time.format(new Date(e.time)));
            o.addProperty("cost", e.cost);
            o.addProperty("cost_balance", e.balance);
            o.addProperty("coin", e.coin);
            o.addProperty("integral", e.integral);
            o.addProperty("status", e.status);
            o.addProperty("type", e.type);
            o.addProperty("reason", e.reason);
            months.computeIfAbsent(month.format(new Date(e.time)), k -> new JsonArray()).add(o);
        }
        JsonArray list = new JsonArray();
        months.forEach((header, children) -> {
            JsonObject g = new JsonObject();
            g.addProperty("header", header);
            g.add("children", children);
            list.add(g);
        });
        return list;
    }

    /** IntegralDto: the integral and what it is worth in yuan. */
    private Object integralInfo(Call call) throws Fail {
        User u = call.requireUser();
        int value = balance(u.user_id, "integral");
        JsonObject o = new JsonObject();
        o.addProperty("integral", String.valueOf(value));
        o.addProperty("rmb", String.format(Locale.ROOT, "%.2f", value / (double) INTEGRAL_PER_YUAN));
        o.addProperty("coin", String.valueOf(balance(u.user_id, "coin")));
        return o;
    }

    /** IntegralDto for the notes: integral the note value, coin the most coins it converts to. */
    private Object noteInfo(Call call) throws Fail {
        User u = call.requireUser();
        int value = balance(u.user_id, "note");
        JsonObject o = new JsonObject();
        o.addProperty("integral", String.valueOf(value));
        o.addProperty("coin", String.valueOf(value / NOTES_PER_COIN));
        o.addProperty("rmb", String.format(Locale.ROOT, "%.2f", value / (double) (NOTES_PER_COIN * INTEGRAL_PER_YUAN)));
        return o;
    }

    // ---- the exchange shop ----

    private Object shopShow() {
        JsonObject o = new JsonObject();
        o.addProperty("rmb", 1);
        o.addProperty("coin", 1);
        o.addProperty("transfer", 1);
        return o;
    }

    private static Object[] item(int id) throws Fail {
        for (Object[] s : SHOP) {
            if ((int) s[0] == id) return s;
        }
        throw new Fail(StubServer.CODE_FAIL, "兑换项目不存在");
    }

    /** ShopInfoDto list of one kind (rmb, coin, transfer). */
    private Object shop(Call call) throws Fail {
        call.requireUser();
        String type = call.param("type");
        JsonArray list = new JsonArray();
        for (Object[] s : SHOP) {
            if (!s[1].equals(type)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", (int) s[0]);
            o.addProperty("type", (String) s[1]);
            o.addProperty("cost", (String) s[2]);
            o.addProperty("integral", s[3] + "积分");
            o.addProperty("number", String.valueOf(s[4]));
            o.addProperty("is_quick", 0);
            list.add(o);
        }
        return list;
    }

    /** CheckExchangeDto: a cash item is locked once the day's withdrawals are used up. */
    private synchronized Object checkConvert(Call call) throws Fail {
        User u = call.requireUser();
        Object[] s = item(parse(call.param("type_id"), 0));
        JsonObject o = new JsonObject();
        int today = 0;
        long dayStart = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        for (Entry e : entries) {
            if (e.user == u.user_id && e.kind.equals("convert") && "rmb".equals(e.type) && e.time >= dayStart) today++;
        }
        boolean locked = s[1].equals("rmb") && today >= WITHDRAWALS_A_DAY;
        o.addProperty("is_lock", locked ? 1 : 0);
        o.addProperty("is_lock_msg", locked ? "今日提现次数已用完，明天再来吧" : "");
        return o;
    }

    /** MagicApi.convert: a coin item, for real-person verified users; the integral pays for the coins. */
    private synchronized Object convert(Call call) throws Fail {
        User u = call.requireUser();
        Object[] s = item(parse(call.param("type_id"), 0));
        if (!s[1].equals("coin")) throw new Fail(StubServer.CODE_FAIL, "该项目不能直接兑换");
        if (u.is_real != 1) throw new Fail(StubServer.CODE_FAIL, "请先完成真人认证");
        add(u.user_id, "integral", -(int) s[3], "兑换" + s[2]);
        add(u.user_id, "coin", (int) s[4], "积分兑换");
        exchange(u.user_id, "convert", (String) s[2], "coin", (int) s[3], 1);
        return true;
    }

    /** MagicApi.withdraw (WithdrawReq): cash to a payout account, for real-name verified users; kept under review. */
    private synchronized Object withdraw(Call call) throws Fail {
        User u = call.requireUser();
        JsonObject req = object(call);
        Object[] s = item(req.has("type_id") ? req.get("type_id").getAsInt() : 0);
        if (!s[1].equals("rmb")) throw new Fail(StubServer.CODE_FAIL, "该项目不能提现");
        if (u.is_self != 1) throw new Fail(StubServer.CODE_FAIL, "请先完成实名认证");
        JsonObject account = req.has("withdraw") && req.get("withdraw").isJsonObject() ? req.getAsJsonObject("withdraw") : null;
        if (account == null || string(account, "account") == null || string(account, "name") == null) {
            throw new Fail(StubServer.CODE_FAIL, "请先选择提现账号");
        }
        String way = "bank".equals(string(account, "type")) ? "银行卡" : "支付宝";
        add(u.user_id, "integral", -(int) s[3], "提现" + s[2]);
        exchange(u.user_id, "convert", "提现" + s[2] + "到" + way + " " + string(account, "account"), "rmb", (int) s[3], 0);
        lastAccount.put(u.user_id, account);
        return "提现申请已提交";
    }

    /** WithdrawReq.Withdraw: the account withdrawn to last, or null. */
    private synchronized Object lastWithdrawAccount(Call call) throws Fail {
        return lastAccount.get(call.requireUser().user_id);
    }

    /** PublicService.commitTransfer: integral given to the user with that user number; both flows written. */
    private synchronized Object transfer(Call call) throws Fail {
        User u = call.requireUser();
        JsonObject req = object(call);
        Object[] s = item(req.has("type_id") ? req.get("type_id").getAsInt() : 0);
        if (!s[1].equals("transfer")) throw new Fail(StubServer.CODE_FAIL, "该项目不能转赠");
        if (u.is_self != 1) throw new Fail(StubServer.CODE_FAIL, "请先完成实名认证");
        JsonObject to = req.has("transfer") && req.get("transfer").isJsonObject() ? req.getAsJsonObject("transfer") : new JsonObject();
        User other = byCode(u, string(to, "user_code"));
        add(u.user_id, "integral", -(int) s[3], "转赠给" + other.nickname);
        add(other.user_id, "integral", (int) s[4], u.nickname + "转赠");
        exchange(u.user_id, "convert", "转赠" + s[2] + "给" + other.nickname, "transfer", (int) s[3], 1);
        return "转赠成功";
    }

    private User byCode(User me, String code) throws Fail {
        for (User o : server.users.all()) {
            if (code != null && code.equals(o.user_code)) {
                if (o.user_id == me.user_id) throw new Fail(StubServer.CODE_FAIL, "不能转赠给自己");
                return o;
            }
        }
        throw new Fail(StubServer.CODE_FAIL, "用户号不存在");
    }

    // ---- payout accounts and transfer contacts ----

    public synchronized List<JsonObject> accountsOf(long userId) {
        return new ArrayList<>(accounts.getOrDefault(userId, List.of()));
    }

    public synchronized List<JsonObject> contactsOf(long userId) {
        return new ArrayList<>(contacts.getOrDefault(userId, List.of()));
    }

    public synchronized JsonObject lastAccount(long userId) {
        return lastAccount.get(userId);
    }

    /** PayEditDto: the accounts of a type; the one withdrawn to last is selected. */
    private synchronized Object accountList(Call call) throws Fail {
        User u = call.requireUser();
        String type = call.param("type");
        JsonObject last = lastAccount.get(u.user_id);
        JsonArray list = new JsonArray();
        for (JsonObject a : accounts.getOrDefault(u.user_id, List.of())) {
            if (!a.get("type").getAsString().equals(type)) continue;
            JsonObject o = a.deepCopy();
            o.addProperty("select", last != null && a.get("account").getAsString().equals(string(last, "account")) ? 1 : 0);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** RealCheckDto: adds an account (or changes the one with the id) after checking its fields. */
    private synchronized Object saveAccount(Call call) throws Fail {
        User u = call.requireUser();
        JsonObject req = object(call);
        JsonObject w = req.has("withdraw") && req.get("withdraw").isJsonObject() ? req.getAsJsonObject("withdraw") : new JsonObject();
        String type = string(w, "type");
        String account = string(w, "account");
        String identity = string(w, "identity");
        String phone = string(w, "phone");
        String problem = null;
        if (!"alipay".equals(type) && !"bank".equals(type)) problem = "请选择账号类型";
        else if (account == null || account.isEmpty() || string(w, "name") == null) problem = "请完善账号信息";
        else if (identity == null || !identity.matches("\\d{17}[\\dXx]")) problem = "身份证号码格式不正确";
        else if (phone == null || !phone.matches("1\\d{10}")) problem = "手机号码格式不正确";
        if (problem != null) return check(false, problem);
        List<JsonObject> mine = accounts.computeIfAbsent(u.user_id, k -> new ArrayList<>());
        int id = w.has("id") ? w.get("id").getAsInt() : -1;
        JsonObject a = null;
        for (JsonObject o : mine) {
            if (o.get("id").getAsInt() == id) a = o;
        }
        if (a == null) {
            for (JsonObject o : mine) {
                if (o.get("type").getAsString().equals(type) && o.get("account").getAsString().equals(account)) {
                    return check(false, "该账号已绑定");
                }
            }
            a = new JsonObject();
            a.addProperty("id", nextId++);
            mine.add(a);
        }
        for (String f : new String[]{"type", "account", "name", "identity", "phone"}) a.addProperty(f, string(w, f));
        return check(true, "");
    }

    private synchronized Object deleteAccount(Call call) throws Fail {
        User u = call.requireUser();
        int id = parse(call.param("id"), -1);
        boolean removed = accounts.getOrDefault(u.user_id, new ArrayList<>()).removeIf(a -> a.get("id").getAsInt() == id);
        return check(removed, removed ? "" : "账号不存在");
    }

    /** TransferDto list: the contacts saved, with their avatars. */
    private synchronized Object contactList(Call call) throws Fail {
        User u = call.requireUser();
        JsonArray list = new JsonArray();
        for (JsonObject c : contacts.getOrDefault(u.user_id, List.of())) list.add(c);
        return list;
    }

    /** RealCheckDto: adds a contact (or renames the one with the id); the user number must name another user. */
    private synchronized Object saveContact(Call call) throws Fail {
        User u = call.requireUser();
        JsonObject req = object(call);
        JsonObject t = req.has("transfer") && req.get("transfer").isJsonObject() ? req.getAsJsonObject("transfer") : new JsonObject();
        User other = byCode(u, string(t, "user_code"));
        List<JsonObject> mine = contacts.computeIfAbsent(u.user_id, k -> new ArrayList<>());
        int id = t.has("id") ? t.get("id").getAsInt() : 0;
        JsonObject c = null;
        for (JsonObject o : mine) {
            if (o.get("id").getAsInt() == id) c = o;
            else if (o.get("user_code").getAsString().equals(other.user_code)) throw new Fail(StubServer.CODE_FAIL, "该联系人已添加");
        }
        if (c == null) {
            c = new JsonObject();
            c.addProperty("id", nextId++);
            mine.add(c);
        }
        c.addProperty("user_code", other.user_code);
        c.addProperty("nickname", string(t, "nickname"));
        c.addProperty("icon", other.icon);
        return check(true, "");
    }

    private synchronized Object deleteContact(Call call) throws Fail {
        User u = call.requireUser();
        int id = parse(call.param("id"), -1);
        if (!contacts.getOrDefault(u.user_id, new ArrayList<>()).removeIf(c -> c.get("id").getAsInt() == id)) {
            throw new Fail(StubServer.CODE_FAIL, "联系人不存在");
        }
        return check(true, "");
    }

    // ---- musical notes and cards ----

    /** NoteValueConfirmDto: value coins cost this many notes. */
    private Object confirmNotes(Call call) throws Fail {
        User u = call.requireUser();
        int coins = parse(call.param("value"), 0);
        if (coins <= 0) throw new Fail(StubServer.CODE_FAIL, "请输入兑换数量");
        if (coins * NOTES_PER_COIN > balance(u.user_id, "note")) throw new Fail(StubServer.CODE_FAIL, "音符不足");
        JsonObject o = new JsonObject();
        o.addProperty("value", coins);
        o.addProperty("cost", coins * NOTES_PER_COIN);
        return o;
    }

    /** MagicApi.convertMusicalNoteCoin: notes to coins. */
    private synchronized Object convertNotes(Call call) throws Fail {
        User u = call.requireUser();
        int coins = parse(call.param("value"), 0);
        if (coins <= 0) throw new Fail(StubServer.CODE_FAIL, "请输入兑换数量");
        add(u.user_id, "note", -coins * NOTES_PER_COIN, "兑换" + coins + "金币");
        add(u.user_id, "coin", coins, "音符兑换");
        exchange(u.user_id, "note_convert", coins + "金币", "coin", coins * NOTES_PER_COIN, 1);
        return true;
    }

    /** SignNumBean: cost the chat cards, call_card_num the call cards. */
    private Object cardInfo(Call call) throws Fail {
        User u = call.requireUser();
        JsonObject o = new JsonObject();
        synchronized (this) {
            o.addProperty("cost", chatCards.getOrDefault(u.user_id, 0));
        }
        o.addProperty("call_card_num", balance(u.user_id, "card"));
        o.addProperty("match_card_num", 0);
        o.addProperty("desc", "周卡签到可领取视频通话卡，通话时自动使用");
        return o;
    }

    // ---- VIP ----

    /** Whether the user is a VIP now; a VIP whose time ran out stops being one. */
    public static boolean vip(User u) {
        synchronized (u) {
            if (u.is_vip == 1 && u.vip_expire > 0 && u.vip_expire < System.currentTimeMillis()) u.is_vip = 0;
            return u.is_vip == 1;
        }
    }

    /** "yyyy-MM-dd到期" for a VIP whose time is set. */
    public static String vipEnds(User u) {
        return vip(u) && u.vip_expire > 0 ? new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(u.vip_expire)) + "到期" : null;
    }

    private static JsonObject price(int[] v, String title, boolean selected) {
        JsonObject o = new JsonObject();
        o.addProperty("id", v[0]);
        o.addProperty("price", String.valueOf(v[1]));
        o.addProperty("desc", title);
        o.addProperty("give_coin", v[4]);
        o.addProperty("integral", String.valueOf(v[3]));
        o.addProperty("show_point", v[3] > 0 ? 1 : 0);
        o.addProperty("buy_limit", 0);
        o.addProperty("sel", selected);
        return o;
    }

    private static JsonArray prices() {
        JsonArray list = new JsonArray();
        for (int i = 0; i < VIP.length; i++) list.add(price(VIP[i], VIP_TITLES[i], i == 0));
        return list;
    }

    private Object vipPrices(Call call) throws Fail {
        call.requireUser();
        return prices();
    }

    private static JsonArray privileges() {
        JsonArray list = new JsonArray();
        for (String[] p : PRIVILEGES) {
            JsonObject o = new JsonObject();
            o.addProperty("title", p[0]);
            o.addProperty("desc", p[1]);
            o.addProperty("tag", "VIP");
            list.add(o);
        }
        return list;
    }

    /** The seconds left of the user's VIP offer: it opens when first shown and lasts a day; 0 once bought or over. */
    private synchronized long offerLeft(User u) {
        if (offerBought.contains(u.user_id)) return 0;
        long shown = offerShown.computeIfAbsent(u.user_id, k -> System.currentTimeMillis());
        return Math.max(0, (shown + DAY_MILLIS - System.currentTimeMillis()) / 1000);
    }

    /** VipConfigBean of the VIP page and its pop: the prices, the limited offer first while it lasts (selected). */
    private Object vipOffer(Call call) throws Fail {
        User u = call.requireUser();
        JsonArray shopping = new JsonArray();
        long left = offerLeft(u);
        if (left > 0) {
            JsonObject offer = price(new int[]{VIP_OFFER, VIP_OFFER_PRICE, VIP_OFFER_DAYS, 0, 0}, "首月特惠", true);
            offer.addProperty("buy_limit", 1);
            offer.addProperty("end_time", System.currentTimeMillis() / 1000 + left);
            offer.addProperty("is_mid_line", true);
            shopping.add(offer);
        }
        for (JsonElement p : prices()) {
            if (left > 0) p.getAsJsonObject().addProperty("sel", false);
            shopping.add(p);
        }
        JsonObject o = config(u);
        o.add("shopping", shopping);
        o.addProperty("shopping_title", left > 0 ? "限时特惠，首月仅需" + VIP_OFFER_PRICE + "元" : "开通VIP，尊享特权");
        o.addProperty("day_price", 1.0f);
        return o;
    }

    private synchronized JsonObject config(User u) {
        Map<Integer, Integer> w = worn.getOrDefault(u.user_id, Map.of());
        JsonObject o = new JsonObject();
        o.addProperty("privilege_title", "VIP专属特权");
        o.addProperty("picture_frame", w.getOrDefault(1, 0));
        o.addProperty("chat_bubble", w.getOrDefault(2, 0));
        o.add("privilege", privileges());
        return o;
    }

    private Object vipConfig(Call call) throws Fail {
        User u = call.requireUser();
        JsonObject o = config(u);
        o.add("shopping", prices());
        return o;
    }

    /** The dress-ups the user wears: type -> material id. */
    public synchronized Map<Integer, Integer> wornBy(long userId) {
        return new HashMap<>(worn.getOrDefault(userId, Map.of()));
    }

    /** MagicApi.setVipConfig(type, material_id): a VIP wears a material of that type. */
    private synchronized Object wear(Call call) throws Fail {
        User u = call.requireUser();
        if (!vip(u)) throw new Fail(StubServer.CODE_FAIL, "VIP用户享受此功能");
        int type = parse(call.param("type"), 0);
        int material = parse(call.param("material_id"), 0);
        for (Object[] d : DRESS) {
            if ((int) d[0] != type) continue;
            for (int id : (int[]) d[2]) {
                if (id == material) {
                    worn.computeIfAbsent(u.user_id, k -> new HashMap<>()).put(type, material);
                    return true;
                }
            }
        }
        throw new Fail(StubServer.CODE_FAIL, "装扮不存在");
    }

    /** DressListDto: the categories; status 2 where the user wears one, else 1 for a VIP, 0 otherwise. */
    private synchronized Object dressCategories(User u) {
        JsonArray list = new JsonArray();
        for (Object[] d : DRESS) {
            JsonObject o = new JsonObject();
            o.addProperty("id", (int) d[0]);
            o.addProperty("name", (String) d[1]);
            o.addProperty("status", worn.getOrDefault(u.user_id, Map.of()).containsKey((int) d[0]) ? 2 : vip(u) ? 1 : 0);
            list.add(o);
        }
        return list;
    }

    /** DressUpBean list of a type; is_active on the one the user wears. */
    private synchronized Object materials(Call call) throws Fail {
        User u = call.requireUser();
        int type = parse(call.param("type"), 0);
        int wearing = worn.getOrDefault(u.user_id, Map.of()).getOrDefault(type, 0);
        JsonArray list = new JsonArray();
        for (Object[] d : DRESS) {
            if ((int) d[0] != type) continue;
            for (int id : (int[]) d[2]) {
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("is_active", id == wearing ? 1 : 0);
                list.add(o);
            }
        }
        return list;
    }

    /** MagicApi.convertVip (PayService.pointPay): VIP paid with integral, for the goods that allow it. */
    private synchronized Object vipByIntegral(Call call) throws Fail {
        User u = call.requireUser();
        int id = parse(call.param("type_id"), 0);
        for (int i = 0; i < VIP.length; i++) {
            if (VIP[i][0] != id) continue;
            if (VIP[i][3] <= 0) throw new Fail(StubServer.CODE_FAIL, "此商品不支持积分兑换");
            add(u.user_id, "integral", -VIP[i][3], "兑换VIP" + VIP_TITLES[i]);
            grantVip(u, id);
            return true;
        }
        throw new Fail(StubServer.CODE_FAIL, "此商品不支持积分兑换");
    }

    private void grantVip(User u, int id) throws Fail {
        int days = id == VIP_OFFER ? VIP_OFFER_DAYS : 0;
        int coins = 0;
        for (int[] v : VIP) {
            if (v[0] == id) {
                days = v[2];
                coins = v[4];
            }
        }
        if (id == VIP_OFFER) offerBought.add(u.user_id);
        synchronized (u) {
            long from = vip(u) && u.vip_expire > System.currentTimeMillis() ? u.vip_expire : System.currentTimeMillis();
            u.vip_expire = from + days * DAY_MILLIS;
            u.is_vip = 1;
        }
        if (coins > 0) add(u.user_id, "coin", coins, "开通VIP赠送");
    }

    // ---- the week card ----

    private void buyWeekCard(User u, LocalDate start) throws Fail {
        WeekCard card = new WeekCard(start);
        weekCards.put(u.user_id, card);
        signDay(u, card, 1);
    }

    /** The user's card while it lasts (seven days from its start), else null. */
    private WeekCard card(User u) {
        WeekCard c = weekCards.get(u.user_id);
        return c != null && ChronoUnit.DAYS.between(c.start, LocalDate.now()) < WEEK_DAYS.length ? c : null;
    }

    private JsonObject signDay(User u, WeekCard card, int day) throws Fail {
        card.signed.add(day);
        int[] reward = WEEK_DAYS[day - 1];
        if (reward[0] > 0) add(u.user_id, "coin", reward[0], "周卡第" + day + "天");
        if (reward[1] > 0) add(u.user_id, "card", reward[1], "周卡第" + day + "天 视频卡");
        JsonObject o = new JsonObject();
        o.addProperty("title", "签到成功");
        o.addProperty("desc", "周卡第" + day + "天奖励已到账");
        o.addProperty("coin", reward[0]);
        o.addProperty("call_card", reward[1]);
        o.addProperty("sign_type", 0);
        return o;
    }

    /** SignWeekBean: the seven days, today's number, whether the card is bought and what a tap does (sign_type). */
    private synchronized Object weekCard(Call call) throws Fail {
        User u = call.requireUser();
        WeekCard card = card(u);
        int today = card == null ? 0 : (int) ChronoUnit.DAYS.between(card.start, LocalDate.now()) + 1;
        JsonObject o = new JsonObject();
        o.addProperty("today_num", today);
        o.addProperty("is_buy", card == null ? 0 : 1);
        o.addProperty("sign_type", card != null && !card.signed.contains(today) ? 1 : 0);
        if (card != null) {
            o.addProperty("expiration_time", card.start.plusDays(WEEK_DAYS.length - 1) + "到期");
        }
        JsonArray list = new JsonArray();
        for (int d = 1; d <= WEEK_DAYS.length; d++) {
            JsonObject day = new JsonObject();
            day.addProperty("day", d);
            day.addProperty("title", "第" + d + "天");
            day.addProperty("coin", WEEK_DAYS[d - 1][0]);
            day.addProperty("call_card", WEEK_DAYS[d - 1][1]);
            day.addProperty("is_complete", card != null && card.signed.contains(d) ? 1 : 0);
            list.add(day);
        }
        o.add("list", list);
        JsonObject shopping = new JsonObject();
        shopping.addProperty("id", WEEK_CARD);
        shopping.addProperty("price", WEEK_CARD_PRICE);
        shopping.addProperty("reduce_price", WEEK_CARD_WAS);
        shopping.addProperty("title", "超值周卡");
        shopping.addProperty("price_title", "原价");
        shopping.addProperty("reduce_price_title", "限时优惠");
        o.add("shopping", shopping);
        return o;
    }

    /** MagicApi.addWeekSign: today's day of the card, once a day. */
    private synchronized Object weekSign(Call call) throws Fail {
        User u = call.requireUser();
        WeekCard card = card(u);
        if (card == null) throw new Fail(StubServer.CODE_FAIL, "请先购买周卡");
        int today = (int) ChronoUnit.DAYS.between(card.start, LocalDate.now()) + 1;
        if (card.signed.contains(today)) throw new Fail(StubServer.CODE_FAIL, "今天已经签到过了");
        return signDay(u, card, today);
    }

    // ---- orders ----

    /** The price in yuan of wallet goods the user may buy (VIP, the VIP offer, the week card), else null. */
    public Integer goodsPrice(User u, int id) {
        for (int[] v : VIP) {
            if (v[0] == id) return v[1];
        }
        if (id == VIP_OFFER && offerLeft(u) > 0) return VIP_OFFER_PRICE;
        if (id == WEEK_CARD) return WEEK_CARD_PRICE;
        return null;
    }

    /**
     * The payment service's notice that an order is paid (out_trade_no, trade_status): each order counts once, and
     * gives what was bought: coins for a recharge, VIP, or the week card.
     */
    private synchronized Object alipayNotify(Call call) throws Fail {
        String number = call.param("out_trade_no");
        long[] order;
        synchronized (server.common) {
            order = server.common.orders.get(number);
        }
        if (order == null) throw new Fail(StubServer.CODE_FAIL, "订单不存在");
        if (!"TRADE_SUCCESS".equals(call.param("trade_status")) || !paidOrders.add(number)) return "success";
        User u = server.users.byId(order[0]);
        int id = (int) order[1];
        int coins = CommonRoutes.rechargeCoins(id);
        if (coins > 0) add(u.user_id, "coin", coins, "充值");
        else if (id == WEEK_CARD) buyWeekCard(u, LocalDate.now());
        else grantVip(u, id);
        server.main.paymentConfirmed(number);   // the user's app is told the result (MainRoutes)
        return "success";
    }

    // ---- helpers ----
}
