// Part of the stub server (StubServer): the endpoints of the common module's panels (README, "The stub server"): the
// coin balance, the recharge options and the Alipay/WeChat orders made for them (or for a nobility price,
// SettingsRoutes), the gift panel's categories and its
// gift lists (sent encrypted, as GiftPopWindow decrypts them), the report calls, the invite code, the "story" and the
// paid relation. Paths and fields as PublicService, MagicApi and the common DTOs have them. An order (a recharge
// option, or goods WalletRoutes sells) is only an order: what it buys is given when the payment service confirms it
// (WalletRoutes, alipay/notify), which the payment stand-ins do only when a test sets them paid.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import server.StubServer.Call;
import server.StubServer.Fail;

public final class CommonRoutes {
    /** Gift categories (GifTitleDto): 1 礼物, 42 VIP 专属, 43 背包 (what the user owns, counted in number). */
    public static final int CATE_GIFT = 1;
    public static final int CATE_VIP = 42;
    public static final int CATE_BACKPACK = 43;
    /** The cate of a gift in the backpack, shown with its count. */
    public static final int CATE_BACKPACK_GIFT = 40;

    /** Recharge options: id, coins, price in yuan. */
    private static final int[][] RECHARGES = {{1, 60, 6}, {2, 300, 30}, {3, 980, 98}, {4, 2980, 298}};

    private final StubServer server;
    private final Random random = new Random();
    /** Coins per user id; a new user has none. */
    public final Map<Long, Integer> coins = new HashMap<>();
    /** Orders made, by order number: user id and the id of what is bought. */
    public final Map<String, long[]> orders = new HashMap<>();
    /** Backpack gifts per user id: gift id -> count. */
    public final Map<Long, Map<Integer, Integer>> backpacks = new HashMap<>();
    public final List<Map<String, String>> reports = new ArrayList<>();
    public final Map<Long, String> inviteCodes = new HashMap<>();
    public final Map<Long, String> stories = new HashMap<>();

    private CommonRoutes(StubServer server) {
        this.server = server;
    }

    static CommonRoutes install(StubServer server) {
        CommonRoutes r = new CommonRoutes(server);
        server.route("GET", "info/fields", r::infoFields);
        server.route("GET", "recharge/list", r::rechargeList);
        server.route("POST", "alipay/create", r::alipayOrder);
        server.route("POST", "wechat/create", r::wechatOrder);
        server.route("GET", "gift/child_cate", r::giftCategories);
        server.route("GET", "gift/list", r::giftList);
        server.route("POST", "behavior/complain/user", r::complainUser);
        server.route("POST", "blog_report", r::reportBlog);
        server.route("POST", "invite/code", r::inviteCode);
        server.route("POST", "stories/send", r::sendStory);
        return r;
    }

    public synchronized int coinsOf(long userId) {
        return coins.getOrDefault(userId, 0);
    }

    /** IntegralDto: the asked fields of the user's property (coin, integral, rmb). */
    private Object infoFields(Call call) throws Fail {
        User u = call.requireUser();
        JsonObject o = new JsonObject();
        String fields = call.param("fields");
        for (String f : (fields == null ? "coin" : fields).split(",")) {
            if (f.equals("coin")) o.addProperty("coin", String.valueOf(coinsOf(u.user_id)));
            else if (f.equals("integral")) o.addProperty("integral", String.valueOf(server.wallet.balance(u.user_id, "integral")));
            else if (f.equals("rmb")) o.addProperty("rmb", "0.00");
        }
        return o;
    }

    /** RechargeDto list; the first option is marked for a first recharge until the user has paid once. */
    private Object rechargeList(Call call) throws Fail {
        call.requireUser();
        JsonArray list = new JsonArray();
        for (int[] r : RECHARGES) {
            JsonObject o = new JsonObject();
            o.addProperty("id", r[0]);
            o.addProperty("coin", r[1] + "金币");
            o.addProperty("rmb", String.valueOf(r[2]));
            o.addProperty("title", r[1] + "金币");
            o.addProperty("desc", r[0] == RECHARGES.length ? "送" + r[1] / 10 + "金币" : "");
            o.addProperty("first", r[0] == 1 ? "首充" : "");
            list.add(o);
        }
        return list;
    }

    private long[] newOrder(Call call, StringBuilder number) throws Fail {
        User u = call.requireUser();
        int typeId;
        try {
            typeId = Integer.parseInt(call.param("type_id"));
        } catch (RuntimeException e) {
            throw new Fail(StubServer.CODE_FAIL, "充值档位不存在");
        }
        Integer price = null;
        for (int[] r : RECHARGES) {
            if (r[0] == typeId) price = r[2];
        }
        if (price == null && server.wallet != null) price = server.wallet.goodsPrice(u, typeId);
        if (price == null && SettingsRoutes.nobilityPrice(typeId) > 0) price = SettingsRoutes.nobilityPrice(typeId);
        if (price == null) throw new Fail(StubServer.CODE_FAIL, "充值档位不存在");
        number.append("R").append(System.currentTimeMillis()).append(random.nextInt(1000));
        synchronized (this) {
            orders.put(number.toString(), new long[]{u.user_id, typeId});
        }
        return new long[]{typeId, price};
    }

    /** The coins a recharge option gives; 0 for other goods. */
    public static int rechargeCoins(int typeId) {
        for (int[] r : RECHARGES) {
            if (r[0] == typeId) return r[1];
        }
        return 0;
    }

