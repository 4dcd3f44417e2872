/*
 * Loads images into ImageViews through Glide, with optional centre crop, circle crop, rounded
 * corners, box blur and gif playback. Every load first checks that the context can still be used,
 * then builds one Glide request. Radii given in dp are turned into pixels through Utils.dp2px
 * before reaching Glide's transformations. BlurTransformation is a custom BitmapTransformation
 * that blurs the decoded bitmap in memory and keys the cache by its radius. getUserLevel and
 * getResId together turn a level number into a drawable resource id.
 */
package com.melverix.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.lang.reflect.Field;
import java.security.MessageDigest;

/**
 * Glide 加载图片：普通、圆形、圆角、高斯模糊、gif
 */
public class GlideUtils {

    /**
     * 默认圆角（dp）
     */
    public static final int DEFAULT_RADIUS = 8;
    /**
     * 默认模糊半径
     */
    public static final int DEFAULT_BLUR = 25;

    /**
     * Glide.with rejects an Activity that is destroyed, so loads for a finishing or destroyed
     * Activity are skipped; a null context is skipped as well.
     */
    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof android.app.Activity) {
            android.app.Activity activity = (android.app.Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        if (!canLoad(context)) return;
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 本地图片资源
     */
    public static void loadImage(Context context, ImageView imageView, int resId) {
        if (!canLoad(context)) return;
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String url, int placeholder) {
        if (!canLoad(context)) return;
        // The same resource is used while loading and on failure.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * 加载时先按 6dp 圆角裁剪的占位图
     */
    public static void loadImageNew(Context context, ImageView imageView, String url, int radius) {
        if (!canLoad(context)) return;
        // The radius is in dp and goes through dp2px.
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(Utils.dp2px(context, radius)))
                .into(imageView);
    }

    /**
     * 背景图：铺满不裁剪
     */
    public static void loadBackGround(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) return;
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 居中裁剪
     */
    public static void loadRouteImage(Context context, ImageView imageView, String url) {
        if (!canLoad(context)) return;
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    public static void loadRouteImage(Context context, ImageView imageView, String url, int placeholder) {
        if (!canLoad(context)) return;
        Glide.with(context).load(url).centerCrop().placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadCircleImage(Context context, ImageView imageView, String url) {
        if (!canLoad(context)) return;
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadCircleImage(Context context, ImageView imageView, String url, int placeholder) {
        if (!canLoad(context)) return;
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform())
                .placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadRoundImage(Context context, ImageView imageView, String url) {
        loadRoundImage(context, imageView, url, DEFAULT_RADIUS);
    }

    /**
     * radius 为圆角（dp）
     */
    public static void loadRoundImage(Context context, ImageView imageView, String url, int radius) {
        if (!canLoad(context)) return;
        // RoundedCorners rejects a radius below 1, so a radius of 0 dp becomes 1 px.
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, Utils.dp2px(context, radius))))
                .into(imageView);
    }

    /**
     * 只给选中的角加圆角（dp），并按 width x height 像素加载
     */
    public static void loadRoundImage(Context context, ImageView imageView, String url, int radius,
                                      boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom,
                                      int width, int height) {
        if (!canLoad(context)) return;
        // The dp radius is converted once and applied only to the corners whose flag is true; the
        // other corners get 0.
        float r = Utils.dp2px(context, radius);
        Glide.with(context).load(url)
                .override(width, height)
                .transform(new CenterCrop(), new GranularRoundedCorners(leftTop ? r : 0, rightTop ? r : 0, rightBottom ? r : 0, leftBottom ? r : 0))
                .into(imageView);
    }

    public static void loadRoundImageRadius(Context context, ImageView imageView, String url) {
        loadRoundImage(context, imageView, url, DEFAULT_RADIUS);
    }

    public static void loadRoundImageRadius(Context context, ImageView imageView, String url, int placeholder) {
        if (!canLoad(context)) return;
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(Utils.dp2px(context, DEFAULT_RADIUS)))
                .placeholder(placeholder).error(placeholder)
                .into(imageView);
    }

    /**
     * 高斯模糊，radius 为模糊半径
     */
    public static void loadImageGaussian(Context context, ImageView imageView, String url, int radius) {
        if (!canLoad(context)) return;
        Glide.with(context).load(url).transform(new CenterCrop(), new BlurTransformation(radius)).into(imageView);
    }

    public static void loadImageGaussian1(Context context, ImageView imageView, String url) {
        loadImageGaussian(context, imageView, url, DEFAULT_BLUR);
    }

    public static void loadGif(Context context, ImageView imageView, int resId) {
        if (!canLoad(context)) return;
        Glide.with(context).asGif().load(resId).into(imageView);
    }

    /**
     * 等级图标名，例：5 为 ic_level_0_9，15 为 ic_level_10_19
     */
    public static String getUserLevel(int level) {
        // Negative levels count as 0. Integer division rounds down to a multiple of 10, so 15
        // gives 10 and 100 gives "ic_level_100_109".
        int start = Math.max(0, level) / 10 * 10;
        return "ic_level_" + start + "_" + (start + 9);
    }

    /**
     * 按名字取资源 id，例：getResId("ic_level_0_9", R.drawable.class)；没有时为 0
     */
    public static int getResId(String name, Class<?> c) {
        try {
            // Reads a public static int field by reflection, such as a generated R class field.
            // Any failure, including a missing name or a field that is not an int, gives 0.
            Field field = c.getField(name);
            return field.getInt(null);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 盒式模糊（三次）近似高斯模糊
     */
    public static class BlurTransformation extends BitmapTransformation {
        private static final String ID = "com.melverix.common.utils.GlideUtils.BlurTransformation";
        private final int radius;

        public BlurTransformation(int radius) {
            // A radius below 1 is raised to 1, so the blur window is always at least 3 pixels
            // wide.
            this.radius = Math.max(1, radius);
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            int w = toTransform.getWidth();
            int h = toTransform.getHeight();
            int[] pixels = new int[w * h];
            toTransform.getPixels(pixels, 0, w, 0, 0, w, h);
            // Three horizontal-plus-vertical passes of a box blur together approach a Gaussian
            // blur. Each pass reads the previous pass's array and returns a new one, so no pass
            // overwrites pixels it still has to read.
            for (int pass = 0; pass < 3; pass++) {
                pixels = boxBlur(pixels, w, h, radius, true);
                pixels = boxBlur(pixels, w, h, radius, false);
            }
            // The result is a pooled ARGB_8888 bitmap of the source size; outWidth and outHeight
            // are not used.
            Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
            result.setPixels(pixels, 0, w, 0, 0, w, h);
            return result;
        }

        private static int[] boxBlur(int[] in, int w, int h, int r, boolean horizontal) {
            int[] out = new int[in.length];
            int lines = horizontal ? h : w;
            int len = horizontal ? w : h;
            for (int line = 0; line < lines; line++) {
                for (int i = 0; i < len; i++) {
                    int a = 0, red = 0, g = 0, b = 0, n = 0;
                    // The window is clamped at the edges, and n counts only the pixels that are
                    // actually inside it. Example: with r 2, i 0 averages k 0 to 2, so n is 3,
                    // while an interior pixel has n 5.
                    for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                        int p = horizontal ? in[line * w + k] : in[k * w + line];
                        // The unsigned shift keeps alpha in the range 0 to 255 even when the top
                        // bit of the packed pixel is set.
                        a += p >>> 24;
                        red += (p >> 16) & 0xff;
                        g += (p >> 8) & 0xff;
                        b += p & 0xff;
                        n++;
                    }
                    int index = horizontal ? line * w + i : i * w + line;
                    // Each channel is an integer average that rounds down, then the four are
                    // packed back into one ARGB value.
                    out[index] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
                }
            }
            return out;
        }

        @Override
        public boolean equals(Object o) {
            // equals, hashCode and updateDiskCacheKey all depend on radius alone, so Glide reuses
            // a cached result only when the blur radius is the same.
            return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
        }

        @Override
        public int hashCode() {
            return ID.hashCode() + radius;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update((ID + radius).getBytes());
        }
    }
}
