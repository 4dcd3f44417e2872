// Part of the stub server (StubServer): the endpoints of the trend module (BlogApi): trends with pictures or a video
// and a topic, likes per user, comments and replies, the notices a like, comment or reply makes for the other user
// (told with the push blog_notice and the unread count, again when notice/list reads them), topics with their
// trends, wishes (blogs of type 4) and the system feedback. Paths and fields as BlogApi, CircleBean,
// CommentListItem, NoticeBean, HotBean and PublishReq have them. seed-blog.json gives the topics and a few trends
// of the seed users. Deleting a trend is the owner's, a comment its writer's or the trend owner's. Nothing waits for
// review: what is posted is shown at once (status 1).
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import server.StubServer.Call;
import server.StubServer.Fail;

public final class BlogRoutes {
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_PICTURES = 2;
    public static final int TYPE_WISH = 4;
    private static final int PAGE = 10;

    /** A trend or a wish. */
    public static final class Blog {
        public int id;
        public long userId;
        public int type;
        public String content;
        public List<String> media = new ArrayList<>();
        public List<Integer> videoSize;
        public int topicId;
        public String createdAt;
        public long time;
        public boolean deleted;
        public int views;
        public final Set<Long> praisedBy = new LinkedHashSet<>();
    }

    public static final class Comment {
        public int id;
        public int blogId;
        public long userId;
        /** The comment this one replies to, or 0. */
        public int replyTo;
        public String content;
        public String createdAt;
        public boolean deleted;
    }

    /** What another user did to one's trend, wish or comment: praise, comment or reply-comment. */
    public static final class Notice {
        public long to;
        public long from;
        public String fromType;
        public int blogId;
        public int commentId;
        public String text;
        public String createdAt;
        /** Listed by notice/list since it was made. */
        public boolean read;
    }

    public static final class Topic {
        public int id;
        public String title;
        public String content;
        public String image;
        public int browse;
    }

    private final StubServer server;
    public final List<Blog> blogs = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    public final List<Notice> notices = new ArrayList<>();
    public final List<Topic> topics = new ArrayList<>();

    private BlogRoutes(StubServer server) {
        this.server = server;
    }

    static BlogRoutes install(StubServer server) {
        BlogRoutes r = new BlogRoutes(server);
        r.seed();
        server.route("GET", "get_blog_list", r::blogList);
        server.route("GET", "get_my_info", r::myBlogs);
        server.route("GET", "get_they_info", r::theirBlogs);
        server.route("GET", "get_info", r::blogInfo);
        server.route("POST", "blog_praise", r::praise);
        server.route("DELETE", "blog_delete/{}", r::delete);
        server.route("GET", "get_blog_comment", r::commentList);
        server.route("POST", "blog_comment", r::comment);
        server.route("POST", "comment/reply", r::reply);
        server.route("POST", "blog_comment_del", r::deleteComment);
        server.route("POST", "views_count", r::views);
        server.route("GET", "before_check", r::beforeCheck);
        server.route("POST", "add", r::publish);
        server.route("POST", "wish/add", r::addWish);
        server.route("GET", "get_wish_list", r::wishList);
        server.route("GET", "get_my_wish_list", r::myWishes);
        server.route("GET", "notice/list", r::noticeList);
        server.route("GET", "get_topic_list", r::topicList);
        server.route("GET", "get_topic", r::topic);
        server.route("GET", "topic/get_blog_list", r::topicBlogs);
        server.route("GET", "topic/get_blog_first", r::topicFirstBlogs);
        server.route("POST", "behavior/complain/system", r::complainSystem);
        return r;
    }

    // ---- trends ----

    /** get_blog_list: type 0 发现 (newest first), 4 推荐 (most liked and commented first), 2 关注 (of the users followed). */
    private Object blogList(Call call) throws Fail {
        User u = call.requireUser();
        String type = call.param("type");
        List<Blog> list;
        synchronized (this) {
            if ("2".equals(type)) {
                Set<Long> followed = server.mine.follows.getOrDefault(u.user_id, Set.of());
                list = select(b -> b.type != TYPE_WISH && followed.contains(b.userId), newest());
            } else if ("4".equals(type)) {
                list = select(b -> b.type != TYPE_WISH, hottest());
            } else {
                list = select(b -> b.type != TYPE_WISH, newest());
            }
        }
        return page(u, list, call, PAGE);
    }

