/*
 * Confirmation popup that asks the user to finish verification first. Type 1 picks the real-person
 * wording, type 3 the transfer wording, and every other value the default real-name exchange
 * wording. The sure button forwards to confirmListener, which can be set after construction
 * because it is read only at click time.
 */
package com.melverix.mine.widget.pop;

import android.content.Context;

import com.melverix.common.widget.pop.CustomPopWindow;

/**
 * 兑换前的认证提示：type 1 需先完成真人认证，type 2 需先完成实名认证，type 3 转赠前需先完成实名认证。
 * 点「去认证」回调 ConfirmListener（调用方据此去取认证状态并打开认证页）。
 */
public class RealNamePopWindow extends CustomPopWindow {

    public ConfirmListener confirmListener;

    public RealNamePopWindow(Context context, int type) {
        super(context);
        setTitle(type == 1 ? "真人认证" : "实名认证");
        setContent(type == 1 ? "为了您的账户安全，兑换前请先完成真人认证"
                : type == 3 ? "为了您的账户安全，转赠前请先完成实名认证" : "为了您的账户安全，兑换前请先完成实名认证");
        setCancelText("取消");
        setSureText("去认证");
        setListener(new ConfirmCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSure() {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void show() {
        showPopupWindow();
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
