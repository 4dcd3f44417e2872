/*
 * Turns the attach JSON of a custom message into an attachment chosen by its "type" code, and
 * builds that same envelope for sending. Types 1 and 8 keep the whole attach string, while types
 * 10 and 14 are filled from the "body" object. Any other type gives null, and an exception returns
 * whatever had been built so far.
 */
package com.netease.nim.uikit.business.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.common.util.JsonUtil;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 *  自定义消息附件解析器
 *  说明: 用来解析自定义消息encodeContent中attachment部分的内容.
 */
public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "body";


    @Override
    public MsgAttachment parse(String attach) {
        CustomAttachment attachment = null;
        try{
            JSONObject object = JsonUtil.parseObject(attach);
            if (object == null) {
                return null;
            }
            // A missing type makes getInteger return null, and unboxing that into int throws into
            // the catch, so the result is null.
            int type = object.getInteger(KEY_TYPE);
            JSONObject data = object.getJSONObject(KEY_DATA);
            // 创建不同的消息附件解析
            if (type == CustomAttachmentType.text){
                return new DefaultCustomAttachment(attach);
            }else if (type == CustomAttachmentType.tips){
                return new TipCustomAttachment(attach);
            }else if (type == CustomAttachmentType.accost){
                attachment = new AccostChatAttachment();
            }else if(type == CustomAttachmentType.anim){
                attachment = new TextAnimAttachment();
            }
            if (attachment != null) {
                attachment.fromJson(data);
            }
        }catch (Exception exp){
        }
        
        return attachment;
    }


    /**
     * data goes in as a string value, so packData(12, "{}") gives {"type":12,"body":"{}"}; null
     * data leaves body out.
     */
    public static String packData(int type, String data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
