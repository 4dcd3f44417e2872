// Stand-in for the app's own back end, which cannot be had (README, "The stub server"): an HTTP server on loopback
// with its state in memory. The run command and the tests start it in process on a free port; the app reaches it
// through the config host in MMKV and the host names of stubs/hosts (<piece>.stub.test -> 127.0.0.1). Every answer
// is the BaseResponse envelope the app reads: {"code":0,"message":"","data":...}, code 0 = success.
// Endpoints are a route table ("GET launch" -> handler); each area of the app adds its routes (StartRoutes, ...).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.server.NimServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** The API domain: every host the app builds is <piece>.stub.test (user., blog., config., ...). */
    public static final String DOMAIN = "stub.test";

    /** Answers one request: returns the envelope's data, or throws Fail for a non-zero code. */
    public interface Handler {
        Object handle(Call call) throws Fail;
    }

    /** A refused request: the envelope's code and message, which the app shows. */
    public static final class Fail extends Exception {
        public final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A handler's answer that is a web page (the links the app opens in its web view), not the JSON envelope. */
    public static final class Page {
        public final String html;

        public Page(String title, String body) {
            html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                    + title + "</h3><p>" + body + "</p></body></html>";
        }
    }

    /** An answer that carries an instruction for the app with its data (the envelope's cmd_data, a ChatMsg). */
    public static final class WithCmd {
        public final Object data;
        public final Object cmd;

        public WithCmd(Object data, Object cmd) {
            this.data = data;
            this.cmd = cmd;
        }
    }

    public static final int CODE_FAIL = 1;
    public static final int CODE_NOT_LOGGED_IN = 401;

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    public final Users users = new Users();
    /** The common module's state: coins, orders, backpacks, reports (CommonRoutes). */
    public CommonRoutes common;
    /** Uploaded and seed files, served at files/<name> (FileRoutes). */
    public FileRoutes files;
    /** Calls, envelopes, airdrops and couples (CallRoutes). */
    public CallRoutes call;
    /** The mine module's state: follows, visits, gifts received, sign-ins, bound phones (MineRoutes). */
    public MineRoutes mine;
    /** The home module's state: accosts, praises, match queues and matched calls (HomeRoutes). */
    public HomeRoutes home;
    /** The trends, comments, notices, topics and wishes (BlogRoutes). */
    public BlogRoutes blog;
    /** The chat module's state: intimacy per pair, call records (ChatRoutes). */
    public ChatRoutes chat;
    /** The wallet: integral, notes, cards, payout accounts, records, VIP, the week card, paid orders (WalletRoutes). */
    public WalletRoutes wallet;
    /** The settings' state: privacy, verification, teen mode, cancellations, accost templates (SettingsRoutes). */
    public SettingsRoutes settings;
    /** The main screen's state: heartbeats, locations, one-key accosts; its push commands (MainRoutes). */
    public MainRoutes main;

    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Handler> routes = new HashMap<>();

    private StubServer(HttpServer http) {
        this.http = http;
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
    }

    /** Starts a server with the routes of every area on loopback; port 0 takes a free port. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
        server.files = FileRoutes.install(server);
        NimServer.get().clearAccounts();
        server.users.seed(server);
        StartRoutes.install(server);
        server.common = CommonRoutes.install(server);
        server.call = CallRoutes.install(server);
        server.mine = MineRoutes.install(server);
        VideoRoutes.install(server);
        server.home = HomeRoutes.install(server);
        server.blog = BlogRoutes.install(server);
        server.chat = ChatRoutes.install(server);
        server.wallet = WalletRoutes.install(server);
        server.settings = SettingsRoutes.install(server);
        server.main = MainRoutes.install(server);
        server.http.start();
        System.out.println("stub server on port " + server.port() + " (hosts <piece>." + DOMAIN + ", stubs/hosts)");
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The domain the launch config names, with the port: the app appends it to "://user." and the others. */
    public String domain() {
        return DOMAIN + ":" + port();
    }

    /** What the app keeps in MMKV as sp_config_host_url: where it loads the launch config from. */
    public String configHost() {
        return "http://config." + domain() + "/";
    }

    /** Adds an endpoint: method "GET" or "POST" (...), path as in the Retrofit interfaces, e.g. "info/my"; "{}" as the last segment stands for a path parameter. */
    public void route(String method, String path, Handler handler) {
        if (routes.put(method + " " + path, handler) != null) throw new IllegalStateException("two handlers for " + method + " " + path);
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        JsonObject envelope = new JsonObject();
        int status = 200;
        try {
            Call call = new Call(this, exchange);
            byte[] file = call.path.startsWith(FileRoutes.PREFIX) ? files.get(call.path.substring(FileRoutes.PREFIX.length())) : null;
            if (file != null) {
                send(exchange, 200, FileRoutes.type(call.path), file);
                return;
            }
            Handler handler = routes.get(call.method + " " + call.path);
            // a path parameter: "blog_delete/12" is served by the route "blog_delete/{}"
            if (handler == null) handler = routes.get(call.method + " " + call.path.substring(0, call.path.lastIndexOf('/') + 1) + "{}");
            Object data = handler == null ? null : handler.handle(call);
            if (data instanceof Page) {
                send(exchange, 200, "text/html; charset=utf-8", ((Page) data).html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (handler == null) {
                status = 404;
                envelope.addProperty("code", 404);
                envelope.addProperty("message", "no such endpoint: " + call.method + " " + call.path);
                envelope.add("data", null);
            } else {
                envelope.addProperty("code", 0);
                envelope.addProperty("message", "");
                if (data instanceof WithCmd) {
                    envelope.add("cmd_data", gson.toJsonTree(((WithCmd) data).cmd));
                    data = ((WithCmd) data).data;
                }
                envelope.add("data", gson.toJsonTree(data));
            }
        } catch (Fail f) {
            envelope.addProperty("code", f.code);
            envelope.addProperty("message", f.getMessage());
            envelope.add("data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            envelope.addProperty("code", 500);
            envelope.addProperty("message", "server error: " + e);
            envelope.add("data", null);
        }
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] out) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream o = exchange.getResponseBody()) {
            o.write(out);
        }
    }

    /** One request: method, path, host piece, query and form fields, JSON body, and the user its token names. */
    public static final class Call {
        public final String method;
        public final String path;
        /** The first label of the host name: "user", "blog", "config", ... */
        public final String host;
        public final Map<String, String> query;
        public final Map<String, String> form;
        public final JsonElement json;
        /** The file parts of a multipart request, by part name. */
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final User user;

        Call(StubServer server, HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            String p = exchange.getRequestURI().getPath();
            path = p.startsWith("/") ? p.substring(1) : p;
            String h = exchange.getRequestHeaders().getFirst("Host");
            host = h == null || h.indexOf('.') < 0 ? "" : h.substring(0, h.indexOf('.'));
            query = decode(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] bytes;
            try (InputStream in = exchange.getRequestBody()) {
                bytes = in.readAllBytes();
            }
            String body = new String(bytes, StandardCharsets.UTF_8);
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                form = decode(body);
                json = null;
            } else if (type != null && type.startsWith("multipart/form-data")) {
                form = new LinkedHashMap<>();
                json = null;
                multipart(bytes, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else {
                form = new LinkedHashMap<>();
                json = body.isEmpty() ? null : JsonParser.parseString(body);
            }
            user = server.users.byToken(exchange.getRequestHeaders().getFirst("token"));
        }

        /** A query or form field, or a top-level field of the JSON body; null when absent. */
        public String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            if (form.containsKey(name)) return form.get(name);
            if (json != null && json.isJsonObject() && json.getAsJsonObject().has(name)
                    && !json.getAsJsonObject().get(name).isJsonNull()) {
                JsonElement e = json.getAsJsonObject().get(name);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        /** The logged-in user; refuses the request when the token names none. */
        public User requireUser() throws Fail {
            if (user == null) throw new Fail(CODE_NOT_LOGGED_IN, "请先登录");
            return user;
        }

        /** Splits a multipart body: parts with a filename go to files, the others to form. */
        private void multipart(byte[] body, String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) continue;
                String headers = part.substring(0, head);
                String value = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (!name.find()) continue;
                if (headers.contains("filename=")) {
                    files.put(name.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    form.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        private static Map<String, String> decode(String raw) {
            Map<String, String> out = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return out;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
            return out;
        }
    }
}
