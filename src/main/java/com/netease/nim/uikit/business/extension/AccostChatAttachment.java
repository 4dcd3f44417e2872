/*
 * Holds an accost body only as JSON text: parseData turns the received object back into a string,
 * and packData returns it unchanged.
 */
package com.netease.nim.uikit.business.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 搭讪消息：body 为搭讪内容（ChatMsg.Accost 的 json）
 */
public class AccostChatAttachment extends CustomAttachment {

    /**
     * Null until parseData runs.
     */
    private String content;

    public AccostChatAttachment() {
        super(CustomAttachmentType.accost);
    }

    @Override
    public void parseData(JSONObject data) {
        content = data.toJSONString();
    }

    @Override
    public String packData() {
        return content;
    }

    public String getContent() {
        return content;
    }
}
