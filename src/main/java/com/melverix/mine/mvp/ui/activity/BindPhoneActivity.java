package com.melverix.mine.mvp.ui.activity;

import android.os.Bundle;

import com.melverix.common.base.BaseActivity;

/**
 * 绑定手机号：微信登录的新用户完善资料后由 ImproveInfoActivity 打开，带 trend_data（填好的 CompleteReq）
 * 和 extra_type。绑定的两步（BindPhoneFragment_1 输入号码、BindPhoneFragment_2 输入验证码）还不在构建中，
 * 这里只有调用方需要的类。
 */
public class BindPhoneActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }
}
