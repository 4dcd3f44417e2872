/*
 * Keeps process-wide static caches for per-user data: presence records (online, hidden, title)
 * with a refresh time, note names, daily gift-tip numbers, daily sent counts and a set of sent
 * strings. initData fills the stored caches from MMKV and should run before they are read. Note
 * names, gift tips and sent counts use the same prefixed keys ("notes_", "gifttips_", "sent_" plus
 * uid) in memory and in their MMKV stores, so a load copies stored keys straight into the maps.
 * Gift tips and sent counts are wiped when the day stored beside them differs from today. Presence
 * records live only in memory and are filled by setOnline and the refresh methods.
 */
package com.melverix.common.utils;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.melverix.common.entity.UserOnline;
import com.melverix.common.iservice.UserProviderService;
import com.netease.nim.uikit.common.util.JsonUtil;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nim.uikit.impl.cache.StickTopCache;
import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealTimeData {

    public static boolean showHeadPacket;
    public static boolean showTaskPacket;

    /**
     * Runs the sticky-top reload and the three cache loads first, then reads the send values under
     * keys that begin with the current user id. Any exception in that last block is swallowed, so
     * svDataStr, svDataList and svDataAllSet can stay null or keep earlier values.
     */
    public static void initData(UserProviderService userService) {
        StickTopCache.reloadStickTip();
        loadNoteNames();
        loadGiftTips();
        loadSentCounts();
        try {
            svDataStr = MMKVUtils.getInstance().decodeString(userService.getUserId() + "last_send");
            // The anonymous TypeToken subclasses carry the generic element types Gson needs, since
            // a class literal such as List<String>.class cannot be written.
            svDataList = GsonUtils.fromJson(MMKVUtils.getInstance().decodeString(userService.getUserId() + "last_sends"), new TypeToken<List<String>>() {}.getType());
            svDataAllSet = GsonUtils.fromJson(MMKVUtils.getInstance().decodeString(userService.getUserId() + "last_all_sends"), new TypeToken<HashSet<String>>(){}.getType());
        } catch (Exception ignore) {}
    }

    /**
     * Each single get or put is synchronized, but the refresh methods below do get and put as
     * separate calls.
     */
    private static Map<String, RTData> rtDataMap = Collections.synchronizedMap(new HashMap<>());

    /**
     * Example: an entry stamped at 1,000 ms is still fresh at 21,000 (difference 20,000 is not
     * above 20,000) and stale at 21,001.
     */
    public static boolean needRefresh(String uid) {
        RTData rtData = rtDataMap.get(uid);
        //缓存超过20s无更新，需要刷新
        return rtData == null || System.currentTimeMillis() - rtData.refreshTime > 20 * 1000L;
    }

    /**
     * A new entry gets only is_hide and a refreshTime, with isOnline left false. Updating an
     * existing entry does not touch refreshTime, so it does not restart the 20-second window used
     * by needRefresh.
     */
    public static void refreshIsHide(String uid, boolean isHide) {
        RTData rtData = rtDataMap.get(uid);
        if (rtData == null) {
            rtData = new RTData();
            rtData.is_hide = isHide ? 1 : 0;
            rtDataMap.put(uid, rtData);
            rtData.refreshTime = System.currentTimeMillis();
        } else {
            rtData.is_hide = isHide ? 1 : 0;
        }
    }

    /**
     * Same pattern as refreshIsHide: only a newly created entry is stamped with the current time.
     */
    public static void refreshOnline(String uid, boolean isOnline) {
        RTData rtData = rtDataMap.get(uid);
        if (rtData == null) {
            rtData = new RTData();
            rtData.isOnline = isOnline;
            rtDataMap.put(uid, rtData);
            rtData.refreshTime = System.currentTimeMillis();
        } else {
            rtData.isOnline = isOnline;
        }
    }

    /**
     * Overwrites all three presence fields and always restamps refreshTime. is_online counts as
     * online only when it is 1. is_hide is copied as a raw int, so isHide reports true only for 1.
     */
    public static void setOnline(UserOnline userOnline) {
        if (userOnline == null) {
            return;
        }
        String uid = String.valueOf(userOnline.user_id);
        boolean isOnline = userOnline.is_online == 1;
        String title = userOnline.title;
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        RTData rtData = rtDataMap.get(uid);
        if (rtData == null) {
            rtData = new RTData();
            rtDataMap.put(uid, rtData);
        }
        rtData.isOnline = isOnline;
        rtData.is_hide = userOnline.is_hide;
        rtData.title = title;
        rtData.refreshTime = System.currentTimeMillis();
    }

    public static boolean isOnline(String uid) {
        RTData rtData = rtDataMap.get(uid);
        return rtData != null && rtData.isOnline;
    }

    public static boolean isHide(String uid) {
        RTData rtData = rtDataMap.get(uid);
        return rtData != null && rtData.is_hide == 1;
    }

    /**
     * Gives "" for an unknown uid, but a known entry can still return a null title.
     */
    public static String getIntimacyTitle(String uid) {
        RTData rtData = rtDataMap.get(uid);
        if (rtData != null) {
            return rtData.title;
        }
        return "";
    }

    /**
     * True for any cached entry, including ones created by refreshIsHide or refreshOnline alone.
     */
    public static boolean hasGet(String uid) {
        return rtDataMap.containsKey(uid);
    }

    public static List<String> svDataList;
    public static String svDataStr;
    public static Set<String> svDataAllSet;

    //数据缓存
    @Keep
    public static class RTData {
        public boolean isOnline;
        public int is_hide;
        public String title;
        public String uid;
        public int level;
        /**
         * Milliseconds from System.currentTimeMillis, compared against 20 seconds in needRefresh.
         */
        public long refreshTime;
    }

    /**
     * Creates the set on first use. Only a new value triggers a write, and that write stores the
     * whole set as JSON under uid + "last_all_sends", the same key pattern initData reads. A
     * duplicate causes no storage write.
     */
    public static void putSendMsg(String uid, String msg) {
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(msg)) {
            return;
        }
        if (svDataAllSet == null) {
            svDataAllSet = new HashSet<>();
        }
        if (!svDataAllSet.contains(msg)) {
            svDataAllSet.add(msg);
            MMKVUtils.getInstance().encode(uid + "last_all_sends", JsonUtil.toJson(svDataAllSet));
        }
    }

    /**
     * Gives false while the set is null, for example when initData failed to parse it.
     */
    public static boolean isSend(String uid) {
        if (svDataAllSet == null || svDataAllSet.isEmpty()) {
            return false;
        }
        return svDataAllSet.contains(uid);
    }

    /**
     * Changes only the in-memory set. Storage keeps the old value until putSendMsg next rewrites
     * the whole set.
     */
    public static void remove(String uid) {
        if (svDataAllSet == null || svDataAllSet.isEmpty()) {
            return;
        }
        svDataAllSet.remove(uid);
    }

    public static void removeSend(List<String> uid) {
        if (svDataAllSet == null || svDataAllSet.isEmpty() || uid == null || uid.isEmpty()) {
            return;
        }
        for (String mUid : uid) {
            svDataAllSet.remove(mUid);
        }
    }

    /**
     * Mutable holder of a uid, an intimacy value and a top flag. clear resets all three fields to
     * defaults, and copyData copies all three from another instance, doing nothing for null.
     */
    @Keep
    public static class SVData {
        public String uid;
        public float intimacy;
        public boolean isBaseTop;

        public SVData(String uid, float intimacy, boolean isBaseTop) {
            this.uid = uid;
            this.intimacy = intimacy;
            this.isBaseTop = isBaseTop;
        }

        public SVData() {

        }

        public void clear() {
            uid = null;
            intimacy = 0.0f;
            isBaseTop = false;
        }

        public void copyData(SVData svData) {
            if (svData != null) {
                this.uid = svData.uid;
                this.intimacy = svData.intimacy;
                this.isBaseTop = svData.isBaseTop;
            }
        }

    }


    private static Map<String, String> noteNameMap = Collections.synchronizedMap(new HashMap<>());

    /**
     * Falls back to defaultName both when no entry exists and when the stored name is empty.
     * Saving an empty name therefore brings the default back.
     */
    public static String getNoteName(String uid, String defaultName) {
        String key = "notes_" + uid;
        String res = defaultName;
        if (noteNameMap.containsKey(key)) {
            String newNoteName = noteNameMap.get(key);
            if (!TextUtils.isEmpty(newNoteName)) {
                res = newNoteName;
            }
        }
        return res;
    }

    /**
     * Stored keys already carry the "notes_" prefix because saveNoteName writes them that way. An
     * exception stops the loop and keeps whatever was loaded so far.
     */
    public static void loadNoteNames() {
        try {
            MMKV mmkv = MMKV.mmkvWithID("notes_sp", MMKV.SINGLE_PROCESS_MODE, "notes_sp");
            String[] keys = mmkv.allKeys();
            if (keys != null && keys.length > 0) {
                for (String key : keys) {
                    noteNameMap.put(key, mmkv.decodeString(key));
                }
            }
        } catch (Exception ignore) { }
    }

    /**
     * Writes storage first, then the map, so getNoteName sees the new name at once.
     */
    public static void saveNoteName(String uid, String name) {
        String key = "notes_" + uid;
        MMKV mmkv = MMKV.mmkvWithID("notes_sp", MMKV.SINGLE_PROCESS_MODE, "notes_sp");
        mmkv.encode(key, name);
        noteNameMap.put(key, name);
    }

    //======================= 每日礼物提示数量 =======================


    private static Map<String, Integer> giftTipMap = Collections.synchronizedMap(new HashMap<>());

    /**
     * A missing entry and a stored 0 both give 0.
     */
    public static int getGiftTip(String uid) {
        String key = "gifttips_" + uid;
        if (giftTipMap.containsKey(key)) {
            int lastNum = giftTipMap.get(key);
            if (lastNum != 0) {
                return lastNum;
            }
        }
        return 0;
    }

    /**
     * Example: if "gift_day" holds yesterday's date, the else branch stores today's date and
     * clears both the map and the "gifttips_sp" store. If it holds today's date, every stored
     * count is copied into the map. The day check happens only when this method runs.
     */
    public static void loadGiftTips() {
        try {
            String lastDay = MMKV.defaultMMKV().decodeString("gift_day", "");
            if (lastDay != null && lastDay.equals(TimeUtils.getTimeYMD(System.currentTimeMillis()))) {
                MMKV mmkv = MMKV.mmkvWithID("gifttips_sp", MMKV.SINGLE_PROCESS_MODE, "gifttips_sp");
                String[] keys = mmkv.allKeys();
                if (keys != null && keys.length > 0) {
                    for (String key : keys) {
                        giftTipMap.put(key, mmkv.decodeInt(key));
                    }
                }
            } else {
                MMKV.defaultMMKV().encode("gift_day", TimeUtils.getTimeYMD(System.currentTimeMillis()));
                giftTipMap.clear();
                MMKV.mmkvWithID("gifttips_sp", MMKV.SINGLE_PROCESS_MODE, "gifttips_sp").clearAll();
            }
        } catch (Exception ignore) { }
    }

    /**
     * The prefixed key matches what loadGiftTips copies back from storage.
     */
    public static void saveGiftTip(String uid, int num) {
        String key = "gifttips_" + uid;
        MMKV mmkv = MMKV.mmkvWithID("gifttips_sp", MMKV.SINGLE_PROCESS_MODE, "gifttips_sp");
        mmkv.encode(key, num);
        giftTipMap.put(key, num);
    }


    //=============== 每日发送计数 ====================


    private static Map<String, Integer> sentCountMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * Gives 0 when no entry exists, including right after a daily reset.
     */
    public static int getTodaySentCount(String uid) {
        String key = "sent_" + uid;
        if (sentCountMap.containsKey(key)) {
            return sentCountMap.get(key);
        }
        return 0;
    }

    /**
     * Example: with no entry the count becomes 1; with a stored 3 it becomes 4. The new value is
     * written to the map and to "sent_count_sp".
     */
    public static void incrementSentCount(String uid) {
        String key = "sent_" + uid;
        int last;
        if (sentCountMap.containsKey(key)) {
            last = sentCountMap.get(key) + 1;
        } else {
            last = 1;
        }
        sentCountMap.put(key, last);
        MMKV mmkv = MMKV.mmkvWithID("sent_count_sp", MMKV.SINGLE_PROCESS_MODE, "sent_count_sp");
        mmkv.encode(key, last);
    }

    /**
     * Same daily rule as loadGiftTips, using its own "sent_count_day" marker. Counts are therefore
     * reset only when this load runs.
     */
    public static void loadSentCounts() {
        try {
            String lastDay = MMKV.defaultMMKV().decodeString("sent_count_day", "");
            if (lastDay != null && lastDay.equals(TimeUtils.getTimeYMD(System.currentTimeMillis()))) {
                MMKV mmkv = MMKV.mmkvWithID("sent_count_sp", MMKV.SINGLE_PROCESS_MODE, "sent_count_sp");
                String[] keys = mmkv.allKeys();
                if (keys != null && keys.length > 0) {
                    for (String key : keys) {
                        sentCountMap.put(key, mmkv.decodeInt(key));
                    }
                }
            } else {
                MMKV.defaultMMKV().encode("sent_count_day", TimeUtils.getTimeYMD(System.currentTimeMillis()));
                sentCountMap.clear();
                MMKV.mmkvWithID("sent_count_sp", MMKV.SINGLE_PROCESS_MODE, "sent_count_sp").clearAll();
            }
        } catch (Exception ignore) { }
    }


}
