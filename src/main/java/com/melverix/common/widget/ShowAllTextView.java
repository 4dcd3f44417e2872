/*
 * TextView that, after measuring, trims text that runs past its max line count. The last visible
 * line ends in an ellipsis, with room left for the width of the " 全文" hint. TipCallback reports
 * whether the text was trimmed. Trimming calls setText, which measures again; on that pass the
 * last allowed line reaches the end of the shortened text, so the method returns and trimming
 * settles after one round.
 */
package com.melverix.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShowAllTextView extends androidx.appcompat.widget.AppCompatTextView {

    public boolean expandable = true;
    /**
     * When true, or when expandable is false, onMeasure leaves the text as it is and reports
     * nothing.
     */
    public boolean collapsed = false;

    /**
     * 截断时为末尾提示预留宽度所用的文字
     **/
    public String expandSuffix = " 全文";

    public TipCallback tipCallback;

    public ShowAllTextView(Context context) {
        this(context, null);
    }

    public ShowAllTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowAllTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!expandable || collapsed) {
            return;
        }
        int linCount = getLineCount();
        Layout layout = getLayout();
        int maxLin = getMaxLines();
        if (maxLin != 0 && linCount >= maxLin && !TextUtils.isEmpty(getText())) {
            // Character bounds of the last line that maxLines allows.
            int lineEnd = layout.getLineEnd(maxLin - 1);
            int lineStart = layout.getLineStart(maxLin - 1);
            // The last allowed line already ends the text, so nothing is hidden.
            if (lineEnd >= getText().length()) {
                return;
            }
            CharSequence indexChars = getText().subSequence(0, lineStart);
            float collapsedWidth = getPaint().measureText(expandSuffix);
            CharSequence overChars;
            // A trailing newline is dropped so the ellipsis lands on this line rather than after a
            // line break.
            if ("\n".equals(String.valueOf(getText().charAt(lineEnd - 1)))) {
                overChars = getText().subSequence(lineStart, lineEnd - 1);
            } else {
                overChars = getText().subSequence(lineStart, lineEnd);
            }
            int ellipsizedWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            // The available width is the content width minus the hint width. With maxLines 3 and
            // five lines of text, lines one and two are kept unchanged, and line three is cut to
            // this width with an ellipsis at its end.
            CharSequence over_text = TextUtils.ellipsize(overChars, getPaint(), ellipsizedWidth - collapsedWidth, TextUtils.TruncateAt.END);
            // TextUtils.ellipsize returns the input itself when it already fits; in that case, and
            // for results of two characters or fewer, the untouched line is used.
            if (over_text.length() > 2 && over_text != overChars) {
                over_text = over_text.subSequence(0, over_text.length());
            } else {
                over_text = overChars;
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(indexChars);
            builder.append(over_text);
            setText(builder);
            collapsed = false;
            if (tipCallback != null)
                tipCallback.onTipChanged(2);
        } else {
            // Not trimmed: status 0 for up to three lines, 1 for more.
            if (tipCallback != null)
                tipCallback.onTipChanged(linCount <= 3 ? 0 : 1);
        }
    }

    public void setTipCallback(TipCallback tipCallback) {
        this.tipCallback = tipCallback;
    }

    public interface TipCallback {
        /**
         * 状态回调
         *
         * @param status 0.未截断且不超过3行
         *               1.未截断且超过3行
         *               2.已按最大行数截断
         */
        void onTipChanged(int status);
    }
}
