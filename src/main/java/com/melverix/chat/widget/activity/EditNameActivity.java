/*
 * Edits a local note name for the user id passed in the intent, saves it through RealTimeData and
 * announces the change on RxBus with a ChatMessageEvent. start packs userId and name as extras.
 * initView checks the id, puts the current note name in the hint and keeps a live length counter.
 * saveName runs when the save button is tapped.
 */
package com.melverix.chat.widget.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.chat.R;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.event.ChatMessageEvent;
import com.melverix.common.utils.RealTimeData;
import com.melverix.common.utils.ToastUtil;

import app.common.rxbus.RxBus;

@Route(path = "/chat/EditNameActivity")
public class EditNameActivity extends BaseMvpActivity implements View.OnClickListener {

    public String userId;
    public EditText nameInput;
    public TextView countView;
    public String originalName;

    public static void start(Context context, String userId, String name) {
        Intent intent = new Intent();
        intent.setClass(context, EditNameActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }
    @Override
    public int getLayout() {
        return R.layout.act_edit_name;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("userId");
        originalName = getIntent().getStringExtra("name");

        findViewById(R.id.imgBack).setOnClickListener(this);
        findViewById(R.id.tvSave).setOnClickListener(this);
        nameInput = findViewById(R.id.etName);
        countView = findViewById(R.id.tvMun);
        // An id that is empty or at most two characters long, such as "12", is rejected, and the
        // screen closes without wiring the text watcher.
        if (TextUtils.isEmpty(userId) || userId.length() <= 2) {
            ToastUtil.showToast("参数错误！");
            finish();
        }else {
            if (TextUtils.isEmpty(originalName)){
                // When no name came in the intent, RealTimeData.getNoteName is asked for one for
                // this id.
                originalName = RealTimeData.getNoteName(userId, originalName);
            }
            if (!TextUtils.isEmpty(originalName)){
                // The current name is shown as a hint, not as prefilled text, so an untouched
                // field reads as empty and saveName rejects it.
                nameInput.setHint(RealTimeData.getNoteName(userId, originalName));
            }
            nameInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String inputText = nameInput.getText().toString().trim();
                    // Counts the trimmed text, so spaces at either end are ignored; five letters
                    // followed by a space show 5/10.
                    countView.setText(inputText.length() + "/10");
                }
            });
        }

    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgBack) {
            finish();
        } else if (id == R.id.tvSave) {
            saveName();
        }
    }

    public final void saveName() {
        String inputText = nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(inputText)) {
            ToastUtil.showToast("你还没输入内容呢！");
            return;
        }
        // Whitespace-only input trims to empty and is refused above, so only a non-empty trimmed
        // name is stored and then broadcast.
        RealTimeData.saveNoteName(userId, inputText);
        RxBus.getInstance().post(new ChatMessageEvent(1002));
        ToastUtil.showToast("保存成功!");
        finish();
    }
}
