package com.melverix.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.melverix.common.R;

import java.util.ArrayList;

/**
 * Drives auto-sizing for a TextView: it shrinks the text size until the text fits the view's width
 * and line limit, and it restores the original size when fitting is turned off.
 */
public class AutofitTextHelper {
    public TextView textView;
    public TextPaint textPaint;
    public boolean sizeToFit;
    public float originalTextSize;
    public float maxTextSize;
    public float minTextSize;
    public float precision;
    public int maxLines;
    public TextWatcher textWatcher = new TextChangeWatcher();
    public View.OnLayoutChangeListener layoutListener = new LayoutChangeListener();
    /**
     * True only while refitText runs. setTextSize checks it so that a size written during a fit is
     * not recorded as the original size.
     */
    public boolean refitting;
    public ArrayList<OnTextSizeChangeListener> listeners;


    public AutofitTextHelper(TextView textView) {
        float scaledDensity = textView.getContext().getResources().getDisplayMetrics().scaledDensity;
        this.textView = textView;
        this.textPaint = new TextPaint();
        this.setOriginalSize(textView.getTextSize()); // keep textView original size
        this.maxLines = getViewMaxLines(textView);
        // The floor is 8 scaled pixels, so with a scaledDensity of 2 the minimum is 16 px.
        this.minTextSize = 8 * scaledDensity;
        // The fit never grows the text above the size the view had when this helper was built,
        // unless setMaxTextSize is called.
        this.maxTextSize = originalTextSize;
        this.precision = 0.5f;
    }

