/*
 * Keeps session values in a lazily created singleton, caching them in fields and persisting them
 * in two stores. SPUtils holds the call, match, token, face and user-id values, and MMKV holds
 * channel, room, config and user-info data plus per-user sex and vip keys. Most string getters
 * read the store only while their field is empty, whereas the numeric and boolean getters re-read
 * on every call. Setters update the field and the store together, except setSignNum, which stays
 * in memory. Config and user info are kept as JSON and parsed by Gson on each get, and a failed
 * parse removes the stored key and returns null.
 */
package app.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.entity.SignNumBean;
import com.melverix.common.utils.SPUtils;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.impl.MMKVUtils;

public class UserSession {
    /**
     * Created on the first getInstance or init call and kept for the life of the process.
     */
    @SuppressLint("StaticFieldLeak")
    public static UserSession instance;

    public final Gson gson = new Gson();
    public String userInfoJson;
    public String roomToken;
    public String callId;
    public String channelName;
    public long channelId;
    public String configInfoJson;
    public String signNumJson;
    public String token;
    public String matchType;
    public long userId;
    public boolean closeFace;
    public int callType;
    public boolean callMatch;

    /**
     * The context argument is ignored and nothing is loaded here; each getter fetches its own
     * value.
     */
    public UserSession(Context context) {
    }

    /**
     * Falls back to the application instance when init has not been called yet.
     */
    public static UserSession getInstance() throws RuntimeException {
        if (instance == null) {
            init(BaseApplication.getInstance());
        }
        return instance;
    }

    /**
     * Repeated calls do nothing once the instance exists.
     */
    public static void init(Context context) {
        if (instance == null)
            instance = new UserSession(context);
    }

    public String getCallId() throws RuntimeException {
        // An empty field triggers a read, so a stored empty string is fetched again on every call.
        if (TextUtils.isEmpty(callId)) {
            callId = (String) SPUtils.get("call_id", "");
        }
        return callId;
    }

    public int getCallType() throws RuntimeException {
        // Always re-read from storage, so the field only mirrors the last read.
        callType = SPUtils.getInt("call_type", 0);
        return callType;
    }

    public long getChannelId() throws RuntimeException {
        channelId = MMKVUtils.getInstance().decodeLong("channel_id");
        return channelId;
    }

    public String getChannelName() throws RuntimeException {
        if (TextUtils.isEmpty(channelName)) {
            channelName = MMKVUtils.getInstance().decodeString("channel_name");
        }
        return channelName;
    }

    public ConfigInfo getConfigInfo() {
        try {
            if (TextUtils.isEmpty(configInfoJson)) {
                configInfoJson = MMKVUtils.getInstance().decodeString("configInfo");
            }
            // Parsed anew on every call. A null or empty JSON string makes Gson return null.
            return gson.fromJson(configInfoJson, ConfigInfo.class);
        } catch (Exception e) {
            // The stored copy is deleted so a malformed value does not survive to the next launch.
            MMKVUtils.getInstance().removeKey("configInfo");
            e.printStackTrace();
        }
        return null;
    }

    public String getMatchType() throws RuntimeException {
        if (TextUtils.isEmpty(matchType)) {
            matchType = (String) SPUtils.get("match_type", "");
        }
        return matchType;
    }

    public String getRoomToken() throws RuntimeException {
        if (TextUtils.isEmpty(roomToken))
            roomToken = MMKVUtils.getInstance().decodeString("room_token");
        return roomToken;
    }

