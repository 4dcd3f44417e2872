// Stand-in for the Shanyan one-key (carrier) login SDK: result of starting the SDK (1022 = ready).
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
