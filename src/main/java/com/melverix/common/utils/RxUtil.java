/*
 * Supplies RxJava 2 helpers for network calls. bindUntilEvent ends a stream at activity destroy.
 * The scheduler transformers subscribe on the io scheduler and deliver on the Android main thread.
 * exceptionTransformer passes items through and turns any error into a ResponseThrowable from
 * ExceptionHandler, showing a toast for code 1006.
 */
package com.melverix.common.utils;

import com.melverix.common.base.BaseApplication;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ExceptionHandler;
import com.melverix.common.http.ResponseThrowable;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.ObservableSource;

import io.reactivex.functions.Function;

public class RxUtil {

    /**
     * Throws IllegalArgumentException for null. Otherwise the stream completes on
     * ActivityEvent.DESTROY, so subscriptions end with the activity.
     */
    public static <T> LifecycleTransformer<T> bindUntilEvent(LifecycleProvider context) {
        if (context == null) {
            throw new IllegalArgumentException("context not the LifecycleProvider type");
        }
        return context.bindUntilEvent(ActivityEvent.DESTROY);
    }

    /**
     * Typed form of schedulersTransformer: subscribeOn moves upstream work to io, and observeOn
     * delivers results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return (Observable<T> upstream) -> upstream
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Subscribes on Schedulers.io() and observes on AndroidSchedulers.mainThread(),
     * the same pair applySchedulers uses.
     */
    public static ObservableTransformer schedulersTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 异常转换
     */
    public static ObservableTransformer exceptionTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                // map runs first. onErrorResumeNext then swaps any upstream or map error for the
                // converted error, so subscribers still get onError.
                return upstream.map(new HandleFuc()).onErrorResumeNext(new HttpResponseFunc());
            }
        };
    }

    public static class HandleFuc implements Function<Object, Object> {
        /**
         * The private constructor lets only RxUtil create instances, as exceptionTransformer does.
         */
        private HandleFuc() {}

        @Override
        public Object apply(Object response) throws Exception {
            if (response instanceof BaseResponse) {
                ((BaseResponse) response).getCode();
            }
            // Every item is returned unchanged, whatever its type.
            return response;
        }
    }
    public static class HttpResponseFunc<T> implements Function<Throwable, Observable<T>> {
        private HttpResponseFunc() {}

        @Override
        public Observable<T> apply(Throwable throwable) {
            // The toast uses the application instance as context. The converted error is
            // re-emitted in every case.
            ResponseThrowable ex = ExceptionHandler.handleException(throwable);
            if (ex.code == 1006) {
                ToastUtil.showToast(BaseApplication.getInstance(), "网络不给力哦！");
            }
            return Observable.error(ex);
        }

    }

}
