/*
 * Draws a row of rounded boxes for a fixed-length numeric PIN and takes digits from the soft
 * keyboard or hardware keys through onKey. Each accepted digit goes into inputDigits and is drawn
 * centred in its box. 250 ms later the handler adds an entry to dotList, and a filled circle is
 * then painted over that digit. Box size is first estimated from the screen width in init and then
 * replaced in onMeasure from the real measure specs; onDraw places boxes and glyphs with the same
 * spacing of one box plus a fifth. When the count reaches pwdLength the keyboard is hidden and the
 * listener receives the digits joined into one string.
 */
package com.melverix.mine.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import com.melverix.common.utils.log.KLog;
import com.melverix.mine.R;

import java.util.ArrayList;

public class PwdInput extends View implements View.OnKeyListener {

    public static final String TAG = PwdInput.class.getSimpleName();
    public int pwdLength;
    public int itemWidth;
    public int itemHeight;
    public float textSize;
    public int borderColor;
    public int circleColor;
    public float circleRadius;
    public float roundRectRadius;
    public float borderWidth;
    public Paint borderPaint;
    public TextPaint textPaint;
    public Paint circlePaint;
    public Rect textBounds;
    /**
     * Digits typed so far, oldest first, as one-character strings; onKey keeps the size between
     * zero and pwdLength.
     */
    public ArrayList<String> inputDigits;
    public RectF itemRect;
    /**
     * Only its size matters to onDraw, as the number of leading boxes that show a dot; the handler
     * keeps it no longer than inputDigits.
     */
    public ArrayList<String> dotList = new ArrayList<String>();
    public InputMethodManager inputMethodManager;
    public PwdInputListener onInputFinishedListener;

    public PwdInput(Context context) {
        this(context, null);
    }

    public PwdInput(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Reporting itself as a text editor lets the input method manager attach the soft keyboard
        // to this plain View.
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER; // 设置输入类型为数字
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        // A BaseInputConnection built with fullEditor false has no editable buffer, so text the
        // keyboard commits comes back as key events and is handled in onKey.
        return new BaseInputConnection(this, false);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    public PwdInput(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PwdInput);
        pwdLength = a.getInteger(R.styleable.PwdInput_pwd_length, 6);
        textSize = a.getDimension(R.styleable.PwdInput_pwd_text_size, dp2px(15));
        borderColor = a.getColor(R.styleable.PwdInput_pwd_item_border_color, Color.BLACK);
        circleColor = a.getColor(R.styleable.PwdInput_pwd_circle_color, Color.MAGENTA);
        circleRadius = a.getDimension(R.styleable.PwdInput_pwd_circle_radius, dp2px(10));
        roundRectRadius = a.getDimension(R.styleable.PwdInput_pwd_round_rect_radius, dp2px(4));
        borderWidth = a.getDimension(R.styleable.PwdInput_pwd_round_rect_border_width, dp2px(0.5f));
        a.recycle();
        // init must run after the attributes are read, because it sizes boxes from pwdLength and
        // builds the paints from the colours and widths above.
        init();
    }

    public final float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public final void init() {
        setOnKeyListener(this);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Taking focus at construction lets key events reach onKey before the user touches the
        // view.
        requestFocus();
        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        itemRect = new RectF();
        inputDigits = new ArrayList<>();
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(circleColor);
        textBounds = new Rect();

        // Both dimensions start from the screen-based width, so boxes are square until onMeasure
        // replaces the values.
        itemWidth = getMaxItemWidth();
        itemHeight = getMaxItemWidth();
        KLog.d("lol>>>itemWidth=" + itemWidth);
        KLog.d("lol>>>itemHeight=" + itemHeight);
    }

