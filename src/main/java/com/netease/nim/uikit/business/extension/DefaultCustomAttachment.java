/*
 * Type-1 attachment that CustomAttachParser builds from the whole attach string. packData returns
 * content unchanged whether or not it parses as JSON, so toJson nests that string as the body
 * value.
 */
package com.netease.nim.uikit.business.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 *  text
 */
public class DefaultCustomAttachment extends CustomAttachment {
    private String content;

    public DefaultCustomAttachment(String content) {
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
            JSONObject contentObject = JSON.parseObject(content);
            return getContent();
        } catch (Exception exp){
        }

        return getContent();
    }

    public String getContent(){
        return content;
    }
}
