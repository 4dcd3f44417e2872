// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): the registry of OnlineStateChangeObservers.
package com.netease.nim.uikit.api.model.main;

import com.netease.nimlib.sdk.server.NimServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OnlineStateChangeObservable {
    private final List<OnlineStateChangeObserver> observers = new CopyOnWriteArrayList<>();

    public void registerOnlineStateChangeListeners(OnlineStateChangeObserver observer, boolean register) {
        NimServer.register(observers, observer, register);
    }
}
