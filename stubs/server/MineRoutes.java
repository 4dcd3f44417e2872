// Part of the stub server (StubServer): the endpoints of the mine module (README, "The stub server"): the profiles
// (own and other users', each visit recorded), editing one's profile, avatar and album, labels and hobbies, follows,
// fans and friends, hiding from and blacking users, gifts received, the wealth and charm levels, the profile task,
// the daily sign-in, the next profile to look at, and binding a phone with an SMS code. Paths and fields as MagicApi,
// PublicService, api.UserApi and the mine DTOs have them; every answer is computed from what the users did.
package server;

import static server.StartRoutes.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.server.NimServer;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.StubServer.Call;
import server.StubServer.Fail;

public final class MineRoutes {
    /** The labels and hobbies one can choose (tags/list): group title, then the choices. */
    private static final String[][] LABELS = {{"我的标签", "温柔", "开朗", "幽默", "文艺", "宅", "吃货", "颜控", "靠谱", "细心", "独立", "爱笑", "慢热"}};
    private static final String[][] HOBBIES = {{"运动", "健身", "跑步", "游泳", "篮球", "瑜伽", "骑行"},
            {"音乐", "流行", "民谣", "摇滚", "古典", "K歌"},
            {"美食", "火锅", "烧烤", "甜品", "咖啡", "烘焙"},
            {"旅行", "自驾", "徒步", "露营", "摄影"}};
    private static final int MAX_LABELS = 10;
    private static final int MAX_HOBBIES = 20;
    private static final int MAX_PICTURES = 9;
    private static final int PAGE = 20;
    private static final String[] RICH_TITLES = {"新秀", "富豪", "大亨", "财阀", "巨贾", "富甲天下"};
    private static final String[] CHARM_TITLES = {"萌新", "佳人", "红颜", "女神", "绝色", "倾城"};
    private static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座",
            "处女座", "天秤座", "天蝎座", "射手座"};
    private static final int[] CONSTELLATION_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    /** Coins of the daily sign-in, day 1 to 7 of a run. */
    private static final int[] SIGN_COINS = {10, 20, 30, 40, 50, 60, 100};

    /** One profile visit (info/they): who looked at whom, when (ms). The visitors screen lists them. */
    public static final class Visit {
        public final long visitor;
        public final long visited;
        public final long time;

        Visit(long visitor, long visited, long time) {
            this.visitor = visitor;
            this.visited = visited;
            this.time = time;
        }
    }

    /** Gifts a user received, one entry per gift: how many, and their worth in coins. */
    public static final class Gift {
        public final String name;
        public final String image;
        public int count;
        public int coins;

        Gift(String name, String image) {
            this.name = name;
            this.image = image;
        }
    }

    private final StubServer server;
    /** Who each user follows. */
    public final Map<Long, Set<Long>> follows = new HashMap<>();
    /** Whom each user is hidden from (online state). */
    public final Map<Long, Set<Long>> hides = new HashMap<>();
    /** Whom each user blacked. */
    public final Map<Long, Set<Long>> blacks = new HashMap<>();
    /** The relations each user marked paid (relation/paid: the other user's id). */
    public final Map<Long, Set<Long>> paid = new HashMap<>();
    public final List<Visit> visits = new ArrayList<>();
    public final Map<Long, Map<String, Gift>> gifts = new HashMap<>();
    /** Coins each user spent: the wealth level grows with them. */
    public final Map<Long, Integer> spent = new HashMap<>();
    /** The phone each account bound (info/bind). */
    public final Map<Long, String> boundPhones = new HashMap<>();
    /** The days each user signed in on. */
    public final Map<Long, Set<LocalDate>> signDays = new HashMap<>();
    /** The last profile each user looked at: "next" goes on from there. */
    private final Map<Long, Long> nextCursor = new HashMap<>();

    private MineRoutes(StubServer server) {
        this.server = server;
    }

    static MineRoutes install(StubServer server) {
        MineRoutes r = new MineRoutes(server);
        server.route("GET", "info/detail", call -> r.profile(call.requireUser(), call.requireUser()));
        server.route("GET", "info/they", r::theirInfo);
        server.route("POST", "info/data", r::editInfo);
        server.route("POST", "info/icon", r::editIcon);
        server.route("GET", "info/picture/my", r::myPictures);
        server.route("GET", "info/picture/they", r::theirPictures);
        server.route("GET", "info/picture/edit", r::pictureEdit);
        server.route("POST", "info/picture", r::setPictures);
        server.route("GET", "tags/list", r::tagList);
        server.route("POST", "tags/add", r::addTags);
        server.route("GET", "watch/list", r::watchList);
        server.route("POST", "behavior/follow", r::follow);
        server.route("POST", "behavior/hide", r::hide);
        server.route("GET", "behavior/follow_hide_black", r::followHideBlack);
        server.route("POST", "behavior/black", call -> r.black(call, true));
        server.route("POST", "behavior/cancel/black", call -> r.black(call, false));
        server.route("POST", "relation/paid", r::relationPaid);
        server.route("GET", "gift/list/my", call -> r.giftList(call.requireUser(), call));
        server.route("GET", "gift/list/they", call -> r.giftList(r.other(call), call));
        server.route("GET", "info/level", r::level);
        server.route("GET", "task/list", r::taskList);
        server.route("GET", "sign/list", r::signList);
        server.route("POST", "sign/add", r::sign);
        server.route("GET", "next", r::next);
        server.route("POST", "info/bind", r::bind);
        return r;
    }

    // ---- what others record ----

    /** A gift given to a user (the gift senders call this): it counts for the receiver's gift list and charm. */
    public void receiveGift(long userId, String name, String image, int count, int coins) {
        int before;
        synchronized (this) {
            before = charmTotal(userId);
            Gift g = gifts.computeIfAbsent(userId, k -> new LinkedHashMap<>()).computeIfAbsent(name, k -> new Gift(name, image));
            g.count += count;
            g.coins += coins * count;
        }
        levelUp(userId, "charm", before, before + coins * count);
    }

    /** Coins a user spent (recharge, gifts, calls): they count for the wealth level and the nobility grade. */
    public void spend(long userId, int coins) {
        int before;
        synchronized (this) {
            before = richTotal(userId);
            spent.merge(userId, coins, Integer::sum);
        }
        levelUp(userId, "rich", before, before + coins);
        server.settings.nobilityReached(userId, before, before + coins);
    }

    /** A wealth (rich) or charm level the total reached tells the user: user_level_up, which UserLevelUpPop shows. */
    private void levelUp(long userId, String type, int before, int after) {
        int level = levelOf(after);
        if (level <= levelOf(before)) return;
        JsonObject o = new JsonObject();
        o.addProperty("user_type", type);
        o.addProperty("user_title", ("rich".equals(type) ? "财富" : "魅力") + "等级 Lv." + level);
        o.addProperty("user_tips", "恭喜升级为" + title(level, "rich".equals(type) ? RICH_TITLES : CHARM_TITLES));
        server.main.push(userId, "user_level_up", "default", o.toString());
    }

    public synchronized boolean isFollowing(long follower, long followed) {
        return follows.getOrDefault(follower, Set.of()).contains(followed);
    }

    // ---- profiles ----

    /** A user's profile (UserInfo) as viewer sees it. */
    public JsonObject profile(User u, User viewer) {
        JsonObject o = StartRoutes.info(u, u.user_id == viewer.user_id);
        o.addProperty("desc", u.sign);
        o.addProperty("city", u.city);
        o.addProperty("job", u.job);
        o.addProperty("height", u.height);
        o.addProperty("weight", u.weight);
        o.addProperty("income", u.income);
        o.addProperty("hometown", u.hometown);
        o.addProperty("label_list", u.label_list);
        o.addProperty("hobby_list", u.hobby_list);
        String constellation = constellation(u.birthday);
        o.addProperty("constellation", constellation);
        o.addProperty("is_user_info_allowed", 1);
        o.addProperty("is_save_audit_icon", 1);
        o.addProperty("is_save_audit_voice", 1);
        o.addProperty("coin", String.valueOf(server.common.coinsOf(u.user_id)));
        JsonArray pictures = new JsonArray();
        synchronized (server.users) {
            u.pictures.forEach(pictures::add);
        }
        o.add("picture", pictures);
        synchronized (this) {
            Set<Long> watch = follows.getOrDefault(u.user_id, Set.of());
            o.addProperty("watch_number", watch.size());
            o.addProperty("fans_number", fans(u.user_id).size());
            o.addProperty("friend_number", friends(u.user_id).size());
            List<Visit> mine = visitsOf(u.user_id);
            o.addProperty("visitor_count", mine.size());
            User last = mine.isEmpty() ? null : server.users.byId(mine.get(0).visitor);
            o.addProperty("visitor_icon", last == null ? null : last.icon);
            o.addProperty("is_task_done", task(u).get("is_done").getAsBoolean());
            JsonObject levels = new JsonObject();
            levels.add("rich", levelValue(richTotal(u.user_id), RICH_TITLES));
            levels.add("charm", levelValue(charmTotal(u.user_id), CHARM_TITLES));
            o.add("levels", levels);
        }
        JsonArray info = new JsonArray();
        Integer age = StartRoutes.age(u.birthday);
        addInfo(info, "年龄", age == null ? null : age + "岁");
        addInfo(info, "星座", constellation);
        addInfo(info, "所在地", u.city);
        addInfo(info, "家乡", u.hometown);
        addInfo(info, "身高", u.height);
        addInfo(info, "体重", u.weight);
        addInfo(info, "职业", u.job);
        addInfo(info, "月收入", u.income);
        o.add("info", info);
        return o;
    }

    private static void addInfo(JsonArray info, String title, String value) {
        if (value == null || value.isEmpty()) return;
        JsonObject i = new JsonObject();
        i.addProperty("title", title);
        i.addProperty("value", value);
        info.add(i);
    }

    /** MagicApi.getTheirInfo: another user's profile; the visit is recorded. */
    private Object theirInfo(Call call) throws Fail {
        User viewer = call.requireUser();
        User u = other(call);
        if (u.user_id != viewer.user_id) {
            synchronized (this) {
                visits.add(new Visit(viewer.user_id, u.user_id, System.currentTimeMillis()));
                nextCursor.put(viewer.user_id, u.user_id);
            }
        }
        return profile(u, viewer);
    }

    /** The visits to a user, newest first. */
    public synchronized List<Visit> visitsOf(long userId) {
        List<Visit> list = new ArrayList<>();
        for (int i = visits.size() - 1; i >= 0; i--) {
            if (visits.get(i).visited == userId) list.add(visits.get(i));
        }
        return list;
    }

    /** The user named by the user_id parameter. */
    private User other(Call call) throws Fail {
        String id = call.param("user_id");
        User u = null;
        try {
            u = id == null ? null : server.users.byId(Long.parseLong(id));
        } catch (NumberFormatException e) {
            // no such user
        }
        if (u == null) throw new Fail(StubServer.CODE_FAIL, "用户不存在");
        return u;
    }

    /** MagicApi.updateUserInfo (info/data, JSON): the fields sent are checked and stored. */
    private Object editInfo(Call call) throws Fail {
        User u = call.requireUser();
        JsonObject req = call.json != null && call.json.isJsonObject() ? call.json.getAsJsonObject() : new JsonObject();
        String nickname = string(req, "nickname");
        if (req.has("nickname")) {
            if (nickname == null || nickname.trim().isEmpty()) throw new Fail(StubServer.CODE_FAIL, "请输入您的昵称");
            synchronized (server.users) {
                if (!nickname.equals(u.nickname) && server.users.nicknameTaken(nickname)) throw new Fail(StubServer.CODE_FAIL, "昵称已被使用");
            }
        }
        String birthday = string(req, "birthday");
        if (birthday != null && !birthday.isEmpty()) {
            Integer age = StartRoutes.age(birthday);
            if (age == null) throw new Fail(StubServer.CODE_FAIL, "生日格式不正确");
            if (age < 18) throw new Fail(StubServer.CODE_FAIL, "未满18岁");
        }
        synchronized (server.users) {
            if (nickname != null) u.nickname = nickname.trim();
            if (birthday != null && !birthday.isEmpty()) u.birthday = birthday;
            if (req.has("desc")) u.sign = string(req, "desc");
            if (req.has("job")) u.job = string(req, "job");
            if (req.has("hometown")) u.hometown = string(req, "hometown");
            if (req.has("height")) u.height = string(req, "height");
            if (req.has("weight")) u.weight = string(req, "weight");
            if (req.has("income")) u.income = string(req, "income");
        }
        NimServer.get().updateUserInfo(String.valueOf(u.user_id), u.nickname, u.icon, u.sex, u.birthday, null);
        return "保存成功";
    }

    /** MagicApi.uploadIcon (form icon): the uploaded picture becomes the avatar. */
    private Object editIcon(Call call) throws Fail {
        User u = call.requireUser();
        String icon = call.param("icon");
        if (icon == null || !icon.startsWith("http")) throw new Fail(StubServer.CODE_FAIL, "头像上传失败");
        synchronized (server.users) {
            u.icon = icon;
        }
        NimServer.get().updateUserInfo(String.valueOf(u.user_id), u.nickname, u.icon, u.sex, u.birthday, null);
        return "头像已更新";
    }

    // ---- the album ----

    private Object myPictures(Call call) throws Fail {
        return pictures(call.requireUser(), call);
    }

    private Object theirPictures(Call call) throws Fail {
        call.requireUser();
        return pictures(other(call), call);
    }

    private List<String> pictures(User u, Call call) {
        int limit = intParam(call, "limit", MAX_PICTURES);
        synchronized (server.users) {
            return new ArrayList<>(u.pictures.subList(0, Math.min(limit, u.pictures.size())));
        }
    }

    /** MagicApi.getPictureEdit (MinePhotoDto): the album as the profile editor shows it. */
    private Object pictureEdit(Call call) throws Fail {
        User u = call.requireUser();
        JsonArray list = new JsonArray();
        synchronized (server.users) {
            for (String p : u.pictures) {
                JsonObject o = new JsonObject();
                o.addProperty("url", p);
                o.addProperty("is_show", 0);
                list.add(o);
            }
        }
        return list;
    }

    /** MagicApi.uploadPicture (form images, comma-joined): the album becomes these pictures, in this order. */
    private Object setPictures(Call call) throws Fail {
        User u = call.requireUser();
        String images = call.param("images");
        List<String> list = new ArrayList<>();
        for (String s : (images == null ? "" : images).split(",")) {
            if (s.isEmpty()) continue;
            if (!s.startsWith("http")) throw new Fail(StubServer.CODE_FAIL, "图片地址不正确");
            if (!list.contains(s)) list.add(s);
        }
        if (list.size() > MAX_PICTURES) throw new Fail(StubServer.CODE_FAIL, "最多上传" + MAX_PICTURES + "张照片");
        synchronized (server.users) {
            u.pictures.clear();
            u.pictures.addAll(list);
        }
        return true;
    }

    // ---- labels and hobbies ----

    /** UserApi.getTagList (LabelBean: title, the choices space-separated). */
    private Object tagList(Call call) throws Fail {
        call.requireUser();
        JsonArray list = new JsonArray();
        for (String[] group : "hobby".equals(call.param("type")) ? HOBBIES : LABELS) {
            JsonObject o = new JsonObject();
            o.addProperty("title", group[0]);
            o.addProperty("list", String.join(" ", Arrays.asList(group).subList(1, group.length)));
            list.add(o);
        }
        return list;
    }

    /** UserApi.addTags ({type, name: JSON array of the chosen}): stored as the profile's label_list or hobby_list. */
    private Object addTags(Call call) throws Fail {
        User u = call.requireUser();
        String type = call.param("type");
        boolean hobby = "hobby".equals(type);
        if (!hobby && !"label".equals(type)) throw new Fail(StubServer.CODE_FAIL, "参数错误");
        List<String> chosen = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(call.param("name")).getAsJsonArray()) chosen.add(e.getAsString());
        } catch (RuntimeException e) {
            throw new Fail(StubServer.CODE_FAIL, "参数错误");
        }
        Set<String> allowed = new LinkedHashSet<>();
        for (String[] group : hobby ? HOBBIES : LABELS) allowed.addAll(Arrays.asList(group).subList(1, group.length));
        if (chosen.isEmpty()) throw new Fail(StubServer.CODE_FAIL, "请先选择~");
        if (!allowed.containsAll(chosen)) throw new Fail(StubServer.CODE_FAIL, "标签不存在");
        if (chosen.size() > (hobby ? MAX_HOBBIES : MAX_LABELS)) throw new Fail(StubServer.CODE_FAIL, "选择已达上限~");
        JsonArray stored = new JsonArray();
        new LinkedHashSet<>(chosen).forEach(stored::add);
        synchronized (server.users) {
            if (hobby) u.hobby_list = stored.toString();
            else u.label_list = stored.toString();
        }
        return true;
    }

    // ---- follows, fans, friends, hiding, blacking ----

    private Set<Long> fans(long userId) {
        Set<Long> fans = new LinkedHashSet<>();
        follows.forEach((follower, followed) -> {
            if (followed.contains(userId)) fans.add(follower);
        });
        return fans;
    }

    private Set<Long> friends(long userId) {
        Set<Long> friends = new LinkedHashSet<>();
        for (long f : follows.getOrDefault(userId, Set.of())) {
            if (follows.getOrDefault(f, Set.of()).contains(userId)) friends.add(f);
        }
        return friends;
    }

    /** MagicApi.getWatchList (FriendDto): type friend (both follow), watch (I follow), fans (follow me). */
    private Object watchList(Call call) throws Fail {
        User u = call.requireUser();
        String type = call.param("type");
        List<Long> ids;
        synchronized (this) {
            ids = new ArrayList<>("fans".equals(type) ? fans(u.user_id) : "friend".equals(type) ? friends(u.user_id)
                    : follows.getOrDefault(u.user_id, Set.of()));
        }
        int page = Math.max(1, intParam(call, "page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(ids.size(), page * PAGE); i++) {
            User f = server.users.byId(ids.get(i));
            JsonObject o = new JsonObject();
            o.addProperty("user_id", f.user_id);
            o.addProperty("user_code", f.user_code);
            o.addProperty("sex", f.sex);
            o.addProperty("birthday", f.birthday);
            Integer age = StartRoutes.age(f.birthday);
            o.addProperty("age", age == null ? "" : String.valueOf(age));
            o.addProperty("height", f.height);
            o.addProperty("icon", f.icon);
            o.addProperty("nickname", f.nickname);
            o.addProperty("city", f.city);
            o.addProperty("job", f.job);
            o.addProperty("is_vip_new", f.is_vip);
            o.addProperty("created_at", f.created_at);
            list.add(o);
        }
        return list;
    }

    /** PublicService.followUser: follows the user, or stops following; the data is whether followed now. */
    private Object follow(Call call) throws Fail {
        User u = call.requireUser();
        User f = other(call);
        if (f.user_id == u.user_id) throw new Fail(StubServer.CODE_FAIL, "不能关注自己");
        synchronized (this) {
            Set<Long> mine = follows.computeIfAbsent(u.user_id, k -> new LinkedHashSet<>());
            if (mine.remove(f.user_id)) return false;
            mine.add(f.user_id);
            return true;
        }
    }

    /** PublicService.hideUser: online-hiding from the user, a VIP privilege, or ending it; the data is whether hidden now. */
    private Object hide(Call call) throws Fail {
        User u = call.requireUser();
        User f = other(call);
        synchronized (this) {
            Set<Long> mine = hides.computeIfAbsent(u.user_id, k -> new LinkedHashSet<>());
            if (mine.remove(f.user_id)) return false;
            if (u.is_vip != 1) throw new Fail(StubServer.CODE_FAIL, "VIP用户享受此功能");
            mine.add(f.user_id);
            return true;
        }
    }

    /** PublicService.getFollowHideBlackState (HidenBean). */
    private Object followHideBlack(Call call) throws Fail {
        User u = call.requireUser();
        User f = other(call);
        JsonObject o = new JsonObject();
        synchronized (this) {
            o.addProperty("is_follow", follows.getOrDefault(u.user_id, Set.of()).contains(f.user_id));
            o.addProperty("is_hide", hides.getOrDefault(u.user_id, Set.of()).contains(f.user_id));
        }
        return o;
    }

    /** PublicService.blackUser / MagicApi.cancelBlack. */
    private Object black(Call call, boolean add) throws Fail {
        User u = call.requireUser();
        User f = other(call);
        if (f.user_id == u.user_id) throw new Fail(StubServer.CODE_FAIL, "不能拉黑自己");
        synchronized (this) {
            Set<Long> mine = blacks.computeIfAbsent(u.user_id, k -> new LinkedHashSet<>());
            if (add) mine.add(f.user_id);
            else mine.remove(f.user_id);
            if (add) follows.getOrDefault(u.user_id, new LinkedHashSet<>()).remove(f.user_id);
        }
        return true;
    }

    /** PublicService.setRelationPaid: the user's relation with relation_id (another user) marked paid, once. */
    private Object relationPaid(Call call) throws Fail {
        User u = call.requireUser();
        User f = server.users.byId(ChatRoutes.parse(call.param("relation_id")));
        if (f == null || f.user_id == u.user_id) throw new Fail(StubServer.CODE_FAIL, "关系不存在");
        synchronized (this) {
            if (!paid.computeIfAbsent(u.user_id, k -> new LinkedHashSet<>()).add(f.user_id)) throw new Fail(StubServer.CODE_FAIL, "已经标记过了");
        }
        return "已标记为已付费";
    }

    // ---- gifts and levels ----

    /** MagicApi.getMyGiftList / getTheirGiftList (GiftDto): the gifts received, most given first. */
    private Object giftList(User u, Call call) throws Fail {
        call.requireUser();
        int limit = intParam(call, "limit", PAGE);
        List<Gift> list;
        synchronized (this) {
            list = new ArrayList<>(gifts.getOrDefault(u.user_id, Map.of()).values());
        }
        list.sort((a, b) -> b.count - a.count);
        JsonArray out = new JsonArray();
        for (Gift g : list.subList(0, Math.min(limit, list.size()))) {
            JsonObject o = new JsonObject();
            o.addProperty("name", g.name);
            o.addProperty("title", g.name);
            o.addProperty("image", g.image);
            o.addProperty("number", String.valueOf(g.count));
            out.add(o);
        }
        return out;
    }

    private int richTotal(long userId) {
        return spent.getOrDefault(userId, 0);
    }

    private int charmTotal(long userId) {
        int total = 0;
        for (Gift g : gifts.getOrDefault(userId, Map.of()).values()) total += g.coins;
        return total;
    }

    /** Level n from total: n = floor(sqrt(total / 100)); the next level needs 100 * (n + 1)^2. */
    private static int levelOf(int total) {
        return (int) Math.floor(Math.sqrt(total / 100.0));
    }

    private static String title(int level, String[] titles) {
        return titles[Math.min(titles.length - 1, level <= 10 ? 0 : (level - 1) / 10)];
    }

    private static JsonObject levelValue(int total, String[] titles) {
        int level = levelOf(total);
        JsonObject o = new JsonObject();
        o.addProperty("level", String.valueOf(level));
        o.addProperty("name", (titles == RICH_TITLES ? "财富 " : "魅力 ") + title(level, titles));
        o.addProperty("value", String.valueOf(total));
        return o;
    }

    /** MagicApi.getLevel (GradeLevelDto): type rich (coins spent) or charm (gifts received). */
    private Object level(Call call) throws Fail {
        User u = call.requireUser();
        boolean charm = "charm".equals(call.param("type"));
        int total;
        synchronized (this) {
            total = charm ? charmTotal(u.user_id) : richTotal(u.user_id);
        }
        int level = levelOf(total);
        int max = 100 * (level + 1) * (level + 1);
        JsonObject o = new JsonObject();
        o.addProperty("level", level);
        o.addProperty("title", title(level, charm ? CHARM_TITLES : RICH_TITLES));
        o.addProperty("total", total);
        o.addProperty("max", max);
        o.addProperty("diff", max - total);
        return o;
    }

    // ---- the profile task ----

    /** PublicService.getTaskList (TaskBean): which parts of the profile are done. */
    private Object taskList(Call call) throws Fail {
        User u = call.requireUser();
        synchronized (this) {
            return task(u);
        }
    }

    private JsonObject task(User u) {
        JsonObject o = new JsonObject();
        boolean[] done = {
                u.icon != null,
                u.pictures.size() >= 3,
                u.job != null && u.height != null && u.weight != null && u.income != null && u.hometown != null,
                u.label_list != null || u.hobby_list != null};
        o.add("user_icon", taskPart("上传头像", "user_icon", done[0], "上传一张真人头像"));
        o.add("user_picture", taskPart("上传照片", "user_picture", done[1], "相册至少3张照片"));
        o.add("user_info", taskPart("补完身体资料", "user_info", done[2], "身高、体重、职业、收入、家乡"));
        o.add("user_like_label", taskPart("选择标签", "user_like_label", done[3], "选择你的标签或兴趣"));
        int count = 0;
        for (boolean d : done) if (d) count++;
        o.addProperty("is_done", count == done.length);
        o.addProperty("process", count * 100 / done.length);
        return o;
    }

    private static JsonObject taskPart(String title, String type, boolean complete, String dec) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("type", type);
        o.addProperty("is_complete", complete);
        o.addProperty("dec", dec);
        return o;
    }

    // ---- the daily sign-in ----

    /** Days signed in a row, up to and including day (which need not be signed). */
    private int streak(Set<LocalDate> days, LocalDate day) {
        int n = 0;
        for (LocalDate d = day; days.contains(d); d = d.minusDays(1)) n++;
        return n;
    }

    /** PublicService.signList (SignInBean): the week's run; start_day the days signed in a row. */
    private Object signList(Call call) throws Fail {
        User u = call.requireUser();
        LocalDate today = LocalDate.now();
        Set<LocalDate> days;
        synchronized (this) {
            days = new LinkedHashSet<>(signDays.getOrDefault(u.user_id, Set.of()));
        }
        boolean signedToday = days.contains(today);
        int run = streak(days, signedToday ? today : today.minusDays(1)) % SIGN_COINS.length;
        if (signedToday && run == 0) run = SIGN_COINS.length;
        JsonObject o = new JsonObject();
        o.addProperty("start_day", signedToday ? run : run + 1);
        o.addProperty("is_complete_today", signedToday);
        o.addProperty("desc", "连续签到可得更多金币");
        JsonArray list = new JsonArray();
        for (int i = 0; i < SIGN_COINS.length; i++) {
            JsonObject d = new JsonObject();
            d.addProperty("day_number", i + 1);
            d.addProperty("day", "第" + (i + 1) + "天");
            d.addProperty("type", "coin");
            d.addProperty("cost", String.valueOf(SIGN_COINS[i]));
            d.addProperty("cost_desc", SIGN_COINS[i] + "金币");
            d.addProperty("is_complete", i < run ? 1 : 0);
            list.add(d);
        }
        o.add("list", list);
        return o;
    }

    /** PublicService.sign: once a day; the coins of the day in the run are added (SignInSuccessBean). */
    private Object sign(Call call) throws Fail {
        User u = call.requireUser();
        LocalDate today = LocalDate.now();
        int coins;
        synchronized (this) {
            Set<LocalDate> days = signDays.computeIfAbsent(u.user_id, k -> new LinkedHashSet<>());
            if (days.contains(today)) throw new Fail(StubServer.CODE_FAIL, "今天已经签到过了");
            int day = streak(days, today.minusDays(1)) % SIGN_COINS.length;
            days.add(today);
            coins = SIGN_COINS[day];
        }
        synchronized (server.common) {
            server.common.coins.merge(u.user_id, coins, Integer::sum);
        }
        JsonObject o = new JsonObject();
        o.addProperty("title", "签到成功");
        o.addProperty("desc", "获得" + coins + "金币");
        o.addProperty("type", "coin");
        o.addProperty("cost", String.valueOf(coins));
        return o;
    }

    // ---- the next profile, binding a phone ----

    /** MagicApi.getNext (NextDto): the next other user after the one looked at last, round the users not blacked. */
    private Object next(Call call) throws Fail {
        User u = call.requireUser();
        List<User> candidates = new ArrayList<>();
        synchronized (this) {
            Set<Long> blacked = blacks.getOrDefault(u.user_id, Set.of());
            for (User o : server.users.all()) {
                if (o.user_id != u.user_id && o.is_complete == 1 && !blacked.contains(o.user_id)) candidates.add(o);
            }
            if (candidates.isEmpty()) throw new Fail(StubServer.CODE_FAIL, "没有更多了");
            long last = nextCursor.getOrDefault(u.user_id, 0L);
            User next = candidates.get(0);
            for (User o : candidates) {
                if (o.user_id > last) {
                    next = o;
                    break;
                }
            }
            nextCursor.put(u.user_id, next.user_id);
            JsonObject o = new JsonObject();
            o.addProperty("user_id", String.valueOf(next.user_id));
            return o;
        }
    }

    /** MagicApi.bindInfo (BindData: data.phone, data.code): the SMS code as at login, one account per phone. */
    private Object bind(Call call) throws Fail {
        User u = call.requireUser();
        JsonObject req = call.json != null && call.json.isJsonObject() ? call.json.getAsJsonObject() : new JsonObject();
        JsonObject data = req.has("data") && req.get("data").isJsonObject() ? req.getAsJsonObject("data") : new JsonObject();
        String phone = string(data, "phone");
        String code = string(data, "code");
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(StubServer.CODE_FAIL, "请输入正确的手机号");
        if (code == null || code.isEmpty()) throw new Fail(StubServer.CODE_FAIL, "验证码不能为空");
        synchronized (this) {
            for (User o : server.users.all()) {
                if (o.user_id != u.user_id && (phone.equals(o.phone) || phone.equals(boundPhones.get(o.user_id)))) {
                    throw new Fail(StubServer.CODE_FAIL, "该手机号已绑定其他账号");
                }
            }
            if (!server.users.useCode(phone, code)) throw new Fail(StubServer.CODE_FAIL, "验证码错误");
            boundPhones.put(u.user_id, phone);
        }
        return "绑定成功";
    }

    // ---- helpers ----

    static String constellation(String birthday) {
        if (birthday == null) return null;
        try {
            LocalDate d = LocalDate.parse(birthday);
            int m = d.getMonthValue();
            return CONSTELLATIONS[d.getDayOfMonth() < CONSTELLATION_DAYS[m - 1] ? (m - 1) % 12 : m % 12];
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static int intParam(Call call, String name, int fallback) {
        try {
            String v = call.param(name);
            return v == null ? fallback : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
