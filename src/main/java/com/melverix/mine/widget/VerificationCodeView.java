/*
 * Verification-code field built on an EditText that replaces the normal text drawing with a row of
 * codeLength cells. onTextChanged records the text and its length and asks for a redraw. onDraw
 * then paints a white background, a filled rounded rectangle holding the character for each typed
 * position, a currentLineColor underline at the next position, and beforeLineColor underlines for
 * the rest. Sizes, colours and spacing are read from XML attributes in the constructor and fall
 * back to the field values. When the text length reaches exactly codeLength, the listener receives
 * the whole code.
 */
package com.melverix.mine.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.melverix.mine.R;
import com.netease.nim.uikit.common.DensityUtils;

/**
 * 验证码输入
 */
public class VerificationCodeView extends AppCompatEditText {
    public Context context;
    // item间距
    public float itemSpace = 45f;
    // 几位验证码
    public int codeLength = 6;
    // 输入前线颜色
    public int beforeLineColor = 0XFFFFFFFF;
    // 输入后线颜色
    public int currentLineColor = 0XFFFFFFFF;
    // 字符颜色
    public int textColor = 0XFFFFFFFF;
    // 字符大小
    public float textSize = 70;
    // 线宽
    public int lineWidth = 4;
    // 背景框圆角
    public float bgRadius = 24;
    // 高度
    public float bgSize = 50;
    /**
     * onDraw and onMeasure use these insets from custom attributes in place of the View padding.
     */
    public float paddingStart;
    public float paddingEnd;
    public float paddingTop;
    public float paddingBottom = 0;

    // 画笔
    public Paint linePaint;
    // 输入文本的画笔
    public Paint textPaint;
    // 当前输入的字符数
    public int currentLength;
    // 记录输入的文本
    public String inputText;

    //输入完成回调
    public VerificationInputListener onInputFinishListener;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // 获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.VerificationCodeView);

        // Each attribute falls back to the field's initial value when it is absent, e.g. six cells
        // and 45px spacing.
        codeLength = typedArray.getInteger(R.styleable.VerificationCodeView_codeLength,
                codeLength);

        beforeLineColor = typedArray.getInteger(R.styleable.VerificationCodeView_beforeLineColor,
                beforeLineColor);

        currentLineColor = typedArray.getInteger(R.styleable.VerificationCodeView_currentLineColor,
                currentLineColor);

        bgSize = typedArray.getDimension(R.styleable.VerificationCodeView_bgHeightWidth,
                bgSize);

        bgRadius = typedArray.getDimension(R.styleable.VerificationCodeView_bgBorderRadius,
                bgRadius);

        itemSpace = typedArray.getDimension(R.styleable.VerificationCodeView_space,
                itemSpace);

        textSize = typedArray.getDimension(R.styleable.VerificationCodeView_textSize,
                textSize);

        textColor = typedArray.getInteger(R.styleable.VerificationCodeView_textColor,
                textColor);

        paddingStart = typedArray.getDimension(R.styleable.VerificationCodeView_paddingStart,
                paddingStart);

        paddingEnd = typedArray.getDimension(R.styleable.VerificationCodeView_paddingEnd,
                paddingEnd);

        paddingTop = typedArray.getDimension(R.styleable.VerificationCodeView_paddingTop,
                paddingTop);

        paddingBottom = typedArray.getDimension(R.styleable.VerificationCodeView_paddingBottom,
                paddingBottom);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        // 初始化画笔
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(beforeLineColor);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(lineWidth);
        // With a round cap each line extends lineWidth/2 past its end points; onDraw trims
        // lineWidth from both ends of a cell, which keeps the caps inside.
        linePaint.setStrokeCap(Paint.Cap.ROUND);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint p = new Paint();
        p.setColor(Color.WHITE);
        // Painting the whole view white after super.onDraw covers whatever the EditText drew,
        // including its own text, so only the cells painted below are visible.
        canvas.drawRect(0, 0, getWidth(), getHeight(), p);

        //计算每项宽度
        int width = (int) ((getWidth() - (itemSpace * (codeLength - 1)) - paddingStart - paddingEnd) / codeLength);
        // Cell width divides what remains after codeLength-1 gaps and both insets. For example, a
        // 1000px view with six cells, 45px gaps and no insets gives (1000 - 225) / 6 = 129px. The
        // cell bottom, height, lies bgSize below paddingTop.
        int height = (int) (bgSize + paddingTop);

        for (int i = 0; i < codeLength; i++) {
            //线条开始位置 -i*(矩形宽+间距)
            int startX = (int) (paddingStart + lineWidth + (width + itemSpace) * i);
            //线条结束位置
            int endX = (int) (startX + width - paddingEnd - lineWidth);
            // With those numbers cell 1 runs from startX 4 + 174 = 178 to endX 178 + 129 - 4 =
            // 303. Filled cells span from y, which is lineWidth below paddingTop, down to height.
            int y = (int) paddingTop + (lineWidth);

            // 当前位置小于输入的长度画矩形
            if (i < currentLength) {
                // Typed positions get a filled rounded rectangle in currentLineColor with their
                // character drawn on top.
                linePaint.setColor(currentLineColor);
                linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                //构造方法的四个参数，分别是这个矩形的左、顶、右、底位置。
                RectF roundRect = new RectF(startX, y, endX, height);
                // 画圆角矩形
                canvas.drawRoundRect(roundRect, bgRadius, bgRadius, linePaint);

                int startXText = (startX + width / 2);

                int startYText = (height / 2 + DensityUtils.px2dp(context, textSize));

                //对输入的文本进行分割
                String[] textStr = inputText.split("");
                // split("") gives one element per character, so textStr[i] is the character typed
                // at position i; CENTER alignment centres it on startX + width/2.
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(textStr[i], startXText, startYText, textPaint);
            } else if (i == currentLength) {
                // The next position to be typed gets its underline in currentLineColor, which
                // marks where input goes.
                linePaint.setColor(currentLineColor);
                canvas.drawLine(startX, height, endX, height, linePaint);
            } else {
                linePaint.setColor(beforeLineColor);
                canvas.drawLine(startX, height, endX, height, linePaint);
            }
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Width is always taken from the spec as given. Without an exact height the view asks for
        // bgSize, both vertical insets and twice lineWidth, e.g. 50 + 0 + 0 + 8 = 58px with the
        // defaults.
        if (heightMode != MeasureSpec.EXACTLY) {
            heightSize = (int) (bgSize + paddingTop + paddingBottom + lineWidth * 2);
        }

        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        super.onTextChanged(text, start, before, count);
        // The length is recorded for any text, but inputText, the redraw and the callback follow
        // only texts of at most codeLength characters.
        this.currentLength = text.toString().length();
        if (currentLength <= codeLength) {
            this.inputText = text.toString();
            invalidate();
            // The listener fires each time the text reaches exactly codeLength characters,
            // including after a delete and retype.
            if(currentLength == codeLength){
                if(onInputFinishListener != null)
                    onInputFinishListener.onInputFinish(text.toString());
            }
        }

    }

    /**
     * 设置监听器
     * @param onInputFinishListener 输入完成回调
     */
    public void setOnInputFinishListener(VerificationInputListener onInputFinishListener) {
        this.onInputFinishListener = onInputFinishListener;
    }

    public interface VerificationInputListener{
        void onInputFinish(String code);
    }
}
