/*
 * Wraps a VerificationCodeView set up for a fixed CODE_LENGTH-digit numeric code and turns its
 * text changes into InputListener callbacks. The constructor builds and styles the view, caps
 * input with a length filter, and attaches a watcher. The watcher reports every change and, once
 * the text holds exactly CODE_LENGTH characters, also reports the full code. clear() empties the
 * text, which runs the same watcher.
 */
package com.melverix.mine.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.melverix.mine.R;

/**
 * 短信验证码输入：VerificationCodeView 画的一行 CODE_LENGTH 个格子（输入过的格子填色，其余画底线）。每次输入变化回调
 * onInputChanged，输满 CODE_LENGTH 位时回调 onSuccess(验证码)。
 */
public class PhoneCode extends FrameLayout {
    // 验证码位数（与登录时的短信验证码一致）
    public static final int CODE_LENGTH = 4;

    public final VerificationCodeView editText;
    public InputListener listener;

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        editText = new VerificationCodeView(context, null);
        editText.setId(R.id.et_code);
        editText.codeLength = CODE_LENGTH;
        // Sizes are dp converted to pixels; at density 3 a box is 144 px wide with 36 px between
        // boxes.
        editText.bgSize = 48 * density;
        editText.itemSpace = 12 * density;
        editText.beforeLineColor = Color.parseColor("#CCCCCC");
        editText.currentLineColor = Color.parseColor("#FFD6DE");
        // scaledDensity makes the 22 sp text follow the system font scale.
        editText.textSize = 22 * getResources().getDisplayMetrics().scaledDensity;
        editText.textPaint.setTextSize(editText.textSize);
        editText.textPaint.setColor(Color.parseColor("#333333"));
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter keeps the text at CODE_LENGTH characters or fewer, so the equality
        // check fires onSuccess once per fill; deleting a digit and typing it again fires it
        // again.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setCursorVisible(false);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set, changes are ignored. onInputChanged runs before onSuccess
                // on every change, including the empty text produced by clear().
                String code = s.toString();
                if (listener != null) {
                    listener.onInputChanged();
                    if (code.length() == CODE_LENGTH) {
                        listener.onSuccess(code);
                    }
                }
            }
        });
    }

    public void setOnInputListener(InputListener listener) {
        this.listener = listener;
    }

    /**
     * 清空已输入的验证码
     */
    public void clear() {
        editText.setText(null);
    }

    public interface InputListener {
        void onSuccess(String code);

        void onInputChanged();
    }
}
