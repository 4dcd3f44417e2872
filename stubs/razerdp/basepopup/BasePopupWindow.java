/*
 * Puts the subclass's content on a full-screen dimmed PopupWindow, placed only by gravity within
 * it. BasePopup also has showPopupWindow(View anchor) and showPopupWindow(int x, int y); this
 * class has neither, so the popup gravity never positions the content beside an anchor view the
 * way BasePopup's setPopupGravity can.
 */
package razerdp.basepopup;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Map;

/**
 * Stand-in for BasePopup 2.x ({@code razerdp.basepopup.BasePopupWindow}): Maven Central serves only
 * 3.x, which dropped the 2.x API the app's popups are written against.
 *
 * The subclass supplies its content through {@link #onCreateContentView()} (usually
 * {@link #createPopupById(int)}), which runs in the constructor, so {@link #findViewById(int)}
 * works right after {@code super(context)}. {@link #showPopupWindow()} puts the content, placed by
 * the popup gravity, on a full-screen dimmed mask in a {@link PopupWindow} over the host activity's
 * window, plays the show animation, and closes on a touch outside the content (when outside dismiss
 * is on) or on the back key (when the popup allows it, see {@link #onDispatchKeyEvent(KeyEvent)}).
 * {@link #dismiss()} plays the dismiss animation and then removes the window. The popup follows the
 * host activity's lifecycle: when the activity is destroyed the popup goes and {@link #onDestroy()}
 * runs.
 */
public abstract class BasePopupWindow {
    private static final String TAG = "BasePopupWindow";
    /** The mask colour when none is set: black at 56% */
    public static final int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#8f000000");
    private static final long FADE_DURATION = 300;

    protected Context mContext;
    private final View mContentView;
    private final Mask mMask;
    private Proxy mPopupWindow;
    private WeakReference<Activity> mHost;

    private int mWidth;
    private int mHeight;
    private int mGravity = Gravity.CENTER;
    private boolean mOutSideDismiss = true;
    private boolean mOutSideTouchable;
    private boolean mBackPressEnable = true;
    private boolean mAdjustInputMethod;
    private boolean mPopupFadeEnable = true;
    private boolean mDismissing;
    private boolean mDestroyed;
    private final ColorDrawable mBackground = new ColorDrawable(DEFAULT_BACKGROUND_COLOR);
    private OnDismissListener mOnDismissListener;
    private OnPopupWindowShowListener mOnPopupWindowShowListener;
    private final Runnable mFinishDismiss = this::finishDismiss;

    public BasePopupWindow(Context context) {
        this(context, 0, 0, 0);
    }

    /**
     * width and height above 0 replace the content's own layout size. flag: the 2.x init flags;
     * the app passes 0 (none), so every popup is built at once.
     */
    public BasePopupWindow(Context context, int width, int height, int flag) {
        mContext = context;
        mWidth = width;
        mHeight = height;
        if (context == null) {
            // nothing to inflate with: such a popup cannot be shown
            mContentView = null;
            mMask = null;
            return;
        }
        TopActivity.install(context);
        Activity activity = activityOf(context);
        if (activity != null) observe(activity);
        mMask = new Mask(context);
        mMask.setBackground(mBackground);
        mContentView = onCreateContentView();
        if (mContentView != null) {
            mMask.addView(mContentView, contentParams(mContentView));
        }
    }

    /** The popup's content, built once in the constructor. */
    public abstract View onCreateContentView();

    /**
     * Inflates a layout for {@link #onCreateContentView()}, keeping the root's layout_width and
     * layout_height (the popup gravity places it).
     */
    public View createPopupById(int layoutId) {
        if (layoutId == 0 || mContext == null) return null;
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        if (mContentView == null || id == 0) return null;
        return (T) mContentView.findViewById(id);
    }

    public Context getContext() {
        return mContext;
    }

    /** The show animation of the content; null for none. */
    protected Animation onCreateShowAnimation() {
        return null;
    }

    /** The dismiss animation of the content; null closes at once. */
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /**
     * Every key the shown popup gets comes here first. Returns true when the popup acts on the key
     * itself: for the back key that is closing the popup (by default while back press is
     * enabled), other keys then go no further; false lets the key pass on to the content's views,
     * and leaves the popup open on back.
     */
    public boolean onDispatchKeyEvent(KeyEvent event) {
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK && mBackPressEnable;
    }

    /** Runs after the popup has gone, before the OnDismissListener. */
    public void onDismiss() {
    }

    /** Runs when the host activity is destroyed; the popup is closed by then. */
    public void onDestroy() {
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        mGravity = gravity;
        if (mContentView != null) mContentView.setLayoutParams(contentParams(mContentView));
        return this;
    }

