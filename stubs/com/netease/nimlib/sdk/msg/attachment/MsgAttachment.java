// Stand-in for the NetEase NIM IM SDK (cloud service, not on Maven Central): the payload of a non-text message.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
