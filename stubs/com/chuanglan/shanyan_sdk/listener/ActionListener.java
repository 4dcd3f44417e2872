// Stand-in for the Shanyan one-key (carrier) login SDK: clicks on the sign-in page (type 3 = login button).
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    void ActionListner(int type, int code, String message);
}
