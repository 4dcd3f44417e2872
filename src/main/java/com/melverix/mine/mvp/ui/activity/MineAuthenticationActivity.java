/*
 * Shows the authentication center with two status buttons, one for real-person verification and
 * one for self verification. initView asks the presenter for the user's auth info, and
 * showAuthInfo styles each button from the is_real and is_self flags. Clicks ask the presenter for
 * the matching status, and the result is handed to CommonUtil.performReal or
 * CommonUtil.performSelf. Self verification is only offered once real verification is done.
 */
package com.melverix.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.entity.RealStatusInfoDto;
import com.melverix.common.utils.CommonUtil;
import com.melverix.mine.R;
import com.melverix.mine.databinding.ActivityMineAuthenticationBinding;
import com.melverix.mine.entity.dto.AuthDto;

import app.mine.view.AuthView;

import app.mine.presenter.AuthStatusPresenter;

/**
 * @Describe 认证中心
 */
@Route(path = "/mine/MineAuthenticationActivity")
public class MineAuthenticationActivity extends BaseMvpActivity<AuthView, AuthStatusPresenter> implements AuthView, View.OnClickListener {

    public ActivityMineAuthenticationBinding binding;
    public AuthDto authInfo;

    /**
     * The binding is created here as a side effect, so initView's use of binding depends on
     * getLayout having been called first.
     */
    @Override
    public int getLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_authentication);
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().setTitle("认证中心").showBack(true).build();
        binding.realStatusView.setOnClickListener(this);
        binding.selfStatusView.setOnClickListener(this);

        getP().loadAuthInfo();
    }

    @Override
    public AuthStatusPresenter initPresenter() {
        return new AuthStatusPresenter();
    }

    @Override
    public void showAuthRealStatus(RealStatusInfoDto uriDto) {
        if (uriDto != null) {
            CommonUtil.performReal(uriDto);
        }
    }

    @Override
    public void showAuthRealDetail(RealStatusInfoDto uriDto) {

        if (uriDto != null) {
            CommonUtil.performSelf(uriDto);
        }
    }

    @Override
    public void showAuthInfo(AuthDto authInfo) {
        if (authInfo != null) {
            this.authInfo = authInfo;
            // A flag value of exactly 1 means done: the button is disabled, gray and reads 已认证.
            // Any other value leaves it enabled, red and reading 去认证.
            binding.selfStatusView.setEnabled(authInfo.getIs_self() != 1);
            binding.realStatusView.setEnabled(this.authInfo.getIs_real() != 1);
            binding.selfStatusView.setBackgroundResource(authInfo.getIs_self() != 1 ? R.drawable.bg_red_radius_30 : R.drawable.bg_gray_radius_30);
            binding.realStatusView.setBackgroundResource(this.authInfo.getIs_real() != 1 ? R.drawable.bg_red_radius_30 : R.drawable.bg_gray_radius_30);
            if (authInfo.getIs_self() == 1) {
                binding.selfStatusView.setText("已认证");
            } else {
                binding.selfStatusView.setText("去认证");
            }

            if (this.authInfo.getIs_real() == 1) {
                binding.realStatusView.setText("已认证");
            } else {
                binding.realStatusView.setText("去认证");
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Clicks are ignored until showAuthInfo has stored a non-null result.
        if (authInfo == null) {
            return;
        }

        if (id == R.id.tv_real_status) {
            getP().loadRealStatus();
        } else if (id == R.id.tv_self_status) {
            // Real verification must be done (is_real of 1) before self verification can start;
            // otherwise only a hint is shown.
            if (authInfo.is_real == 1) {
                getP().loadSelfStatus();
            } else {
                toastTip("请先完成真人认证");
            }
        }
    }
}
