// Part of the stub server (StubServer): the videos users show (UserApi's video paths) and the user's charge settings
// (info/charge, among them is_sale_video, the "sell my videos" switch). A user adds up to three videos by the address
// upload/file gave; the review passes a video whose file this server keeps and refuses any other address. Approved
// videos of the other users are listed in pages: "sale" those of women who sell their videos, "recommend" the most
// praised first, no type the newest first. A user praises a video once and deletes only their own. The seed users'
// videos come from seed.json ("videos": files in seed/, their pictures as covers).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.StubServer.Call;
import server.StubServer.Fail;

/**
 * Runs one VideoRoutes instance: install reads seed.json before it registers the routes, so the
 * seeded videos exist before the first request. All videos sit in one list in the order they were
 * added. Ids come from a counter that starts at 1, so a larger id always means a later video, and
 * "newest first" is a sort by falling id. Every handler is synchronized on the instance, and find
 * is called only from inside them, so a list, add, praise or delete never runs alongside another.
 * A video's status is fixed at add and never changes afterwards. A video's praise count is the
 * size of its set of user ids, and charge reads a user's own settings from User.charge, falling
 * back to CHARGE, which setCharge also uses as the list of allowed fields.
 */
public final class VideoRoutes {
    /** MyVideoBean.Dto.status: passed the review (listed), refused (only its owner sees it, to delete it). */
    public static final int APPROVED = 2;
    public static final int REFUSED = 3;
    public static final int MAX_VIDEOS = 3;
    /** The fields info/charge sets (ChargeInfoDto), with the value of those a user has not set. */
    private static final Map<String, Integer> CHARGE = Map.of("is_video", 1, "is_sale_video", 1, "is_voice", 1,
            "is_match", 1, "video_coin", 100, "sale_video_coin", 60, "voice_coin", 50, "msg_coin", 10);

    private static final class Video {
        final long id;
        final User user;
        final String url;
        final String cover;
        final int status;
        final Set<Long> praisedBy = new HashSet<>();

        Video(long id, User user, String url, String cover, int status) {
            this.id = id;
            this.user = user;
            this.url = url;
            this.cover = cover;
            this.status = status;
        }
    }

    private final StubServer server;
    private final List<Video> videos = new ArrayList<>();
    private long nextId = 1;

    private VideoRoutes(StubServer server) {
        this.server = server;
    }

    static VideoRoutes install(StubServer server) {
        VideoRoutes r = new VideoRoutes(server);
        r.seed();
        server.route("GET", "video/list", r::list);
        server.route("GET", "video/my", r::my);
        server.route("POST", "video/add", r::add);
        server.route("POST", "video/delete", r::delete);
        server.route("POST", "video/praise", r::praise);
        server.route("POST", "info/charge", r::setCharge);
        return r;
    }

    /** A charge setting of the user: what they set, else the default. */
    public static int charge(User u, String field) {
        return u.charge.getOrDefault(field, CHARGE.get(field));
    }

