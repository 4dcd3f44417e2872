/*
 * CustomAttachParser builds this for type 8 from the whole attach string, but its own type is 1,
 * so toJson tags it with 1. packData returns content unchanged whether or not it parses as JSON.
 */
package com.netease.nim.uikit.business.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 *  系统通知
 */
public class TipCustomAttachment extends CustomAttachment {
    private String content;
    
    public TipCustomAttachment(String content){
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
        return getContent();
    }
    
    public String getContent(){
        return content;
    }
}
