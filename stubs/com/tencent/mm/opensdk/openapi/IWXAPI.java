// Stand-in for the WeChat OpenSDK (sign-in and payment through the WeChat app): the app's handle on WeChat.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    /** Hands a request to the WeChat app; false when it cannot be delivered. */
    boolean sendReq(BaseReq req);
}
