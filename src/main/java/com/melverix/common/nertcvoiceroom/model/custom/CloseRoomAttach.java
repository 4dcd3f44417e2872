/*
 * Attachment of type 1 with no payload: it parses nothing and packs to only its type.
 */
package com.melverix.common.nertcvoiceroom.model.custom;

import org.json.JSONObject;

public class CloseRoomAttach extends CustomAttachment {

    public CloseRoomAttach() {
        super(1);
    }


    @Override
    public void parseData(JSONObject data) {

    }


    @Override
    public JSONObject packData() {
        return null;
    }
}
