// Stand-in for the Tencent QQ open SDK (QQ sign-in/share through the QQ app, not on Maven Central): the result of a
// share or sign-in handed to QQ.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