    private Object myBlogs(Call call) throws Fail {
        User u = call.requireUser();
        List<Blog> list;
        synchronized (this) {
            list = select(b -> b.type != TYPE_WISH && b.userId == u.user_id, newest());
        }
        return page(u, list, call, PAGE);
    }

    private Object theirBlogs(Call call) throws Fail {
        User u = call.requireUser();
        long userId = longParam(call, "user_id");
        List<Blog> list;
        synchronized (this) {
            list = select(b -> b.type != TYPE_WISH && b.userId == userId, newest());
        }
        return page(u, list, call, PAGE);
    }

    private Object blogInfo(Call call) throws Fail {
        User u = call.requireUser();
        synchronized (this) {
            return circle(u, blog(intParam(call, "blog_id")));
        }
    }

    /** blog_praise: likes the trend or wish, or takes the like back; the data is whether it is liked now. */
    private Object praise(Call call) throws Fail {
        User u = call.requireUser();
        synchronized (this) {
            Blog b = blog(intParam(call, "blog_id"));
            if (b.praisedBy.remove(u.user_id)) {
                notices.removeIf(n -> n.blogId == b.id && n.from == u.user_id && n.fromType.equals("praise"));
                return false;
            }
            b.praisedBy.add(u.user_id);
            notice(b.userId, u, "praise", b.id, 0, "");
            return true;
        }
    }

    private Object delete(Call call) throws Fail {
        User u = call.requireUser();
        synchronized (this) {
            Blog b = blog(parse(call.path.substring(call.path.lastIndexOf('/') + 1)));
            if (b.userId != u.user_id) throw new Fail(StubServer.CODE_FAIL, "只能删除自己发布的内容");
            b.deleted = true;
            return true;
        }
    }

    /** views_count: blog_ids, comma separated; a trend's view counts for its topic too. */
    private Object views(Call call) throws Fail {
        call.requireUser();
        String ids = call.param("blog_ids");
        synchronized (this) {
            for (String id : (ids == null ? "" : ids).split(",")) {
                Blog b = find(parse(id.trim()));
                if (b == null) continue;
                b.views++;
                Topic t = topic(b.topicId);
                if (t != null) t.browse++;
            }
        }
        return true;
    }

    /** before_check: only a completed profile may post. */
    private Object beforeCheck(Call call) throws Fail {
        User u = call.requireUser();
        if (u.is_complete != 1) throw new Fail(StubServer.CODE_FAIL, "请先完善资料");
        return true;
    }

    /** add (PublishReq): text and/or media (uploaded addresses, comma separated); type 1 video, 2 pictures. */
    private Object publish(Call call) throws Fail {
        User u = call.requireUser();
        String content = trim(call.param("content"));
        String media = trim(call.param("media"));
        int type = parse(call.param("type"));
        if (type != TYPE_VIDEO && type != TYPE_PICTURES) throw new Fail(StubServer.CODE_FAIL, "动态类型错误");
        if (content.isEmpty() && media.isEmpty()) throw new Fail(StubServer.CODE_FAIL, "请输入动态内容");
        int topicId = parse(call.param("topic_id"));
        synchronized (this) {
            if (topicId > 0 && topic(topicId) == null) throw new Fail(StubServer.CODE_FAIL, "话题不存在");
            Blog b = add(u.user_id, type, content, topicId, System.currentTimeMillis());
            for (String m : media.split(",")) if (!m.isEmpty()) b.media.add(m);
            if (type == TYPE_VIDEO && call.json != null && call.json.getAsJsonObject().has("video_size")) {
                b.videoSize = new ArrayList<>();
                for (JsonElement e : call.json.getAsJsonObject().getAsJsonArray("video_size")) b.videoSize.add(e.getAsInt());
            }
        }
        return true;
    }

    // ---- comments ----

