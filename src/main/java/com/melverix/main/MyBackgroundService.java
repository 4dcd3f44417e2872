/*
 * Unbound background service that sends a heartbeat every ten seconds through
 * MainPresenter.sendHeartbeat. Each start replaces any running Timer, and each timer tick disposes
 * the previous heartbeat request if it is still running before starting the next, keeping only the
 * latest in heartbeatDisposable. onDestroy cancels the timer and disposes that request.
 */
package com.melverix.main;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.melverix.main.mvp.presenter.MainPresenter;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

public class MyBackgroundService extends Service {

    /**
     * Written on the Timer thread and read again in onDestroy.
     */
    public Disposable heartbeatDisposable;
    public Timer heartbeatTimer;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MainPresenter mainPresenter = new MainPresenter();
        // Cancelling first keeps a repeated start from leaving an old timer still firing.
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
        }
        heartbeatTimer = new Timer();
        // 10 000 ms, used as the period between runs; the first run starts with no delay.
        long heartTimerDelay = TimeUnit.SECONDS.toMillis(10);
        heartbeatTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                AbsNimLog.d("reqHeartbeat-TimerTask","TimerTask.run");
                // Cancel the previous heartbeat request if it is still running
                if (heartbeatDisposable != null && !heartbeatDisposable.isDisposed()) {
                    heartbeatDisposable.dispose();
                }
                heartbeatDisposable = mainPresenter.sendHeartbeat();
            }
        }, 0, heartTimerDelay);
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }
        if (heartbeatDisposable != null && !heartbeatDisposable.isDisposed()) {
            heartbeatDisposable.dispose();
        }
        super.onDestroy();
    }
}
