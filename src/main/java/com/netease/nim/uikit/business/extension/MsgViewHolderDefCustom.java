/*
 * Shows text for a custom message. The "body" of the attach JSON is Base64-decoded into JSON text
 * and parsed into a ChatMsg, and that object's content field becomes the display text.
 */
package com.netease.nim.uikit.business.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.Base64;
import com.netease.nim.uikit.common.util.JsonUtil;

/**
 *  消息内容为Text的自定义消息展示View
 */
public class MsgViewHolderDefCustom extends MsgViewHolderText {

    public MsgViewHolderDefCustom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }
    
    @Override
    public String getDisplayText() {
        // Expects attach JSON whose "body" is Base64. A missing attach or body shows as an
        // empty string.
        JSONObject jsonObj = JSON.parseObject(message.getAttachStr());
        String body = jsonObj != null ? jsonObj.getString("body") : null;
        if (body == null) {
            return "";
        }
        // Both getBytes and new String use the platform default charset to turn the body into
        // bytes and the decoded bytes back into text.
        String contentStr = new String(Base64.decodeBase64(body.getBytes()));
        ChatMsg chatMsg = JsonUtil.parseObject(contentStr, ChatMsg.class);
        // A null ChatMsg also shows as an empty string.
        return chatMsg != null?chatMsg.content:"";
    }
}