    private Object commentList(Call call) throws Fail {
        User u = call.requireUser();
        List<JsonObject> out = new ArrayList<>();
        synchronized (this) {
            Blog b = blog(intParam(call, "blog_id"));
            List<Comment> list = new ArrayList<>();
            for (Comment c : comments) if (c.blogId == b.id && !c.deleted) list.add(c);
            list.sort(Comparator.comparingInt((Comment c) -> c.id).reversed());
            int page = Math.max(1, parse(call.param("page")));
            for (int i = (page - 1) * 20; i < Math.min(list.size(), page * 20); i++) out.add(comment(list.get(i)));
        }
        return out;
    }

    /** blog_comment: a comment on a trend or wish; its owner is told. */
    private Object comment(Call call) throws Fail {
        User u = call.requireUser();
        String content = checkComment(call);
        synchronized (this) {
            Blog b = blog(intParam(call, "blog_id"));
            Comment c = addComment(b, u, content, 0);
            notice(b.userId, u, "comment", b.id, c.id, content);
        }
        return true;
    }

    /** comment/reply: an answer to a comment, on the same trend; the comment's writer is told. */
    private Object reply(Call call) throws Fail {
        User u = call.requireUser();
        String content = checkComment(call);
        synchronized (this) {
            Comment to = comment(intParam(call, "comment_id"));
            Blog b = blog(to.blogId);
            Comment c = addComment(b, u, content, to.id);
            notice(to.userId, u, "reply-comment", b.id, c.id, content);
        }
        return true;
    }

    /** blog_comment_del: by the comment's writer or the trend's owner. */
    private Object deleteComment(Call call) throws Fail {
        User u = call.requireUser();
        synchronized (this) {
            Comment c = comment(intParam(call, "comment_id"));
            Blog b = find(c.blogId);
            if (c.userId != u.user_id && (b == null || b.userId != u.user_id)) {
                throw new Fail(StubServer.CODE_FAIL, "只能删除自己的评论");
            }
            c.deleted = true;
        }
        return true;
    }

    private static String checkComment(Call call) throws Fail {
        String content = trim(call.param("content"));
        if (content.isEmpty()) throw new Fail(StubServer.CODE_FAIL, "请输入评论内容");
        return content;
    }

    private Comment addComment(Blog b, User u, String content, int replyTo) {
        Comment c = new Comment();
        c.id = comments.size() + 1;
        c.blogId = b.id;
        c.userId = u.user_id;
        c.replyTo = replyTo;
        c.content = content;
        c.createdAt = date(System.currentTimeMillis());
        comments.add(c);
        return c;
    }

    // ---- wishes ----

    private Object addWish(Call call) throws Fail {
        User u = call.requireUser();
        String content = trim(call.param("content"));
        if (content.isEmpty()) throw new Fail(StubServer.CODE_FAIL, "请输入心愿内容");
        synchronized (this) {
            add(u.user_id, TYPE_WISH, content, 0, System.currentTimeMillis());
        }
        return true;
    }

    private Object wishList(Call call) throws Fail {
        User u = call.requireUser();
        List<Blog> list;
        synchronized (this) {
            list = select(b -> b.type == TYPE_WISH, newest());
        }
        int limit = parse(call.param("limit"));
        return page(u, list, call, limit > 0 ? limit : PAGE);
    }

    private Object myWishes(Call call) throws Fail {
        User u = call.requireUser();
        List<Blog> list;
        synchronized (this) {
            list = select(b -> b.type == TYPE_WISH && b.userId == u.user_id, newest());
        }
        return page(u, list, call, PAGE);
    }

    // ---- notices ----

