/*
 * Shows the coin balance, a grid of payment ways taken from the startup config and a grid of
 * recharge tiers fetched from the server; tapping a tier places an order through PayPresenter with
 * the selected way. initView builds both adapters and works out the payment scene string. initData
 * fills the tier list and refreshes the balance. pay() dispatches on the selected way's type, and
 * PayPresenter reports the outcome through the ToggleView callbacks, where a success posts a
 * refresh event and reloads the balance with the same loadCoin used at start.
 */
package com.melverix.mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.IntegralDto;
import com.melverix.common.entity.RechargeDto;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.Utils;
import com.melverix.common.widget.pop.PayWayAdapter;
import com.melverix.mine.R;
import com.melverix.mine.adapter.RechargeAdapter;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.PaymentTypeDto;

import java.util.List;

import api.MagicApi;
import app.common.rxbus.RxBus;
import app.mine.presenter.PayPresenter;
import app.mine.view.ToggleView;

/**
 * 充值：金币余额，支付方式（启动配置的 payment_type），点一个充值档位即按所选方式下单支付。
 * extra：coin 当前余额，from / pay_type 支付场景
 */
@Route(path = "/mine/RechargeActivity")
public class RechargeActivity extends BaseMvpActivity<ToggleView, PayPresenter> implements ToggleView {

    /**
     * Starts with the balance passed in the intent and is overwritten whenever loadCoin succeeds.
     */
    public TextView coinText;
    public RechargeAdapter rechargeAdapter;
    /**
     * Its selectedPosition is the only record of the chosen payment way; pay() reads it and places
     * no order while it is below 0.
     */
    public PayWayAdapter payWayAdapter;
    /**
     * Scene tag passed with every order. An explicit "from" extra wins; otherwise it is derived
     * from the int "pay_type" extra, which defaults to 0 when absent.
     */
    public String from;

    @Override
    public int getLayout() {
        return R.layout.activity_recharge;
    }

    @Override
    public PayPresenter initPresenter() {
        return new PayPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle("充值").build();
        from = getIntent().getStringExtra("from");
        if (TextUtils.isEmpty(from)) {
            from = Utils.getPayTypeFrom(getIntent().getIntExtra("pay_type", 0));
        }
        coinText = findViewById(R.id.tv_coin);
        coinText.setText(getIntent().getStringExtra("coin"));

        ConfigInfo config = ARouter.getInstance().navigation(UserProviderService.class).getConfigInfo();
        // Either the config or its share_config may be missing, in which case the adapter is given
        // null instead of a list.
        List<PaymentTypeDto> payments = config == null || config.share_config == null ? null : config.share_config.payment_type;
        RecyclerView payWayList = findViewById(R.id.rv_pay_way);
        payWayList.setLayoutManager(new GridLayoutManager(this, 2));
        payWayAdapter = new PayWayAdapter(payments);
        payWayList.setAdapter(payWayAdapter);
        // Preselects the first way so a tier tap can pay at once; -1 marks an empty list, and
        // pay() then does nothing.
        payWayAdapter.setSelectedPosition(payWayAdapter.getData().isEmpty() ? -1 : 0);
        payWayAdapter.setOnItemClickListener((adapter, view, position) -> payWayAdapter.setSelectedPosition(position));

        RecyclerView rechargeList = findViewById(R.id.rv_recharge);
        rechargeList.setLayoutManager(new GridLayoutManager(this, 3));
        rechargeAdapter = new RechargeAdapter();
        rechargeList.setAdapter(rechargeAdapter);
        // Tapping a tier is the purchase itself; there is no separate confirm step here.
        rechargeAdapter.setOnItemClickListener((adapter, view, position) -> pay(rechargeAdapter.getItem(position)));
    }

    @Override
    public void initData() {
        mCompositeDisposable.add(RetrofitManager.getInstance().createUserApi(PublicService.class).getRechargeList()
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<RechargeDto>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<RechargeDto>> response) {
                        rechargeAdapter.setList(response.getData());
                    }
                }));
        loadCoin();
    }

    public void loadCoin() {
        mCompositeDisposable.add(RetrofitManager.getInstance().createUserApi(MagicApi.class).getInfoFields("", "coin")
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<IntegralDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<IntegralDto> response) {
                        // A null payload leaves the balance already on screen in place.
                        if (response.getData() != null) {
                            coinText.setText(response.getData().coin);
                        }
                    }
                }));
    }

    /**
     * 按所选支付方式为该档位下单
     */
    public void pay(RechargeDto recharge) {
        // Drops rapid repeated taps and taps made while no payment way is selected.
        if (isFastClick() || payWayAdapter.selectedPosition < 0) {
            return;
        }
        // "wechat", "shouxinyi-wechat" and "shouxinyi-alipay" each have their own call; any other
        // type, including null, falls through to requestAlipayOrder.
        String type = payWayAdapter.getItem(payWayAdapter.selectedPosition).type;
        if (TextUtils.equals(type, "wechat")) {
            p.payByWeChat(this, recharge.id, from);
        } else if (TextUtils.equals(type, "shouxinyi-wechat")) {
            p.launchWxMiniProgram(this, recharge.id, from);
        } else if (TextUtils.equals(type, "shouxinyi-alipay")) {
            p.openAlipayIntent(this, recharge.id, from);
        } else {
            p.requestAlipayOrder(this, recharge.id, from);
        }
    }

    /**
     * 未支付
     */
    @Override
    public void showToggleOn() {
        toastTip("支付失败");
    }

    /**
     * 已支付：余额重新读取，其它页面（会员、周卡）收到 1004 刷新
     */
    @Override
    public void showToggleOff() {
        toastTip("支付成功");
        RxBus.getInstance().post(new CommonEvent(1004));
        // Reloads from the server rather than adding the tier amount locally, so the shown balance
        // is whatever the server now reports.
        loadCoin();
    }
}
