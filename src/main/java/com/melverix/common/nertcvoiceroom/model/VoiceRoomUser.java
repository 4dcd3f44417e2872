/*
 * Immutable, serializable voice-room participant holding an account, a nickname and an icon, built
 * directly, from a chat-room member or from JSON. Equality and hashing use only the account, so
 * two instances that differ only in nickname or icon count as the same user in sets and maps.
 * toJson and the JSONObject constructor form a round trip in which empty fields are dropped on
 * write and read back as empty strings.
 */
package com.melverix.common.nertcvoiceroom.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class VoiceRoomUser implements Serializable {

    public final String account;
    public final String nickname;
    public final String icon;

    public VoiceRoomUser(String account, String nickname, String icon) {
        this.account = account;
        this.nickname = nickname;
        this.icon = icon;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            VoiceRoomUser user = (VoiceRoomUser)o;
            // Nickname and icon play no part here, which keeps equals consistent with hashCode.
            return this.account.equals(user.account);
        } else {
            return false;
        }
    }


    public String getAccount(){
        return account;
    }


    public String getAvatar(){
        return icon;
    }


    public String getNick(){
        return nickname;
    }

    @Override
    public int hashCode() {
        return this.account.hashCode();
    }

    /**
     * A field is written only when non-empty, so ("a1", "", "x.png") yields
     * {"account":"a1","icon":"x.png"} with no nickname key.
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();

        try {
            if (!TextUtils.isEmpty(this.account)) {
                object.put("account", this.account);
            }

            if (!TextUtils.isEmpty(this.nickname)) {
                object.put("nickname", this.nickname);
            }

            if (!TextUtils.isEmpty(this.icon)) {
                object.put("icon", this.icon);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object;
    }

    public VoiceRoomUser(@NonNull ChatRoomMember member) {
        this.account = member.getAccount();
        this.nickname = member.getNick();
        this.icon = member.getAvatar();
    }

    /**
     * Missing keys become empty strings, so the example above reads back with nickname "" rather
     * than null.
     */
    public VoiceRoomUser(@NonNull JSONObject object) {
        this.account = object.optString("account", "");
        this.nickname = object.optString("nickname", "");
        this.icon = object.optString("icon", "");
    }
}