    /** notice/list: what others did to one's trends (blog_type 1: to one's wishes), newest first. */
    private Object noticeList(Call call) throws Fail {
        User u = call.requireUser();
        boolean wishes = "1".equals(call.param("blog_type"));
        List<JsonObject> out = new ArrayList<>();
        boolean changed = false;
        synchronized (this) {
            List<Notice> mine = new ArrayList<>();
            for (int i = notices.size() - 1; i >= 0; i--) {
                Notice n = notices.get(i);
                Blog b = find(n.blogId);
                if (n.to == u.user_id && b != null && (b.type == TYPE_WISH) == wishes) mine.add(n);
            }
            int page = Math.max(1, parse(call.param("page")));
            for (int i = (page - 1) * 20; i < Math.min(mine.size(), page * 20); i++) {
                Notice n = mine.get(i);
                changed |= !n.read;
                n.read = true;
                Blog b = find(n.blogId);
                User from = server.users.byId(n.from);
                JsonObject o = new JsonObject();
                o.addProperty("blog_id", n.blogId);
                o.addProperty("is_blog", b.deleted ? 0 : 1);
                o.addProperty("comment_id", n.commentId);
                o.addProperty("user_id", n.from);
                o.addProperty("nickname", from.nickname);
                o.addProperty("icon", from.icon);
                o.addProperty("is_vip", from.is_vip);
                o.addProperty("from_type", n.fromType);
                o.addProperty("text", n.text);
                o.addProperty("image", b.media.isEmpty() ? "" : b.media.get(0));
                o.addProperty("status", 1);
                o.addProperty("created_at", n.createdAt);
                out.add(o);
            }
            if (changed && !wishes) tellUnread(u.user_id);
        }
        return out;
    }

    private void notice(long to, User from, String fromType, int blogId, int commentId, String text) {
        if (to == from.user_id) return;
        Notice n = new Notice();
        n.to = to;
        n.from = from.user_id;
        n.fromType = fromType;
        n.blogId = blogId;
        n.commentId = commentId;
        n.text = text;
        n.createdAt = date(System.currentTimeMillis());
        notices.add(n);
        if (find(blogId).type != TYPE_WISH) tellUnread(to);
    }

    /** The push blog_notice (MainPresenter): the user's unread notices on trends, for the trend tab's badge. */
    private void tellUnread(long to) {
        long unread = notices.stream().filter(o -> o.to == to && !o.read && find(o.blogId).type != TYPE_WISH).count();
        server.main.push(to, "blog_notice", "default", String.valueOf(unread));
    }

    // ---- topics ----

    /** get_topic_list: the topics, those with the most trends first. */
    private Object topicList(Call call) throws Fail {
        call.requireUser();
        List<JsonObject> out = new ArrayList<>();
        synchronized (this) {
            List<Topic> ranked = ranked();
            int page = Math.max(1, parse(call.param("page")));
            int limit = parse(call.param("limit"));
            if (limit <= 0) limit = PAGE;
            for (int i = (page - 1) * limit; i < Math.min(ranked.size(), page * limit); i++) out.add(hot(ranked.get(i)));
        }
        return out;
    }

    /** get_topic: one topic; its page is a view of it. */
    private Object topic(Call call) throws Fail {
        call.requireUser();
        synchronized (this) {
            Topic t = topic(intParam(call, "topic_id"));
            if (t == null) throw new Fail(StubServer.CODE_FAIL, "话题不存在");
            t.browse++;
            return hot(t);
        }
    }

    /** topic/get_blog_list: a topic's trends, order "hot" (most liked and commented) or "new". */
    private Object topicBlogs(Call call) throws Fail {
        User u = call.requireUser();
        int topicId = intParam(call, "topic_id");
        List<Blog> list;
        synchronized (this) {
            list = select(b -> b.type != TYPE_WISH && b.topicId == topicId, "hot".equals(call.param("order")) ? hottest() : newest());
        }
        int limit = parse(call.param("limit"));
        return page(u, list, call, limit > 0 ? limit : PAGE);
    }

    /** topic/get_blog_first: for topic_id 0 the hottest trend of each topic (topics by rank); else the topic's trends. */
    private Object topicFirstBlogs(Call call) throws Fail {
        User u = call.requireUser();
        int topicId = parse(call.param("topic_id"));
        int limit = parse(call.param("limit"));
        if (limit <= 0) limit = PAGE;
        List<Blog> list = new ArrayList<>();
        synchronized (this) {
            if (topicId > 0) {
                list = select(b -> b.type != TYPE_WISH && b.topicId == topicId, hottest());
            } else {
                for (Topic t : ranked()) {
                    List<Blog> of = select(b -> b.type != TYPE_WISH && b.topicId == t.id, hottest());
                    if (!of.isEmpty()) list.add(of.get(0));
                }
            }
        }
        return page(u, list, call, limit);
    }

