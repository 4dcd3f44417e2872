// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): the app's handlers for clicks inside the message list (this app added its own events).
package com.netease.nim.uikit.api.model.session;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface SessionEventListener {
    void onAvatarClicked(Context context, IMMessage message);

    void onAvatarLongClicked(Context context, IMMessage message);

    void onAitClicked(String account);

    void onCardClicked(Context context, IMMessage message);

    void onVoiceSeatClicked(Context context, IMMessage message);

    void continueSendGift(IMMessage message);

    void getRedEnvelopeDetail(int id);

    void onAddAmount();

    void onCreateFamilyEvent(String link);

    void onFamilyJoin(String s, IMMessage message);

    void openAirdrop(int id, IMMessage message);

    void openAirdropDetail(int id);

    void openRedEnvelope(int id, IMMessage message);

    void openVideoMessage(IMMessage message);

    void toFamilyDetail(int id, String teamId);

    void onAvatarClicked(String account);

    void onAckMsgClicked(Context context, IMMessage message);
}
