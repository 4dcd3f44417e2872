package com.melverix.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melverix.common.R;

/**
 * One row of a settings list: the title on the left (android:text of the row), a value on the
 * right and an arrow. tv_audit, between them, is for an "under review" label.
 */
public class CommonItemView extends LinearLayout {
    public TextView tvLeft;
    public TextView tvRight;

    public CommonItemView(Context context) {
        this(context, null);
    }

    public CommonItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_common_item, this, true);
        tvLeft = findViewById(R.id.tv_left);
        tvRight = findViewById(R.id.tv_right);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        tvLeft.setText(a.getText(0));
        a.recycle();
    }

    public void setRightText(String text) {
        tvRight.setText(text);
    }

    public void setRightTextColor(Context context, int colorRes) {
        tvRight.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public TextView getTvRight() {
        return tvRight;
    }
}