    private synchronized void seed() {
        Path dir = Paths.get("stubs", "server");
        try {
            String text = new String(Files.readAllBytes(dir.resolve("seed.json")), StandardCharsets.UTF_8);
            for (JsonElement e : JsonParser.parseString(text).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                if (!o.has("videos")) continue;
                User u = server.users.findOrCreate(o.get("phone").getAsString());
                JsonArray files = o.getAsJsonArray("videos");
                for (int i = 0; i < files.size(); i++) {
                    String url = server.files.putFile(dir.resolve("seed").resolve(files.get(i).getAsString()));
                    videos.add(new Video(nextId++, u, url, u.pictures.get(i % u.pictures.size()), APPROVED));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** UserApi.getVideoList(page, limit[, type]): VideoBean, a page of the other users' approved videos. */
    private synchronized Object list(Call call) throws Fail {
        User me = call.requireUser();
        String type = call.param("type");
        boolean sale = "sale".equals(type);
        List<Video> shown = new ArrayList<>();
        for (Video v : videos) {
            if (v.status != APPROVED || v.user == me) continue;
            if (sale && (v.user.sex != 2 || charge(v.user, "is_sale_video") != 1)) continue;
            shown.add(v);
        }
        Comparator<Video> newest = Comparator.comparingLong(v -> -v.id);
        shown.sort("recommend".equals(type) ? Comparator.<Video>comparingInt(v -> -v.praisedBy.size()).thenComparing(newest) : newest);
        int page = Math.max(1, integer(call, "page", 1));
        int limit = Math.max(1, integer(call, "limit", 6));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(shown.size(), page * limit); i++) {
            Video v = shown.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("video_id", v.id);
            o.addProperty("video_url", v.url);
            o.addProperty("video_cover", v.cover);
            o.addProperty("status", v.status);
            o.addProperty("praises", v.praisedBy.size());
            o.addProperty("is_praise", v.praisedBy.contains(me.user_id));
            o.addProperty("user_id", v.user.user_id);
            o.addProperty("nickname", v.user.nickname);
            o.addProperty("icon", v.user.icon);
            Integer age = StartRoutes.age(v.user.birthday);
            o.addProperty("age", age == null ? 0 : age);
            // a user with a session is online; the follow state is kept by the follows' routes, not here
            o.addProperty("is_online", v.user.token != null ? 1 : 0);
            o.addProperty("is_follow", false);
            o.addProperty("video_coin", charge(v.user, sale ? "sale_video_coin" : "video_coin"));
            data.add(o);
        }
        JsonObject bean = new JsonObject();
        bean.add("data", data);
        return bean;
    }

    /** UserApi.getMyVideos: MyVideoBean, the user's videos with their review state and three examples. */
    private synchronized Object my(Call call) throws Fail {
        User me = call.requireUser();
        JsonArray list = new JsonArray();
        int refused = 0;
        for (Video v : videos) {
            if (v.user != me) continue;
            list.add(dto(v));
            if (v.status == REFUSED) refused++;
        }
        List<Video> others = new ArrayList<>();
        for (Video v : videos) {
            if (v.user != me && v.status == APPROVED) others.add(v);
        }
        others.sort(Comparator.<Video>comparingInt(v -> -v.praisedBy.size()).thenComparingLong(v -> v.id));
        JsonArray example = new JsonArray();
        for (Video v : others.subList(0, Math.min(3, others.size()))) example.add(dto(v));
        JsonObject bean = new JsonObject();
        bean.addProperty("statusText", list.size() == 0 ? null
                : refused > 0 ? refused + "个视频未通过审核，删除后可重新上传" : "视频已通过审核，共" + list.size() + "个");
        bean.add("example", example);
        bean.add("list", list);
        return bean;
    }

    private static JsonObject dto(Video v) {
        JsonObject o = new JsonObject();
        o.addProperty("id", v.id);
        o.addProperty("status", v.status);
        o.addProperty("userId", v.user.user_id);
        o.addProperty("videoCover", v.cover);
        o.addProperty("videoUrl", v.url);
        return o;
    }

    /** UserApi.addVideo({path}): the uploaded video, reviewed at once; at most three per user. */
    private synchronized Object add(Call call) throws Fail {
        User me = call.requireUser();
        String path = call.param("path");
        if (path == null || path.isEmpty()) throw new Fail(StubServer.CODE_FAIL, "视频链接不存在~");
        int mine = 0;
        for (Video v : videos) {
            if (v.user == me) mine++;
        }
        if (mine >= MAX_VIDEOS) throw new Fail(StubServer.CODE_FAIL, "最多上传3个视频");
        int at = path.indexOf("/" + FileRoutes.PREFIX);
        boolean kept = at >= 0 && server.files.get(path.substring(at + 1 + FileRoutes.PREFIX.length())) != null;
        // a video has no picture of its own here: its address is the cover (Glide takes a video's frame)
        videos.add(new Video(nextId++, me, path, path, kept ? APPROVED : REFUSED));
        return true;
    }

    /** UserApi.deleteVideo({id}): only the user's own video. */
    private synchronized Object delete(Call call) throws Fail {
        User me = call.requireUser();
        Video v = find(call);
        if (v.user != me) throw new Fail(StubServer.CODE_FAIL, "只能删除自己的视频");
        videos.remove(v);
        return true;
    }

    /** UserApi.praiseVideo(id): once per user and video. */
    private synchronized Object praise(Call call) throws Fail {
        User me = call.requireUser();
        Video v = find(call);
        if (v.status != APPROVED) throw new Fail(StubServer.CODE_FAIL, "视频不存在");
        if (!v.praisedBy.add(me.user_id)) throw new Fail(StubServer.CODE_FAIL, "已点赞");
        return true;
    }

    private Video find(Call call) throws Fail {
        long id = integer(call, "id", 0);
        for (Video v : videos) {
            if (v.id == id) return v;
        }
        throw new Fail(StubServer.CODE_FAIL, "视频不存在");
    }

    /** UserApi/MagicApi.setCharge(field, value): one charge setting; only women sell their videos. */
    private synchronized Object setCharge(Call call) throws Fail {
        User me = call.requireUser();
        String field = call.param("field");
        if (field == null || !CHARGE.containsKey(field)) throw new Fail(StubServer.CODE_FAIL, "参数错误");
        int value = integer(call, "value", -1);
        if (value < 0 || field.startsWith("is_") && value > 1) throw new Fail(StubServer.CODE_FAIL, "参数错误");
        if (field.equals("is_sale_video") && value == 1 && me.sex != 2) throw new Fail(StubServer.CODE_FAIL, "仅女用户可以加入特惠视频");
        me.charge.put(field, value);
        return true;
    }

    private static int integer(Call call, String name, int otherwise) throws Fail {
        String s = call.param(name);
        if (s == null) return otherwise;
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Fail(StubServer.CODE_FAIL, "参数错误");
        }
    }
}
