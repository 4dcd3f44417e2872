package com.melverix.mine.entity;

/**
 * Kinds of accost content; ordinal values follow this declaration order.
 */
public enum AccostType {
    TEXT,//文字
    VOICE,//语音
    PICTURE//图片
}
