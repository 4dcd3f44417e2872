/*
 * Turns touches on a TextView's Spannable text into press shading and clicks on ClickableSpans. On
 * ACTION_DOWN, spanAt maps the touch to a text offset. If a span sits there, a BackgroundColorSpan
 * in clickedColor is laid over its range and the event is consumed. On ACTION_UP or ACTION_CANCEL,
 * the shading and selection are cleared first. onClick fires only if the finger lifts over the
 * same span it went down on, so pressedSpan and pressedBackground must survive from DOWN to UP.
 */
package com.melverix.trend.other;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Clickable names in a TextView (PraiseListView): the touched span is shaded with the selector
 * colour while pressed, and clicked when the finger is lifted on it.
 */
public class CircleMovementMethod extends BaseMovementMethod {
    public final int clickedColor;
    public ClickableSpan pressedSpan;
    /**
     * Kept so clearPressed removes exactly the span it added and no other background colour in the
     * text.
     */
    public BackgroundColorSpan pressedBackground;

    public CircleMovementMethod(int clickedColor) {
        this.clickedColor = clickedColor;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            pressedSpan = spanAt(widget, buffer, event);
            if (pressedSpan != null) {
                pressedBackground = new BackgroundColorSpan(clickedColor);
                buffer.setSpan(pressedBackground, buffer.getSpanStart(pressedSpan), buffer.getSpanEnd(pressedSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return true;
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Copied before clearPressed nulls the field, so the release can still be matched and
            // clicked.
            ClickableSpan span = pressedSpan;
            clearPressed(buffer);
            if (span != null && action == MotionEvent.ACTION_UP && span == spanAt(widget, buffer, event)) {
                span.onClick(widget);
                return true;
            }
            // A cancel, or a release off the span, gives no click, yet the gesture stays consumed
            // if a press had begun.
            return span != null;
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    public final void clearPressed(Spannable buffer) {
        if (pressedBackground != null) {
            buffer.removeSpan(pressedBackground);
        }
        pressedBackground = null;
        pressedSpan = null;
        Selection.removeSelection(buffer);
    }

    public static ClickableSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
        // Converts view coordinates to layout coordinates: a touch at x 50 with 10 px total left
        // padding and scrollX 0 gives 40.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        // No Layout exists before the first layout pass, so nothing can be hit.
        if (widget.getLayout() == null) {
            return null;
        }
        int line = widget.getLayout().getLineForVertical(y);
        int offset = widget.getLayout().getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
