/*
 * Bottom-end popup for picking how many gifts to send, reporting through OnGiftNumberListener.
 * Three flags decide the layout. hideInput hides both the input and send-all buttons; otherwise
 * showSendAll shows exactly one of them. A 3x3 digit grid shows when customMode is true or input
 * is not hidden; otherwise five preset buttons get labels from CountOptions.SHORT_COUNTS and the
 * grid is removed. Every button tap ends by dismissing the popup, and the input button hands off
 * to GiftNumberChoosePopWindow, whose result travels over RxBus instead of this listener.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.common.R;
import com.melverix.common.adapter.GiftNumberAdapter;
import com.melverix.common.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import app.gift.callback.CountOptions;

import razerdp.basepopup.BasePopupWindow;

/**
 * 礼物数量弹窗
 */
public class GiftNumberPopWindow extends BasePopupWindow implements View.OnClickListener {


    public final Context context;
    public final OnGiftNumberListener listener;
    public LinearLayout numberContainer;
    public RecyclerView numberList;
    public TextView tvNumber10;
    public TextView tvNumber99;
    public TextView tvNumber520;
    public TextView tvNumber666;
    public TextView tvNumber1314;
    //显示"全麦"按钮, 否则显示输入数量按钮
    public final boolean showSendAll;
    //是否隐藏"输入数", "全麦"
    public boolean hideInput;
    public boolean customMode; //为true时始终显示数字网格

    public GiftNumberPopWindow(Context context,
                               OnGiftNumberListener listener,
                               boolean customMode,
                               boolean showSendAll,
                               boolean hideInput) {
        super(context);
        // The flags must be stored before initViews, which reads hideInput and showSendAll to set
        // button visibility.
        this.customMode = customMode;
        this.showSendAll = showSendAll;
        this.hideInput = hideInput;
        this.listener = listener;
        this.context = context;
        setPopupGravity(Gravity.BOTTOM | Gravity.END);
        setOutSideDismiss(true);
        initViews();
        initNumberGrid();
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_gift_number);
    }

    public final void initNumberGrid() {
        // For example, customMode false with hideInput true takes the preset branch, while
        // customMode true shows the grid even when the input buttons are hidden.
        if (customMode || !hideInput) {
            List<Integer> list = new ArrayList<>();
            // Digits are added in rows 7 8 9, 4 5 6, 1 2 3, so the 3-column grid reads like a
            // calculator pad.
            list.add(7);
            list.add(8);
            list.add(9);
            list.add(4);
            list.add(5);
            list.add(6);
            list.add(1);
            list.add(2);
            list.add(3);

            GiftNumberAdapter adapter = new GiftNumberAdapter(list);
            numberList.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter1, view, position) -> onNumberItemClick(adapter, adapter1, view, position));
        } else {
            // SHORT_COUNTS needs at least five entries, one per preset button, in this order.
            tvNumber10.setText(CountOptions.SHORT_COUNTS[0]);
            tvNumber99.setText(CountOptions.SHORT_COUNTS[1]);
            tvNumber520.setText(CountOptions.SHORT_COUNTS[2]);
            tvNumber666.setText(CountOptions.SHORT_COUNTS[3]);
            tvNumber1314.setText(CountOptions.SHORT_COUNTS[4]);
            numberList.setVisibility(View.GONE);
        }
    }

    private void onNumberItemClick(GiftNumberAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        Integer number = adapter.getData().get(position);
        // Unlike onClick, this call has no null check, so the grid path needs a non-null listener.
        listener.onNumberSelected(number);
        dismiss();
    }

    public final void initViews() {
        numberContainer = findViewById(R.id.ll_num_pop);
        numberList = findViewById(R.id.rv_number);

        TextView input = findViewById(R.id.tv_number);
        TextView sendAll = findViewById(R.id.send_all);

        if (hideInput) {
            input.setVisibility(View.GONE);
            sendAll.setVisibility(View.GONE);
        } else {
            // For example, showSendAll true shows send-all and hides input, and false does the
            // reverse.
            input.setVisibility(!showSendAll ? View.VISIBLE : View.GONE);
            sendAll.setVisibility(showSendAll ? View.VISIBLE : View.GONE);
        }


        GridLayoutManager manager = new GridLayoutManager(context, 3);
        numberList.setLayoutManager(manager);


        tvNumber10 = findViewById(R.id.tv_number_10);
        tvNumber99 = findViewById(R.id.tv_number_99);
        tvNumber520 = findViewById(R.id.tv_number_520);
        tvNumber666 = findViewById(R.id.tv_number_666);
        tvNumber1314 = findViewById(R.id.tv_number_1314);

        tvNumber10.setOnClickListener(this);
        tvNumber99.setOnClickListener(this);
        tvNumber520.setOnClickListener(this);
        tvNumber666.setOnClickListener(this);
        tvNumber1314.setOnClickListener(this);
        input.setOnClickListener(this);
        sendAll.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_number_10) {
            if (listener != null) {
                // Each preset sends the number that Utils.numberFormat parses from the button's
                // current text, so relabelling a button changes the value sent.
                listener.onNumberSelected(Utils.numberFormat(Utils.getText(tvNumber10)));
            }
        } else if (id == R.id.tv_number_99) {
            if (listener != null) {
                listener.onNumberSelected(Utils.numberFormat(Utils.getText(tvNumber99)));
            }
        } else if (id == R.id.tv_number_520) {
            if (listener != null) {
                listener.onNumberSelected(Utils.numberFormat(Utils.getText(tvNumber520)));
            }
        } else if (id == R.id.tv_number_666) {
            if (listener != null) {
                listener.onNumberSelected(Utils.numberFormat(Utils.getText(tvNumber666)));
            }
        } else if (id == R.id.tv_number_1314) {
            if (listener != null) {
                listener.onNumberSelected(Utils.numberFormat(Utils.getText(tvNumber1314)));
            }
        } else if (id == R.id.tv_number) {
            // The custom-entry popup opens before this popup dismisses below, and it posts its
            // count as a KeyBordEvent rather than passing it to listener.
            new GiftNumberChoosePopWindow(context).showPopupWindow();
        } else if (id == R.id.send_all) {
            if (listener != null) {
                listener.onSendAll();
            }
        }
        // This is reached for every click, including ids not matched above, so any button wired to
        // this handler closes the popup.
        dismiss();
    }

    public interface OnGiftNumberListener {
        void onNumberSelected(int number);

        void onSendAll();
    }
}
