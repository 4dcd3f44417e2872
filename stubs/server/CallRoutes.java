// Part of the stub server (StubServer): the RTC tokens of the call engine (README, "The stub server"). A blind-date
// live room is a call channel with an IM team for its members; the server makes it (live/blind_date/create, the
// creator in its team) and gives each user who asks a token of their own for its channel (live/blind_date/get_token
// adds them to the team). Fields as LiveTokenDto has them: token and room_token are the same token, channel_name
// the RTC channel, tid the team.
package server;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.server.NimServer;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import server.StubServer.Call;
import server.StubServer.Fail;

public final class CallRoutes {
    private final SecureRandom random = new SecureRandom();
    /** channel name -> team id */
    private final Map<String, String> rooms = new HashMap<>();
    /** channel name + "/" + user id -> token */
    private final Map<String, String> tokens = new HashMap<>();
    private long nextRoom;

    private CallRoutes() {
    }

    static CallRoutes install(StubServer server) {
        CallRoutes r = new CallRoutes();
        server.route("POST", "live/blind_date/create", r::createRoom);
        server.route("GET", "live/blind_date/get_token", r::getToken);
        return r;
    }

    /** A new room named room_name (a name of its own when empty); a taken name is refused. */
    private synchronized Object createRoom(Call call) throws Fail {
        User u = call.requireUser();
        String channel = call.param("room_name");
        if (channel == null || channel.isEmpty()) {
            channel = "live_" + u.user_id + "_" + (++nextRoom);
        }
        if (rooms.containsKey(channel)) {
            throw new Fail(StubServer.CODE_FAIL, "房间已存在");
        }
        rooms.put(channel, "team_" + channel);
        return token(u, channel);
    }

    private synchronized Object getToken(Call call) throws Fail {
        User u = call.requireUser();
        String channel = call.param("channel_name");
        if (channel == null || !rooms.containsKey(channel)) {
            throw new Fail(StubServer.CODE_FAIL, "房间不存在");
        }
        return token(u, channel);
    }

    /** LiveTokenDto: the user's token for the channel (the same one each time), the user now in the room's team. */
    private JsonObject token(User u, String channel) {
        String tid = rooms.get(channel);
        NimServer.get().addTeamMember(tid, channel, String.valueOf(u.user_id));
        String token = tokens.get(channel + "/" + u.user_id);
        if (token == null) {
            byte[] b = new byte[16];
            random.nextBytes(b);
            StringBuilder s = new StringBuilder();
            for (byte x : b) s.append(String.format("%02x", x & 0xff));
            token = s.toString();
            tokens.put(channel + "/" + u.user_id, token);
        }
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("room_token", token);
        o.addProperty("channel_name", channel);
        o.addProperty("tid", tid);
        return o;
    }
}
