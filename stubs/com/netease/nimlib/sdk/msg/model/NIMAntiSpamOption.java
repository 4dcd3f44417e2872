// Stand-in for the NetEase NIM IM SDK (cloud service, not on Maven Central): content-check settings of a message.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class NIMAntiSpamOption implements Serializable {
    public boolean enable = true;
    public String content;
}
