/*
 * Base for custom attachments: subclasses turn the "body" object into fields in parseData and turn
 * them back into a string in packData. toJson wraps that string with type through
 * CustomAttachParser.packData.
 */
package com.netease.nim.uikit.business.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 *  自定义消息
 *  说明：继承这个类，创建自定义消息。
 */
public abstract class CustomAttachment implements MsgAttachment{
    // 消息类型
    public int type;

    public CustomAttachment() {

    }

    public CustomAttachment(int type){
        this.type = type;
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, packData());
    }
    
    // fromjson
    public void fromJson(JSONObject data) {
        // A null body skips parseData, so fields keep their constructed values.
        if (data != null) {
            parseData(data);
        }
    }
    
    public abstract void parseData(JSONObject data);
    
    public abstract String packData();

    // getter
    public int getType(){
        return type;
    }
}
