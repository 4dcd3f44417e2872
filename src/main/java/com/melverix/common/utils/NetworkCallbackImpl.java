/*
 * Turns the platform's network callbacks into NetStatusEvent posts on RxBus: true when a network
 * becomes available, false when one is lost.
 */
package com.melverix.common.utils;

import android.net.ConnectivityManager;
import android.net.Network;

import androidx.annotation.NonNull;

import com.melverix.common.entity.NetStatusEvent;

import app.common.rxbus.RxBus;

/**
 * 网络连上或断开时在 RxBus 上发出 NetStatusEvent
 */
public class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {

    @Override
    public void onAvailable(@NonNull Network network) {
        RxBus.getInstance().post(new NetStatusEvent(true));
    }

    @Override
    public void onLost(@NonNull Network network) {
        // Fired for each network separately, so losing one network posts false even while another
        // remains connected.
        RxBus.getInstance().post(new NetStatusEvent(false));
    }
}
