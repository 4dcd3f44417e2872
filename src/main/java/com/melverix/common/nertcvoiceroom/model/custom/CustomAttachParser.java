/*
 * Converts custom message attachments to and from a JSON envelope of the form
 * {"type":n,"data":{...}}. parse reads the type, creates the matching CustomAttachment subclass
 * and lets it read its own data object. packData builds the envelope in the other direction and is
 * what CustomAttachment.toJson calls.
 */
package com.melverix.common.nertcvoiceroom.model.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import app.json.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomAttachParser implements MsgAttachmentParser {

    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();

        try {
            object.put("type", type);
            // Attachments without a payload return null from their packData, so the data key is
            // left out; type 1 becomes {"type":1}.
            if (data != null) {
                object.put("data", data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object.toString();
    }

    @Override
    public MsgAttachment parse(String json) {
        JSONObject object = JsonUtils.parseJson(json);
        if (object == null) {
            return null;
        }

        // optInt gives 0 when the key is missing, which falls to the default branch and returns
        // null.
        int type = object.optInt("type");
        JSONObject data = object.optJSONObject("data");
        CustomAttachment attachment = null;
        switch (type) {
            case 1:
                attachment = new CloseRoomAttach();
                break;
            case 2:
                attachment = new StreamRestarted();
                break;
            case 3:
            case 4:
                // Types 3 and 4 share one class and keep the type they arrived with.
                attachment = new MusicControl(type);
                break;
            default:
                break;
        }
        if (attachment != null) {
            attachment.fromJson(data);
        }
        return attachment;
    }
}
