/*
 * Callbacks a call screen implements: cancel, dismissal, timeout, end and error notices, a gift
 * result, and the CallStatusInfo that the ChatApi call checks return. It also has a hook that
 * receives a signalling invite builder together with the inviter and a chat message.
 */
package chat.view;

import com.melverix.chat.model.CallStatusInfo;
import com.melverix.common.base.MvpView;
import com.melverix.common.entity.GiftDto;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;

public interface CallView extends MvpView {

    void cancel();

    void dismissCallDialog();

    void showGiftResult(GiftDto data);

    void showCallTimeout();

    void sendInviteMessage(InviteParamBuilder build,String invitor,ChatMsg chatMsg);

    void showCallStatus(CallStatusInfo data);

    void onCallEnded();

    void showCallError();
}
