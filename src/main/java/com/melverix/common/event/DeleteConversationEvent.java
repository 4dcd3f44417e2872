/*
 * Event listing the user ids whose conversations are deleted, with an int type set by the sender.
 */
package com.melverix.common.event;

import java.util.List;

public class DeleteConversationEvent {

    public List<String> userIds;
    public int type;

    public DeleteConversationEvent(int type, List<String> userIds) {
        this.type = type;
        this.userIds = userIds;
    }
}
