/*
 * Observer for a server call made before sending a tip word; its reply decides whether the word
 * goes out as an IM text message in the current session.
 */
package com.melverix.chat.uikit;

import com.melverix.common.entity.ChatTipWordBean;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.utils.ToastUtil;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * If successful, builds and sends the actual IM message. On failure, shows a toast.
 */
public class MessageFragment$SendTipWordObserver extends ResponseObserver<BaseResponse<String>> {
    public final MessageFragment fragment;
    public final ChatTipWordBean chatTipWordBean;

    public MessageFragment$SendTipWordObserver(MessageFragment fragment, ChatTipWordBean chatTipWordBean) {
        this.fragment = fragment;
        this.chatTipWordBean = chatTipWordBean;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        // Only code 0 counts as success. Any other code shows the send-failed toast and sends
        // nothing.
        if (response.getCode() == 0) {
            String imId = fragment.sessionAccount;
            // The text is the bean's word, addressed to sessionAccount with the fragment's
            // sessionType, and handed to the fragment's sendMessage.
            IMMessage message = MessageBuilder.createTextMessage(imId, fragment.sessionType,
                    chatTipWordBean.getWord());
            fragment.sendMessage(message);
        } else {
            ToastUtil.showToast(fragment.requireContext(), "发送失败");
        }
    }
}
