/*
 * Base observer that callers extend to receive API results. onNext, onError and onComplete each
 * close the optional loading dialog first, then route the result to onSuccess, popShow or onFail.
 * Only BaseResponse results are checked by code; any other type goes straight to onSuccess.
 */
package com.melverix.common.http;

import android.text.TextUtils;

import com.melverix.common.base.MvpView;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.utils.log.KLog;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.util.JsonUtil;

import io.reactivex.observers.DisposableObserver;

/**
 * 请求结果的统一处理：code 为 0 时回调 onSuccess，否则回调 onFail(code, message)；请求异常经
 * ExceptionHandler 转换后也回调 onFail。onFail 默认把服务端的提示 toast 出来。
 * 结果带弹窗指令（cmd_data 的 alert）时先弹出，再回调 popShow()。
 * 构造时传入 view 的，请求开始时显示 loading，结束时关闭。
 */
public abstract class ResponseObserver<T> extends DisposableObserver<T> {

    /**
     * Any other code, positive or negative, is handled as a failure.
     */
    public static final int SUCCESS = 0;

    /**
     * Stays null with the no-argument constructor, and then no loading dialog is shown or hidden.
     */
    private MvpView view;

    public ResponseObserver() {
    }

    public ResponseObserver(MvpView view) {
        this.view = view;
    }

    public abstract void onSuccess(T t);

    /**
     * Runs when the subscription starts, so the dialog appears before the request goes out.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (view != null) {
            view.showLoadingDialog();
        }
    }

    @Override
    public void onNext(T t) {
        hideLoading();
        if (t instanceof BaseResponse) {
            BaseResponse<?> response = (BaseResponse<?>) t;
            if (response.getCode() == SUCCESS) {
                onSuccess(t);
                return;
            }
            // An alert on a failed response replaces the failure path, so onFail and its toast are
            // skipped. For example, code 1 with an alert cmd_data ends in popShow only.
            if (showCmdPop(response.cmd_data)) {
                popShow();
                return;
            }
            onFail(response.getCode(), response.getMessage());
        } else {
            onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        KLog.d("ResponseObserver onError: " + e);
        // Converting the error lets subclasses handle server and network failures through the same
        // onFail signature.
        ResponseThrowable ex = ExceptionHandler.handleException(e);
        onFail(ex.code, ex.message);
    }

    @Override
    public void onComplete() {
        // On a normal response hideLoadingDialog runs twice, once in onNext and again here.
        hideLoading();
    }

    /**
     * 失败：提示服务端返回的信息
     */
    public void onFail(int code, String msg) {
        KLog.d("ResponseObserver onFail: code=" + code + " msg=" + msg);
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(msg);
        }
    }

    /**
     * 结果带的弹窗已经弹出
     */
    public void popShow() {
    }

    private boolean showCmdPop(ChatMsg cmdData) {
        // All three checks must pass; a missing cmd_data, another cmd_type or empty content all
        // mean no pop.
        if (cmdData == null || !TextUtils.equals(cmdData.cmd_type, "alert") || TextUtils.isEmpty(cmdData.content)) {
            return false;
        }
        ChatMsg.Alert alert = JsonUtil.parseObject(cmdData.content, ChatMsg.Alert.class);
        // Content that does not parse leaves alert null, and the response falls back to onFail.
        if (alert == null) {
            return false;
        }
        CommonUtil.showCustomPop(alert);
        return true;
    }

    private void hideLoading() {
        if (view != null) {
            view.hideLoadingDialog();
        }
    }
}
