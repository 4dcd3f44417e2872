/*
 * A FrameLayout that switches the page between loading, error, empty and content states by
 * changing which children are visible. The loading, error and empty views are inflated lazily,
 * using layout ids from config.retryListener, the first time their state is entered or their
 * getter is called, and are inserted at index 0. Every other child counts as content and is
 * collected on the first state change. The public show methods may be called from any thread,
 * since calls off the main thread are posted to the view. Clicks on the empty view, retry, exit
 * and network-setting controls are forwarded to retryListener or open system settings.
 */
package com.melverix.common.pagestate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melverix.common.R;

import java.util.ArrayList;
import java.util.List;

import loadstate.LoadService;
import loadstate.NetworkChecker;

/**
 * 页面状态，自定义 FrameLayout，包含三个不同的状态的视图，通过切换不同的状态，来动态显示页面.<br>
 * <p>
 * <br><b>使用方式:</b>
 * <p>
 * <ul>
 * <li>
 * 在布局 xml 中定义
 * <p>
 * <pre>
 * {@code
 * <com.melverix.common.pagestate.StatefulFrameLayout
 *        android:layout_width="match_parent"
 *        android:layout_height="match_parent">
 *        <!-- 正文 SuccessView -->
 * </com.melverix.common.pagestate.StatefulFrameLayout>
 * }
 * </pre>
 * <p>
 * <li>
 * 在代码事例
 * <p>
 * <pre>
 * {@code
 * StatefulFrameLayout frameLayout = (StatefulFrameLayout) findViewById(R.id.xxx);
 *
 * //1.显示加载中布局
 * frameLayout.showLoading();
 *
 * //2.显示正常布局
 * frameLayout.showContent();
 *
 * //3.显示网络错误布局
 * frameLayout.showError(message);
 * }
 * </pre>
 * </ul>
 */
public class StatefulFrameLayout extends FrameLayout {
    public final static String TAG = StatefulFrameLayout.class.getSimpleName();
    /**
     * Holds 0 until the first state change, then 1 loading, 2 content, 3 empty or 4 error; no show
     * method here sets 3, only a direct updateState call.
     */
    public int state;
    public View loadingView;
    public View errorView;
    public View emptyView;
    /**
     * Filled either by setContentView or by collectContentViews, whichever runs first.
     */
    public List<View> contentViews = new ArrayList<>();

    public LayoutInflater inflater;
    public LoadService config;


    public StatefulFrameLayout(Context context) {
        this(context, null);
    }

