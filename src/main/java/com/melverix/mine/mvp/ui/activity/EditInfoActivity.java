/*
 * Edits one text profile field: nickname, job or self-introduction, chosen by the extra_type set
 * in the static start methods. The type indexes parallel arrays for title, hint and maximum
 * length, so it must be 1 to 3. Save trims the input, refuses an empty value by showing the
 * field's hint as a toast, and sends the value to updateProfile. The presenter's reply through
 * showErrorMessage ends the screen with that message as the result.
 */
package com.melverix.mine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.mine.R;

import app.mine.presenter.EditProfilePresenter;
import app.mine.view.ErrorCodeView;

/**
 * 修改昵称（type 1）、职业（type 2）或交友宣言（type 3）。保存成功后把新值放在 "type" 里交回调用方（onActivityResult）。
 */
public class EditInfoActivity extends BaseMvpActivity<ErrorCodeView, EditProfilePresenter> implements ErrorCodeView {
    public static final int TYPE_NICKNAME = 1;
    public static final int TYPE_JOB = 2;
    public static final int TYPE_SIGN = 3;
    /**
     * Index 0 is unused so the arrays can be indexed directly by the TYPE_ constants. TITLES,
     * HINTS and MAX_LENGTHS must keep the same order.
     */
    private static final String[] TITLES = {"", "修改昵称", "修改职业", "交友宣言"};
    private static final String[] HINTS = {"", "请输入您的昵称", "请输入您的职业", "介绍一下自己吧"};
    /**
     * For example, TYPE_SIGN indexes 50, so its counter runs from 0/50 to 50/50.
     */
    private static final int[] MAX_LENGTHS = {0, 10, 10, 50};

    public int type;
    public EditText contentEdit;
    public TextView countText;

    public static void startEditNickname(Activity activity, int requestCode) {
        // The nickname editor always starts empty rather than with the current value.
        start(activity, TYPE_NICKNAME, "", requestCode);
    }

    public static void startEditJob(Activity activity, String job, int requestCode) {
        start(activity, TYPE_JOB, job, requestCode);
    }

    public static void startEditSign(Activity activity, String sign, int requestCode) {
        start(activity, TYPE_SIGN, sign, requestCode);
    }

    private static void start(Activity activity, int type, String value, int requestCode) {
        Intent intent = new Intent(activity, EditInfoActivity.class);
        intent.putExtra("extra_type", type);
        // 「待完善」是空值的占位
        intent.putExtra("extra_value", TextUtils.equals(value, "待完善") ? "" : value);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_edit_info;
    }

    @Override
    public EditProfilePresenter initPresenter() {
        return new EditProfilePresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Without the extra, the screen edits the nickname.
        type = getIntent().getIntExtra("extra_type", TYPE_NICKNAME);
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle(TITLES[type]).setRightText("保存", v -> save()).build();
        contentEdit = findViewById(R.id.et_content);
        countText = findViewById(R.id.tv_count);
        contentEdit.setHint(HINTS[type]);
        // The input limit and the counter both read MAX_LENGTHS[type], so the two always agree.
        p.limitInputLength(contentEdit, MAX_LENGTHS[type]);
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                countText.setText(s.length() + "/" + MAX_LENGTHS[type]);
            }
        });
        // Set after the watcher is added, so the counter shows the prefilled length at once.
        contentEdit.setText(getIntent().getStringExtra("extra_value"));
    }

    @Override
    public void initData() {
    }

    public void save() {
        // Because of the trim, whitespace-only input counts as empty and is refused.
        String value = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            toastTip(HINTS[type]);
            return;
        }
        p.updateProfile(type, value);
    }

    @Override
    public void showErrorMessage(int errcode, String message) {
        Intent data = new Intent();
        // The caller receives the message passed to this callback under 「type」; the typed text is
        // not put in the result.
        data.putExtra("type", message);
        setResult(RESULT_OK, data);
        finish();
    }
}
