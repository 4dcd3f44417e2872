/*
 * Shows the teen mode notice with the app name put into two of its texts. Confirm opens the teen
 * password screen through ARouterUtils and closes this one, and the toolbar back arrow just closes
 * it.
 */
package com.melverix.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.mine.R;

import com.gyf.immersionbar.ImmersionBar;

/*
* 查找青少年模式
* */
@Route(path = "/mine/FindTeenActivity")
public class FindTeenActivity extends BaseMvpActivity implements View.OnClickListener {

    @Override
    public int getLayout() {
        return R.layout.activity_find_teen;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true).init();
        // The back arrow is wired to onBackClick, so it never reaches onClick.
        findViewById(R.id.toolbar_back_all).setOnClickListener(this::onBackClick);
        ((TextView)findViewById(R.id.toolbar_title)).setText("青少年模式");
        TextView textViewContent1 = findViewById(R.id.tv_content1);
        textViewContent1.setText(String.format("开启青少年模式后，%s将不会为您提供服务。", getString(R.string.app_name)));
        TextView textViewContent3 = findViewById(R.id.tv_content3);
        // Puts the app name in front of whatever text the layout gives tv_content3.
        String textContent3 = getString(R.string.app_name)+textViewContent3.getText();
        textViewContent3 = findViewById(R.id.tv_content3);
        textViewContent3.setText(textContent3);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Finishing after navigation keeps this notice off the back stack, so back from the
        // password screen skips it.
        if (id == R.id.tv_confirm) {
            ARouterUtils.toFindTeenPwdActivity();
            finish();
        }
        if (id == R.id.toolbar_back_all) {
            finish();
        }
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    private void onBackClick(View view) {
        this.finish();
    }
}
