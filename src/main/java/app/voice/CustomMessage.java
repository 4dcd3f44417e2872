/*
 * Message payload with a type, target user ids, content, extra data and an attachment that Gson
 * reads and writes under the JSON name _attachment.
 */
package app.voice;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CustomMessage {


    public int type;


    public String key;

    public String content;

    public ArrayList<String> userIds;


    public String extra;


    @SerializedName(value = "_attachment")
    public String attachment;

    /**
     * The key joins roomName, type and either msg (type 0) or content (any other type) with "|";
     * e.g. room r1, type 0, msg hi gives r1|0|hi. msg is not stored anywhere else.
     */
    public CustomMessage(final int type, ArrayList<String> userIds, final String content, final String roomName, final String msg, String extra, String attachment) {
        this.type = type;
        this.userIds = userIds;
        this.content = content;

        // 构造key
        this.key = roomName + "|" + type + "|" + ((type == 0) ? msg : content);

        this.extra = extra;
        this.attachment = attachment;
    }
}
