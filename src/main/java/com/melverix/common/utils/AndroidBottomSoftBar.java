/*
 * Adds bottom padding to a given view equal to the gap between the display's real height and the
 * height it reports as usable, which is where a software navigation bar sits. assistActivity
 * builds an instance whose constructor registers a global layout listener on the view. The
 * listener is what keeps the instance reachable. On each layout pass the reported display height
 * is compared with the last one seen, and only a change re-applies the padding and requests a new
 * layout.
 */
package com.melverix.common.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class AndroidBottomSoftBar {
	private View mViewObserved;
	//被遮挡view的布局参数
	private ViewGroup.LayoutParams frameLayoutParams;

	//视图显示区域当前高度
	private int usableHeightPrevious;

	private AndroidBottomSoftBar(View view,Activity activity) {
		mViewObserved = view;
		mViewObserved.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				resetLayoutByUsableHeight(activity);
			}
		});
		frameLayoutParams = mViewObserved.getLayoutParams();
	}

	public static void assistActivity(View content,Activity activity) {
		new AndroidBottomSoftBar(content,activity);
	}

	/**
	 * The real height comes from Display.getRealMetrics, called through reflection. If that call
	 * fails, dpi stays 0 and the result is minus the usable height. Example: real 2340 px and
	 * usable 2210 px give 130.
	 */
	public static int getHasVirtualKey(Activity activity) {
		int dpi = 0;
		Display display = activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		@SuppressWarnings("rawtypes")
		Class c;
		try {
			c = Class.forName("android.view.Display");
			@SuppressWarnings("unchecked")
			Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
			method.invoke(display, dm);
			dpi = dm.heightPixels;
		} catch (Exception e) {
			e.printStackTrace();
		}
		int height = activity.getWindowManager().getDefaultDisplay().getHeight();
		return dpi - height;
	}

	private void resetLayoutByUsableHeight(Activity activity) {
		WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getWidth();
		int h = wm.getDefaultDisplay().getHeight();
		// usableHeightPrevious starts at 0, so the first layout pass applies the padding. After
		// that, only a change in display height (such as rotation) does. The view's own height is
		// never consulted.
		if (h != usableHeightPrevious) {
			// setPadding also resets the left, top and right padding to 0.
			mViewObserved.setPadding(0, 0, 0, getHasVirtualKey(activity));
			mViewObserved.requestLayout();
			usableHeightPrevious = h;
		}
	}
}
