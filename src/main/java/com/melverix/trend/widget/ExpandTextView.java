/*
 * Text block that shows at most a set number of lines, with a label that toggles between collapsed
 * and full text. The line limit comes from the showLines attribute (default 3) and is applied at
 * inflation. setText waits for the next pre-draw pass, when the line count is known, to set the
 * limit and label from the expanded flag. Tapping the label flips the state based on the label's
 * current text, updates the flag and reports the new state to the listener.
 */
package com.melverix.trend.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melverix.trend.R;

/**
 * 文件描述：自定义展开收起文本控件
 *
 */
public class ExpandTextView extends LinearLayout {

    public TextView contentText;
    public TextView stateText;
    public int showLines;
    public boolean expanded;
    public ExpandStatusListener expandStatusListener;

    public interface ExpandStatusListener {
        void onExpandChanged(boolean expanded);
    }

    public ExpandTextView(Context context) {
        super(context);
        // This constructor skips readAttributes, so showLines stays 0: initView applies no line
        // limit and setText never collapses the text.
        initView();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initView();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initView();
    }

    public final void readAttributes(AttributeSet attrs) {
        TypedArray attribs = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.ExpandTextView, 0, 0);
        try {
            // Falls back to 3 when the attribute is absent; a value of 0 or below turns off
            // collapsing in both initView and setText.
            showLines = attribs.getInt(R.styleable.ExpandTextView_showLines, 3);
        } finally {
            // Recycling in finally returns the TypedArray even if reading it throws.
            attribs.recycle();
        }
    }

    public final void initView() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_expand_text, this);
        contentText = (TextView) findViewById(R.id.contentText);
        if (this.showLines > 0) {
            contentText.setMaxLines(showLines);
        }
        stateText = (TextView) findViewById(R.id.textState);
        stateText.setOnClickListener(this::onStateClick);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpand(boolean expand) {
        // Only stores the flag; it takes effect at the next setText pre-draw pass, not right away.
        this.expanded = expand;
    }

    public void setExpandStatusListener(ExpandStatusListener expandStatusListener) {
        this.expandStatusListener = expandStatusListener;
    }

    private void onStateClick(View view) {
        // Decides by the label text, not by the expanded flag. Any label other than 全文, including
        // an empty one, collapses the text back to showLines.
        if ("全文".equals(stateText.getText().toString().trim())) {
            contentText.setMaxLines(Integer.MAX_VALUE);
            stateText.setText("收起");
            setExpand(true);
        } else {
            contentText.setMaxLines(showLines);
            stateText.setText("全文");
            setExpand(false);
        }

        if (null != expandStatusListener) {
            expandStatusListener.onExpandChanged(isExpanded());
        }
    }

    public void setText(CharSequence text) {
        contentText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first so the listener runs once per setText call instead of before every
                // later draw.
                contentText.getViewTreeObserver().removeOnPreDrawListener(this);
                // Only text longer than showLines gets a limit and label text. For example, with
                // showLines 3, a 5-line text collapses to 3 lines with 全文 unless expanded is true.
                // Shorter text keeps whatever label text was there before.
                if (showLines > 0 && contentText.getLineCount() > showLines) {
                    if (expanded) {
                        contentText.setMaxLines(Integer.MAX_VALUE);
                        stateText.setText("收起");
                    } else {
                        contentText.setMaxLines(showLines);
                        stateText.setText("全文");
                    }
                }
                // The label is made visible in every case, even when the text fits within
                // showLines.
                stateText.setVisibility(View.VISIBLE);
                return true;
            }
        });
        // Set after the listener is registered, so the pre-draw pass measures the new text's line
        // count.
        contentText.setText(text);
    }
}
