/*
 * Centered popup that shows the pop_confession_letter layout through BaseCenterPop's
 * buildContentView hook.
 */
package com.melverix.chat.widget.pop;

import android.content.Context;
import android.view.View;

import com.melverix.chat.R;
import com.melverix.common.widget.pop.BaseCenterPop;

import io.reactivex.disposables.CompositeDisposable;

public class ConfessionLetterPopWindow extends BaseCenterPop {
    /**
     * Nothing here creates it; onDestroy disposes it only if a caller assigned one that is not yet
     * disposed.
     */
    public CompositeDisposable disposable;

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_confession_letter);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable.clear();
        }
    }

    protected ConfessionLetterPopWindow(Context context) {
        super(context);
    }
}
