/*
 * A Room row in table "intimacy" recording, per user, whether the intimacy tip shows and its
 * countdown. Room reads and writes the private fields through the getters and setters, so each
 * column needs both.
 */
package com.melverix.common.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 亲密度记录：与某用户（user_id）的亲密度提示是否显示、倒计时还剩多少秒。每个 user_id 一行。
 */
@Entity(tableName = "intimacy")
public class IntimacyEntity {
    /**
     * A plain column, not the key. The four-argument constructor leaves it at 0 unless setId is
     * called.
     */
    @ColumnInfo(name = "id")
    private long id;

    @ColumnInfo(name = "self_id")
    private String selfId;

    /**
     * user_id is the primary key, so a second row with the same user_id conflicts; what happens
     * then depends on the DAO's conflict strategy.
     */
    @PrimaryKey
    @ColumnInfo(name = "user_id")
    private String userId;

    /**
     * Stored as an int rather than a boolean.
     */
    @ColumnInfo(name = "is_show")
    private int isShow;

    /**
     * Seconds left, as an int.
     */
    @ColumnInfo(name = "end_time")
    private int endTime;

    public IntimacyEntity() {
    }

    /**
     * This is the argument order used by callers: userId first, then selfId.
     */
    public IntimacyEntity(String userId, String selfId, int isShow, int endTime) {
        this.userId = userId;
        this.selfId = selfId;
        this.isShow = isShow;
        this.endTime = endTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSelfId() {
        return selfId;
    }

    public void setSelfId(String selfId) {
        this.selfId = selfId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }
}
