// Stand-in for the NetEase NIM IM SDK (cloud service, not on Maven Central): tells when the SDK finished starting.
package com.netease.nimlib.sdk.lifecycle;

import com.netease.nimlib.sdk.Observer;

public interface SdkLifecycleObserver {
    void observeMainProcessInitCompleteResult(Observer<Boolean> observer, boolean register);
}
