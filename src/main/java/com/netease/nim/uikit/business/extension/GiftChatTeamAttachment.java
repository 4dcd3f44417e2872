/*
 * Team attachment with the same type 12, keys and seven string fields as GiftChatAttachment.
 * parseData copies each key of the body object into its field, and packData writes the fields back
 * under the same names, so values survive a round trip. CustomAttachParser returns neither this
 * class nor the other type-12 class.
 */
package com.netease.nim.uikit.business.extension;

import com.alibaba.fastjson.JSONObject;

public class GiftChatTeamAttachment extends CustomAttachment {

    private String cmd_type;
    private String cmd;
    /**
     * The inner "body" key, not the envelope key that CustomAttachParser.packData puts around the
     * packData string.
     */
    private String body;
    private String to;
    private String from;
    private String msg;
    private String content;

    private static final String KEY_CMD_TYPE = "cmd_type";
    private static final String KEY_CMD = "cmd";
    private static final String KEY_BODY = "body";
    private static final String KEY_TO = "to";
    private static final String KEY_FROM = "from";
    private static final String KEY_MSG = "msg";
    private static final String KEY_CONTENT = "content";

    public GiftChatTeamAttachment(int giftType) {
        super(CustomAttachmentType.gift);
    }

    /**
     * 自定义消息的具体解析内容
     *
     * @param data
     */
    @Override
    public void parseData(JSONObject data) {
        // Each field is replaced, with null wherever the key is absent.
        cmd = data.getString(KEY_CMD);
        content = data.getString(KEY_CONTENT);
        cmd_type = data.getString(KEY_CMD_TYPE);
        to = data.getString(KEY_TO);
        from = data.getString(KEY_FROM);
        msg = data.getString(KEY_MSG);
        body = data.getString(KEY_BODY);
    }

    @Override
    public String packData() {
        // All seven fields go into the body object, so toJson gives {"type":12,"body":{...}}.
        // A field left null is omitted.
        JSONObject object = new JSONObject();
        object.put(KEY_CMD_TYPE, cmd_type);
        object.put(KEY_CMD, cmd);
        object.put(KEY_TO, to);
        object.put(KEY_FROM, from);
        object.put(KEY_MSG, msg);
        object.put(KEY_CONTENT, content);
        object.put(KEY_BODY, body);
        // Setting only msg to "hi" gives {"msg":"hi"}, which toJson sends as
        // {"type":12,"body":"{\"msg\":\"hi\"}"}.
        return object.toJSONString();
    }

    public String getCmd_type() {
        return cmd_type;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
