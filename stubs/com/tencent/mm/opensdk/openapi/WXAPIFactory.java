// Stand-in for the WeChat OpenSDK (sign-in and payment through the WeChat app). WeChat is not installed on this
// device: the handle registers, reports WeChat missing and refuses every request, so nothing signs in or pays.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return id != null && !id.isEmpty();
            }

            @Override
            public boolean sendReq(BaseReq req) {
                // Always false here; the real SDK passes requests to WeChat.
                return false;
            }
        };
    }
}
