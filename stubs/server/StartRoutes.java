// Part of the stub server (StubServer): the endpoints of the start and sign-in (README, "Start and log in"): the
// launch config, the SMS code, login, device activation, the per-user init, the own profile, a random nickname
// and the profile completion after sign-up. Paths and fields as the app's Retrofit interfaces and DTOs have them.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.server.NimServer;

import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import server.StubServer.Call;
import server.StubServer.Fail;

public final class StartRoutes {
    private static final String[] NICK_FIRST = {"温柔", "安静", "快乐", "阳光", "可爱", "清风", "微笑", "甜心", "晚风", "星河",
            "浅浅", "暖暖", "追梦", "淡然", "悠悠", "小小"};
    private static final String[] NICK_SECOND = {"小猫", "少年", "姑娘", "月亮", "白鹿", "樱桃", "海豚", "雨滴", "橘子", "木棉",
            "蒲公英", "向日葵", "糖果", "云朵", "鲸鱼", "兔子"};
    private static final int ADULT_AGE = 18;

    private final StubServer server;
    private final Random random = new Random();

    private StartRoutes(StubServer server) {
        this.server = server;
    }

    static void install(StubServer server) {
        StartRoutes r = new StartRoutes(server);
        server.route("GET", "launch", r::launch);
        server.route("GET", "agreement/user", call -> new StubServer.Page("用户协议",
                "使用本应用即表示您同意遵守本协议。请文明交友，不得发布违法、色情、诈骗等内容；违反者将被封禁账号。"));
        server.route("GET", "agreement/privacy", call -> new StubServer.Page("隐私政策",
                "我们仅为提供服务收集您的手机号、资料与设备信息，不会向第三方出售；您可随时注销账号并删除资料。"));
        server.route("POST", "login/send_code", r::sendCode);
        server.route("POST", "login", r::login);
        server.route("POST", "user/active", r::activate);
        server.route("GET", "common/init", r::commonInit);
        server.route("GET", "info/my", r::myInfo);
        server.route("GET", "rand/nickname", r::randomNickname);
        server.route("GET", "info/complete", r::completeInfo);
        server.route("POST", "info/complete", r::complete);
    }

    /** The launch config, encrypted (LaunchConfig). */
    private Object launch(Call call) {
        return LaunchConfig.encrypt(server.gson.toJson(LaunchConfig.build(server.domain())));
    }

    /** PublicService.sendCode (LoginReq.phone): issues a code for the phone; the data is the text the app shows. */
    private Object sendCode(Call call) throws Fail {
        String phone = call.param("phone");
        checkPhone(phone);
        server.users.issueCode(phone);
        return "验证码已发送";
    }

    /** MagicApi.login (LoginReq): the SMS code login creates the account on first use; LoginDto back. */
    private Object login(Call call) throws Fail {
        JsonObject req = object(call);
        JsonObject data = req.has("data") && req.get("data").isJsonObject() ? req.getAsJsonObject("data") : new JsonObject();
        String type = string(req, "type");
        switch (type == null ? "" : type) {
            case "phone_code":
                break;
            case "phone_one":
                throw new Fail(StubServer.CODE_FAIL, "本机号码一键登录不可用，请使用验证码登录");
            case "wechat":
                throw new Fail(StubServer.CODE_FAIL, "微信登录不可用，请使用验证码登录");
            default:
                throw new Fail(StubServer.CODE_FAIL, "不支持的登录方式");
        }
        String phone = string(data, "phone");
        String code = string(data, "code");
        checkPhone(phone);
        if (code == null || code.isEmpty()) throw new Fail(StubServer.CODE_FAIL, "验证码不能为空");
        if (!server.users.useCode(phone, code)) throw new Fail(StubServer.CODE_FAIL, "验证码错误");
        User u = server.users.findOrCreate(phone);
        String key = string(req, "key");
        if (u.is_complete == 0 && key != null && !key.isEmpty()) u.user_code = key;
        String token = server.users.newSession(u);
        NimServer.get().registerAccount(String.valueOf(u.user_id), token);

        JsonObject dto = new JsonObject();
        dto.addProperty("token", token);
        dto.addProperty("user_id", u.user_id);
        dto.addProperty("is_complete", u.is_complete);
        dto.addProperty("is_vip", u.is_vip);
        dto.addProperty("sex", u.sex);
        dto.addProperty("icon", u.icon);
        dto.addProperty("created_at", u.created_at);
        return dto;
    }

    /** MagicApi.activateUser: keeps the device's identifiers (form fields) as an activation record. */
    private Object activate(Call call) {
        Map<String, String> record = new LinkedHashMap<>(call.form);
        if (call.user != null) record.put("user_id", String.valueOf(call.user.user_id));
        synchronized (server.users) {
            server.users.activations.add(record);
        }
        return true;
    }

    /** MagicApi.getCommonInit (NearUserDto): the signed-in user's feature flags and home tabs. */
    private Object commonInit(Call call) throws Fail {
        call.requireUser();
        JsonObject init = new JsonObject();
        init.addProperty("show_party_icon", false);
        init.addProperty("show_near_user", true);
        init.addProperty("show_main_video", 1);
        init.addProperty("show_main_blog", 1);
        init.add("home_tab_config", LaunchConfig.homeTabs());
        init.add("my", LaunchConfig.mineMenu());
        return init;
    }

