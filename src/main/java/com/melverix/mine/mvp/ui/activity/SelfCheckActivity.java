/*
 * Collects a real name and ID number and rejects empty fields locally. It then runs two server
 * steps in order through RealNamePresenter: checkOcrInfo first, whose result feeds
 * verifyRealNameInfo. The name and number returned by the first step, not the raw text, go to the
 * second step. Local errors and a failed verification share the errorHint view, which any edit in
 * either field hides again.
 */
package com.melverix.mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.entity.RealCheckDto;
import com.melverix.common.event.CommonEvent;
import com.melverix.mine.R;
import com.melverix.mine.databinding.ActSelfCheckBinding;
import com.melverix.mine.entity.dto.OcrCheckDto;

import app.common.rxbus.RxBus;
import app.mine.presenter.RealNamePresenter;
import app.mine.view.OcrCheckView;

/**
 * 实名认证（check/self 的链接打开）：填写真实姓名与身份证号，先经 ocr/check 按规则核对，
 * 核对通过后以核对出的姓名、号码提交 info/self。认证通过后发 CommonEvent 1004（刷新我的资料）并关闭。
 */
@Route(path = "/mine/SelfCheckActivity")
public class SelfCheckActivity extends BaseMvpActivity<OcrCheckView, RealNamePresenter> implements OcrCheckView, View.OnClickListener {

    public ActSelfCheckBinding binding;

    @Override
    public int getLayout() {
        // initView and every callback read binding, so it has to be assigned here, where the
        // layout is inflated through data binding instead of by returning a layout id.
        binding = DataBindingUtil.setContentView(this, R.layout.act_self_check);
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle("实名认证").build();
        binding.btn.setOnClickListener(this);
        binding.ivDelName.setOnClickListener(this);
        binding.ivDelCard.setOnClickListener(this);
        watch(binding.edtName, binding.ivDelName);
        watch(binding.edtCard, binding.ivDelCard);
    }

    /** The clear icon shows while its field holds text; any edit hides the last error. */
    private void watch(EditText edit, View clear) {
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, including the clear-icon taps that empty the field, so the
                // icon hides itself after clearing.
                clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                binding.errorHint.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public RealNamePresenter initPresenter() {
        return new RealNamePresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_del_name) {
            binding.edtName.setText("");
        } else if (v.getId() == R.id.iv_del_card) {
            binding.edtCard.setText("");
        } else if (v.getId() == R.id.btn) {
            // The values are trimmed, so a field holding only spaces counts as empty.
            String name = binding.edtName.getText().toString().trim();
            String card = binding.edtCard.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                showError("请输入真实姓名");
            } else if (TextUtils.isEmpty(card)) {
                showError("请输入身份证号");
            } else {
                getP().checkOcrInfo(name, card);
            }
        }
    }

    public void showError(String message) {
        binding.errorHint.setText(message);
        binding.errorHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOcrCheckInfo(OcrCheckDto dto) {
        // A null result ends the flow with no error shown.
        if (dto != null) {
            getP().verifyRealNameInfo(dto.realname, dto.identity, "", "");
        }
    }

    @Override
    public void showOcrRealCheck(RealCheckDto dto) {
        if (dto == null) {
            return;
        }
        // On pass the message appears as a toast and the screen closes; otherwise the same message
        // stays on screen in errorHint.
        if (dto.pass) {
            toastTip(dto.msg);
            RxBus.getInstance().post(new CommonEvent(1004));
            finish();
        } else {
            showError(dto.msg);
        }
    }

    @Override
    public void showOcrResult(Boolean success) {
    }

    @Override
    public void showOcrError(String message, int code) {
    }

    @Override
    public void showOcrRetry() {
        // Only the loading dialog is dismissed; the entered text and any shown error stay.
        hideLoadingDialog();
    }
}
