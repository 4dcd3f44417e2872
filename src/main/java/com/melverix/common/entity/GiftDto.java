/*
 * A gift as parsed from the server, plus banner fields filled in locally. The sortNum field is
 * stamped when the object is built, which lets the banner queue order gifts by creation time.
 */
package com.melverix.common.entity;

import java.util.List;

/**
 * 礼物。From the server: id, name, coin, image, animation (an svga, or several comma-separated
 * lottie files), cate (40 背包, 42 VIP), number (背包数量) and the flags. The sending side fills
 * userName, toUserName, headUrl and group (连击数) for the gift banner; sortNum orders the banner
 * queue, newest first.
 */
public class GiftDto {
    public int id;
    public String name;
    public int coin;
    public String image;
    public int cate;
    public int tag_value;//4 数量礼物
    public String tag;//角标图片
    public int is_choose_num;
    public int combo;
    public int animationType;//1 全屏动画
    public String animation;
    /**
     * This list sits alongside the single animation string, and nothing here keeps the two
     * consistent.
     */
    public List<String> animations;
    public int number;
    public int num;
    public boolean can_use;
    public String cannot_use_msg;
    public String expired_time;

    public int group;
    public String userName;
    public String toUserName;
    public String headUrl;
    /**
     * bgResId is a local resource id and is not part of the server data.
     */
    public int bgResId;
    /**
     * Set from System.nanoTime() in the initializer, so a gift built later in the same process
     * gets a larger value. It is transient, so Gson neither reads nor writes it. Values from
     * different process runs can't be compared.
     */
    private final transient long sortNum = System.nanoTime();

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getTag() {
        return tag;
    }

    public int getNumber() {
        return number;
    }

    public String getExpired_time() {
        return expired_time;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public String getUserName() {
        return userName;
    }

    public String getToUserName() {
        return toUserName;
    }

    public int getBgResId() {
        return bgResId;
    }

    public long getSortNum() {
        return sortNum;
    }
}