    public StatefulFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StatefulFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
        initConfig(context, attrs, defStyleAttr);
    }

    public final void initConfig(Context context, AttributeSet attrs, int defStyleAttr) {
        if (getChildCount() > 1) {
            throw new RuntimeException("content must be one");
        }
        config = new LoadService(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This runs on every attach. Loading is shown only while no state has been set yet, so
        // re-attaching keeps the current state.
        if (state == 0 && config.retryListener.isFirstStateLoading()) {
            showLoading();
        }
    }

    /**
     * 显示内容视图
     */
    public void showContent() {
        // On the main thread the change is applied at once; otherwise it is posted so the view
        // changes run on the UI thread.
        if (isMainThread()) {
            // Content needs no overlay view, so null is passed and updateState shows the content
            // children instead.
            updateState(null, 2);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    updateState(null, 2);
                }
            });
        }
    }

    /**
     * 显示错误视图
     */
    public void showError(final CharSequence message) {
        if (isMainThread()) {
            // On the first error errorView is still null; bindingData inflates it, so setViewText
            // afterwards finds the new view in the field.
            updateState(errorView, 4);
            setViewText(errorView, message);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    updateState(errorView, 4);
                    // The posted version reads errorView when the runnable runs, which is after
                    // updateState has inflated it.
                    setViewText(errorView, message);
                }
            });
        }
    }

    /**
     * 显示加载中视图
     */
    public void showLoading() {
        if (isMainThread()) {
            updateState(loadingView, 1);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    updateState(loadingView, 1);
                }
            });
        }
    }

    /**
     * 切换页面状态：1 加载中，2 正文，3 空视图，4 错误视图
     */
    public final void updateState(View oldStateView, int state) {
        // Repeating the current state does nothing, but showError still runs setViewText, so a
        // second error with a new message, for example, replaces the text without re-inflating.
        if (this.state == state) {
            return;
        }
        this.state = state;
        // Returns the newly inflated view if this state's view did not exist yet, otherwise the
        // passed view, and the branches below compare it by identity.
        View empty = bindingData(oldStateView);
        if (contentViews.isEmpty()) {
            // If contentViews was already filled through setContentView, this never runs, and XML
            // children are then never treated as content.
            collectContentViews();
        }
        if (state == 2) {//显示正文
            if (this.loadingView != null) {
                this.loadingView.setVisibility(GONE);
            }
            if (this.errorView != null) {
                this.errorView.setVisibility(GONE);
            }
            if (this.emptyView != null) {
                this.emptyView.setVisibility(GONE);
            }

            showContentViews();
            return;
        }
        if (empty == loadingView) {//显示加载中的视图
            this.loadingView.setVisibility(VISIBLE);
            if (this.errorView != null) {
                this.errorView.setVisibility(GONE);
            }
            hideContentViews();
            if (this.emptyView != null) {
                this.emptyView.setVisibility(GONE);
            }
        } else if (empty == errorView) {//显示错误视图
            this.errorView.setVisibility(VISIBLE);
            if (this.loadingView != null) {
                this.loadingView.setVisibility(GONE);
            }
            hideContentViews();
            if (this.emptyView != null) {
                this.emptyView.setVisibility(GONE);
            }
        } else if (empty == emptyView) {//显示空视图
            this.emptyView.setVisibility(VISIBLE);
            if (this.loadingView != null) {
                this.loadingView.setVisibility(GONE);
            }
            if (this.errorView != null) {
                this.errorView.setVisibility(GONE);
            }
            hideContentViews();
        }
    }

    public final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * 绑定数据，用来实现加载中、空布局和错误布局视图的懒加载
     *
     * @param empty 当前显示的视图
     * @return 返回当前显示的视图
     */
    private View bindingData(View empty) {
        // Only states 1, 4 and 3 can inflate a view; state 2 and any other value return the
        // argument unchanged.
        switch (state) {
            case 1://显示加载中的视图
                if (this.loadingView == null) {
                    return inflateLoadingView(config.retryListener.customLoadingLayoutId());
                } else {
                    return empty;
                }

            case 4://显示错误的视图
                if (this.errorView == null) {
                    return inflateErrorView(config.retryListener.customErrorLayoutId());
                } else {
                    return empty;
                }
            case 3://显示空视图
                if (this.emptyView == null) {
                    return inflateEmptyView(config.retryListener.customEmptyLayoutId());
                } else {
                    return empty;
                }
        }
        return empty;
    }

    public final void showContentViews() {
        for (int i = 0; i < contentViews.size(); i++) {
            contentViews.get(i).setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏内容视图
     */
    public final void hideContentViews() {
        for (int i = 0; i < contentViews.size(); i++) {
            contentViews.get(i).setVisibility(View.GONE);
        }
    }

    public void setContentView(View contentView) {
        addView(contentView);
        contentViews.add(contentView);
    }

    public final void collectContentViews() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Unset state views are null, and equals against null is false, so before inflation
            // every child counts as content.
            if (!child.equals(emptyView) && !child.equals(loadingView) && !child.equals(errorView)) {
                contentViews.add(child);
            }
        }
    }

    public List<View> getContentView() {
        // Triggers the same lazy collection as updateState, so calling this early fixes the
        // content set to the current children.
        if (contentViews.isEmpty()) {
            collectContentViews();
        }
        return contentViews;
    }

    public View inflateEmptyView(int layoutResId) {
        return setEmptyView(inflater.inflate(layoutResId, this, false));
    }

    public View setEmptyView(View emptyView) {
        //先删除之前的布局
        removeView(this.emptyView);
        // Index 0 puts the state view before the content children in the child order.
        addView(emptyView, 0);
        this.emptyView = emptyView;
        this.emptyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (config.retryListener != null) {
                    config.retryListener.onEmtptyViewClicked(v);
                }
            }
        });
        return this.emptyView;
    }

    public View getEmptyView() {
        if (emptyView == null) {
            // The getter inflates the view if needed and hides it, so callers can reach it without
            // changing the shown state; the field is set inside setEmptyView.
            inflateEmptyView(config.retryListener.customEmptyLayoutId()).setVisibility(GONE);
        }
        return emptyView;
    }

    public View inflateLoadingView(int layoutResId) {
        return setLoadingView(inflater.inflate(layoutResId, this, false));
    }

    public View setLoadingView(View loadingView) {
        //先删除之前的布局
        removeView(this.loadingView);
        addView(loadingView, 0);
        this.loadingView = loadingView;
        return this.loadingView;
    }

    public View getLoadingView() {
        if (loadingView == null) {
            inflateLoadingView(config.retryListener.customLoadingLayoutId()).setVisibility(GONE);
        }
        return loadingView;
    }

    public View inflateErrorView(int layoutResId) {
        return setErrorView(inflater.inflate(layoutResId, this, false));
    }

    public View setErrorView(View errorView) {
        //先删除之前的布局
        removeView(this.errorView);
        addView(errorView, 0);
        this.errorView = errorView;
        // The error layout must contain error_btn_retry; unlike net_setting and error_btn_exit,
        // its lookup result is used without a null check.
        errorView.findViewById(R.id.error_btn_retry).setOnClickListener(v -> onRetryClicked(v));
        TextView netSetting = (TextView) this.errorView.findViewById(R.id.net_setting);
        if (netSetting != null) {
            // setFlags replaces all paint flags with underline alone, so anti-aliasing is switched
            // back on in the next line.
            netSetting.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            netSetting.getPaint().setAntiAlias(true);//抗锯齿
            netSetting.setOnClickListener(v -> {
                openNetworkSettings(v);
            });
        }

        View errorBtnExit = this.errorView.findViewById(R.id.error_btn_exit);

        if (errorBtnExit != null) {
            errorBtnExit.setOnClickListener((v -> onExitClicked(v)));
        }
        return this.errorView;
    }

    public View getErrorView() {
        if (errorView == null) {
            inflateErrorView(config.retryListener.customErrorLayoutId()).setVisibility(GONE);
        }
        return errorView;
    }

    /**
     * Null or empty text leaves the old text. Only the first direct TextView child of a ViewGroup
     * is set; nested TextViews and non-group views are ignored.
     */
    public final void setViewText(View parent, CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            int childCount = group.getChildCount();
            if (childCount > 0) {
                for (int i = 0; i < childCount; i++) {
                    View child = group.getChildAt(i);
                    if (child instanceof TextView) {
                        ((TextView) child).setText(text);
                        return;
                    }
                }
            }
        }
    }

    private void onRetryClicked(View v) {
        //检查网络
        if (!NetworkChecker.isNetworkConnected(v.getContext())) {
            NetworkChecker.showNetworkError(v.getContext());
            return;
        } else {
            if (config.retryListener != null) {
                config.retryListener.onRetry(v);
            }
        }
    }

    public static void openNetworkSettings(View v) {
        // This action string opens the general system settings screen, started from the clicked
        // view's context.
        Intent wifiSettingsIntent = new Intent("android.settings.SETTINGS");
        v.getContext().startActivity(wifiSettingsIntent);
    }

    private void onExitClicked(View v) {
        if (config.retryListener != null) {
            // Exit handling is left entirely to the listener; the layout itself does nothing on
            // exit.
            config.retryListener.onExit();
        }
    }
}
