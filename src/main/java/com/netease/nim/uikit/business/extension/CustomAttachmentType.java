/*
 * Distinct integer codes for the "type" key of custom attachment JSON; CustomAttachParser branches
 * only on text, tips, accost and anim.
 */
package com.netease.nim.uikit.business.extension;

/**
 *  自定义消息类型
 *  说明：创建自定义消息，创建相应的type赋值，方便CustomAttachParser，来解析数据。
 */
public interface CustomAttachmentType {
    /**********************    IM    ***************************/
    int text   = 1;
    int pic    = 2;
    int smile  = 3;
    int voice_file  = 4;
    int video_file = 5;
    int voice_call = 6;
    int video_call = 7;
    int tips = 8;
    int alert = 9;
    int accost = 10;
    int enter = 11;
    int gift = 12;
    int card = 13;
    int anim = 14;
}