    /** The order string PayTask.pay takes; the payment service tells notify_url once it is paid. */
    private Object alipayOrder(Call call) throws Fail {
        StringBuilder number = new StringBuilder();
        long[] option = newOrder(call, number);
        // Unlike an order string made for the real Alipay app payment, which carries a sign_type
        // and a signature over its fields, this one has a fixed app_id and no signature at all.
        return "app_id=stub&out_trade_no=" + number + "&total_amount=" + option[1] + "&from_type=" + call.param("from_type")
                + "&notify_url=http://payment." + server.domain() + "/alipay/notify";
    }

    /** WxPayResultInfo: what the WeChat SDK's PayReq takes. */
    private Object wechatOrder(Call call) throws Fail {
        StringBuilder number = new StringBuilder();
        newOrder(call, number);
        JsonObject o = new JsonObject();
        // appid, partnerid and sign are fixed text here, whereas WeChat Pay gives the merchant's
        // app id, merchant id and a signature computed over the other fields; the prepayid is this
        // server's own order number rather than one that WeChat issued.
        o.addProperty("appid", "stub");
        o.addProperty("partnerid", "stub");
        o.addProperty("prepayid", number.toString());
        o.addProperty("package", "Sign=WXPay");
        o.addProperty("noncestr", Long.toHexString(random.nextLong()));
        o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        o.addProperty("sign", "stub");
        return o;
    }

    /** GifTitleDto list: the categories of the panel; the plain gifts open first. */
    private Object giftCategories(Call call) {
        JsonArray list = new JsonArray();
        list.add(category(CATE_GIFT, "礼物", true));
        list.add(category(CATE_VIP, "VIP", false));
        list.add(category(CATE_BACKPACK, "背包", false));
        return list;
    }

    private static JsonObject category(int id, String name, boolean active) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("child_cate", id);
        o.addProperty("is_active", active);
        return o;
    }

    /** The gifts of a category, as GiftPopWindow reads them: seed(6) + Base64(AES-CBC(json)). */
    private Object giftList(Call call) {
        User u = call.user;
        int cate = parse(call.param("cate"), CATE_GIFT);
        JsonArray list = new JsonArray();
        if (cate == CATE_BACKPACK) {
            Map<Integer, Integer> pack = u == null ? null : backpacks.get(u.user_id);
            if (pack != null) {
                for (Map.Entry<Integer, Integer> e : pack.entrySet()) {
                    JsonObject g = gift(e.getKey(), "背包礼物" + e.getKey(), 0, CATE_BACKPACK_GIFT);
                    g.addProperty("number", e.getValue());
                    list.add(g);
                }
            }
        } else if (cate == CATE_VIP) {
            list.add(gift(201, "皇冠", 520, CATE_VIP));
        } else {
            list.add(gift(101, "玫瑰", 10, CATE_GIFT));
            list.add(gift(102, "棒棒糖", 20, CATE_GIFT));
            list.add(gift(103, "跑车", 1314, CATE_GIFT));
        }
        return encrypt(server.gson.toJson(list));
    }

    /** A gift's price in coins, as the gift lists give it (0 for a backpack gift). */
    public int giftCoin(int id) {
        return id == 101 ? 10 : id == 102 ? 20 : id == 103 ? 1314 : id == 201 ? 520 : 0;
    }

    /** A gift as the panel reads it (GiftDto), with its animation (a file the server keeps). */
    private JsonObject gift(int id, String name, int coin, int cate) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("coin", coin);
        o.addProperty("cate", cate);
        o.addProperty("image", "");
        o.addProperty("animation", server.files.animation("gift_" + id));
        o.addProperty("animationType", 0);
        o.addProperty("is_choose_num", 1);
        o.addProperty("tag_value", 0);
        o.addProperty("combo", 1);
        o.addProperty("can_use", true);
        return o;
    }

    private String encrypt(String json) {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder seed = new StringBuilder();
        for (int i = 0; i < 6; i++) seed.append(chars.charAt(random.nextInt(chars.length())));
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(seed.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b & 0xff));
            String key = hex.toString();
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(key.substring(0, 16).getBytes(StandardCharsets.UTF_8)));
            return seed + Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Object complainUser(Call call) throws Fail {
        return report(call, "user_id");
    }

    private Object reportBlog(Call call) throws Fail {
        return report(call, "blog_id");
    }

    private Object report(Call call, String target) throws Fail {
        User u = call.requireUser();
        Map<String, String> r = new HashMap<>();
        r.put("from", String.valueOf(u.user_id));
        r.put(target, call.param(target));
        r.put("type_id", call.param("type_id"));
        r.put("message", call.param("message"));
        synchronized (this) {
            reports.add(r);
        }
        return true;
    }

    private Object inviteCode(Call call) throws Fail {
        User u = call.requireUser();
        String code = call.param("code");
        if (code == null || code.isEmpty()) throw new Fail(StubServer.CODE_FAIL, "请输入邀请码");
        synchronized (this) {
            if (inviteCodes.containsKey(u.user_id)) throw new Fail(StubServer.CODE_FAIL, "已绑定过邀请码");
            inviteCodes.put(u.user_id, code);
        }
        return true;
    }

    private Object sendStory(Call call) throws Fail {
        User u = call.requireUser();
        synchronized (this) {
            stories.put(u.user_id, call.param("content"));
        }
        return true;
    }

    static int parse(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
