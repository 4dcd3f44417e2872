/*
 * Callbacks a presenter drives on its view: show or hide a loading dialog, and show a short text
 * tip.
 */
package com.melverix.common.base;

/**
 * 所有 View 接口的父接口：presenter 通过 getView() 调用这些方法。
 */
public interface MvpView {

    void showLoadingDialog();

    void hideLoadingDialog();

    void toastTip(String msg);
}
