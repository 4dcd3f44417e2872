/*
 * Response observer for a request that returns a Boolean, whose reply is discarded: success does
 * nothing, and any other handling comes from ResponseObserver.
 */
package com.melverix.chat.uikit;

import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;

public class MessageFragment$NoOpBooleanObserver extends ResponseObserver<BaseResponse<Boolean>> {
    public final MessageFragment fragment;

    public MessageFragment$NoOpBooleanObserver(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<Boolean> mBaseResponse) {
    }
}