    private List<Topic> ranked() {
        List<Topic> ranked = new ArrayList<>(topics);
        ranked.sort(Comparator.comparingInt((Topic t) -> -count(t.id)).thenComparingInt(t -> t.id));
        return ranked;
    }

    private int count(int topicId) {
        int n = 0;
        for (Blog b : blogs) if (!b.deleted && b.type != TYPE_WISH && b.topicId == topicId) n++;
        return n;
    }

    private JsonObject hot(Topic t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("title", t.title);
        o.addProperty("content", t.content);
        o.addProperty("image", t.image);
        o.addProperty("rank", ranked().indexOf(t) + 1);
        o.addProperty("nums", count(t.id));
        o.addProperty("browse", t.browse);
        return o;
    }

    private Topic topic(int id) {
        for (Topic t : topics) if (t.id == id) return t;
        return null;
    }

    // ---- reports ----

    /** behavior/complain/system: feedback, kept with the reports (CommonRoutes). */
    private Object complainSystem(Call call) throws Fail {
        User u = call.requireUser();
        String message = trim(call.param("message"));
        if (message.isEmpty()) throw new Fail(StubServer.CODE_FAIL, "请输入反馈内容");
        Map<String, String> r = new HashMap<>();
        r.put("from", String.valueOf(u.user_id));
        r.put("system", "1");
        r.put("message", message);
        synchronized (server.common) {
            server.common.reports.add(r);
        }
        return true;
    }

    // ---- what the app reads ----

    /** CircleBean as the viewer sees it. */
    private JsonObject circle(User viewer, Blog b) {
        User owner = server.users.byId(b.userId);
        JsonObject o = new JsonObject();
        o.addProperty("blog_id", b.id);
        o.addProperty("user_id", b.userId);
        o.addProperty("nickname", owner.nickname);
        o.addProperty("icon", owner.icon);
        o.addProperty("sex", owner.sex);
        Integer age = StartRoutes.age(owner.birthday);
        o.addProperty("age", age == null ? "" : String.valueOf(age));
        o.addProperty("city", owner.city);
        o.addProperty("content", b.content);
        o.addProperty("type", b.type);
        o.add("media", server.gson.toJsonTree(b.media));
        o.add("media_mini", b.type == TYPE_VIDEO ? null : server.gson.toJsonTree(b.media));
        o.add("video_size", b.videoSize == null ? null : server.gson.toJsonTree(b.videoSize));
        o.addProperty("praises", b.praisedBy.size());
        int count = 0;
        boolean commented = false;
        for (Comment c : comments) {
            if (c.blogId != b.id || c.deleted) continue;
            count++;
            commented |= c.userId == viewer.user_id;
        }
        o.addProperty("comments", count);
        o.addProperty("gifts", 0);
        o.addProperty("is_praise", b.praisedBy.contains(viewer.user_id) ? 1 : 0);
        o.addProperty("is_comment", commented ? 1 : 0);
        o.addProperty("is_follow", server.mine.isFollowing(viewer.user_id, b.userId) ? 1 : 0);
        o.addProperty("is_vip", owner.is_vip);
        o.addProperty("status", 1);
        o.addProperty("views", b.views);
        o.addProperty("created_at", b.createdAt);
        Topic t = topic(b.topicId);
        o.addProperty("topic_id", t == null ? 0 : t.id);
        o.addProperty("topic_title", t == null ? null : t.title);
        o.add("topic_info", t == null ? null : hot(t));
        return o;
    }

    private JsonObject comment(Comment c) {
        User u = server.users.byId(c.userId);
        JsonObject o = new JsonObject();
        o.addProperty("comment_id", c.id);
        o.addProperty("blog_id", c.blogId);
        o.addProperty("user_id", c.userId);
        o.addProperty("nickname", u.nickname);
        o.addProperty("icon", u.icon);
        o.addProperty("sex", u.sex);
        Integer age = StartRoutes.age(u.birthday);
        o.addProperty("age", age == null ? 0 : age);
        o.addProperty("status", 1);
        Comment to = c.replyTo == 0 ? null : comments.get(c.replyTo - 1);
        o.addProperty("content", to == null ? c.content : "回复@" + server.users.byId(to.userId).nickname + "：" + c.content);
        o.addProperty("created_at", c.createdAt);
        return o;
    }