    public class TextChangeWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            notifyRefit(AutofitTextHelper.this);
        }
    }

    public static void notifyRefit(AutofitTextHelper helper) {
        helper.refitText();
    }

    public class LayoutChangeListener implements View.OnLayoutChangeListener {

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            notifyRefit(AutofitTextHelper.this);
        }
    }

    /**
     * Fits the text of the given view into its width and line limit, never going below the min size.
     */
    public static void fitTextSize(TextView textView, TextPaint textPaint, float minTextSize, float maxTextSize, int maxLines, float precision) {
        // Sanity check - early out on enough conditions!
        if (maxLines <= 0 || maxLines == Integer.MAX_VALUE) {
            // A non-positive count (for example -1 from getViewMaxLines) or MAX_VALUE gives no
            // finite line limit to fit against, so the size is left unchanged.
            return;
        }

        int targetWidth = textView.getWidth() - textView.getPaddingLeft() - textView
                .getPaddingRight();
        // Before the first layout the width is 0, so fitting is skipped. The layout-change
        // listener refits once the view has a real width.
        if (targetWidth <= 0) return;

        CharSequence text = textView.getText();

        // Measure the text as it is displayed, so a transformation such as single-line applies to
        // the fit as well.
        TransformationMethod method = textView.getTransformationMethod();
        if (method != null) {
            text = method.getTransformation(text, textView);
        }

        Context context = textView.getContext();
        Resources r = Resources.getSystem();
        DisplayMetrics displayMetrics;

        float size = maxTextSize;

        if (context != null) {
            r = context.getResources();
        }
        displayMetrics = r.getDisplayMetrics();

        // Copy the view's paint so the typeface and style match the text that is drawn. Only the
        // size is changed here.
        textPaint.set(textView.getPaint());
        textPaint.setTextSize(size);

        // Search for a smaller size only when the text overflows at the max size
        if ((maxLines == 1 && textPaint.measureText(text, 0, text.length()) > targetWidth)
                || AutofitTextHelper.getLineCountAtSize(text, textPaint, size, targetWidth, displayMetrics) > maxLines) {
            // The search starts at 0 rather than at minTextSize, so it can find a size below the
            // floor. The clamp below then raises it.
            size = AutofitTextHelper
                    .findFittingSize(text, textPaint, targetWidth, maxLines,
                            0, maxTextSize, precision, displayMetrics);
        }

        // The minimum wins over the fit, so at the minimum size long text can still overflow or
        // wrap past maxLines.
        if (size < minTextSize) {
            size = minTextSize;
        }

        // Pixel units, so the value is applied without any density scaling.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public static AutofitTextHelper create(TextView textView, AttributeSet attrs, int defStyle) {
        AutofitTextHelper helper = new AutofitTextHelper(textView);
        boolean sizeToFit = true;

        if (attrs != null) {
            Context ctx = textView.getContext();
            // Truncated to int because getDimensionPixelSize takes an int default.
            int minTextSize = (int) helper.getMinTextSize();
            float precision = helper.getPrecision();

            TypedArray ta = ctx.obtainStyledAttributes(attrs, R.styleable.AutofitTextView, defStyle, 0);
            sizeToFit = ta.getBoolean(R.styleable.AutofitTextView_sizeToFit, true);
            minTextSize = ta.getDimensionPixelSize(R.styleable.AutofitTextView_minTextSize, minTextSize);
            precision = ta.getFloat(R.styleable.AutofitTextView_tv_precision, precision);
            ta.recycle();

            // Each setter refits only when its value actually changes.
            helper.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize)
                    .setPrecision(precision);
        }

        // The field starts false, so passing true here attaches both listeners and runs the first
        // fit.
        helper.setSizeToFit(sizeToFit);

        return helper;
    }

    /**
     * Recursive binary search to find the best size for the text.
     */
    public static float findFittingSize(CharSequence text, TextPaint paint, float targetWidth,
                                         int maxLines, float low, float high, float precision, DisplayMetrics metrics) {
        // Each call halves the range. With low 0, high 40 and precision 0.5, the range shrinks 40,
        // 20, 10, 5, 2.5, 1.25, 0.625, 0.3125 and stops after 7 halvings.
        float mid = (low + high) / 2.0f;
        // Single-line text builds no layout and is treated as one line. It is judged only by its
        // width below.
        int lineCount = 1;
        StaticLayout layout = null;

        // COMPLEX_UNIT_PX returns the size unchanged, so the metrics have no effect here.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mid, metrics));

        if (maxLines != 1) {
            layout = new StaticLayout(text, paint, (int) targetWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
            lineCount = layout.getLineCount();
        }

        // Too many lines
        if (lineCount > maxLines) {
            // Search range narrower than the precision
            if ((high - low) < precision) {
                // Returns the lower bound, so when the range runs out the result errs on the small
                // side.
                return low;
            }

            return findFittingSize(text, paint, targetWidth, maxLines, low, mid, precision, metrics);
        } else if (lineCount < maxLines) {
            // Fewer lines than allowed means the text can grow, so search the upper half.
            return findFittingSize(text, paint, targetWidth, maxLines, mid, high, precision, metrics);
        }

        // Measure the widest line
        float maxLineWidth = 0;

        if (maxLines == 1) {
            maxLineWidth = paint.measureText(text, 0, text.length());
        } else {
            for (int i = 0; i < lineCount; i++) {
                if (layout.getLineWidth(i) > maxLineWidth) {
                    maxLineWidth = layout.getLineWidth(i);
                }
            }
        }

        // Search range narrower than the precision
        if ((high - low) < precision) {
            // The range is checked only after the line count matches maxLines.
            return low;
        }
        // Too large
        else if (maxLineWidth > targetWidth) {
            return AutofitTextHelper.findFittingSize(text, paint, targetWidth, maxLines, low, mid, precision, metrics);
        }
        // Too small
        else if (maxLineWidth < targetWidth) {
            return AutofitTextHelper.findFittingSize(text, paint, targetWidth, maxLines, mid, high, precision, metrics);
        }

        // Same size
        return mid;
    }

    /**
     * Returns the number of lines the text takes at the given size and width.
     */
    public static int getLineCountAtSize(CharSequence text, TextPaint paint, float size, float width, DisplayMetrics metrics) {
        StaticLayout layout;

        // Update the text paint object
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, size, metrics));
        layout = new StaticLayout(text, paint, (int) width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

        return layout.getLineCount();
    }

    /**
     * Get maximum lines of a textView
     *
     * @param textView the view being considered
     * @return the number of maxLines of the given TextView
     */
    public static int getViewMaxLines(TextView textView) {
        TransformationMethod method = textView.getTransformationMethod();
        // Stays -1 below SDK 16, which makes fitTextSize skip fitting.
        int lines = -1;

        if (method != null && method instanceof SingleLineTransformationMethod) {
            // single line
            lines = 1;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // JB or higher
            lines = textView.getMaxLines();
        }

        return lines;
    }

    /**
     * <p>Adds a listener that will be called when the text size changes.</p>
     *
     * @param listener the listener to add.
     */
    public AutofitTextHelper addListener(OnTextSizeChangeListener listener) {
        // The list is created lazily. The same listener can be added more than once and is then
        // called once per add.
        if (listeners == null) {
            listeners = new ArrayList<OnTextSizeChangeListener>();
        }

        listeners.add(listener);
        return this;
    }

    /**
     * <p>Sets the maximum number of lines and refits the text.</p>
     */
    public AutofitTextHelper setMaxLines(int lines) {
        if (maxLines != lines) {
            maxLines = lines;
            this.refitText();
        }
        return this;
    }

    /**
     * <p>Sets the max text size for auto-size text.</p>
     *
     * @param unit the unit of the given size.
     * @param size the max text size allowed.
     */
    public AutofitTextHelper setMaxTextSize(int unit, float size) {
        Context context = textView.getContext();
        Resources r = Resources.getSystem();

        if (context != null) {
            r = context.getResources();
        }
        setMaxTextSizePx(TypedValue
                .applyDimension(unit, size, r.getDisplayMetrics()));
        return this;
    }

    /**
     * <p>Sets the max text size in sp.</p>
     */
    public AutofitTextHelper setMaxTextSizeSp(float size) {
        return setMaxTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * <p>Sets the min text size for auto-size text.</p>
     *
     * @param unit the unit of the given size.
     * @param size the min text size allowed.
     */
    public AutofitTextHelper setMinTextSize(int unit, float size) {
        Context context = textView.getContext();
        Resources r = Resources.getSystem();

        if (context != null) {
            r = context.getResources();
        }
        setMinTextSizePx(TypedValue
                .applyDimension(unit, size, r.getDisplayMetrics()));
        return this;
    }

    /**
     * <p>Sets the precision of the size search and refits the text.</p>
     */
    public AutofitTextHelper setPrecision(float precision) {
        if (this.precision != precision) {
            this.precision = precision;
            refitText();
        }

        return this;
    }

    /**
     * <p>Enables or disables auto-size; disabling restores the original text size.</p>
     */
    public AutofitTextHelper setSizeToFit(boolean sizeToFit) {
        if (this.sizeToFit != sizeToFit) {
            this.sizeToFit = sizeToFit;

            if (this.sizeToFit) {
                textView.addTextChangedListener(textWatcher);
                textView.addOnLayoutChangeListener(layoutListener);
                refitText();
            } else {
                textView.removeTextChangedListener(textWatcher);
                textView.removeOnLayoutChangeListener(layoutListener);
                // Disabling restores the size recorded as the original. The checks above make sure
                // the listeners are never attached twice.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
            }
        }

        return this;
    }

    public final void refitText() {
        if (!sizeToFit) {
            return;
        }

        float textSize = textView.getTextSize();
        // The flag is raised before fitting and lowered after it, so a size set during the fit
        // does not replace originalTextSize.
        refitting = true;
        AutofitTextHelper.fitTextSize(textView, textPaint, minTextSize, maxTextSize, maxLines, precision);
        refitting = false;
        float newTextSize = textView.getTextSize();

        // If the text size changed notify the listeners
        if (newTextSize != textSize) {
            notifySizeChanged(newTextSize, textSize);
        }
    }

    /**
     * @return the maximum allowed text size in pixels.
     * @see #setMaxTextSizePx(float)
     */
    public float getMaxTextSize() {
        return maxTextSize;
    }

    /**
     * @see #setMinTextSizePx(float)
     */
    public float getMinTextSize() {
        return minTextSize;
    }

    /**
     * @return the amount of precision used to calculate the correct text size to fit within its bounds.
     */
    public float getPrecision() {
        return precision;
    }

    /**
     * <p>Notifies the listeners about the text size change.</p>
     *
     * @param newSize the new text size.
     * @param oldSize the old text size.
     */
    public final void notifySizeChanged(float newSize, float oldSize) {
        if (listeners == null) {
            return;
        }

        for (OnTextSizeChangeListener listener : listeners) {
            listener.onTextSizeChange(newSize, oldSize);
        }
    }

    /**
     * <p>Sets the maximum allowed text size in pixels.</p>
     */
    public final void setMaxTextSizePx(float maxTextSize) {
        if (maxTextSize != this.maxTextSize) {
            this.maxTextSize = maxTextSize;
            this.refitText();
        }
    }

    /**
     * <p>Sets the minimum allowed text size in pixels.</p>
     */
    public final void setMinTextSizePx(float minTextSize) {
        if (minTextSize != this.minTextSize) {
            this.minTextSize = minTextSize;
            this.refitText();
        }
    }

    /**
     * @see #setTextSize(int, float)
     */
    public final void setOriginalSize(float size) {
        // Only records the size. Unlike the min and max setters, it does not refit.
        if (this.originalTextSize != size) {
            this.originalTextSize = size;
        }
    }

    /**
     * <p>Records the original text size unless a refit is in progress.</p>
     */
    public void setTextSize(int unit, float size) {
        // Skipped during a refit. Otherwise the fitted size would overwrite the original size that
        // setSizeToFit(false) restores.
        if (refitting) {
            return;
        }

        Context context = textView.getContext();
        Resources r = Resources.getSystem();

        if (context != null) {
            r = context.getResources();
        }

        setOriginalSize(TypedValue.applyDimension(unit, size, r.getDisplayMetrics()));
    }

    /**
     * An interface that should be implemented to listen to text size changes.
     */
    public interface OnTextSizeChangeListener {

        /**
         * Called when the text size changes.
         *
         * @param newSize the new text size.
         * @param oldSize the old text size.
         */
        void onTextSizeChange(float newSize, float oldSize);
    }
}
