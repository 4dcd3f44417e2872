/*
 * Attachment of type 2 with no payload: it parses nothing and packs to only its type.
 */
package com.melverix.common.nertcvoiceroom.model.custom;

import org.json.JSONObject;

public class StreamRestarted extends CustomAttachment {

    public StreamRestarted() {
        super(2);
    }

    @Override
    public void parseData(JSONObject data) {

    }

    @Override
    public JSONObject packData() {
        return null;
    }
}
