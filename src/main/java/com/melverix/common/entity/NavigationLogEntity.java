/*
 * A tracking-log entry that is reported as JSON. The constructors cover different events: several
 * chain to the five-argument base and then add their own fields. Any field a constructor doesn't
 * set stays 0 or null. Two constructors never set type, so it stays 0.
 */
package com.melverix.common.entity;

/**
 * 埋点日志的内容，以 JSON 上报。Each constructor fills the fields its event reports; the rest
 * stay empty. str is CommonUtil.getStr(), app_label the app's label.
 */
public class NavigationLogEntity {
    public long user_id;
    public int type;
    public int value;
    public long time;
    public int level;
    public String str;
    public String app_label;
    public String to_user_id;
    public String scene_type;
    public long number;
    public String sort_id;
    public int family_id;
    public int btn_type;
    public int accost_type;
    public String extend;

    /**
     * Fills only the user, event type and app label.
     */
    public NavigationLogEntity(long user_id, int type, String app_label) {
        this.user_id = user_id;
        this.type = type;
        this.app_label = app_label;
    }

    /**
     * The base constructor that the value, level and sort constructors chain to.
     */
    public NavigationLogEntity(long user_id, int type, long time, String str, String app_label) {
        this.user_id = user_id;
        this.type = type;
        this.time = time;
        this.str = str;
        this.app_label = app_label;
    }

    /**
     * Chains to the base constructor, then adds value.
     */
    public NavigationLogEntity(long user_id, int type, int value, long time, String str, String app_label) {
        this(user_id, type, time, str, app_label);
        this.value = value;
    }

    /**
     * Sets no type, so type is 0; family_id is the field it adds.
     */
    public NavigationLogEntity(long user_id, long time, String str, String app_label, int family_id) {
        this.user_id = user_id;
        this.time = time;
        this.str = str;
        this.app_label = app_label;
        this.family_id = family_id;
    }

    /**
     * The ten-argument form, for events with a level, a target user, a scene, a count and extend
     * data.
     */
    public NavigationLogEntity(long user_id, int type, long time, int level, String str, String app_label,
                               String to_user_id, String scene_type, long number, String extend) {
        this(user_id, type, time, str, app_label);
        this.level = level;
        this.to_user_id = to_user_id;
        this.scene_type = scene_type;
        this.number = number;
        this.extend = extend;
    }

    /**
     * Takes to_user_id as an int and stores it as a string; for example, 123 becomes "123". It has
     * nine arguments, which keeps it distinct from the ten-argument level form.
     */
    public NavigationLogEntity(long user_id, int type, long time, int to_user_id, String str, String app_label,
                               String sort_id, String scene_type, long number) {
        this(user_id, type, time, str, app_label);
        this.to_user_id = String.valueOf(to_user_id);
        this.sort_id = sort_id;
        this.scene_type = scene_type;
        this.number = number;
    }

    /**
     * Parameter order differs from the other constructors: str comes first and time last. It sets
     * no type, so type is 0.
     */
    public NavigationLogEntity(String str, String app_label, long user_id, String to_user_id, int btn_type,
                               int accost_type, long time) {
        this.str = str;
        this.app_label = app_label;
        this.user_id = user_id;
        this.to_user_id = to_user_id;
        this.btn_type = btn_type;
        this.accost_type = accost_type;
        this.time = time;
    }
}
