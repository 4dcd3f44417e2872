/*
 * Confirms an exchange of one chosen item into one chosen payout account, both passed in as
 * Serializable extras by start(). initView shows the pair and wires the confirm button to a
 * WithdrawPopWindow. That window's listener calls WithdrawPresenter2.withdraw with the item id and
 * the account fields. The presenter's result reaches showWithdrawError, which toasts, posts event
 * 1004 and closes the screen.
 */
package com.melverix.mine.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.entity.PayEditDto;
import com.melverix.common.entity.WithdrawReq;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.utils.ToastUtil;
import com.melverix.mine.R;
import com.melverix.mine.entity.dto.ShopInfoDto;
import com.melverix.mine.widget.pop.WithdrawPopWindow;

import app.common.rxbus.RxBus;
import app.mine.presenter.WithdrawPresenter2;
import app.mine.view.WithdrawView;

/**
 * 兑换确认：所选的兑换项（extra_coin）兑换到所选的提现账号（extra_pay），在 WithdrawPopWindow 里确认后提交 convert/rmb/v2。
 */
public class WithdrawActivity extends BaseMvpActivity<WithdrawView, WithdrawPresenter2> implements WithdrawView {
    public ShopInfoDto coin;
    public PayEditDto.PayDto pay;

    /**
     * Sets both extras that initView reads; opened any other way, coin and pay stay null and the
     * confirm button does nothing.
     */
    public static void start(Context context, ShopInfoDto coin, PayEditDto.PayDto pay) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra("extra_coin", coin);
        intent.putExtra("extra_pay", pay);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_withdraw;
    }

    @Override
    public WithdrawPresenter2 initPresenter() {
        return new WithdrawPresenter2();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle("确认兑换").build();
        coin = (ShopInfoDto) getIntent().getSerializableExtra("extra_coin");
        pay = (PayEditDto.PayDto) getIntent().getSerializableExtra("extra_pay");
        if (coin != null) {
            ((TextView) findViewById(R.id.tv_coin)).setText(coin.cost);
            ((TextView) findViewById(R.id.tv_integral)).setText(coin.integral);
        }
        // Any type other than "bank" is labelled as Alipay, and a null name shows as empty so the
        // account line never reads "null".
        if (pay != null) {
            ((TextView) findViewById(R.id.tvName)).setText(TextUtils.equals(pay.type, "bank") ? "银行卡" : "支付宝");
            ((TextView) findViewById(R.id.tvAccount)).setText(pay.account + " " + (pay.name == null ? "" : pay.name));
        }
        findViewById(R.id.tvSure).setOnClickListener(v -> {
            // Both extras are required; with either missing, the tap is ignored without feedback.
            if (coin != null && pay != null) {
                WithdrawPopWindow confirm = new WithdrawPopWindow(this);
                confirm.listener = () -> p.withdraw(coin.id, pay.name, pay.account, pay.identity, pay.phone, pay.type);
                confirm.showPopupWindow();
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void showWithdrawResult(WithdrawReq.Withdraw withdraw) {
    }

    /**
     * 提交成功：服务端的提示
     */
    @Override
    public void showWithdrawError(String errorMsg) {
        // An empty server message is replaced by a fixed submitted notice.
        ToastUtil.showToast(this, TextUtils.isEmpty(errorMsg) ? "兑换已提交" : errorMsg);
        RxBus.getInstance().post(new CommonEvent(1004));
        finish();
    }
}
