/*
 * Shows a centered popup built from the pop_withdraw layout with three tap targets: a close icon
 * that only dismisses, and two text buttons that each call the registered listener's onWithdraw
 * and then dismiss. The constructor wires all three clicks right after the superclass call. If a
 * caller stores a disposable container in the public field, it is disposed when the popup is
 * destroyed.
 */
package com.melverix.mine.widget.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.melverix.mine.R;

import razerdp.basepopup.BasePopupWindow;
import io.reactivex.disposables.CompositeDisposable;

public class WithdrawPopWindow extends BasePopupWindow implements View.OnClickListener {

    /**
     * Optional; when it is null the two text buttons just dismiss the popup.
     */
    public OnWithdrawListener listener;

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_withdraw);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.tv_withdraw) {
            if (listener != null) {
                listener.onWithdraw();
            }
            dismiss();
        } else if (v.getId() == R.id.tv_update_account) {
            if (listener != null) {
                listener.onWithdraw();
            }
            dismiss();
        }
    }

    public interface OnWithdrawListener {
        void onWithdraw();
    }

    public CompositeDisposable disposable;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard skips this step when no container was supplied or it was already disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable.clear();
        }
    }

    public WithdrawPopWindow(Context context) {
        super(context, 0, 0, 0);
        setPopupGravity(Gravity.CENTER);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_withdraw).setOnClickListener(this);
        findViewById(R.id.tv_update_account).setOnClickListener(this);
    }
}
