/*
 * Presenter base that holds the view, collects request subscriptions, and provides a
 * thread-switching transformer and a JSON request-body helper. attachView is called by the MVP
 * bases, and detachView both drops the view and cancels every request added through addNet.
 */
package com.melverix.common.base;

import com.google.gson.Gson;

import java.util.HashMap;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * presenter 基类：持有 view，网络请求的 Disposable 统一放进 mCompositeDisposable，detachView 时全部取消。
 */
public abstract class BasePresenter<V> {

    public V mView;
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
        // clear() disposes all current subscriptions but leaves the container usable, so the
        // presenter can add requests again after a later attachView.
        mCompositeDisposable.clear();
    }

    /**
     * detachView 之后返回 null，回调里要先判空。
     */
    public V getView() {
        return mView;
    }

    public void addNet(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * io 线程请求，主线程回调
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        // Subscribes upstream on the io scheduler and delivers results on the Android main thread.
        // BaseListActivity uses the same transformer.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 参数转成 json 请求体
     */
    public RequestBody createRequestBody(HashMap map) {
        // Serializes the map with a new Gson instance each call. A null map becomes the JSON text
        // null.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
    }
}