    /**
     * MagicApi.getUserInfo / AppApi.getUserInfo (UserInfo): the signed-in user's own profile, with the banners
     * (banner_list: a picture the server serves and a link the app opens) of the mine tab and the trend tab's 公告.
     */
    private Object myInfo(Call call) throws Fail {
        JsonObject o = server.mine.profile(call.requireUser(), call.requireUser());
        o.addProperty("note_value", String.valueOf(server.wallet.balance(call.user.user_id, "note"))); // the 音符兑换 row
        JsonArray banners = new JsonArray();
        banners.add(banner("banner_1.png", "laiyu://note_value"));
        banners.add(banner("banner_2.png", "laiyu://mine/VipActivity"));
        o.add("banner_list", banners);
        return o;
    }

    private JsonObject banner(String picture, String link) {
        JsonObject b = new JsonObject();
        b.addProperty("img", server.files.putFile(Paths.get("stubs", "server", "seed", picture)));
        b.addProperty("link", link);
        return b;
    }

    /** A user's profile as UserInfo reads it (self: the viewer's own). */
    static JsonObject info(User u, boolean self) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.user_id);
        o.addProperty("sex", u.sex);
        o.addProperty("nickname", u.nickname);
        o.addProperty("icon", u.icon);
        o.addProperty("birthday", u.birthday);
        Integer age = age(u.birthday);
        o.addProperty("age", age == null ? null : String.valueOf(age));
        int vip = WalletRoutes.vip(u) ? 1 : 0;
        o.addProperty("is_vip", vip);
        o.addProperty("is_vip_new", vip);
        o.addProperty("user_code", u.user_code);
        o.addProperty("is_real", u.is_real);
        o.addProperty("is_self", u.is_self);
        if (self) o.addProperty("vip_expiration_time_desc", WalletRoutes.vipEnds(u));
        return o;
    }

    /** MagicApi.getRandomNickname: two random words (Chinese only, as the profile form requires), not yet taken. */
    private Object randomNickname(Call call) throws Fail {
        for (int i = 0; i < 50; i++) {
            String name = NICK_FIRST[random.nextInt(NICK_FIRST.length)] + "的" + NICK_SECOND[random.nextInt(NICK_SECOND.length)];
            if (!server.users.nicknameTaken(name)) return name;
        }
        throw new Fail(StubServer.CODE_FAIL, "请稍后再试");
    }

    /** MagicApi.getCompleteInfo (CompleteReq): what the form starts with; birthday_boy/girl are default ages in years back. */
    private Object completeInfo(Call call) throws Fail {
        User u = call.requireUser();
        JsonObject o = new JsonObject();
        o.addProperty("icon", u.icon);
        o.addProperty("nickname", u.nickname);
        o.addProperty("user_code", u.user_code);
        o.addProperty("birthday", u.birthday);
        o.addProperty("sex", u.sex);
        o.addProperty("birthday_boy", -25);
        o.addProperty("birthday_girl", -22);
        return o;
    }

    /** info/complete (CompleteReq): checks and stores the profile; the account is complete from then on. */
    private Object complete(Call call) throws Fail {
        User u = call.requireUser();
        JsonObject req = object(call);
        String nickname = string(req, "nickname");
        String birthday = string(req, "birthday");
        int sex = req.has("sex") && !req.get("sex").isJsonNull() ? req.get("sex").getAsInt() : 0;
        if (sex != 1 && sex != 2) throw new Fail(StubServer.CODE_FAIL, "请选择性别");
        if (u.sex != 0 && u.sex != sex) throw new Fail(StubServer.CODE_FAIL, "性别确认后不可更改");
        if (nickname == null || nickname.trim().isEmpty()) throw new Fail(StubServer.CODE_FAIL, "请输入您的昵称");
        synchronized (server.users) {
            if (!nickname.equals(u.nickname) && server.users.nicknameTaken(nickname)) {
                throw new Fail(StubServer.CODE_FAIL, "昵称已被使用");
            }
        }
        Integer age = age(birthday);
        if (age == null) throw new Fail(StubServer.CODE_FAIL, "请选择您的生日");
        if (age < ADULT_AGE) throw new Fail(StubServer.CODE_FAIL, "未满18岁不能注册");
        String icon = string(req, "icon");
        String userCode = string(req, "user_code");
        synchronized (server.users) {
            u.sex = sex;
            u.nickname = nickname;
            u.birthday = birthday;
            if (icon != null && !icon.isEmpty()) u.icon = icon;
            if (userCode != null && !userCode.isEmpty()) u.user_code = userCode;
            u.is_complete = 1;
        }
        NimServer.get().updateUserInfo(String.valueOf(u.user_id), u.nickname, u.icon, u.sex, u.birthday, null);
        return "资料已保存";
    }

    private static void checkPhone(String phone) throws Fail {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(StubServer.CODE_FAIL, "请输入正确的手机号");
    }

    /** Full years since a yyyy-MM-dd birthday; null when there is none or it does not parse. */
    static Integer age(String birthday) {
        if (birthday == null || birthday.isEmpty()) return null;
        try {
            return Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    static JsonObject object(Call call) throws Fail {
        if (call.json == null || !call.json.isJsonObject()) throw new Fail(StubServer.CODE_FAIL, "参数错误");
        return call.json.getAsJsonObject();
    }

    static String string(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }
}
