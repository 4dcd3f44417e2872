// Stand-in for the Umeng common SDK (cloud service, not on Maven Central): receives the device's OAID.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
