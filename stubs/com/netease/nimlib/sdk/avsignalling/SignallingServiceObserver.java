// Stand-in for the NetEase NIM IM SDK (cloud service, not on Maven Central): the signalling events of the logged-in
// account, as they happen (online) and, at login, those sent to it while it was not logged in with offlineEnabled.
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;

import java.util.ArrayList;

public interface SignallingServiceObserver {
    void observeOnlineNotification(Observer<ChannelCommonEvent> observer, boolean register);

    void observeOfflineNotification(Observer<ArrayList<ChannelCommonEvent>> observer, boolean register);
}
