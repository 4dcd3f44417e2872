// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): the registry of ContactChangedObservers.
package com.netease.nim.uikit.api.model.contact;

import com.netease.nimlib.sdk.server.NimServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ContactChangedObservable {
    private final List<ContactChangedObserver> observers = new CopyOnWriteArrayList<>();

    public void registerObserver(ContactChangedObserver observer, boolean register) {
        NimServer.register(observers, observer, register);
    }
}
