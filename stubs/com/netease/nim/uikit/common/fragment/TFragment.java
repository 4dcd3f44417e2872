// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): the kit's base fragment: view lookup and delayed work that stops with the fragment.
package com.netease.nim.uikit.common.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class TFragment extends Fragment {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private boolean destroyed;
    private int containerId;

    /** The view of the host screen this fragment goes into. */
    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        return (T) (getView().findViewById(resId));
    }

    /** Runs r after delay ms on the main thread, unless the fragment is gone by then. */
    protected final void postDelayed(final Runnable runnable, long delay) {
        HANDLER.postDelayed(() -> {
            if (!destroyed && isAdded()) {
                runnable.run();
            }
        }, delay);
    }

    protected final boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }
}