    private List<JsonObject> page(User viewer, List<Blog> list, Call call, int size) {
        int page = Math.max(1, parse(call.param("page")));
        List<JsonObject> out = new ArrayList<>();
        synchronized (this) {
            for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) out.add(circle(viewer, list.get(i)));
        }
        return out;
    }

    private List<Blog> select(Predicate<Blog> which, Comparator<Blog> order) {
        List<Blog> out = new ArrayList<>();
        for (Blog b : blogs) if (!b.deleted && which.test(b)) out.add(b);
        out.sort(order);
        return out;
    }

    private static Comparator<Blog> newest() {
        return Comparator.comparingLong((Blog b) -> -b.time).thenComparingInt(b -> -b.id);
    }

    private Comparator<Blog> hottest() {
        return Comparator.comparingInt((Blog b) -> -(b.praisedBy.size() + commentCount(b))).thenComparing(newest());
    }

    private int commentCount(Blog b) {
        int n = 0;
        for (Comment c : comments) if (c.blogId == b.id && !c.deleted) n++;
        return n;
    }

    private Blog find(int id) {
        return id >= 1 && id <= blogs.size() ? blogs.get(id - 1) : null;
    }

    private Blog blog(int id) throws Fail {
        Blog b = find(id);
        if (b == null || b.deleted) throw new Fail(StubServer.CODE_FAIL, "该内容已删除");
        return b;
    }

    private Comment comment(int id) throws Fail {
        if (id < 1 || id > comments.size() || comments.get(id - 1).deleted) throw new Fail(StubServer.CODE_FAIL, "评论不存在");
        return comments.get(id - 1);
    }

    private Blog add(long userId, int type, String content, int topicId, long time) {
        Blog b = new Blog();
        b.id = blogs.size() + 1;
        b.userId = userId;
        b.type = type;
        b.content = content;
        b.topicId = topicId;
        b.time = time;
        b.createdAt = date(time);
        blogs.add(b);
        return b;
    }

    /** seed-blog.json: the topics, and trends and wishes of the seed users (by phone), the newest last. */
    private void seed() {
        Path dir = Paths.get("stubs", "server");
        String text;
        try {
            text = new String(Files.readAllBytes(dir.resolve("seed-blog.json")), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("topics")) {
            JsonObject o = e.getAsJsonObject();
            Topic t = new Topic();
            t.id = topics.size() + 1;
            t.title = o.get("title").getAsString();
            t.content = o.get("content").getAsString();
            t.image = server.files.putFile(dir.resolve("seed").resolve(o.get("image").getAsString()));
            topics.add(t);
        }
        JsonArray trends = seed.getAsJsonArray("trends");
        long time = System.currentTimeMillis() - trends.size() * 3_600_000L;
        for (JsonElement e : trends) {
            JsonObject o = e.getAsJsonObject();
            User u = null;
            for (User x : server.users.all()) if (x.phone.equals(o.get("phone").getAsString())) u = x;
            JsonArray pictures = o.has("pictures") ? o.getAsJsonArray("pictures") : new JsonArray();
            Blog b = add(u.user_id, o.has("wish") ? TYPE_WISH : TYPE_PICTURES, o.get("content").getAsString(),
                    o.has("topic") ? o.get("topic").getAsInt() : 0, time += 3_600_000L);
            for (JsonElement p : pictures) b.media.add(server.files.putFile(dir.resolve("seed").resolve(p.getAsString())));
        }
    }

    private static String date(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(time));
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    private static int parse(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int intParam(Call call, String name) throws Fail {
        String v = call.param(name);
        try {
            return Integer.parseInt(v);
        } catch (RuntimeException e) {
            throw new Fail(StubServer.CODE_FAIL, "参数错误");
        }
    }

    private static long longParam(Call call, String name) throws Fail {
        try {
            return Long.parseLong(call.param(name));
        } catch (RuntimeException e) {
            throw new Fail(StubServer.CODE_FAIL, "参数错误");
        }
    }
}
