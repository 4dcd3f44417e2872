/*
 * Runs a per-second countdown on RxJava, delivering each remaining second and then finish on the
 * main thread; one instance runs at most one countdown.
 */
package com.melverix.common.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 倒计时：每秒在主线程回调剩余秒数，到 0 时 finish
 */
public class CountBackUtils {

    private Disposable disposable;

    public interface Callback {
        void countBacking(long second);

        void finish();
    }

    /**
     * 例：countBack(60, cb) 依次回调 60、59 … 1，然后 finish；再次调用会取消上一次
     */
    public void countBack(long seconds, Callback callback) {
        // Cancels any running countdown first, so two never run at once.
        destroy();
        // interval(0, 1s) emits tick 0 at once, and take(seconds + 1) keeps ticks 0 to seconds,
        // which map to seconds down to 0. With seconds 0 only finish is called.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .map(tick -> seconds - tick)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(left -> {
                    if (left > 0) {
                        callback.countBacking(left);
                    } else {
                        callback.finish();
                    }
                });
    }

    /**
     * Call this when the owner goes away; until then ticks keep reaching the callback.
     */
    public void destroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }
}
