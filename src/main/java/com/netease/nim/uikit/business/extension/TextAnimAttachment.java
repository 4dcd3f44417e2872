/*
 * Type-14 attachment that CustomAttachParser builds. parseData keeps the "body" string found
 * inside the envelope's body object, and both packData and toJson return that string alone,
 * without the type envelope.
 */
package com.netease.nim.uikit.business.extension;

import com.alibaba.fastjson.JSONObject;

public class TextAnimAttachment extends CustomAttachment{

    public String body;
    public TextAnimAttachment() {
        super(CustomAttachmentType.anim);
    }
    @Override
    public void parseData(JSONObject data) {
        body = data.getString("body");
    }
    @Override
    public String packData() {
        return body;
    }
    @Override
    public String toJson(boolean send) {
        return body;
    }
}