    /**
     * Boxes are w wide with gaps of w/5, so n boxes need w*(6n-1)/5 pixels; solving for w gives
     * available*5/(6n-1). Here the available width is the screen width minus 58dp and the
     * horizontal padding. Example: 6 boxes and 700px available give 700*5/35 = 100px boxes with
     * 20px gaps.
     */
    private int getMaxItemWidth() {
        float w = dp2px(48 + 10);
        int ww = (int) (getResources().getDisplayMetrics().widthPixels - w);
        return (ww - getPaddingRight() - getPaddingLeft()) * 5 / (pwdLength * 6 - 1);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Without an exact width the view asks for n boxes plus n-1 gaps of a fifth of a box, plus
        // padding. For example, 6 boxes of 100px need 600 + 100 = 700px.
        if (widthMode != MeasureSpec.EXACTLY) {
            widthSize = (pwdLength * itemWidth + (pwdLength - 1) * itemWidth / 5) + getPaddingLeft() + getPaddingRight();
            if (heightMode == MeasureSpec.EXACTLY) {
                // An exact height becomes the box height, so the boxes are no longer square;
                // otherwise the height wraps the current box height.
                itemHeight = heightSize - getPaddingTop() - getPaddingBottom();
            } else {
                heightSize = itemHeight + getPaddingTop() + getPaddingBottom();
            }
        } else {
            // An exact width replaces the screen estimate using the same formula as
            // getMaxItemWidth. For example, 720px with no padding and six boxes gives 720*5/35 =
            // 102px.
            itemWidth = (widthSize - getPaddingLeft() - getPaddingRight()) * 5 / (pwdLength * 6 - 1);
            if (heightMode == MeasureSpec.EXACTLY) {
                itemHeight = heightSize - getPaddingTop() - getPaddingBottom();
            } else {
                heightSize = itemHeight + getPaddingBottom() + getPaddingTop();
            }
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < pwdLength; i++) {
            // Boxes start every itemWidth + itemWidth/5 pixels. The half-border inset on each side
            // keeps the stroke, which straddles the path, inside the box's cell.
            itemRect.left = (itemWidth + itemWidth / 5) * i
                    + getPaddingLeft() + borderWidth / 2;
            itemRect.top = getPaddingTop() + borderWidth / 2;
            itemRect.right = itemRect.left + itemWidth - borderWidth;
            itemRect.bottom = itemRect.top + itemHeight - borderWidth;
            canvas.drawRoundRect(itemRect, roundRectRadius, roundRectRadius, borderPaint);
        }

        for (int i = 0; i < inputDigits.size(); i++) {
            String digit = inputDigits.get(i);
            textBounds.setEmpty();
            textPaint.getTextBounds(digit, 0, digit.length(), textBounds);
            // i*w/5 + (2i+1)*w/2 equals i*(w + w/5) + w/2, the centre of box i; e.g. w = 100, i =
            // 2 gives 40 + 250 = 290 = 2*120 + 50. Subtracting half the glyph width centres the
            // text there, and adding half its height to the vertical centre sets the baseline.
            float x = i * itemWidth / 5f + (i * 2 + 1) * (float) itemWidth / 2 + getPaddingLeft() - (float) textBounds.width() / 2;
            float y = getPaddingTop() + (float) itemHeight / 2 + (float) textBounds.height() / 2;
            canvas.drawText(digit, x, y, textPaint);
        }
        // Dots use the same centres and are drawn after the digits, so each dot is painted over
        // its digit.
        for (int i = 0; i < dotList.size(); i++) {
            float x = i * itemWidth / 5f + (i * 2 + 1) * (float) itemWidth / 2 + getPaddingLeft();
            float y = (float) itemHeight / 2 + getPaddingTop();
            canvas.drawCircle(x, y, circleRadius, circlePaint);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        //只处理down事件
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        if (event.isShiftPressed()) {
            return false;
        }
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            // Once the row is full, further digits are consumed without effect: true is still
            // returned and nothing changes.
            if (inputDigits.size() < pwdLength) {
                inputDigits.add(String.valueOf(keyCode - KeyEvent.KEYCODE_0));
                // Completion is checked right after the add, so the listener fires on the
                // keystroke that fills the last box.
                checkInputComplete();
                Message message = Message.obtain();
                message.what = 100;
                message.obj = String.valueOf(keyCode - KeyEvent.KEYCODE_0);
                // The handler adds the matching dot 250 ms later, so the digit is visible briefly
                // before it is covered.
                handler.sendMessageDelayed(message, 250);
                invalidate();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (inputDigits.size() > 0) {
                inputDigits.remove(inputDigits.size() - 1);
                // If the dot for the last digit is still pending, dotList may already be shorter
                // than inputDigits, so it is trimmed only when it has entries.
                if (!dotList.isEmpty())
                    dotList.remove(dotList.size() - 1);
                invalidate();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // Enter only repeats the completion check, so with a full row it hides the keyboard
            // and calls the listener again.
            checkInputComplete();
            return true;
        }
        return false;
    }

    public final void checkInputComplete() {
        // Nothing happens until every box is filled; since inputDigits never exceeds pwdLength,
        // equality is the full-row test.
        if (inputDigits.size() == pwdLength) {
            //隐藏键盘
            inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
            if (onInputFinishedListener != null) {
                onInputFinishedListener.onInputFinished(getPwd());
            }
        }
    }

    /**
     * Joins the digits in typing order, e.g. 1, 2, 3, 4, 5, 6 becomes "123456".
     */
    private String getPwd() {
        StringBuilder sb = new StringBuilder();
        for (String digit : inputDigits) {
            sb.append(digit);
        }
        return sb.toString();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            requestFocus();
            // Each touch-down takes focus back and forces the soft keyboard open. Returning true
            // claims the gesture, so its later events also come to this view.
            inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_FORCED);
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setOnInputFinished(PwdInputListener onInputFinishedListener) {
        this.onInputFinishedListener = onInputFinishedListener;
    }

    // 延迟显示圆点，先短暂显示输入的数字
    public Handler handler = new Handler(){
        // The no-argument Handler constructor binds to the looper of the thread that built the
        // view, so the delayed dot updates run there.
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what){
                case 100:
                    // The size check stops a message that arrives after a delete from adding a dot
                    // beyond the remaining digits.
                    if (dotList.size() < inputDigits.size()) {
                        dotList.add((String)msg.obj);
                    }
                    invalidate();
                    break;

                default:
                    break;
            }
        }
    };

    public interface PwdInputListener {
        void onInputFinished(String pwd);
    }


}
