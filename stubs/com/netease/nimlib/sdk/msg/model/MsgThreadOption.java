// Stand-in for the NetEase NIM IM SDK (cloud service, not on Maven Central): the message a reply answers.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class MsgThreadOption implements Serializable {
    public String replyMsgFromAccount = "";
    public String replyMsgToAccount = "";
    public long replyMsgTime;
    public String replyMsgIdClient = "";

    /** The thread's first message: with one level of replies, the message answered. */
    public String getThreadMsgIdClient() {
        return replyMsgIdClient;
    }
}
