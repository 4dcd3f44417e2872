// Stand-in for the Shanyan one-key (carrier) login SDK: result of the sign-in (1000 = token, 1011 = user went back).
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