    /** Whether a touch outside the content closes the popup (default true). */
    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        mOutSideDismiss = outSideDismiss;
        return this;
    }

    /** Asked on each touch outside the content: whether it closes the popup. */
    public boolean isOutSideDismiss() {
        return mOutSideDismiss;
    }

    /** The 2.x name of {@link #setOutSideDismiss(boolean)}. */
    public BasePopupWindow setAllowDismissWhenTouchOutside(boolean dismissWhenTouchOutside) {
        return setOutSideDismiss(dismissWhenTouchOutside);
    }

    /** Whether a touch outside the content that does not close the popup reaches the activity below. */
    public BasePopupWindow setOutSideTouchable(boolean touchable) {
        mOutSideTouchable = touchable;
        return this;
    }

    /** Whether the back key closes the popup (default true). */
    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        mBackPressEnable = backPressEnable;
        return this;
    }

    /** Whether the popup resizes above the soft keyboard. */
    public BasePopupWindow setAdjustInputMethod(boolean adjustInputMethod) {
        mAdjustInputMethod = adjustInputMethod;
        if (mPopupWindow != null) mPopupWindow.setSoftInputMode(softInputMode());
        return this;
    }

    /** Whether the mask fades in and out with the popup (default true). */
    public BasePopupWindow setPopupFadeEnable(boolean fadeEnable) {
        mPopupFadeEnable = fadeEnable;
        return this;
    }

    /** The colour of the full-screen mask behind the content. */
    public BasePopupWindow setBackgroundColor(int color) {
        mBackground.setColor(color);
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
        return this;
    }

    public BasePopupWindow setOnPopupWindowShowListener(OnPopupWindowShowListener onPopupWindowShowListener) {
        mOnPopupWindowShowListener = onPopupWindowShowListener;
        return this;
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing() && !mDismissing;
    }

    /** Shows the popup over the host activity: the context's activity, else the one in front. */
    public void showPopupWindow() {
        if (mContentView == null) {
            Log.w(TAG, getClass().getName() + ": no content view (no context), not shown");
            return;
        }
        if (mDismissing) {
            // shown again while the dismiss animation runs: stay
            mDismissing = false;
            mMask.removeCallbacks(mFinishDismiss);
            mContentView.clearAnimation();
            startShowAnimations();
            return;
        }
        if (isShowing()) return;
        Activity activity = activityOf(mContext);
        if (activity == null) activity = TopActivity.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            Log.w(TAG, getClass().getName() + ": no activity to show on");
            return;
        }
        View root = activity.getWindow().getDecorView();
        if (root.getWindowToken() == null) {
            // the activity's window is not up yet: show once it is
            root.post(this::showPopupWindow);
            return;
        }
        if (mHost == null || mHost.get() != activity) {
            mHost = new WeakReference<>(activity);
            observe(activity);
        }
        mDestroyed = false;
        if (mPopupWindow == null) {
            mPopupWindow = new Proxy(mMask);
        }
        mPopupWindow.setSoftInputMode(softInputMode());
        mPopupWindow.showAtLocation(root, Gravity.NO_GRAVITY, 0, 0);
        startShowAnimations();
        if (mOnPopupWindowShowListener != null) mOnPopupWindowShowListener.onShowing();
    }

    /** Lays the shown popup out again after its content changed. */
    public void update() {
        if (mPopupWindow == null || !mPopupWindow.isShowing()) return;
        mContentView.requestLayout();
        mPopupWindow.update();
    }

    /** Plays the dismiss animation, then removes the popup. */
    public void dismiss() {
        if (!isShowing()) return;
        mDismissing = true;
        Animation animation = onCreateDismissAnimation();
        if (animation == null) {
            finishDismiss();
            return;
        }
        if (mPopupFadeEnable) mMask.fade(false, animation.computeDurationHint());
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                mMask.post(mFinishDismiss);
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        mContentView.startAnimation(animation);
        // a view animation only moves while the window is drawn: the timer closes it regardless
        mMask.postDelayed(mFinishDismiss, animation.computeDurationHint());
    }

    private void startShowAnimations() {
        Animation animation = onCreateShowAnimation();
        if (animation != null) mContentView.startAnimation(animation);
        if (mPopupFadeEnable) mMask.fade(true, animation != null ? animation.computeDurationHint() : FADE_DURATION);
    }

    private void finishDismiss() {
        if (mPopupWindow == null || !mPopupWindow.isShowing()) return;
        mMask.removeCallbacks(mFinishDismiss);
        mDismissing = false;
        mContentView.clearAnimation();
        mPopupWindow.close();
        onDismiss();
        if (mOnDismissListener != null) mOnDismissListener.onDismiss();
    }

    private void onBackKey(KeyEvent event) {
        if (onDispatchKeyEvent(event)) dismiss();
    }

    private int softInputMode() {
        return mAdjustInputMethod ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
    }

    private FrameLayout.LayoutParams contentParams(View content) {
        ViewGroup.LayoutParams given = content.getLayoutParams();
        FrameLayout.LayoutParams params = given instanceof FrameLayout.LayoutParams
                ? new FrameLayout.LayoutParams((FrameLayout.LayoutParams) given)
                : given != null ? new FrameLayout.LayoutParams(given)
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (mWidth > 0) params.width = mWidth;
        if (mHeight > 0) params.height = mHeight;
        params.gravity = mGravity;
        return params;
    }

    private void observe(Activity activity) {
        if (!(activity instanceof LifecycleOwner)) return;
        ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event != Lifecycle.Event.ON_DESTROY) return;
                source.getLifecycle().removeObserver(this);
                if (mDestroyed) return;
                mDestroyed = true;
                if (mPopupWindow != null && mPopupWindow.isShowing()) finishDismiss();
                onDestroy();
            }
        });
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Called when the popup has been shown. */
    public interface OnPopupWindowShowListener {
        void onShowing();
    }

    /** Called after the popup has gone. */
    public static abstract class OnDismissListener implements PopupWindow.OnDismissListener {
    }

    /** The PopupWindow that holds the mask; the window itself closes it only on the back key. */
    private final class Proxy extends PopupWindow {
        private boolean mClosing;

        Proxy(View mask) {
            super(mask, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            setBackgroundDrawable(null);
            setOutsideTouchable(false);
        }

        void close() {
            mClosing = true;
            try {
                super.dismiss();
            } finally {
                mClosing = false;
            }
        }

        @Override
        public void dismiss() {
            Activity host = mHost == null ? null : mHost.get();
            if (mClosing || host == null || host.isFinishing() || host.isDestroyed()) {
                // the host is going: close now
                close();
                return;
            }
            // PopupWindow's own window closes itself on the back key
            onBackKey(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
    }

    /** The full-screen layer under the content: the dim colour, outside touches and keys. */
    private final class Mask extends FrameLayout {
        private final Rect mBounds = new Rect();
        private boolean mDownOutside;

        Mask(Context context) {
            super(context);
            setFocusable(true);
            setFocusableInTouchMode(true);
        }

        /** Fades the dim colour behind the content in or out; the content has its own animation. */
        void fade(boolean in, long duration) {
            ValueAnimator animator = ValueAnimator.ofInt(in ? 0 : 255, in ? 255 : 0);
            animator.setDuration(duration);
            animator.addUpdateListener(a -> {
                mBackground.setAlpha((Integer) a.getAnimatedValue());
                invalidate();
            });
            animator.start();
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) onBackKey(event);
                return true;
            }
            if (onDispatchKeyEvent(event)) return true;
            return super.dispatchKeyEvent(event);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            boolean outside = isOutsideContent(event);
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) mDownOutside = outside;
            if (!mDownOutside) return true;
            if (event.getActionMasked() == MotionEvent.ACTION_UP && outside && isOutSideDismiss()) {
                dismiss();
                return true;
            }
            if (mOutSideTouchable && !isOutSideDismiss()) {
                Activity host = mHost == null ? null : mHost.get();
                if (host != null) {
                    int[] at = new int[2];
                    getLocationOnScreen(at);
                    MotionEvent forwarded = MotionEvent.obtain(event);
                    forwarded.offsetLocation(at[0], at[1]);
                    host.dispatchTouchEvent(forwarded);
                    forwarded.recycle();
                }
            }
            return true;
        }

        private boolean isOutsideContent(MotionEvent event) {
            if (mContentView == null) return true;
            mContentView.getHitRect(mBounds);
            return !mBounds.contains((int) event.getX(), (int) event.getY());
        }
    }

    /**
     * The activity in front, for popups built with the application context: the last one resumed
     * since the first popup was built, else the one the ActivityThread holds unpaused.
     */
    private static final class TopActivity implements Application.ActivityLifecycleCallbacks {
        private static WeakReference<Activity> sTop;
        private static boolean sInstalled;

        static void install(Context context) {
            if (sInstalled) return;
            Context app = context.getApplicationContext();
            if (app instanceof Application) {
                ((Application) app).registerActivityLifecycleCallbacks(new TopActivity());
                sInstalled = true;
            }
        }

        static Activity get() {
            Activity top = sTop == null ? null : sTop.get();
            if (top != null && !top.isDestroyed()) return top;
            try {
                Class<?> at = Class.forName("android.app.ActivityThread");
                Object thread = at.getMethod("currentActivityThread").invoke(null);
                Field records = at.getDeclaredField("mActivities");
                records.setAccessible(true);
                for (Object record : ((Map<?, ?>) records.get(thread)).values()) {
                    Field paused = record.getClass().getDeclaredField("paused");
                    Field activity = record.getClass().getDeclaredField("activity");
                    paused.setAccessible(true);
                    activity.setAccessible(true);
                    if (!paused.getBoolean(record)) return (Activity) activity.get(record);
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                Log.w(TAG, "no activity in front", e);
            }
            return null;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            sTop = new WeakReference<>(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (sTop != null && sTop.get() == activity) sTop = null;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
