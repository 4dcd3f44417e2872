/*
 * An editable centered popup: the constructor inflates pop_edit_custom, binds its views, wires all
 * five buttons to the shared onClick and turns outside touches off. Callers configure it through
 * the setters, then read the typed text with getInputText from inside the ConfirmCallback, which
 * onClick invokes for sure and cancel before dismissing. The mode value must be in place before
 * initViews runs, because it decides which bottom button row is visible.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.widget.EmojiLengthFilter;

import com.melverix.common.R;

public class CustomEditPopWindow extends BaseCenterPop implements View.OnClickListener {

    public FrameLayout titleLayout;
    public TextView titleText;
    public EditText contentInput;
    public LinearLayout bottomLayout0;
    public LinearLayout bottomLayout1;
    /** 确定按钮 **/
    public TextView sureButton;
    /** 确定按钮 **/
    public TextView sureButtonAlt;
    /** 取消按钮 **/
    public TextView cancelButton;
    /** 取消按钮 **/
    public TextView cancelButtonAlt;
    /** 单个按钮 **/
    public TextView singleButton;
    public View dividerView;

    /**
     * Only the value 1 changes the layout; any other value keeps the visibility the layout
     * inflates with.
     */
    public int mode = 0;

    public ConfirmCallback listener;

    public CustomEditPopWindow(Context context) {
        // Uses mode 0, leaving both bottom rows as the layout inflates them.
        this(context, 0);
    }

    /**
     *
     * @param mode 为1时隐藏ll_bot_1，显示ll_bot_0
     */
    public CustomEditPopWindow(Context context, int mode) {
        super(context);
        this.context = context;
        // Assigned before initViews because initViews reads mode to pick the bottom row.
        this.mode = mode;
        initViews();
        setOutSideTouchable(false);
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_edit_custom);
    }

    /** 取消和确定按钮点击事件回调 */
    public CustomEditPopWindow setListener(ConfirmCallback listener) {
        this.listener = listener;
        return this;
    }

    public interface ConfirmCallback {
        void onCancel();
        void onSure();
    }

    public String getInputText(){
        return contentInput.getText().toString();
    }

    public final void initViews() {
        titleLayout = (FrameLayout) findViewById(R.id.fl_title);
        titleText = (TextView) findViewById(R.id.tv_title);
        contentInput = (EditText) findViewById(R.id.et_content);
        bottomLayout0 = (LinearLayout) findViewById(R.id.ll_bot_0);
        bottomLayout1 = (LinearLayout) findViewById(R.id.ll_bot_1);
        sureButton = (TextView) findViewById(R.id.tv_sure);
        sureButtonAlt = (TextView) findViewById(R.id.tv_sure1);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        cancelButtonAlt = (TextView) findViewById(R.id.tv_cancel1);
        singleButton = (TextView) findViewById(R.id.tv_single);
        dividerView = findViewById(R.id.view1);
        // The single button starts hidden and no method here shows it again; clicking it only
        // dismisses, without a callback.
        singleButton.setVisibility(View.GONE);

        sureButton.setOnClickListener(this);
        sureButtonAlt.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        cancelButtonAlt.setOnClickListener(this);
        singleButton.setOnClickListener(this);
        // With mode 1 the second row is hidden, and the first row plus the separate view with id
        // view are made visible.
        if(mode == 1 ){
            bottomLayout1.setVisibility(View.GONE);
            View view = findViewById(R.id.view);
            view.setVisibility(View.VISIBLE);
            bottomLayout0.setVisibility(View.VISIBLE);
        }
    }

    public void setMaxLength(int maxLength){
        // setFilters replaces any filters already on the field, so each call leaves exactly one
        // length filter; the counting rule itself lives in EmojiLengthFilter.
        contentInput.setFilters(new InputFilter[]{new EmojiLengthFilter(maxLength)});
    }


    /** 输入框提示文字 */
    public CustomEditPopWindow setHint(String hint) {
        contentInput.setHint(hint);
        return this;
    }

    /** 弹窗标题 */
    public void setTitle(String title) {
        titleText.setText(title);
    }

    @Override
    public void onClick(View v) {
        // Sure and cancel each run the listener's callback first and then dismiss; with a null
        // listener they just dismiss.
        int i = v.getId();
        if (i == R.id.tv_sure || i == R.id.tv_sure1) {
            if (listener != null) {
                listener.onSure();
            }
            dismiss();
        } else if (i == R.id.tv_cancel || i == R.id.tv_cancel1) {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        } else if (i == R.id.tv_single) {
            dismiss();
        }
    }

}
