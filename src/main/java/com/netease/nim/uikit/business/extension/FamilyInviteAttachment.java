/*
 * Abstract type-1 attachment holding a JSON string from its constructor, or the body object's text
 * after fromJson. packData returns an empty string, so toJson gives {"type":1,"body":""}.
 */
package com.netease.nim.uikit.business.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public abstract class FamilyInviteAttachment extends CustomAttachment {
    private String content;

    public FamilyInviteAttachment(String content) {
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
        }catch (Exception exp){}
        return "";
    }

    public String getContent(){
        return content;
    }
}
