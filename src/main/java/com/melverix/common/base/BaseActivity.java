/*
 * Common base for activities. onCreate registers the activity with AppManager and fills the
 * router's injected fields. It then sets the layout, runs the presenter hook that BaseMvpActivity
 * overrides, and calls initView then initData, in that fixed order. Rx work added to
 * mCompositeDisposable is cancelled in onDestroy. The inner ToolBarBuilder wires the shared
 * toolbar views of the current layout, so it must be built after the content view exists.
 */
package com.melverix.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.R;
import com.melverix.common.utils.ToastUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * activity 基类：入栈 AppManager，注入 @Autowired 字段，设置 getLayout() 的布局，再依次调用 initView、initData。
 * getLayout() 返回 0 时由子类自己设置布局（如 DataBindingUtil.setContentView）。
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    public final String TAG = getClass().getSimpleName();
    public Activity mActivity;
    public Context mContext;
    /**
     * This container is cleared in onDestroy, so timers from runOnUiThreadDelayed and any
     * subscriptions added here stop with the activity.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * The field is static, so all activities share one last-click time. A tap in one screen
     * followed quickly by a tap in another counts as fast.
     */
    private static long lastClickTime;

    public abstract int getLayout();

    public abstract void initView(Bundle savedInstanceState);

    public void initData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        AppManager.getAppManager().addActivity(this);
        // Injection runs before initView, so fields filled by the router can be read in initView
        // and initData.
        ARouter.getInstance().inject(this);
        int layout = getLayout();
        // When getLayout() returns 0 no content view is set here, and the subclass must set one
        // inside initView before touching views.
        if (layout != 0) {
            setContentView(layout);
        }
        // The presenter hook runs before initView, so initView may already use the presenter.
        onCreatePresenter();
        initView(savedInstanceState);
        initData();
    }

    /**
     * BaseMvpActivity 在 initView 之前创建 presenter
     */
    void onCreatePresenter() {
    }

    @Override
    protected void onDestroy() {
        // Pending Rx work is cancelled before the activity leaves the stack and before super tears
        // it down, so no callback reaches a destroyed activity.
        mCompositeDisposable.clear();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    public void toastTip(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * 两次点击间隔不到 500 毫秒时为 true
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Every call updates the timestamp, even a fast one. For example, calls at 1000 ms and
        // 1300 ms give 300 < 500, so the second returns true. Taps every 400 ms keep returning
        // true. The first call compares against 0 and returns false.
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    /**
     * 延时后在主线程回调，activity 销毁时取消
     */
    public void runOnUiThreadDelayed(long delay, Consumer<Integer> consumer) {
        // Observable.timer emits the single value 0L, so the consumer always receives 0. The
        // subscription lives in mCompositeDisposable, so destroying the activity cancels a pending
        // callback.
        mCompositeDisposable.add(Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> consumer.accept(aLong.intValue())));
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * 标题栏：布局里 toolbar_back_all 为返回，toolbar_title 为标题，toolbar_iv_menu / toolbar_tv_menu 为右侧按钮。
     */
    public class ToolBarBuilder {
        private boolean showBack;
        private String title;
        private int backIcon;
        private int rightImg;
        private View.OnClickListener rightImgListener;
        private String rightText;
        private View.OnClickListener rightTextListener;

        public ToolBarBuilder showBack(boolean showBack) {
            this.showBack = showBack;
            return this;
        }

        public ToolBarBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ToolBarBuilder setBackIcon(int backIcon) {
            this.backIcon = backIcon;
            return this;
        }

        public ToolBarBuilder setRightImg(int rightImg, View.OnClickListener listener) {
            this.rightImg = rightImg;
            this.rightImgListener = listener;
            return this;
        }

        public ToolBarBuilder setRightText(String rightText, View.OnClickListener listener) {
            this.rightText = rightText;
            this.rightTextListener = listener;
            return this;
        }

        public void build() {
            View back = findViewById(R.id.toolbar_back_all);
            if (back != null) {
                back.setVisibility(showBack ? View.VISIBLE : View.GONE);
                // Back calls onBackPressed, so a subclass override runs, such as web history
                // navigation.
                back.setOnClickListener(v -> onBackPressed());
                // A backIcon of 0 leaves the icon from the layout unchanged.
                if (backIcon != 0) {
                    // The back view can be the ImageView itself or a group holding one. findImage
                    // picks the first direct child ImageView.
                    ImageView icon = back instanceof ImageView ? (ImageView) back : findImage(back);
                    if (icon != null) {
                        icon.setImageResource(backIcon);
                    }
                }
            }
            TextView titleView = findViewById(R.id.toolbar_title);
            // A null title leaves the layout's text in place.
            if (titleView != null && title != null) {
                titleView.setText(title);
            }
            ImageView menuImage = findViewById(R.id.toolbar_iv_menu);
            // The right image and text are only made visible when they are set. Otherwise their
            // layout visibility is left alone, and nothing here hides them.
            if (menuImage != null && rightImg != 0) {
                menuImage.setVisibility(View.VISIBLE);
                menuImage.setImageResource(rightImg);
                menuImage.setOnClickListener(rightImgListener);
            }
            TextView menuText = findViewById(R.id.toolbar_tv_menu);
            if (menuText != null && rightText != null) {
                menuText.setVisibility(View.VISIBLE);
                menuText.setText(rightText);
                menuText.setOnClickListener(rightTextListener);
            }
        }

        /**
         * Searches only direct children, not deeper levels, and returns null for a plain View.
         */
        private ImageView findImage(View view) {
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i) instanceof ImageView) {
                        return (ImageView) group.getChildAt(i);
                    }
                }
            }
            return null;
        }
    }
}
