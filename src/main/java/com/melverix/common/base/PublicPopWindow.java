/*
 * Wraps a PopupWindow inflated from a layout resource so that it shows only while the host
 * activity is alive and the anchor is attached to a window, and closes when that activity is
 * destroyed. The constructor builds a BasePop and installs one internal dismiss listener. Each
 * successful show registers this object as an observer on a ComponentActivity host, and ON_DESTROY
 * routes to dismiss. That dismissal runs the internal listener, which calls the caller's listener
 * and then removes the observer. BasePop also sets the host window's alpha attribute to 0.99 on
 * showAtLocation and back to 1 on dismiss.
 */
package com.melverix.common.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.melverix.common.R;

public class PublicPopWindow implements LifecycleObserver {

    public BasePop basePop;
    public Activity mActivity;
    /**
     * Holds the caller's listener here rather than on basePop, because PopupWindow keeps a single
     * dismiss listener and replacing it would skip the observer removal in the constructor.
     */
    private PopupWindow.OnDismissListener onDismissListener;

    public PublicPopWindow(Activity activity, int layout) {
        // Defaults to the full parent width and the content's own height.
        this(activity, layout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public PublicPopWindow(Activity activity, int layout, int width, int height) {
        mActivity = activity;
        basePop = create(activity, layout, width, height);
        // Runs on every dismissal, including the one triggered by ON_DESTROY; the caller's
        // listener fires first, then the observer added by a show is removed.
        basePop.setOnDismissListener(() -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
            if (mActivity instanceof ComponentActivity) {
                ((ComponentActivity) mActivity).getLifecycle().removeObserver(PublicPopWindow.this);
            }
        });
    }

    /**
     * 窗口是否能显示
     */
    private boolean canShow(Activity activity, View view) {
        // A root view with no window token is not attached to a window, so the show is skipped
        // rather than attempted.
        return activity != null && !activity.isFinishing() && view != null && view.getRootView().getWindowToken() != null;
    }


    private BasePop create(Context context, int layout, int width, int height) {
        // Inflating with a null parent means the layout root's own size attributes are not
        // applied; the size comes from the width and height passed below.
        View popupWindowView = LayoutInflater.from(context).inflate(layout, null);
        // 创建PopupWindow对象，其中：
        // 第一个参数是用于PopupWindow中的View，第二个参数是PopupWindow的宽度，
        // 第三个参数是PopupWindow的高度，第四个参数指定PopupWindow能否获得焦点
        final BasePop popupWindow = new BasePop(context, popupWindowView, width, height, true);
        // 设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 设置PopupWindow是否能响应点击事件
        popupWindow.setTouchable(true);
        // 设置PopupWindow是否能响应外部点击事件
        popupWindow.setOutsideTouchable(false);
        return popupWindow;
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Does nothing when the activity is null or finishing or the parent is detached, and in
        // that case no observer is added either.
        if (basePop != null && canShow(mActivity, parent)) {
            //此方法会进行判断处理
            basePop.showAtLocation(parent, gravity, x, y);
            if (mActivity instanceof ComponentActivity) {
                ((ComponentActivity) mActivity).getLifecycle().addObserver(PublicPopWindow.this);
            }
        }
    }

    public void showAsDropDown(View view, int gravity) {
        if (basePop != null && canShow(mActivity, view)) {
            // BasePop does not override showAsDropDown, so this path leaves the window alpha
            // unchanged, while a later dismiss still sets it to 1.
            basePop.showAsDropDown(view, 0, 0, gravity);
            if (mActivity instanceof ComponentActivity) {
                ((ComponentActivity) mActivity).getLifecycle().addObserver(PublicPopWindow.this);
            }
        }
    }

    /**
     * Reached through PublicPopWindow_LifecycleAdapter when an observed host is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        dismiss();
    }

    public void dismiss() {
        // The isShowing check makes repeated calls do nothing after the first dismissal.
        if (basePop != null && basePop.isShowing()) {
            basePop.dismiss();
        }
    }

    public boolean isShowing() {
        return basePop != null && basePop.isShowing();
    }

    public void setAnimBottom() {
        if (basePop != null) {
            basePop.setAnimationStyle(R.style.MyPopupWindow_anim_bottom);
        }
    }

    public void setAnimTop() {
        if (basePop != null) {
            basePop.setAnimationStyle(R.style.MyPopupWindow_anim_top);
        }
    }

    public void setFocusable(boolean focusable) {
        if (basePop != null) {
            basePop.setFocusable(focusable);
        }
    }


    /**
     * Replaces any earlier listener; the new one is called before the observer is removed.
     */
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        if (basePop != null) {
            onDismissListener = listener;
        }
    }

    public <T extends View> T findViewById(int id) {
        // The result comes from an unchecked generic cast, so asking for the wrong view type fails
        // with ClassCastException at the caller's assignment; null comes back when there is no
        // content view.
        if (basePop != null && basePop.view != null) {
            return basePop.view.findViewById(id);
        }
        return null;
    }


    public static class BasePop extends PopupWindow {
        public View view;
        private Context context;

        public BasePop(Context context, View contentView, int width, int height, boolean focusable) {
            super(contentView, width, height, focusable);
            this.context = context;
            this.view = contentView;
        }

        @Override
        public void dismiss() {
            // When the context is not an Activity or is finishing, the window attribute is left as
            // it is and only the popup closes.
            if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
                Window window = ((Activity) context).getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 1f;
                window.setAttributes(params);
            }
            super.dismiss();
        }

        @Override
        public void showAtLocation(View parent, int gravity, int x, int y) {
            if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
                Window window = ((Activity) context).getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 0.99f;
                window.setAttributes(params);
            }
            super.showAtLocation(parent, gravity, x, y);
        }
    }

}
