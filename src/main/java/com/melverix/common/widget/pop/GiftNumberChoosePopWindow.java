/*
 * Bottom-end popup with a 3-column numeric keypad for typing a custom gift count. Keys edit the
 * text in tv_number, and confirm checks it and posts the raw string as a KeyBordEvent on RxBus.
 * The result therefore reaches whoever subscribes to that event, not a callback. initViews must
 * run before initKeyboardData, because the keypad adapter is attached to the list that initViews
 * finds.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.common.R;
import com.melverix.common.adapter.KeyBordNumberAdapter;
import com.melverix.common.entity.KeyBordDto;
import com.melverix.common.event.KeyBordEvent;
import com.melverix.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.common.rxbus.RxBus;

/**
 * 礼物数量输入弹窗
 */
public class GiftNumberChoosePopWindow extends BaseBottomPop implements View.OnClickListener {


    public TextView numberText;
    public RecyclerView keyboardList;
    /**
     * Sentinel key value that onKeyClick treats as backspace instead of a digit.
     */
    public final String delKey = "del";


    public GiftNumberChoosePopWindow(Context context) {
        super(context);
        this.context = context;
        setPopupGravity(Gravity.BOTTOM | Gravity.END);
        initViews();
        initKeyboardData();
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_gift_number_choose);
    }

    public final void initKeyboardData() {
        // Twelve keys fill four rows of the 3-column grid, and the blank tenth key puts 0 under 8
        // with delete beside it. The second value of each entry is not read by the click handling.
        List<KeyBordDto> list = new ArrayList<>();
        list.add(new KeyBordDto("1", ""));
        list.add(new KeyBordDto("2", "ABC"));
        list.add(new KeyBordDto("3", "DEF"));
        list.add(new KeyBordDto("4", "GHI"));
        list.add(new KeyBordDto("5", "JKL"));
        list.add(new KeyBordDto("6", "MNO"));
        list.add(new KeyBordDto("7", "PQRS"));
        list.add(new KeyBordDto("8", "TUV"));
        list.add(new KeyBordDto("9", "WXYZ"));
        list.add(new KeyBordDto("", ""));
        list.add(new KeyBordDto("0", ""));
        list.add(new KeyBordDto(delKey, ""));

        KeyBordNumberAdapter adapter = new KeyBordNumberAdapter(list);
        keyboardList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> onKeyClick(adapter, adapter1, view, position));

    }

    private void onKeyClick(KeyBordNumberAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {

        String number = adapter.getData().get(position).number;
        // The current text is trimmed before editing. For example, "12" plus key 3 gives "123",
        // delete on "12" gives "1", and delete on empty text does nothing.
        String oldText = numberText.getText().toString().trim();
        if (TextUtils.equals(delKey, number)) {
            if (oldText.length() > 0) {
                numberText.setText(oldText.substring(0, oldText.length() - 1));
            }

        } else {
            // The blank key has an empty number, so tapping it leaves the text unchanged.
            if (!TextUtils.isEmpty(number)) {
                oldText = oldText + adapter.getData().get(position).number;
                numberText.setText(oldText);
            }
        }
    }

    public final void initViews() {
        numberText = findViewById(R.id.tv_number);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        keyboardList = findViewById(R.id.rv_keyBord);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        keyboardList.setLayoutManager(manager);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_sure) {
            String s = numberText.getText().toString();
            // Empty text or a leading zero is rejected with a toast and the popup stays open: "0"
            // and "05" fail, while "50" passes.
            if (TextUtils.isEmpty(s) || s.startsWith("0")) {
                ToastUtil.showToast(context, "请输入正确礼物数量");
                return;
            }

            RxBus.getInstance().post(new KeyBordEvent(s));
            dismiss();


        }
    }

}
