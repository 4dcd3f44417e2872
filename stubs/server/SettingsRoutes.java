// Part of the stub server (StubServer): the endpoints of the mine module's settings screens: privacy switches and the
// charge settings' reading (info/charge is set through VideoRoutes), the update check, logging out, real-person and
// real-name verification, teen mode, cancelling the account and rolling it back, the hidden and blacked users and the
// visitors (the relations MineRoutes keeps), the accost templates, the nobility home and the account's bindings.
// Paths and fields as MagicApi and PublicService have them; every answer is computed from what the users did.
package server;

import static server.StartRoutes.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.StubServer.Call;
import server.StubServer.Fail;

public final class SettingsRoutes {
    /** vip/privilege's switch types (SettingsPresenter.updateSetting) and the PrivacyDto fields they set. */
    private static final String[] PRIVACY = {null, "open_hidden_rank", "open_hidden_gift", "open_hidden_headlines",
            "open_hidden_intimacy_rank", "open_hidden_location", "open_show_family"};
    private static final String[] CHARGE = {"is_video", "is_sale_video", "is_voice", "is_match", "video_coin",
            "sale_video_coin", "voice_coin", "msg_coin"};
    /** The days an application to cancel the account stays open before the account goes. */
    public static final int CANCEL_DAYS = 7;
    private static final String[] CANCEL_REASONS = {"不想用了", "找到对象了", "隐私顾虑", "收费太贵", "其他原因"};
    private static final String[][] CANCEL_NOTES = {{"账号处于安全状态", "账号近期无被盗、被封禁的情况"},
            {"资产将被清空", "账号内的金币、积分、道具与会员将被清空，无法找回"},
            {"7天冷静期", "申请后7天内可撤销注销，期满后账号及资料将被删除"}};
    /** Templates of one kind a user may keep. */
    public static final int MAX_TEMPLATES = 10;
    private static final String[] TEMPLATE_TYPES = {"text", "voice", "picture"};
    /** The nobility grades: name, coins to spend, the privileges it has (ids in NOBLE_PRIVILEGES). */
    private static final Object[][] NOBLE_GRADES = {{"骑士", 1000, new int[]{1, 2}}, {"子爵", 5000, new int[]{1, 2, 3}},
            {"伯爵", 20000, new int[]{1, 2, 3, 4}}, {"公爵", 50000, new int[]{1, 2, 3, 4, 5, 6}}};
    private static final String[][] NOBLE_PRIVILEGES = {{"专属徽章", "资料页展示贵族徽章"}, {"进场特效", "进入房间时展示特效"},
            {"热度加成", "每日获得%d热度"}, {"防踢", "不会被普通管理踢出房间"}, {"专属客服", "一对一贵族客服"}, {"隐身访问", "访问主页不留痕迹"}};
    /** Yuan of each nobility grade's price options: a month, a season. */
    private static final int[][] NOBLE_PRICES = {{30, 80}, {128, 348}, {488, 1288}, {1288, 3488}};
    private static final int NOBLE_HEAT = 100;
    private static final int PAGE = 20;

    /** The release the update check offers: version, what is new; null when there is none. */
    public String latestVersion = "1.1.0";
    public String latestInfo = "修复已知问题，优化使用体验";

    /** One accost template (AccostSettingListBean). */
    public static final class Template {
        public final int id;
        public final String type;
        public String text;
        public String title;
        public String url;
        public int time;
        public int is_show;

        Template(int id, String type) {
            this.id = id;
            this.type = type;
        }
    }

    private final StubServer server;
    private final Map<Long, Map<String, Integer>> privacy = new HashMap<>();
    private final Map<Long, String> teenPasswords = new HashMap<>();
    /** When each pending cancellation was applied for. */
    private final Map<Long, LocalDate> cancellations = new HashMap<>();
    private final Map<Long, List<Template>> templates = new HashMap<>();
    /** ID numbers verified, and by whom: one account per ID number. */
    private final Map<String, Long> identities = new HashMap<>();
    private final Set<String> usedFaceTokens = new HashSet<>();
    private int nextTemplateId = 1;

    private SettingsRoutes(StubServer server) {
        this.server = server;
    }

