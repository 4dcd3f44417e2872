/*
 * Runs a two-page phone binding flow on a ViewPager. The first page reports the typed number into
 * phone, and the button sends a code for it. The code-sent callback switches the header, button
 * and pager to the second page. When the second page reports a code, bind sends phone and code
 * together. After binding, the activity either submits the completeReq passed in as trend_data and
 * then fetches user info, or fetches user info directly. Back on the second page clears the code
 * and returns to the first page instead of leaving.
 */
package com.melverix.mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.melverix.common.adapter.FragmentVpAdapter;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.entity.LoginReq;
import com.melverix.common.utils.Utils;
import com.melverix.mine.R;
import com.melverix.mine.databinding.ActBindPhoneBinding;
import com.melverix.mine.entity.req.BindData;
import com.melverix.mine.entity.req.CompleteReq;
import com.melverix.mine.mvp.ui.fragment.BindPhoneFragment_1;
import com.melverix.mine.mvp.ui.fragment.BindPhoneFragment_2;

import java.util.ArrayList;
import java.util.List;

import app.mine.presenter.LoginPresenter;
import app.mine.view.PhoneVerifyView;

/**
 * 绑定手机号，两步：BindPhoneFragment_1 填号码、取验证码，BindPhoneFragment_2 输入验证码。验证码输满即提交绑定
 * （info/bind）；绑定后，带着 trend_data（微信登录新用户在 ImproveInfoActivity 填好的资料，extra_type 0）时先提交资料，
 * 再读取资料进入首页。
 */
public class BindPhoneActivity extends BaseMvpActivity<PhoneVerifyView, LoginPresenter> implements PhoneVerifyView {

    public ActBindPhoneBinding binding;
    public BindPhoneFragment_1 phoneFragment;
    public BindPhoneFragment_2 codeFragment;
    /**
     * Starts as an empty string, not null, so the check and the requests always have a value. It
     * is replaced whenever the first page's listener fires.
     */
    public String phone = "";
    /**
     * Null unless the caller passed trend_data. showPhoneBound uses it to decide whether profile
     * data is submitted before user info is fetched.
     */
    public CompleteReq completeReq;

    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    public LoginPresenter initPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The content view is set here, not in getLayout, which returns 0.
        binding = DataBindingUtil.setContentView(this, R.layout.act_bind_phone);
        completeReq = (CompleteReq) getIntent().getSerializableExtra("trend_data");
        phoneFragment = new BindPhoneFragment_1();
        codeFragment = new BindPhoneFragment_2();
        // 号码里有 AddSpaceTextWatcher 加的空格
        phoneFragment.setListener(text -> phone = text.replace(" ", ""));
        codeFragment.setListener(this::bind);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(phoneFragment);
        fragments.add(codeFragment);
        binding.viewpager.setAdapter(new FragmentVpAdapter(getSupportFragmentManager(), fragments));
        binding.btn.setOnClickListener(this::onSendClick);
        binding.iv.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initData() {
    }

    private void onSendClick(View view) {
        // A true result from Utils.checkNoTell stops the request. On the second page the same
        // button reads 「重新发送」, so resends also come through this path.
        if (Utils.checkNoTell(phone)) {
            return;
        }
        LoginReq req = new LoginReq();
        req.phone = phone;
        p.sendLoginCode(req);
    }

    /**
     * Uses the phone captured from the first page when the code is complete; the number is not
     * read from that page again.
     */
    private void bind(String code) {
        BindData bindData = new BindData();
        bindData.data = new LoginReq.LoginData();
        bindData.data.phone = phone;
        bindData.data.code = code;
        p.bindUser(bindData);
    }

    /**
     * 验证码已发出（LoginPresenter.sendLoginCode 的结果）：翻到输入验证码那一步
     */
    @Override
    public void showVerifyError(String message) {
        toastTip(message);
        binding.topHint.setText("输入验证码");
        binding.tvTip.setText("验证码已发送至 +86 " + phone);
        binding.btn.setText("重新发送");
        // Index 1 is codeFragment, following the order the fragments were added to the list.
        binding.viewpager.setCurrentItem(1);
    }

    @Override
    public void showPhoneBound(String message) {
        if (!TextUtils.isEmpty(message)) {
            toastTip(message);
        }
        if (completeReq != null) {
            // Profile data goes first; fetching user info waits for showCodeSent, which runs after
            // this submission succeeds.
            p.completeInfo(completeReq);
        } else {
            p.fetchUserInfo(this);
        }
    }

    /**
     * 资料已提交（LoginPresenter.completeInfo 的结果）
     */
    @Override
    public void showCodeSent(String message) {
        // For the trend_data case, fetchUserInfo runs only after the profile submission has
        // succeeded, which keeps submit-then-fetch in order.
        p.fetchUserInfo(this);
    }

    @Override
    public void onBackPressed() {
        if (binding.viewpager.getCurrentItem() == 1) {
            // The half-typed code is cleared so that returning to page 1 later starts with an
            // empty code.
            codeFragment.clearCode();
            // The texts are reset to the first-step strings so the header and button match page 0
            // again.
            binding.topHint.setText("绑定手机号");
            binding.tvTip.setText("请输入您的手机号");
            binding.btn.setText("获取验证码");
            binding.viewpager.setCurrentItem(0);
        } else {
            super.onBackPressed();
        }
    }
}
