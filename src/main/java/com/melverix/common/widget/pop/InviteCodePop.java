/*
 * Centered popup for binding an invite code. The input accepts only the characters in the
 * digits_all string resource, and a long press can paste a clipboard value that passes
 * StringUtils.isNumOrUnit. Confirm rejects empty text with a toast; otherwise submitInviteCode
 * sends the code through the user API. The request is held in disposables, and only a successful
 * response closes the popup.
 */
package com.melverix.common.widget.pop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;

import com.melverix.common.R;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.StringUtils;
import com.melverix.common.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;
import com.blankj.utilcode.util.KeyboardUtils;

/**
 * 绑定邀请码
 */
public class InviteCodePop extends BaseCenterPop implements View.OnClickListener {

    //邀请码输入框
    public EditText codeInput;
    /**
     * Created with the popup and declared final, so submitInviteCode can add to it at any time
     * after construction.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public InviteCodePop(Context context) {
        super(context);
        codeInput = findViewById(R.id.et_invite_code);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);

        // The key listener limits keyboard input to the characters of digits_all.
        codeInput.setKeyListener(DigitsKeyListener.getInstance(Utils.getString(R.string.digits_all)));

        codeInput.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData primaryClip = cmb.getPrimaryClip();
                ClipData.Item item;
                // Only the first clip item is checked. Its text is pasted only if it is non-empty
                // and accepted by StringUtils.isNumOrUnit; otherwise the field is left unchanged.
                if (primaryClip != null) {
                    item = primaryClip.getItemAt(0);
                    if (item != null && !TextUtils.isEmpty(item.getText()) && StringUtils.isNumOrUnit(item.getText().toString())) {
                        codeInput.setText(item.getText().toString());
                    }
                }
                // Returning false leaves the long press unconsumed, so the field's default
                // long-press handling still runs after the paste.
                return false;
            }
        });
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_invite_code);
    }

    /**
     * Success dismisses and hides the keyboard from the cl_bind view. Failures are left to ResponseObserver, so the
     * popup stays open for another try.
     */
    public void submitInviteCode(String code) {
        disposables.add(RetrofitManager.getInstance()
                .createUserApi(PublicService.class)
                .inviteCode(code)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> data) {
                        InviteCodePop.this.dismiss();
                        KeyboardUtils.hideSoftInput(InviteCodePop.this.findViewById(R.id.cl_bind));
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
            // Cancel hides the keyboard from the same cl_bind view as a successful bind.
            KeyboardUtils.hideSoftInput(findViewById(R.id.cl_bind));
        } else if (id == R.id.tv_sure) {

            String code = codeInput.getText().toString();
            // Empty input stops here with a toast and no request, while any other text is sent
            // untrimmed.
            if (TextUtils.isEmpty(code)) {
                Utils.toast("邀请码不能为空");
                return;
            }
            submitInviteCode(code);
        }
    }
}
