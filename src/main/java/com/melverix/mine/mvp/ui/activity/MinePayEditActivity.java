/*
 * Shows the user's payout accounts in two tabs, Alipay and bank card, each backed by a
 * MinePayEditFragment, and lets them pick one for a withdrawal. selectedPay is reread from the
 * visible fragment whenever the page changes or a type-1094 RxBus event names a tab or a changed
 * account, and each reread enables or disables the confirm button. The toolbar menu toggles an
 * edit mode, hiding the confirm button and broadcasting the mode over RxBus. Confirming opens
 * WithdrawActivity with the coin info from the intent and the selected account, and a type-1004
 * event closes the page.
 */
package com.melverix.mine.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.melverix.common.adapter.FragmentVpAdapter;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.entity.PayEditDto;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.utils.StatusBarUtil;
import com.melverix.common.utils.ToastUtil;
import com.melverix.mine.R;
import com.melverix.mine.entity.dto.ShopInfoDto;
import com.melverix.mine.mvp.ui.fragment.MinePayEditFragment;

import java.util.ArrayList;
import java.util.Arrays;

import app.mine.view.PayEditView;

import app.mine.presenter.WithdrawPresenter;

import app.common.rxbus.RxBus;

/**
 * 编辑绑定的『支付宝、银行卡』页面
 */
@Route(path = "/mine/MinePayEditActivity")
public class MinePayEditActivity extends BaseMvpActivity<PayEditView, WithdrawPresenter> implements PayEditView {
    public TextView menuText;
    public TextView sureButton;
    public ViewPager viewPager;

    /**
     * Starts false, so the first menu tap enters edit mode.
     */
    public boolean editing;//正在进行编辑
    /**
     * Index 0 is the Alipay fragment and index 1 the bank fragment, matching the tab titles;
     * onEvent relies on these positions.
     */
    public ArrayList<Fragment> fragments;
    public ShopInfoDto coin;//待兑换信息
    /**
     * Each refresh enables the confirm button only when this is non-null.
     */
    public PayEditDto.PayDto selectedPay;//已选择的账号

    public static void start(Context context, ShopInfoDto coinDto) {
        Intent intent = new Intent(context, MinePayEditActivity.class);
        intent.putExtra("extra_coin_value", coinDto);
        intent.putExtra("extra_coin", coinDto);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mine_pay_edit;
    }

    /**
     * 使用默认配置，不随系统字体大小缩放
     */
    @Override
    public Resources getResources() {
        // Runs on each resource lookup, building a fresh default Configuration and applying it to
        // the Resources before returning them.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config,res.getDisplayMetrics());
        return res;
    }

