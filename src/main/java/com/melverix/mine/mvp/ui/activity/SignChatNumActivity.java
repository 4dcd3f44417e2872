/*
 * Shows the user's chat count, call count and a description text on the screen routed at
 * /mine/SignChatNumActivity. initView takes the toolbar title from the "title" intent extra, binds
 * the three text views and asks the presenter to load the counts. The presenter answers through
 * showSignNum, which fills those views. The toolbar's right action opens the integral detail
 * screen with argument 3.
 */
package com.melverix.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.entity.SignNumBean;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.mine.R;

import app.mine.view.SignNumView;

import app.mine.presenter.LoginPresenter3;

@Route(path = "/mine/SignChatNumActivity")
public class SignChatNumActivity extends BaseMvpActivity<SignNumView, LoginPresenter3> implements View.OnClickListener,SignNumView {

    @Autowired
    public UserProviderService userProviderService;

    public TextView chatNumText,callNumText,descText;

    @Override
    public int getLayout() {
        return R.layout.activity_sign_chat_num;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        // Only a missing extra falls back to the default title; an empty string passed as "title"
        // is kept as it is.
        if (title==null){
            title = "我的道具";
        }
        new ToolBarBuilder()
                .showBack(true)
                .setTitle(title)
                .setRightText("消耗记录",v -> ARouterUtils.toIntegralDetailedActivity(3))
                .build();

        chatNumText = findViewById(R.id.tv_num_chat);
        callNumText = findViewById(R.id.tv_num_call);
        descText = findViewById(R.id.tv_des);
        // Must come after the findViewById calls, because showSignNum writes into these three
        // views.
        p.loadSignNum();

    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public LoginPresenter3 initPresenter() {
        return new LoginPresenter3();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showSignNum(SignNumBean bean) {
        // The chat count comes from the cost field and the call count from call_card_num, both
        // turned into text with String.valueOf.
        chatNumText.setText(String.valueOf(bean.cost));
        callNumText.setText(String.valueOf(bean.call_card_num));
        descText.setText(bean.desc);
    }
}
