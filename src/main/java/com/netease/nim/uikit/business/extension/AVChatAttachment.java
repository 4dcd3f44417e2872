/*
 * Abstract type-1 attachment that keeps a JSON string: the constructor argument, or the body
 * object's text after fromJson. packData returns an empty string, so toJson gives
 * {"type":1,"body":""}.
 */
package com.netease.nim.uikit.business.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public abstract class AVChatAttachment extends CustomAttachment {
    private String content;

    public AVChatAttachment(String content) {
        super(1);
        this.content = content;
    }

    @Override
    public void parseData(JSONObject data) {
        content = data.toJSONString();
    }

    @Override
    public String packData() {
        try {
            JSON.parseObject(content);
            return "";
        } catch (Exception exp) {
            return "";
        }
    }

    public String getContent() {
        return content;
    }
}
