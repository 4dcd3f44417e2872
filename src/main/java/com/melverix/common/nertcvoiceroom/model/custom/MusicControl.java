/*
 * Music control attachment shared by types 3 and 4, with one operator string as its payload.
 */
package com.melverix.common.nertcvoiceroom.model.custom;

import org.json.JSONException;
import org.json.JSONObject;

public class MusicControl extends CustomAttachment {
    public String operator;

    public MusicControl(int type, String operator) {
        super(type);
        this.operator = operator;
    }


    public MusicControl(int type) {
        super(type);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            // A null operator removes the key, so the payload packs as an empty object.
            data.put("operator", operator);
            return data;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }


    @Override
    public void parseData(JSONObject data) {
        try {
            // getString throws when the key is missing; the exception is only printed and operator
            // keeps its previous value.
            this.operator = data.getString("operator");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
