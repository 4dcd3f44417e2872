/*
 * One profile photo slot. getUrl returns url unchanged, including the "ADD" marker, and isShow is
 * true only when is_show is 1.
 */
package com.melverix.mine.entity.dto;

/**
 * 资料页的一张照片（MagicApi.getPictureEdit）：url 为 "ADD" 的是添加按钮；is_show 为 1 时显示提示。
 */
public class MinePhotoDto {
    public String url;
    public int is_show;

    public String getUrl() {
        return url;
    }

    public boolean isShow() {
        return is_show == 1;
    }
}
