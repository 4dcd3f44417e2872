/*
 * Attachment of type 13 that keeps a JSON string, from its constructor or, after fromJson, the
 * body object's text; getContent returns it. packData returns an empty string, so toJson gives
 * {"type":13,"body":""}.
 */
package com.netease.nim.uikit.business.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class AccostCardAttachment extends CustomAttachment {
    private String        content;
    
    public AccostCardAttachment(String content){
        super(CustomAttachmentType.card);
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
