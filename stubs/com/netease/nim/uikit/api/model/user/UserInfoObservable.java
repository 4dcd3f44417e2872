// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): the registry of UserInfoObservers.
package com.netease.nim.uikit.api.model.user;

import com.netease.nimlib.sdk.server.NimServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UserInfoObservable {
    private final List<UserInfoObserver> observers = new CopyOnWriteArrayList<>();

    public void registerObserver(UserInfoObserver observer, boolean register) {
        NimServer.register(observers, observer, register);
    }
}