    public int getUserSex() {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            // The fallback key uses the userId field, not getUserId. With userId 42 it reads
            // "42user_sex", and before any id is set it reads "0user_sex".
            return MMKVUtils.getInstance().decodeInt(userId + "user_sex");
        }
        return userInfo.getSex();
    }

    public SignNumBean getSignNum() {
        try {
            if (TextUtils.isEmpty(signNumJson)) {
                // With no JSON set, a default SignNumBean is serialised and cached, so callers get
                // a default bean rather than null. Nothing is persisted.
                signNumJson = gson.toJson(new SignNumBean());
            }
            return gson.fromJson(signNumJson, SignNumBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getToken() throws RuntimeException {
        if (TextUtils.isEmpty(token)) {
            token = (String) SPUtils.get("token", "");
        }
        return token;
    }


    public UserInfo getUserInfo() {
        try {
            if (TextUtils.isEmpty(userInfoJson)) {
                userInfoJson = MMKVUtils.getInstance().decodeString("userInfo");
            }
            return gson.fromJson(userInfoJson, UserInfo.class);
        } catch (Exception e) {
            MMKVUtils.getInstance().removeKey("userInfo");
            e.printStackTrace();
        }
        return null;
    }

    public long getUserId() throws RuntimeException {
        // These builds keep the user id stored as an int
        if (TextUtils.equals("com.example.appone", AppUtils.getAppPackageName())
                || TextUtils.equals("com.example.apptwo", AppUtils.getAppPackageName())
                || TextUtils.equals("com.example.appthree", AppUtils.getAppPackageName())
        ) {
            // Both branches read "user_id" and default to 0. All other packages read it as a long.
            userId = SPUtils.getInt("user_id", 0);
        } else {
            userId = SPUtils.getLong("user_id", 0L);
        }
        return userId;
    }

    public boolean isMale() {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            // Only a stored sex of 1 counts as male.
            return MMKVUtils.getInstance().decodeInt(userId + "user_sex") == 1;
        }
        return userInfo.isBoy();
    }

    public Boolean getCloseFace() {
        closeFace = (Boolean) SPUtils.get("close_face", false);
        return closeFace;
    }

    public boolean isCallMatch() throws RuntimeException {
        callMatch = (Boolean) SPUtils.get("call_is_match", false);
        return callMatch;
    }

    public boolean isVip() {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            // Any nonzero stored vip value counts as vip.
            return MMKVUtils.getInstance().decodeInt(userId + "user_vip") != 0;
        }
        return userInfo.isVip();
    }

    public void setCallId(String callId) {
        this.callId = callId;
        SPUtils.put("call_id", this.callId);
    }

    public void setCallType(int callType) {
        this.callType = callType;
        SPUtils.put("call_type", this.callType);
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
        MMKVUtils.getInstance().encode("channel_id", this.channelId);
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
        MMKVUtils.getInstance().encode("channel_name", this.channelName);
    }

    public void setCloseFace(boolean closeFace) {
        this.closeFace = closeFace;
        SPUtils.put("close_face", this.closeFace);
    }

    public void setConfigInfo(String configInfo) {
        this.configInfoJson = configInfo;
        MMKVUtils.getInstance().encode("configInfo", this.configInfoJson);
    }

    public void setCallMatch(boolean callMatch) {
        this.callMatch = callMatch;
        SPUtils.put("call_is_match", this.callMatch);
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
        SPUtils.put("match_type", this.matchType);
    }

    public void setRoomToken(String roomToken) {
        this.roomToken = roomToken;
        MMKVUtils.getInstance().encode("room_token", this.roomToken);
    }

    public void setSignNum(String signNum) {
        // Held only in memory, so it is gone after a restart.
        this.signNumJson = signNum;
    }

    public void setToken(String token) {
        this.token = token;
        SPUtils.put("token", this.token);
    }

    public void setUserId(long userId) {
        this.userId = userId;
        // Written to both stores, to MMKV as a string and to SPUtils as a long. getUserId reads
        // only the SPUtils copy.
        MMKVUtils.getInstance().encode("user_id", String.valueOf(this.userId));
        SPUtils.put("user_id", this.userId);
    }

    public void setUserInfo(UserInfo userInfo) {
        // Gson turns a null user into "null", which parses back to null in getUserInfo. The
        // per-user keys use the current userId field, so setUserId should run first. With id 42
        // they are "42user_sex" and "42user_vip".
        userInfoJson = new Gson().toJson(userInfo);
        MMKVUtils.getInstance().encode("userInfo", userInfoJson);
        if (userInfo != null) {
            MMKVUtils.getInstance().encode("user_id", String.valueOf(userId));
            MMKVUtils.getInstance().encode(userId + "user_sex", userInfo.getSex());
            MMKVUtils.getInstance().encode(userId + "user_vip", userInfo.getIs_vip_new());
        }
    }

    public void setUserSex(int gender) {
        // Sets the value used by getUserSex and isMale when no user info is stored.
        MMKVUtils.getInstance().encode(userId + "user_sex", gender);
    }

    public void setUserVip(int tag) {
        // Sets the value used by isVip when no user info is stored.
        MMKVUtils.getInstance().encode(userId + "user_vip", tag);
    }
}
