package loadstate;

import android.view.View;

import com.hotsweethotsweet.wzmofun.R;

/**
 * Stand-in for the page-state library's listener (package {@code loadstate}, served from JitPack
 * only): the callbacks of a {@link com.melverix.common.pagestate.StatefulFrameLayout} and the
 * layouts it inflates for its loading, error and empty states. Callers override what they need.
 */
public class RetryListener {

    /** The error view's retry button was clicked while the network is up. */
    public void onRetry(View v) {
    }

    /** The empty view was clicked: asks for the data again, as the retry button does. */
    public void onEmtptyViewClicked(View v) {
        onRetry(v);
    }

    /** The error view's exit button was clicked. */
    public void onExit() {
    }

    /** Whether the container shows its loading view as soon as it is attached. */
    public boolean isFirstStateLoading() {
        return false;
    }

    public int customLoadingLayoutId() {
        return R.layout.pager_loading;
    }

    /** The error layout holds error_btn_retry, and may hold net_setting and error_btn_exit. */
    public int customErrorLayoutId() {
        return R.layout.pager_error;
    }

    public int customEmptyLayoutId() {
        return R.layout.pager_empty;
    }
}
