// Stand-in for the NetEase NIM IM SDK (cloud service, not on Maven Central): turns a received attachment string back into an object.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
