/*
 * Builds styled text piece by piece: append records where the new piece begins, and each following
 * setter spans from there to the current end.
 */
package com.melverix.common.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * 分段设置样式的文字：append 一段，之后的 setXxx 作用于这一段
 */
public class SpannableStringUtils {

    public static class Builder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        private int start;

        public Builder append(String text) {
            // start moves only here, so several setters after one append all style that same
            // piece; setters called before any append cover the empty range at 0.
            start = builder.length();
            // null is appended as nothing, so that piece is empty.
            builder.append(text == null ? "" : text);
            return this;
        }

        public Builder setForegroundColor(int color) {
            builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public Builder setBold() {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableStringBuilder create() {
            // Returns the live builder, not a copy, so further appends change the returned text.
            return builder;
        }
    }
}
