package net.mikaelzero.mojito.interfaces;

import android.widget.FrameLayout;

/**
 * Stand-in for Mojito's {@code IProgress} (see {@link net.mikaelzero.mojito.Mojito}): shows a page's
 * image loading.
 */
public interface IProgress {
    /** Adds the progress view to the page. */
    void attach(int position, FrameLayout parent);

    void onStart(int position);

    void onProgress(int position, int progress);

    void onFailed(int position);
}
