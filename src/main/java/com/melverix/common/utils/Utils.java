/*
 * App-wide helpers: main-thread work through one shared Handler, resource lookups through the
 * application instance, and dp and design-width scaling. It also holds text and view tweaks, URL
 * and number parsing, and pay scene values kept in SPUtils. Most methods stand alone. The scaling
 * ones chain keepDip into dp2px or into a rounding, and the toast and pay helpers hand off to
 * ToastUtil and SPUtils.
 */
package com.melverix.common.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.melverix.common.base.BaseApplication;
import com.melverix.common.entity.VideoInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 常用工具：主线程调度、资源、尺寸换算、文字、渠道
 */
public class Utils {

    public static final String TAG = "Utils";
    /**
     * 屏幕适配的设计稿宽度（dp）
     */
    public static final float DESIGN_WIDTH_DP = 375f;
    public static final String SP_PAY_TYPE = "sp_pay_type";

    /**
     * One Handler for the whole app, so removeHandler cancels every pending task posted through
     * this class, whoever posted it.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static Application getApp() {
        return BaseApplication.getInstance();
    }

    /**
     * 在主线程执行：已在主线程时立即执行
     */
    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs before this returns; from other threads it runs
        // later, in post order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        // Always posted, even on the main thread, so it never runs before this returns.
        handler.postDelayed(runnable, delayMillis);
    }

    public static void removeOnUiThreadDelayed(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    /**
     * 取消全部还未执行的 runOnUiThread / runOnUiThreadDelayed
     */
    public static void removeHandler() {
        // null clears every callback and message on this handler, including ones posted by
        // runOnUiThread from background threads.
        handler.removeCallbacksAndMessages(null);
    }

    public static void toast(String msg) {
        ToastUtil.showToast(msg);
    }

    public static void toast(int resId) {
        ToastUtil.showToast(getString(resId));
    }

    public static void logE(String msg) {
        Log.e(TAG, msg == null ? "null" : msg);
    }

    public static String getText(TextView textView) {
        // Trimmed, and "" rather than null for a missing view or text.
        return textView == null || textView.getText() == null ? "" : textView.getText().toString().trim();
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getApp(), resId);
    }

    public static String getString(int resId) {
        return getApp().getString(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(getApp(), resId);
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5 = 28. Negative values truncate toward zero, so -10 dp gives
        // -27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    /**
     * 按设计稿宽度等比缩放后的 dp 值
     */
    public static float keepDip(Activity activity, int dp) {
        // A screen 1080 px wide at density 2.75 is 392.7 dp wide, so dp 20 gives 20 * 392.7 / 375,
        // about 20.95.
        return dp * screenWidthDp(activity) / DESIGN_WIDTH_DP;
    }

    /**
     * 按设计稿宽度等比缩放后的像素
     */
    public static int keepDp2Px(Activity activity, int dp) {
        // Continuing the example, 20.95 * 2.75 + 0.5 truncates to 58 px.
        return dp2px(activity, keepDip(activity, dp));
    }

    /**
     * 按设计稿宽度等比缩放后的字号（sp）
     */
    public static int keepSp(Activity activity, int sp) {
        // The same factor is applied to a text size and rounded, so sp 20 gives 21 on that screen.
        return Math.round(keepDip(activity, sp));
    }

    private static float screenWidthDp(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels / context.getResources().getDisplayMetrics().density;
    }

    /**
     * 安装渠道：AndroidManifest 的 meta-data UMENG_CHANNEL，没有时为 "official"
     */
    public static String getChannel() {
        try {
            // Looks up the app's own package. Any failure falls through to "official".
            ApplicationInfo info = getApp().getPackageManager().getApplicationInfo(getApp().getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Bundle.getString returns null when the value is not a String, such as a number, so
            // that case also ends in "official".
            if (metaData != null && !TextUtils.isEmpty(metaData.getString("UMENG_CHANNEL"))) {
                return metaData.getString("UMENG_CHANNEL");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "official";
    }

    /**
     * 设备 id（上报激活用）：友盟的设备 id 取不到，用 ANDROID_ID
     */
    public static String getUmId() {
        return AppUtils.getOrigAndroidID(getApp());
    }

    /**
     * 把视图从父布局中移除（再添加到别的容器前）
     */
    public static void removeViewFormParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        // A view with no parent, or with a parent that is not a ViewGroup, is left as it is.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * 今天往前（负数）或往后 years 年的日期，例：-18 得到 18 年前的今天 yyyy-MM-dd
     */
    public static String getOldYearDate(int years) {
        Calendar calendar = Calendar.getInstance();
        // Calendar adjusts out-of-range days, so -1 applied on Feb 29 gives Feb 28 of the year
        // before.
        calendar.add(Calendar.YEAR, years);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    /**
     * yyyy-MM-dd 拆成年、月、日
     */
    public static String[] splitBirthday(String birthday) {
        // null gives an empty array. The part count is not checked, so callers must check the
        // length before indexing.
        return birthday == null ? new String[0] : birthday.split("-");
    }

    public static void setFocus(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // Making the view focusable in touch mode first lets requestFocus succeed on views that
        // are not focusable by default.
        view.requestFocus();
    }

    /**
     * 链接中的 {app_name} 换成应用名
     */
    public static String performUrl(String url) {
        if (url == null) {
            return null;
        }
        // Every occurrence is replaced; a URL without the placeholder comes back unchanged.
        return url.replace("{app_name}", AppUtils.getAPPName());
    }

    /**
     * 链接的文件名，例：https://a.com/x/rose.svga 为 rose.svga
     */
    public static String getFileName(String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * "x10" 之类的数量文字中的数字，没有数字时为 0
     */
    public static int numberFormat(String text) {
        // All digits in the text are joined, so "x10" gives 10 and "1.5" gives 15.
        String digits = text == null ? "" : text.replaceAll("[^0-9]", "");
        // More digits than an int holds, such as "99999999999", make parseInt throw
        // NumberFormatException.
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * 手机号是否不合法：不是 11 位数字时提示并返回 true
     */
    public static boolean checkNoTell(String phone) {
        if (TextUtils.isEmpty(phone)) {
            toast("手机号不能为空");
            return true;
        }
        // matches covers the whole string: a 1 followed by exactly ten digits. Spaces, a country
        // prefix or 12 digits all fail.
        if (!phone.matches("1\\d{10}")) {
            toast("请输入正确的手机号");
            return true;
        }
        return false;
    }

    /**
     * 语音时长文字中的秒数，例："12s" / "12″" 为 12
     */
    public static int filterTime(String time) {
        // Uses the same digit joining as numberFormat.
        return numberFormat(time);
    }

    /**
     * 文字为空时隐藏，否则显示该文字
     */
    public static void setTextOrVisibility(TextView textView, String text) {
        // TextUtils.isEmpty does not trim, so text of only spaces is shown.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    public static void setTextMarquee(AppCompatTextView textView) {
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without end.
        textView.setMarqueeRepeatLimit(-1);
        textView.setFocusable(true);
        textView.setFocusableInTouchMode(true);
        // A marquee only scrolls while the view is selected or focused; selecting it starts the
        // scroll without taking focus.
        textView.setSelected(true);
    }

    /**
     * 输入框字数提示 "n/max"；超过 max 的输入被截掉。canScroll 为 true 时内容可滚动
     */
    public static void setEditCardTextChangedListener(EditText editText, TextView countView, int max, boolean canScroll) {
        if (canScroll) {
            editText.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
        // Counts the text already present, so a prefilled field shows its length at once.
        countView.setText(editText.length() + "/" + max);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > max) {
                    // Deleting inside afterTextChanged calls this watcher again. On that pass the
                    // length equals max, so nothing more is cut and the count is set once more.
                    s.delete(max, s.length());
                }
                countView.setText(s.length() + "/" + max);
            }
        });
    }

    /**
     * 视频容器按视频宽高比缩放，宽不超过 maxWidth、高不超过 maxHeight
     */
    public static ViewGroup.LayoutParams filterVideoWH(ViewGroup.LayoutParams params, int maxWidth, int maxHeight, int videoWidth, int videoHeight) {
        if (videoWidth <= 0 || videoHeight <= 0) {
            // An unknown video size fills the whole max box.
            params.width = maxWidth;
            params.height = maxHeight;
            return params;
        }
        // The smaller ratio keeps both sides in bounds: a 600x800 box with a 1920x1080 video gives
        // min(0.3125, 0.74) = 0.3125, so 600x337.
        float scale = Math.min((float) maxWidth / videoWidth, (float) maxHeight / videoHeight);
        params.width = (int) (videoWidth * scale);
        params.height = (int) (videoHeight * scale);
        // The passed params are changed in place and returned, not copied.
        return params;
    }

    /**
     * 从顶部缩放的弹出 / 收起动画：dismiss 为 true 时由 1 缩到 fromScale
     */
    public static Animation getTopScaleAnimation(float fromScale, float pivotX, boolean dismiss) {
        // A Y pivot at 0 of the view's own height keeps the top edge fixed; pivotX is a fraction
        // of the width, with 0.5 as the centre.
        ScaleAnimation animation = dismiss
                ? new ScaleAnimation(1f, fromScale, 1f, fromScale, Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, 0f)
                : new ScaleAnimation(fromScale, 1f, fromScale, 1f, Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(200);
        return animation;
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void finishAfterTransition(Activity activity) {
        ActivityCompat.finishAfterTransition(activity);
    }

    /**
     * 全屏播放动态里的视频，播放容器作为共享元素
     */
    public static void startTrendVideoViewActivity(Activity activity, FrameLayout playerContainer, VideoInfo videoInfo) {
        // The target is named by a class string, so it must match the player activity's full class
        // name for the start to resolve.
        Intent intent = new Intent().setClassName(activity, "com.melverix.common.player.view.MyVideoViewActivity");
        intent.putExtra("video_info", videoInfo);
        // "video" must be the transition name of the matching view in the started activity, so the
        // shared-element animation can pair the two.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, playerContainer, "video");
        activity.startActivity(intent, options.toBundle());
    }

    /**
     * 支付场景 payScene 对应的下单来源 from_type
     */
    public static String getPayTypeFrom(int payScene) {
        // 0 (private chat) and any unknown scene give "".
        if (payScene == PAY_SCENE_FAMILY) {
            return "family";
        } else if (payScene == PAY_SCENE_PARTY) {
            return "party";
        }
        return "";
    }

    /**
     * 家族内的支付场景
     */
    public static boolean isPayTypeInFamily(int payScene) {
        return payScene == PAY_SCENE_FAMILY;
    }

    /**
     * 支付场景：0 私聊，1 家族，2 派对
     */
    public static final int PAY_SCENE_FAMILY = 1;
    public static final int PAY_SCENE_PARTY = 2;

    /**
     * 记下本次支付的场景，支付结果回来时读取
     */
    public static void putPayType(int payScene) {
        // Stored through SPUtils.put as an Integer, so read it with SPUtils.getInt; reading it as
        // a String from SharedPreferences throws ClassCastException.
        SPUtils.put(SP_PAY_TYPE, payScene);
    }
}