    static SettingsRoutes install(StubServer server) {
        SettingsRoutes r = new SettingsRoutes(server);
        server.route("GET", "vip/privilege", r::privacy);
        server.route("POST", "vip/privilege", r::setPrivacy);
        server.route("GET", "info/charge", r::charge);
        server.route("GET", "app_update_check", r::updateCheck);
        server.route("POST", "login_out", r::logout);
        server.route("GET", "info/auth", r::auth);
        server.route("GET", "check/real", call -> r.status(call.requireUser().is_real, "laiyu://mine/RealAuthenticationActivity"));
        server.route("GET", "check/self", call -> r.status(call.requireUser().is_self, "laiyu://mine/SelfCheckActivity"));
        server.route("GET", "facedetect/check", call -> r.faceCheck(call.requireUser()));
        server.route("POST", "liveperson/recheck", r::livePerson);
        server.route("POST", "ocr/check", r::ocrCheck);
        server.route("POST", "info/self", r::realName);
        server.route("POST", "teen/edit", r::editTeen);
        server.route("POST", "teen/close", r::closeTeen);
        server.route("POST", "behavior/destroy", r::applyCancel);
        server.route("GET", "account/status", call -> r.accountStatus(call.requireUser()));
        server.route("GET", "behavior/destroy/account/rollback", r::rollbackCancel);
        server.route("GET", "quick/message/list", r::templateList);
        server.route("POST", "quick/message/add", call -> r.saveTemplate(call, false));
        server.route("POST", "quick/message/update", call -> r.saveTemplate(call, true));
        server.route("POST", "quick/message/delete", r::deleteTemplates);
        server.route("GET", "nobility/home", r::nobility);
        server.route("GET", "hide/list", call -> r.userList(call, r.server.mine.hides));
        server.route("POST", "behavior/check_cancel_hide", r::cancelHide);
        server.route("GET", "black/list", call -> r.userList(call, r.server.mine.blacks));
        server.route("GET", "visitors/list", r::visitors);
        server.route("GET", "info/bind", r::bindInfo);
        return r;
    }

    // ---- privacy and charge ----

    /** MagicApi.getVipPrivilege (PrivacyDto): the user's switches, all off until set. */
    private synchronized Object privacy(Call call) throws Fail {
        Map<String, Integer> mine = privacy.getOrDefault(call.requireUser().user_id, Map.of());
        JsonObject o = new JsonObject();
        for (int i = 1; i < PRIVACY.length; i++) o.addProperty(PRIVACY[i], mine.getOrDefault(PRIVACY[i], 0));
        return o;
    }

    /** MagicApi.setVipPrivilege(type, value): one switch, 0 or 1. */
    private synchronized Object setPrivacy(Call call) throws Fail {
        User u = call.requireUser();
        int type = intParam(call, "type", -1);
        int value = intParam(call, "value", -1);
        if (type < 1 || type >= PRIVACY.length || value < 0 || value > 1) throw new Fail(StubServer.CODE_FAIL, "参数错误");
        privacy.computeIfAbsent(u.user_id, k -> new HashMap<>()).put(PRIVACY[type], value);
        return true;
    }

    /** Whether the user switched that privacy field on (open_hidden_location: left out of the nearby lists, HomeRoutes). */
    synchronized boolean isOn(long userId, String field) {
        return privacy.getOrDefault(userId, Map.of()).getOrDefault(field, 0) == 1;
    }

    /** MagicApi.getCharge (ChargeInfoDto): the charge settings info/charge set (VideoRoutes), else their defaults. */
    private Object charge(Call call) throws Fail {
        User u = call.requireUser();
        JsonObject o = new JsonObject();
        for (String field : CHARGE) o.addProperty(field, VideoRoutes.charge(u, field));
        o.addProperty("desc", "通话按分钟计费，私信按条计费");
        return o;
    }

    // ---- about, update, log out ----

