package com.melverix.common.utils;

import com.melverix.common.base.BaseApplication;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ExceptionHandler;
import com.melverix.common.http.ResponseThrowable;
import com.trello.rxlifecycle2.android.ActivityEvent;

import mv2a.mz1b_2;
import mv2a.mz1c_2;

import mv2h.mz1e_2;
import mv2h.mz1i_2;
import mv2h.mz2a_2;
import mv2h.mz2f_2;
import mv2h.mz2g_2;

import mv3b.mz2b_2;

public class RxUtil {

    /**
     * A null context throws instead of binding. The binding ends at ActivityEvent.DESTROY.
     */
    public static <T> mz1c_2<T> bindUntilEvent(mz1b_2 context) {
        if (context == null) {
            throw new IllegalArgumentException("context not the LifecycleProvider type");
        }
        return context.bindUntilEvent(ActivityEvent.DESTROY);
    }

    public static <T> mz1i_2<T, T> applySchedulers() {
        return (mz1e_2<T> upstream) -> upstream
                .mz4d(mv4h.mz1a_2.mz1c())
                .mz3b(mv2k.mz1a_2.mz1a());
    }

    /**
     * Subscribes on what mv4h.mz1a_2.mz1c() returns and observes on what mv2k.mz1a_2.mz1a()
     * returns, the same pair applySchedulers uses.
     */
    public static mz2g_2 schedulersTransformer() {
        return new mz2g_2() {
            @Override
            public mz2f_2 apply(mz2a_2 upstream) {
                return upstream.subscribeOn(mv4h.mz1a_2.mz1c()).observeOn(mv2k.mz1a_2.mz1a());
            }
        };
    }

    /**
     * 异常转换
     */
    public static mz2g_2 exceptionTransformer() {
        return new mz2g_2() {
            @Override
            public mz2f_2 apply(mz2a_2 upstream) {
                // Every error passes through HttpResponseFunc, so the stream always ends with a
                // ResponseThrowable instead of the raw error.
                return upstream.map(new HandleFuc()).onErrorResumeNext(new HttpResponseFunc());
            }
        };
    }

    public static class HandleFuc implements mz2b_2<Object, Object> {
        private HandleFuc() {}

        @Override
        public Object apply(Object response) throws Exception {
            if (response instanceof BaseResponse) {
                ((BaseResponse) response).getCode();
            }
            return response;
        }
    }
    public static class HttpResponseFunc<T> implements mz2b_2<Throwable, mz2a_2<T>> {
        private HttpResponseFunc() {}

        @Override
        public mz2a_2<T> apply(Throwable throwable) {
            ResponseThrowable ex = ExceptionHandler.handleException(throwable);
            // For code 1006 a toast is shown first. The error is still re-emitted either way.
            if (ex.code == 1006) {
                ToastUtil.showToast(BaseApplication.getInstance(), "网络不给力哦！");
            }
            return mz2a_2.error(ex);
        }

    }

}
