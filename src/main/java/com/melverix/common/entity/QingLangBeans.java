/*
 * A carousel operations popup: several images, each with its own link, plus one shared bottom
 * button.
 */
package com.melverix.common.entity;

import com.netease.nim.uikit.common.ConfigInfo;

import java.util.List;

/**
 * 运营弹窗（轮播多张图）：each of imgs opens its own link; the button under them is as in
 * QingLangBean.
 */
public class QingLangBeans {
    public List<Img> imgs;
    public ConfigInfo.Option option;
    public String imgBottom;
    public String linkBottom;
    public ConfigInfo.Option optionBottom;

    /**
     * One slide: its image and the link it opens.
     */
    public static class Img {
        public String img;
        public String link;
    }
}