    @Override
    public WithdrawPresenter initPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        initRxBus();
    }

    /**
     * Routes every CommonEvent to onEvent while the lifecycle allows, with the subscription held
     * in the base class's disposable set.
     */
    public final void initRxBus() {
        mCompositeDisposable.add(RxBus.getInstance()
                .toObservable(CommonEvent.class)
                .compose(bindToLifecycle())
                .subscribe(this::onEvent));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.fullScreen(this);
        menuText = findViewById(R.id.toolbar_tv_menu);
        sureButton = findViewById(R.id.tvSure);

        //设置标题
        new BaseActivity.ToolBarBuilder()
                .showBack(true)
                .setTitle("兑换方式")
                .setRightText("编辑", this::onMenuClick)
                .build();

        // Only the "extra_coin" key is read here; the coin info is passed on unchanged to
        // WithdrawActivity.
        coin = (ShopInfoDto) getIntent().getSerializableExtra("extra_coin");

        findViewById(R.id.tvSure).setOnClickListener(this::onWithdrawClick);

        SlidingScaleTabLayout mTabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.vp);

        //分类子页面
        fragments = new ArrayList<>();
        fragments.add(MinePayEditFragment.newInstance("alipay"));
        fragments.add(MinePayEditFragment.newInstance("bank"));

        String[] mTitles = new String[]{"支付宝", "银行卡"};

        FragmentVpAdapter mAdapter = new FragmentVpAdapter(getSupportFragmentManager(), fragments, Arrays.asList(mTitles));
        viewPager.setAdapter(mAdapter);
        mTabLayout.setViewPager(viewPager);
        // With two pages and a limit of two, neither fragment is torn down when the other tab
        // shows, so getSelectedPay can be asked of either.
        viewPager.setOffscreenPageLimit(mTitles.length);
        viewPager.setCurrentItem(0);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Asks the newly shown fragment for its selection and recolours the button: white
                // when an account is selected, grey when none is.
                if (fragments.get(position) instanceof MinePayEditFragment) {
                    selectedPay = ((MinePayEditFragment) fragments.get(position)).getSelectedPay();
                    sureButton.setEnabled(selectedPay != null);
                    sureButton.setTextColor(Color.parseColor(selectedPay != null ? "#FFFFFF" : "#999999"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        sureButton.setOnClickListener(this::onSureClick);
    }

    @Override
    public void showPayEdit(PayEditDto data) {

    }

    @Override
    public void showPayEditError(String msg) {

    }

    @Override
    public void showPayEditSaved() {

    }

    private void onEvent(CommonEvent event) throws Exception {
        // The code chooses the action: "default_alipay" and "default_bank" jump to tab 0 or 1 and
        // reread that fragment's selection, "payDto" rereads the current tab, while "edit" and
        // "normal", posted by onMenuClick, match no branch.
        if (event.type == 1094) {
            if (TextUtils.equals(event.code, "default_alipay")) {
                // viewPager is null until initView runs, so events arriving earlier are ignored.
                if (viewPager != null) {
                    viewPager.setCurrentItem(0);
                    Fragment fragment = fragments.get(0);
                    if (fragment instanceof MinePayEditFragment) {
                        selectedPay = ((MinePayEditFragment) fragment).getSelectedPay();
                        sureButton.setEnabled(selectedPay != null);
                        sureButton.setTextColor(Color.parseColor(selectedPay != null ? "#FFFFFF" : "#999999"));
                    }
                }
            } else if (TextUtils.equals(event.code, "default_bank")) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(1);
                    Fragment fragment = fragments.get(1);
                    if (fragment instanceof MinePayEditFragment) {
                        selectedPay = ((MinePayEditFragment) fragment).getSelectedPay();
                        sureButton.setEnabled(selectedPay != null);
                        sureButton.setTextColor(Color.parseColor(selectedPay != null ? "#FFFFFF" : "#999999"));
                    }
                }
            } else if (TextUtils.equals(event.code, "payDto")) {
                if (viewPager != null) {
                    // A failed lookup or cast is swallowed, leaving selectedPay and the button as
                    // they were.
                    try {
                        int position = viewPager.getCurrentItem();
                        Fragment fragment = fragments.get(position);
                        if (fragment instanceof MinePayEditFragment) {
                            selectedPay = ((MinePayEditFragment) fragment).getSelectedPay();
                            sureButton.setEnabled(selectedPay != null);
                            sureButton.setTextColor(Color.parseColor(selectedPay != null ? "#FFFFFF" : "#999999"));
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        } else if (event.type == 1004) {
            // Type 1004 closes the page whatever its code.
            finish();
        }
    }

    /**
     * 切换编辑状态
     */
    private void onMenuClick(View view) {
        editing = !editing;
        menuText.setText(editing ? "完成" : "编辑");
        menuText.setTextColor(Color.parseColor(editing ? "#FE1C52" : "#333333"));
        // The confirm button is hidden in edit mode and shown again on leaving it.
        sureButton.setVisibility(editing ? View.GONE : View.VISIBLE);
        //广播编辑状态
        RxBus.getInstance().post(new CommonEvent(1094, editing ? "edit" : "normal"));
    }

    /**
     * 跳转提现页面
     */
    private void onSureClick(View view) {
        if (isFastClick()) {
            return;
        }
        // With no selection the tap is dropped silently, unlike onWithdrawClick, which shows a
        // toast.
        if (selectedPay != null) {
            WithdrawActivity.start(mActivity, coin, selectedPay);
        }
    }

    /**
     * 跳转提现页面，未选择账号时提示
     */
    private void onWithdrawClick(View view) {
        if (selectedPay != null) {
            WithdrawActivity.start(mActivity, coin, selectedPay);
        } else {
            ToastUtil.showToast(mActivity,"请先选择提现账号！");
        }
    }


}
