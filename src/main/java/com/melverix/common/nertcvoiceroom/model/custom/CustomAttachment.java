/*
 * Base for the custom attachments: its type selects the subclass in CustomAttachParser, and each
 * subclass reads and writes its own payload.
 */
package com.melverix.common.nertcvoiceroom.model.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONObject;

public abstract class CustomAttachment implements MsgAttachment {
    public int type;


    public CustomAttachment(int type) {
        this.type = type;
    }

    /**
     * parseData is skipped when the envelope had no data object, so subclasses never receive null.
     */
    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }


    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, packData());
    }


    public abstract void parseData(JSONObject data);

    public abstract JSONObject packData();

    public int getType() {
        return type;
    }
}
