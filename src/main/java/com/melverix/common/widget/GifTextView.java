/*
 * Shows text with images placed over character ranges, one per GifSpan, and cycles each span's
 * frames every 600 ms. setSpanText stores the caller's Handler, resets spans to an empty list,
 * checks the text for bracket tokens, and applies the spans. If any span has more than one frame,
 * startGifRefresh posts a task on that Handler that reapplies the spans over and over. Each pass
 * moves every span one frame forward.
 */
package com.melverix.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.netease.nim.uikit.common.DensityUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * GIF图片显示控件
 */
public class GifTextView extends AppCompatTextView {
    public Handler handler;
    public FrameRefreshTask refreshTask;
    public ArrayList<GifSpan> spans = null;
    public String text;
    public boolean showGif;

    /**
     * Keeps only a weak reference so that posted runs do not keep the view alive; it reposts
     * itself every 600 ms until the view is gone or applyGifSpans returns false.
     */
    public static final class FrameRefreshTask implements Runnable {
        public final WeakReference<GifTextView> viewRef;

        public FrameRefreshTask(GifTextView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            GifTextView view = viewRef.get();
            if (view != null && view.applyGifSpans(view)) {
                handlerOf(view).postDelayed(this, 600);
            }
        }
    }

    /**
     * Rebuilds the spannable from the plain text on every call, so spans from the last frame never
     * pile up. Each span shows its current frame scaled to a 30dp square, then frameIndex moves on
     * modulo frameCount; with 3 frames it goes 0, 1, 2, 0. frameCount must be positive or the
     * modulo throws. Returns true if any span handled has more than one frame.
     */
    public boolean applyGifSpans(GifTextView view) {
        // 判断是否含有gif图
        boolean result = false;
        if (view.text != null && !view.text.equals("")) {
            String spannable = view.text;
            SpannableString spannableString = new SpannableString(spannable + "");
            for (int i = 0; i < view.spans.size(); i++) {
                GifSpan gifSpan = view.spans.get(i);
                if (gifSpan.frames.size() > 1) {
                    result = true;
                }
                Bitmap bitmap = gifSpan.frames.get(gifSpan.frameIndex);
                gifSpan.frameIndex = (gifSpan.frameIndex + 1) % gifSpan.frameCount;
                int width = DensityUtils.dp2px(getContext(), 30);
                int height = width;
                if (result) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                } else {
                    bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                }
                ImageSpan imageSpan = new ImageSpan(view.getContext(), bitmap);
                // Stops at the first span whose end lies past the text, so later spans are not
                // applied in this pass.
                if (gifSpan.end > spannableString.length()) {
                    break;
                }
                spannableString.setSpan(imageSpan, gifSpan.start, gifSpan.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            view.setText(spannableString);
        }
        return result;
    }

    /**
     * start and end are character offsets into text; frameIndex is the next frame to show.
     */
    public static class GifSpan {

        public ArrayList<Bitmap> frames = new ArrayList<Bitmap>();
        public int delay = 0;
        public int frameIndex = 0;
        public int frameCount = 0;
        public int end = 0;
        public int start = 0;
    }

    public static Handler handlerOf(GifTextView view) {
        return view.handler;
    }

   @SuppressLint("NewApi")
   public GifTextView(Context context) {
      super(context);
      setFocusableInTouchMode(false);
   }

   @SuppressLint("NewApi")
   public GifTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
      setFocusableInTouchMode(false);
   }

   @SuppressLint("NewApi")
   public GifTextView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      setFocusableInTouchMode(false);
   }

   /**
    * Only detects tokens; it fills no spans. The pattern matches a bracketed run of CJK ideographs
    * or word characters, such as [smile], and any one match makes the result true.
    */
   public final boolean parseGifText(String text) {
      this.text = text;
      boolean hasGif = false;

      // 匹配[aa]格式文件
      String reg = "\\[([\u4e00-\u9fa5\\w])+\\]";

      Pattern p = Pattern.compile(reg);
      Matcher m = p.matcher(text);
      while (m.find()) {
         hasGif = true;
         m.group();
      }
      return hasGif;
   }

    /**
     * Posts at most once per view, since refreshTask is never cleared; the handler must already be
     * set by setSpanText.
     */
    public void startGifRefresh() {
        if (refreshTask == null) {
            refreshTask = new FrameRefreshTask(this);
            handler.post(refreshTask);
        }
    }

    public void setSpanText(Handler handler, String text, boolean showGif) {
        this.handler = handler;
        this.showGif = showGif;
        spans = new ArrayList<GifSpan>();
        // Empty or null text clears the view and leaves spans empty, with no refresh started.
        if (TextUtils.isEmpty(text)) {
            this.setText("");
            return;
        }
        boolean hasGif = this.parseGifText(text);
        if (hasGif) {
            boolean hasGifResources = this.applyGifSpans(this);
            if (hasGifResources) {
                this.startGifRefresh();
            }
        } else {
            this.setText(this.text);
        }
    }
}