    /** MagicApi.checkAppUpdate (ConfigInfo.MineInfo): the release offered, or no data when there is none. */
    private Object updateCheck(Call call) {
        if (latestVersion == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("version", latestVersion);
        o.addProperty("info", latestInfo);
        o.addProperty("link", server.main.apk(latestVersion));   // downloaded by the app (link_type 2)
        o.addProperty("link_type", 2);
        o.addProperty("is_force", 0);
        return o;
    }

    /** MagicApi.logout: the session ends; its token is no longer valid. */
    private Object logout(Call call) throws Fail {
        server.users.newSession(call.requireUser());
        return true;
    }

    // ---- verification ----

    /** MagicApi.getAuth (AuthDto): real-person and real-name verification. */
    private Object auth(Call call) throws Fail {
        User u = call.requireUser();
        JsonObject o = new JsonObject();
        o.addProperty("is_real", u.is_real);
        o.addProperty("is_self", u.is_self);
        return o;
    }

    /** RealStatusInfoDto: status 1 when done, else the link of the screen that does it. */
    private Object status(int done, String link) {
        JsonObject o = new JsonObject();
        o.addProperty("status", done);
        o.addProperty("link", done == 1 ? null : link);
        return o;
    }

    /** MagicApi.checkFaceDetect (RealCheckDto): the face is compared with the avatar, so an avatar is needed first. */
    private JsonObject faceCheck(User u) {
        boolean pass = u.icon != null && !u.icon.isEmpty();
        return check(pass, pass ? "头像符合要求，可以开始认证" : "请先上传本人清晰正脸头像");
    }

    /** MagicApi.recheckLivePerson: the liveness token of a passed check, once; the user is real-person verified. */
    private Object livePerson(Call call) throws Fail {
        User u = call.requireUser();
        String token = call.param("token");
        if (token == null || token.isEmpty()) throw new Fail(StubServer.CODE_FAIL, "活体检测未通过");
        if (!faceCheck(u).get("pass").getAsBoolean()) return faceCheck(u);
        synchronized (this) {
            if (!usedFaceTokens.add(token)) throw new Fail(StubServer.CODE_FAIL, "检测结果已失效，请重新检测");
            u.is_real = 1;
        }
        return check(true, "真人认证成功");
    }

    /**
     * MagicApi.checkOcr (OcrCheckDto): RealNamePresenter.checkOcrInfo sends the typed real name and ID number in its
     * two fields; both are checked by their form and the ID number read (birth date, checksum).
     */
    private Object ocrCheck(Call call) throws Fail {
        call.requireUser();
        String name = checkName(call.param("image_identity_up"));
        String id = checkIdentity(call.param("image_identity_down"));
        JsonObject o = new JsonObject();
        o.addProperty("realname", name);
        o.addProperty("identity", id);
        o.addProperty("tips", "请核对您的身份信息");
        return o;
    }

    /** MagicApi.submitRealCheck (RealCheckDto): real-name verification, after the real-person one, one account per ID. */
    private Object realName(Call call) throws Fail {
        User u = call.requireUser();
        String name = checkName(call.param("realname"));
        String id = checkIdentity(call.param("identity"));
        if (u.is_real != 1) throw new Fail(StubServer.CODE_FAIL, "请先完成真人认证");
        LocalDate birth = LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
        if (birth.plusYears(18).isAfter(LocalDate.now())) return check(false, "未满18岁不能实名认证");
        synchronized (this) {
            Long owner = identities.get(id);
            if (owner != null && owner != u.user_id) return check(false, "该身份证已认证其他账号");
            identities.put(id, u.user_id);
            u.is_self = 1;
        }
        return check(true, "实名认证成功：" + name.charAt(0) + "*".repeat(name.length() - 1));
    }

    private static String checkName(String name) throws Fail {
        if (name == null || !name.trim().matches("[\\u4e00-\\u9fa5·]{2,15}")) throw new Fail(StubServer.CODE_FAIL, "请输入正确的真实姓名");
        return name.trim();
    }

    /** An 18-character resident ID number: a real birth date and the ISO 7064 check character. */
    static String checkIdentity(String id) throws Fail {
        String s = id == null ? "" : id.trim().toUpperCase();
        if (!s.matches("\\d{17}[\\dX]")) throw new Fail(StubServer.CODE_FAIL, "身份证号码格式不正确");
        try {
            LocalDate birth = LocalDate.parse(s.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            if (birth.getYear() < 1900 || birth.isAfter(LocalDate.now())) throw new Fail(StubServer.CODE_FAIL, "身份证号码格式不正确");
        } catch (DateTimeParseException e) {
            throw new Fail(StubServer.CODE_FAIL, "身份证号码格式不正确");
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (s.charAt(i) - '0') * weights[i];
        if ("10X98765432".charAt(sum % 11) != s.charAt(17)) throw new Fail(StubServer.CODE_FAIL, "身份证号码校验失败");
        return s;
    }

    static JsonObject check(boolean pass, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("pass", pass);
        o.addProperty("msg", msg);
        return o;
    }

    // ---- teen mode ----

    /** PublicService.editTeen: teen mode on with a 4-digit password. */
    private synchronized Object editTeen(Call call) throws Fail {
        User u = call.requireUser();
        String password = call.param("password");
        if (password == null || !password.matches("\\d{4}")) throw new Fail(StubServer.CODE_FAIL, "请输入四位数密码");
        teenPasswords.put(u.user_id, password);
        return new JsonObject();
    }

    /** PublicService.closeTeen: teen mode off with its password; a wrong one is refused. */
    private synchronized Object closeTeen(Call call) throws Fail {
        User u = call.requireUser();
        String set = teenPasswords.get(u.user_id);
        if (set == null) throw new Fail(StubServer.CODE_FAIL, "未开启青少年模式");
        if (!set.equals(call.param("password"))) throw new Fail(StubServer.CODE_FAIL, "密码错误，请重新输入");
        teenPasswords.remove(u.user_id);
        return new JsonObject();
    }

    public synchronized boolean inTeenMode(long userId) {
        return teenPasswords.containsKey(userId);
    }

    // ---- cancelling the account ----

    /** MagicApi.destroyAccount(option, desc): the application, with a reason of getAccountStatus's options. */
    private Object applyCancel(Call call) throws Fail {
        User u = call.requireUser();
        int option = intParam(call, "option", 0);
        if (option < 1 || option > CANCEL_REASONS.length) throw new Fail(StubServer.CODE_FAIL, "请选择注销原因");
        String desc = call.param("desc");
        if (option == CANCEL_REASONS.length && (desc == null || desc.trim().isEmpty())) throw new Fail(StubServer.CODE_FAIL, "请输入具体原因");
        synchronized (this) {
            if (cancellations.containsKey(u.user_id)) throw new Fail(StubServer.CODE_FAIL, "已提交注销申请");
            cancellations.put(u.user_id, LocalDate.now());
        }
        return accountStatus(u);
    }

    /** The days left of a pending cancellation, 0 when there is none. */
    public synchronized int cancelDaysLeft(long userId) {
        LocalDate applied = cancellations.get(userId);
        return applied == null ? 0 : Math.max(1, CANCEL_DAYS - (int) (LocalDate.now().toEpochDay() - applied.toEpochDay()));
    }

    /** MagicApi.getAccountStatus (LogoutStatusDto): the state, the reasons to choose from and the notes. */
    private JsonObject accountStatus(User u) {
        int left = cancelDaysLeft(u.user_id);
        JsonObject o = new JsonObject();
        o.addProperty("count_down", left);
        o.addProperty("msg", "账号状态正常，注销后将无法恢复");
        o.addProperty("repeat_msg", left > 0 ? "已申请注销，账号将于" + left + "天后注销，期间可撤销" : null);
        o.addProperty("link", "webview://http://config." + server.domain() + "/agreement/user");
        JsonArray options = new JsonArray();
        for (int i = 0; i < CANCEL_REASONS.length; i++) {
            JsonObject option = new JsonObject();
            option.addProperty("key", i + 1);
            option.addProperty("value", CANCEL_REASONS[i]);
            options.add(option);
        }
        o.add("option", options);
        JsonArray notes = new JsonArray();
        for (String[] n : CANCEL_NOTES) {
            JsonObject note = new JsonObject();
            note.addProperty("title", n[0]);
            note.addProperty("text", n[1]);
            notes.add(note);
        }
        o.add("list", notes);
        return o;
    }

    /** MagicApi.rollbackAccountDestroy: the pending application is withdrawn; the account stays. */
    private synchronized Object rollbackCancel(Call call) throws Fail {
        User u = call.requireUser();
        if (cancellations.remove(u.user_id) == null) throw new Fail(StubServer.CODE_FAIL, "没有待撤销的注销申请");
        return "已撤销注销申请，账号恢复正常";
    }

    // ---- hidden and blacked users, visitors (MineRoutes keeps who hid, blacked and visited whom) ----

    /** MagicApi.getHideList / getBlackList (FriendDto): the users of one of MineRoutes' relations, newest first, by pages. */
    private Object userList(Call call, Map<Long, Set<Long>> relation) throws Fail {
        User u = call.requireUser();
        List<Long> ids;
        synchronized (server.mine) {
            ids = new ArrayList<>(relation.getOrDefault(u.user_id, Set.of()));
        }
        java.util.Collections.reverse(ids);
        int page = Math.max(1, intParam(call, "page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(ids.size(), page * PAGE); i++) list.add(friend(server.users.byId(ids.get(i))));
        return list;
    }

    /** UserApi.cancelHide: the user sees one online again. */
    private Object cancelHide(Call call) throws Fail {
        User u = call.requireUser();
        long other = intParam(call, "user_id", 0);
        synchronized (server.mine) {
            if (!server.mine.hides.getOrDefault(u.user_id, new HashSet<>()).remove(other)) {
                throw new Fail(StubServer.CODE_FAIL, "未对TA隐身");
            }
        }
        return true;
    }

    /** MagicApi.getVisitors (VisitorDto): who looked at the user's profile, each once, the latest first; count all of them. */
    private Object visitors(Call call) throws Fail {
        User u = call.requireUser();
        LinkedHashMap<Long, Boolean> seen = new LinkedHashMap<>();
        for (MineRoutes.Visit v : server.mine.visitsOf(u.user_id)) seen.putIfAbsent(v.visitor, true);
        List<Long> ids = new ArrayList<>(seen.keySet());
        int page = Math.max(1, intParam(call, "page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(ids.size(), page * PAGE); i++) list.add(friend(server.users.byId(ids.get(i))));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("count", ids.size());
        return o;
    }

    /** A user in a list (FriendDto, VisitorBean). */
    private static JsonObject friend(User f) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", f.user_id);
        o.addProperty("nickname", f.nickname);
        o.addProperty("icon", f.icon);
        o.addProperty("sex", f.sex);
        Integer age = StartRoutes.age(f.birthday);
        o.addProperty("age", age == null ? "" : String.valueOf(age));
        o.addProperty("city", f.city);
        o.addProperty("is_vip_new", f.is_vip);
        o.addProperty("is_real", f.is_real);
        o.addProperty("is_self", f.is_self);
        return o;
    }

    // ---- bindings ----

    /** MagicApi.getBindInfo (GetBindData): the phone the account has (its login phone, or the one bound), masked; no WeChat. */
    private Object bindInfo(Call call) throws Fail {
        User u = call.requireUser();
        String phone;
        synchronized (server.mine) {
            phone = server.mine.boundPhones.getOrDefault(u.user_id, u.phone);
        }
        JsonObject o = new JsonObject();
        o.addProperty("phone", phone == null || phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7));
        o.add("wechat", null);
        return o;
    }

    // ---- accost templates ----

    /** MagicApi.getQuickMessageList(type): the user's templates of a kind, oldest first. */
    private synchronized Object templateList(Call call) throws Fail {
        User u = call.requireUser();
        String type = templateType(call.param("type"));
        JsonArray list = new JsonArray();
        for (Template t : templates.getOrDefault(u.user_id, List.of())) {
            if (t.type.equals(type)) list.add(server.gson.toJsonTree(t));
        }
        return list;
    }

    /**
     * MagicApi.addQuickMessage / updateQuickMessage (UpdateAccostSettingBean: id, type, data): a text passes the review
     * unless it carries a contact (six digits in a row); a picture or voice passes when it is a file this server keeps.
     */
    private Object saveTemplate(Call call, boolean update) throws Fail {
        User u = call.requireUser();
        JsonObject req = call.json != null && call.json.isJsonObject() ? call.json.getAsJsonObject() : new JsonObject();
        String type = templateType(string(req, "type"));
        JsonObject data = req.has("data") && req.get("data").isJsonObject() ? req.getAsJsonObject("data") : new JsonObject();
        String text = string(data, "text");
        String url = string(data, "url");
        int passed;
        if (type.equals("text")) {
            if (text == null || text.trim().isEmpty()) throw new Fail(StubServer.CODE_FAIL, "招呼语不能为空");
            if (text.length() > 50) throw new Fail(StubServer.CODE_FAIL, "招呼语不能超过50个字");
            passed = text.matches(".*\\d{6}.*") ? 0 : 1;
        } else {
            if (url == null || url.isEmpty()) throw new Fail(StubServer.CODE_FAIL, "请先上传文件");
            int kept = url.indexOf("/" + FileRoutes.PREFIX);
            passed = kept >= 0 && server.files.get(url.substring(kept + FileRoutes.PREFIX.length() + 1)) != null ? 1 : 0;
        }
        synchronized (this) {
            List<Template> mine = templates.computeIfAbsent(u.user_id, k -> new ArrayList<>());
            Template t = null;
            if (update) {
                int id = req.has("id") ? req.get("id").getAsInt() : 0;
                for (Template x : mine) if (x.id == id && x.type.equals(type)) t = x;
                if (t == null) throw new Fail(StubServer.CODE_FAIL, "招呼语不存在");
            } else {
                if (mine.stream().filter(x -> x.type.equals(type)).count() >= MAX_TEMPLATES) {
                    throw new Fail(StubServer.CODE_FAIL, "最多添加" + MAX_TEMPLATES + "条");
                }
                t = new Template(nextTemplateId++, type);
                mine.add(t);
            }
            t.text = text;
            t.title = string(data, "title");
            t.url = url;
            t.time = data.has("time") ? data.get("time").getAsInt() : 0;
            t.is_show = passed;
        }
        return true;
    }

    /** MagicApi.deleteQuickMessage (DelAccostSettingBean: ids): the user's templates of these ids go. */
    private Object deleteTemplates(Call call) throws Fail {
        User u = call.requireUser();
        JsonObject req = call.json != null && call.json.isJsonObject() ? call.json.getAsJsonObject() : new JsonObject();
        Set<Integer> ids = new HashSet<>();
        if (req.has("ids") && req.get("ids").isJsonArray()) {
            for (JsonElement e : req.getAsJsonArray("ids")) ids.add(e.getAsInt());
        }
        if (ids.isEmpty()) throw new Fail(StubServer.CODE_FAIL, "请选择要删除的招呼语");
        synchronized (this) {
            templates.getOrDefault(u.user_id, new ArrayList<>()).removeIf(t -> ids.contains(t.id));
        }
        return true;
    }

    /** The user's approved templates of a kind (the one-key accost shows them). */
    public synchronized List<Template> approvedTemplates(long userId, String type) {
        List<Template> list = new ArrayList<>();
        for (Template t : templates.getOrDefault(userId, List.of())) {
            if (t.type.equals(type) && t.is_show == 1) list.add(t);
        }
        return list;
    }

    private static String templateType(String type) throws Fail {
        for (String t : TEMPLATE_TYPES) if (t.equals(type)) return t;
        throw new Fail(StubServer.CODE_FAIL, "参数错误");
    }

    // ---- nobility ----

    /** Coins the user spent (MineRoutes.spend), which the nobility level follows. */
    private int spent(User u) {
        synchronized (server.mine) {
            return server.mine.spent.getOrDefault(u.user_id, 0);
        }
    }

    /** The nobility grade (1 to 4, 0 none) the coins spent reach. */
    private static int grade(int spend) {
        int level = 0;
        for (int g = 0; g < NOBLE_GRADES.length; g++) {
            if (spend >= (Integer) NOBLE_GRADES[g][1]) level = g + 1;
        }
        return level;
    }

    /**
     * Spending that reaches a grade (MineRoutes.spend) tells the user: nobility_level_up (NobilityLevelUpPop: its
     * pictures and two animations, files the server keeps) and nobility_notice_to_uid (NobleNoticePop).
     */
    public void nobilityReached(long userId, int before, int after) {
        int level = grade(after);
        if (level <= grade(before)) return;
        String name = (String) NOBLE_GRADES[level - 1][0];
        JsonObject up = new JsonObject();
        up.addProperty("bg_pic", server.files.put("noble/bg_" + level + ".png", ChatRoutes.plainPng("FFD54F")));
        up.addProperty("top_pic", server.files.put("noble/top_" + level + ".png", ChatRoutes.plainPng("FF8F00")));
        up.addProperty("bottom_pic", server.files.put("noble/bottom_" + level + ".png", ChatRoutes.plainPng("6D4C41")));
        up.addProperty("svg1", server.files.animation("noble_up_" + level));
        up.addProperty("svg2", server.files.animation("noble_" + level));
        server.main.push(userId, "nobility_level_up", "default", up.toString());
        JsonObject notice = new JsonObject();
        notice.addProperty("id", level);
        notice.addProperty("title", "恭喜成为" + name);
        notice.addProperty("tips", "已累计消费" + NOBLE_GRADES[level - 1][1] + "金币，尊享" + name + "特权");
        server.main.push(userId, "nobility_notice_to_uid", "default", notice.toString());
    }

    /** MagicApi.getNobilityHome (NobleBean): the grades, the level reached by the coins spent, the privileges. */
    private Object nobility(Call call) throws Fail {
        User u = call.requireUser();
        int spend = spent(u);
        int level = grade(spend);
        JsonArray grades = new JsonArray();
        for (int g = 0; g < NOBLE_GRADES.length; g++) {
            int need = (Integer) NOBLE_GRADES[g][1];
            JsonObject grade = new JsonObject();
            grade.addProperty("id", g + 1);
            grade.addProperty("name", (String) NOBLE_GRADES[g][0]);
            grade.addProperty("need", need);
            JsonArray privileges = new JsonArray();
            for (int p : (int[]) NOBLE_GRADES[g][2]) privileges.add(p);
            grade.add("privilege", privileges);
            JsonArray prices = new JsonArray();
            for (int p = 0; p < NOBLE_PRICES[g].length; p++) {
                JsonObject price = new JsonObject();
                price.addProperty("pay_id", nobilityPayId(g, p));
                price.addProperty("title", (p == 0 ? "1个月" : "3个月") + NOBLE_GRADES[g][0]);
                price.addProperty("price", NOBLE_PRICES[g][p]);
                prices.add(price);
            }
            grade.add("price", prices);
            grades.add(grade);
        }
        JsonArray privileges = new JsonArray();
        for (int p = 0; p < NOBLE_PRIVILEGES.length; p++) {
            JsonObject privilege = new JsonObject();
            privilege.addProperty("id", p + 1);
            privilege.addProperty("name", NOBLE_PRIVILEGES[p][0]);
            privilege.addProperty("tips", NOBLE_PRIVILEGES[p][1]);
            privilege.addProperty("is_heat", NOBLE_PRIVILEGES[p][1].contains("%d") ? 1 : 0);
            privileges.add(privilege);
        }
        JsonObject o = new JsonObject();
        o.addProperty("level", level);
        o.addProperty("spend", spend);
        o.addProperty("heat", NOBLE_HEAT);
        o.addProperty("privilege_icon", "http://config." + server.domain() + "/files/noble_%d_%s.png");
        o.add("grade", grades);
        o.add("privilege", privileges);
        return o;
    }

    /** The order id (type_id) of a grade's price option. */
    public static int nobilityPayId(int grade, int option) {
        return 100 + grade * 10 + option;
    }

    /** The yuan of a nobility order id, or 0 when the id is none. */
    public static int nobilityPrice(int payId) {
        int grade = (payId - 100) / 10;
        int option = (payId - 100) % 10;
        return payId >= 100 && grade < NOBLE_PRICES.length && option < NOBLE_PRICES[grade].length ? NOBLE_PRICES[grade][option] : 0;
    }

    // ---- helpers ----

    private static int intParam(Call call, String name, int fallback) {
        try {
            String v = call.param(name);
            return v == null ? fallback : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
