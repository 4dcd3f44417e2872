// Stand-in for the WeChat OpenSDK (sign-in and payment through the WeChat app): a request to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
