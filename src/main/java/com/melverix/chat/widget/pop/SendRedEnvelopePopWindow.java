/*
 * Collects the settings for a coin red envelope: coins per envelope, number of envelopes, and a
 * start delay of now or five minutes. Any edit in either field recomputes the total as their
 * product, displays it, and enables sending only when it is positive. The send button reads both
 * fields again and passes the per-envelope coins, count, total and time to OnSendListener. The
 * caller supplies the balance through setCoin and calls onSendSuccess once a send succeeds.
 */
package com.melverix.chat.widget.pop;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melverix.chat.R;
import com.melverix.common.widget.pop.BaseBottomPop;

/**
 * 发金币红包：每个红包的金币数、红包个数，立即或 5 分钟后开抢；总数为两者之积
 */
public class SendRedEnvelopePopWindow extends BaseBottomPop implements TextWatcher {

    public final EditText eachGoldEdit;
    public final EditText numEdit;
    public final TextView totalText;
    public final TextView balanceText;
    public final TextView sendButton;
    /** 开抢时间（分钟）："0" 立即，"5" 5 分钟后 */
    public String time = "0";
    public OnSendListener sendListener;

    public SendRedEnvelopePopWindow(Activity activity) {
        super(activity);
        eachGoldEdit = findViewById(R.id.edt_gold_price);
        numEdit = findViewById(R.id.edt_gold_num);
        totalText = findViewById(R.id.tv_gold);
        balanceText = findViewById(R.id.my_gold);
        sendButton = findViewById(R.id.tv_send);
        eachGoldEdit.addTextChangedListener(this);
        numEdit.addTextChangedListener(this);
        ((RadioGroup) findViewById(R.id.rg_time)).setOnCheckedChangeListener((group, checkedId) ->
                time = checkedId == R.id.rb_five ? "5" : "0");
        sendButton.setOnClickListener(this::onSendClick);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_send_red_envelope);
    }

    public void setSendListener(OnSendListener sendListener) {
        this.sendListener = sendListener;
    }

    public void setOnSendListener(OnSendListener sendListener) {
        setSendListener(sendListener);
    }

    /**
     * 能否发送；填好金币数和个数时也会打开
     */
    public void setEnabled(boolean enabled) {
        sendButton.setEnabled(enabled);
    }

    public void setSendEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    public void setCoin(String coin) {
        // An empty or null balance shows as 0.
        balanceText.setText(String.format("金币余额：%s", TextUtils.isEmpty(coin) ? "0" : coin));
    }

    public void show() {
        showPopupWindow();
    }

    /**
     * 发出去了：清空输入，关掉
     */
    public void onSendSuccess() {
        // Clearing the fields triggers afterTextChanged, which resets the total to 0 and disables
        // sending.
        eachGoldEdit.setText("");
        numEdit.setText("");
        dismiss();
    }

    /**
     * Blank or non-numeric input such as 12a, or a number too large for an int, reads as 0.
     */
    private static int number(EditText edit) {
        try {
            return Integer.parseInt(edit.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void onSendClick(View view) {
        int each = number(eachGoldEdit);
        int num = number(numEdit);
        // The values are checked again here because the button state only follows text edits.
        // Zero, negative or missing values, or a missing listener, send nothing.
        if (each <= 0 || num <= 0 || sendListener == null) {
            return;
        }
        // For 10 coins each and 3 envelopes, the listener receives 10, 3, 30 and the chosen time.
        sendListener.onSend(each, num, each * num, time);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields are read on every change to either one. For example, 10 with an empty count
        // gives 0, which keeps sending disabled while either field is blank.
        int total = number(eachGoldEdit) * number(numEdit);
        totalText.setText(String.valueOf(total));
        setEnabled(total > 0);
    }

    public interface OnSendListener {
        void onSend(int eachGold, int num, int totalGold, String time);
    }
}
