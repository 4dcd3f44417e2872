// Part of the stub server (StubServer): the accounts, their sessions and the SMS codes issued for phone numbers.
// Codes reach the user by standard output ("SMS code for <phone>: 1234"), as a text message would.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.server.NimServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Users {
    private final SecureRandom random = new SecureRandom();
    private final Map<Long, User> byId = new LinkedHashMap<>();
    private final Map<String, User> byPhone = new HashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    /** Device activations reported by user/active, in arrival order (umeng_id, oaid, channel, ...). */
    public final List<Map<String, String>> activations = new ArrayList<>();
    private long nextId = 100001;

    /** Issues a new 4-digit code for a phone (the app submits at 4 digits), replacing any earlier one. */
    public synchronized String issueCode(String phone) {
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        codes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    /** The code last issued for a phone and not yet used, or null. */
    public synchronized String pendingCode(String phone) {
        return codes.get(phone);
    }

    /** True when the code is the one issued for the phone; a matching code is used up. */
    public synchronized boolean useCode(String phone, String code) {
        String issued = codes.get(phone);
        if (issued == null || !issued.equals(code)) return false;
        codes.remove(phone);
        return true;
    }

    /** The account of a phone number, created on its first login. */
    public synchronized User findOrCreate(String phone) {
        User u = byPhone.get(phone);
        if (u == null) {
            u = new User(nextId++, phone, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
            // the user number (用户号) the mine tab shows and transfers name, eight digits
            u.user_code = String.valueOf(10_000_000 + u.user_id);
            byId.put(u.user_id, u);
            byPhone.put(phone, u);
        }
        return u;
    }

    /** Starts a new session for the user: a fresh token, the old one no longer valid. */
    public synchronized String newSession(User u) {
        if (u.token != null) byToken.remove(u.token);
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x & 0xff));
        u.token = s.toString();
        byToken.put(u.token, u);
        return u.token;
    }

    /** The other users of stubs/server/seed.json, complete, with their pictures kept by the file store. */
    synchronized void seed(StubServer server) {
        Path dir = Paths.get("stubs", "server");
        String text;
        try {
            text = new String(Files.readAllBytes(dir.resolve("seed.json")), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement e : JsonParser.parseString(text).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            User u = findOrCreate(o.get("phone").getAsString());
            u.nickname = o.get("nickname").getAsString();
            u.sex = o.get("sex").getAsInt();
            u.birthday = o.get("birthday").getAsString();
            u.city = o.get("city").getAsString();
            u.sign = o.get("sign").getAsString();
            for (JsonElement f : o.getAsJsonArray("pictures")) {
                u.pictures.add(server.files.putFile(dir.resolve("seed").resolve(f.getAsString())));
            }
            u.icon = u.pictures.get(0);
            u.is_complete = 1;
            if (o.has("is_real")) u.is_real = o.get("is_real").getAsInt();
            if (o.has("is_self")) u.is_self = o.get("is_self").getAsInt();
            NimServer.get().registerAccount(String.valueOf(u.user_id), newSession(u));
            // a family is an IM team with a numeric id (CallRoutes, ChatRoutes)
            NimServer.get().updateUserInfo(String.valueOf(u.user_id), u.nickname, u.icon, u.sex, u.birthday, null);
            if (o.has("family_id")) ChatRoutes.joinFamily(o.get("family_id").getAsString(), o.get("family").getAsString(), u);
        }
    }

    /** Every account, in the order they were made (the seed users first). */
    public synchronized List<User> all() {
        return new ArrayList<>(byId.values());
    }

    public synchronized User byId(long userId) {
        return byId.get(userId);
    }

    public synchronized User byToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    public synchronized boolean nicknameTaken(String nickname) {
        for (User u : byId.values()) {
            if (nickname.equals(u.nickname)) return true;
        }
        return false;
    }
}
