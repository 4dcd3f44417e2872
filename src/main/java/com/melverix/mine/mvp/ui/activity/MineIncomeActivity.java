/*
 * Shows the user's reward screen: the points total, the cash figure, an optional invite image and
 * a tab pager of shop sections. initData asks the presenter for the points and the shop flags.
 * showIntegral fills the counters, and showShopShow builds one tab per enabled flag. A CommonEvent
 * of type 1004 on the RxBus reloads the points, and toolbar and text actions open the points list
 * or the withdrawal record.
 */
package com.melverix.mine.mvp.ui.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.melverix.common.adapter.FragmentVpAdapter;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.entity.IntegralDto;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.StatusBarUtil;
import com.melverix.mine.R;
import com.melverix.mine.entity.dto.ShopShowDto;
import com.melverix.mine.mvp.ui.fragment.MineIncomeFragment;
import com.netease.nim.uikit.common.ConfigInfo;
import com.robinhood.ticker.TickerView;

import java.util.ArrayList;
import java.util.List;

import app.mine.view.IntegralView;

import app.mine.presenter.IntegralShopPresenter;

import app.common.rxbus.RxBus;

/**
 * @Describe 我的收益界面
 */
@Route(path = "/mine/MineIncomeActivity")
public class MineIncomeActivity extends BaseMvpActivity<IntegralView, IntegralShopPresenter> implements IntegralView {

    /**
     * Shows the points string from the latest showIntegral call.
     */
    public TickerView integralView;
    public TextView withdrawText;
    /**
     * Caches the most recent points string, which getIntegral returns.
     */
    public String integral;
    public ImageView inviteImage;
    public UserProviderService userProvider;

    /**
     * Only type 1004 triggers a reload; all other event types are ignored.
     */
    private void onCommonEvent(CommonEvent event) throws Exception {
        if (event.type == 1004) {
            getP().loadUserIntegral();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mine_income;
    }

    /**
     * Resets the resources' configuration to defaults on every call, so settings such as a changed
     * system font scale (reset to 1) do not affect this screen's layout.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void initData() {
        super.initData();
        getP().loadUserIntegral();
        getP().loadShop();
        // The subscription is both tied to the activity lifecycle and kept in
        // mCompositeDisposable.
        initRxBus();
    }

    /**
     * 初始化RxBus
     */
    public final void initRxBus() {
        mCompositeDisposable.add(RxBus.getInstance()
                .toObservable(CommonEvent.class)
                .compose(bindToLifecycle())
                .subscribe(this::onCommonEvent));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.fullScreen(this);
        new BaseActivity.ToolBarBuilder().showBack(true)
                .setTitle("我的奖励")
                .setRightText("积分清单", view -> openIntegralList(view))
                .build();
        // May be null; loadShareButton checks it before use.
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);
        findViewById(R.id.tv_withdraw_record).setOnClickListener(view -> openWithdrawRecord(view));
        integralView = findViewById(R.id.tv_integral_num);
        withdrawText = findViewById(R.id.tv_withdraw_num);
        inviteImage = findViewById(R.id.imgInvite);
        loadShareButton();
    }

    public String getIntegral() {
        return integral;
    }

    @Override
    public IntegralShopPresenter initPresenter() {
        return new IntegralShopPresenter();
    }

    /**
     * Scans the share config entries and uses only the first one whose link contains "makemoney".
     * That entry makes inviteImage visible and bound to it. If no entry matches, the image keeps
     * its layout visibility.
     */
    public final void loadShareButton() {
        if (userProvider != null) {
            ConfigInfo configInfo = userProvider.getConfigInfo();
            if (configInfo != null && configInfo.share_config != null) {
                List<ConfigInfo.MineInfo> mineInfos = CommonUtil.addMineInfo(userProvider.getConfigInfo().share_config.my);
                if (mineInfos != null && !mineInfos.isEmpty()) {
                    for (ConfigInfo.MineInfo mineInfo : mineInfos) {
                        if (mineInfo != null && !TextUtils.isEmpty(mineInfo.link) && mineInfo.link.contains("makemoney")) {
                            inviteImage.setVisibility(View.VISIBLE);
                            inviteImage.setOnClickListener(view -> openShareLink(mineInfo, view));
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showIntegral(IntegralDto integralDto) {
        integralView.setText(integralDto.integral);
        withdrawText.setText(integralDto.rmb);
        // Cached last, after both views are updated from the same DTO.
        integral = integralDto.integral;
    }

    @Override
    public void showShopShow(ShopShowDto shopShowDto) {
        SlidingScaleTabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager viewPager = findViewById(R.id.vp);
        //创建Fragment
        ArrayList<Fragment> fragments = new ArrayList<>();
        //创建对应Tab的标题集合
        List<String> mTitles = new ArrayList<>();
        // Each flag equal to 1 adds one tab, always in the order rmb, coin, transfer. For example,
        // rmb=1, coin=0 and transfer=1 give two tabs, 积分提现 at index 0 and 积分转赠 at index 1.
        if (shopShowDto.rmb == 1) {
            //添加数据
            fragments.add(MineIncomeFragment.newInstance("rmb"));
            mTitles.add("积分提现");
        }
        if (shopShowDto.coin == 1) {
            fragments.add(MineIncomeFragment.newInstance("coin"));
            mTitles.add("兑换金币");
        }
        if (shopShowDto.transfer == 1) {
            fragments.add(MineIncomeFragment.newInstance("transfer"));
            mTitles.add("积分转赠");
        }

        FragmentVpAdapter fragmentVpAdapter = new FragmentVpAdapter(getSupportFragmentManager(), fragments, mTitles);
        viewPager.setAdapter(fragmentVpAdapter);
        tabLayout.setViewPager(viewPager);
        // A limit of 2 keeps every page loaded when all three tabs exist, whichever page is
        // current.
        viewPager.setOffscreenPageLimit(2);
        // Opens on the first tab that was added, whichever flag produced it.
        viewPager.setCurrentItem(0);

    }

    /**
     * 积分清单
     */
    public static void openIntegralList(View v) {
        // The View parameter is unused and exists only so the method can serve as a click
        // listener.
        ARouterUtils.toIntegralDetailedActivity(0);
    }

    /**
     * 跳转提现记录
     */
    public static void openWithdrawRecord(View v) {
        ARouterUtils.toIntegralDetailedActivity(2);
    }

    /**
     * Opens the matched share entry's link through the common link handler.
     */
    private void openShareLink(ConfigInfo.MineInfo mineInfo, View v) {
        CommonUtil.performLink(mContext, mineInfo);
    }
}
