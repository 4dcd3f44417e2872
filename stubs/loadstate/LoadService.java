package loadstate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melverix.common.pagestate.StatefulFrameLayout;

/**
 * Stand-in for the page-state library's service (package {@code loadstate}, served from JitPack
 * only). Each {@link StatefulFrameLayout} makes one as its {@code config}; {@link #register} puts a
 * view into a new StatefulFrameLayout, in the view's place in its parent, and returns that
 * container's service, which switches the container between loading, error, empty and content.
 */
public class LoadService {
    public RetryListener retryListener;

    private StatefulFrameLayout layout;

    public LoadService(Context context) {
        retryListener = new RetryListener();
    }

    public static LoadService register(View view, RetryListener retryListener) {
        StatefulFrameLayout layout = new StatefulFrameLayout(view.getContext());
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            // the container takes the view's place and size; the view fills the container
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(layout, index, params);
        }
        view.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setContentView(view);
        LoadService service = layout.config;
        service.retryListener = retryListener;
        service.layout = layout;
        return service;
    }

    public static LoadService create(View view, RetryListener retryListener) {
        return register(view, retryListener);
    }

    public void showLoading() {
        layout.showLoading();
    }

    public void showError(CharSequence message) {
        layout.showError(message);
    }

    public void showContent() {
        layout.showContent();
    }

    /** Shows the empty view, with the message when one is given. */
    public void showCallback(final CharSequence message) {
        if (layout.isMainThread()) {
            showEmpty(message);
        } else {
            layout.post(new Runnable() {
                @Override
                public void run() {
                    showEmpty(message);
                }
            });
        }
    }

    private void showEmpty(CharSequence message) {
        layout.updateState(layout.emptyView, 3);
        layout.setViewText(layout.emptyView, message);
    }
}
