/*
 * A single-image operations popup. The links of the image and of the bottom button are read
 * together with their Option settings.
 */
package com.melverix.common.entity;

import com.netease.nim.uikit.common.ConfigInfo;

/**
 * 运营弹窗（一张图）：img opens link; imgBottom, the button under it, opens linkBottom
 * ("laiyu://close" only closes). option.is_close 1 closes the popup after the link.
 */
public class QingLangBean {
    public String img;
    public String link;
    /**
     * option applies to link; optionBottom below applies to linkBottom.
     */
    public ConfigInfo.Option option;
    public String imgBottom;
    public String linkBottom;
    public ConfigInfo.Option optionBottom;
}
