/*
 * Lets the user enter an account number, real name, ID card number and phone for a payout account,
 * labelled as a bank card when the type extra is "bank" and as Alipay otherwise. initView reads
 * the type and an optional existing PayDto from the intent, fills the fields and attaches one
 * shared TextWatcher. The watcher keeps the confirm button in step with the four fields and copies
 * their text into payDto, which the click handler submits through the presenter. When the
 * presenter reports the save, the page posts an RxBus event and closes.
 */
package com.melverix.mine.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.entity.PayEditDto;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.utils.StatusBarUtil;
import com.melverix.common.utils.ToastUtil;
import com.melverix.mine.R;

import app.mine.view.PayEditView;

import app.mine.presenter.WithdrawPresenter;

import app.common.rxbus.RxBus;

/**
 * 绑定『支付宝、银行卡』页面
 */
@Route(path = "/mine/MinePayBindActivity")
public class MinePayBindActivity extends BaseMvpActivity<PayEditView, WithdrawPresenter> implements PayEditView {

    public TextView nameText;
    public TextView idCardText;
    public TextView phoneText;
    public TextView accountText;
    public TextView sureButton;
    public ImageView headImage;

    /**
     * Only "bank" switches labels and icon to the bank-card variant; the value is also copied into
     * payDto.type and into the saved event.
     */
    public String type;
    /**
     * Shared between the watcher, which creates and fills it once all fields are non-empty, and
     * onSureClick, which submits it; it may also arrive prefilled from the intent.
     */
    public PayEditDto.PayDto payDto;

    public static void start(Context context, String type, PayEditDto.PayDto payDto) {
        Intent intent = new Intent(context, MinePayBindActivity.class);
        intent.putExtra("extra_type", type);
        intent.putExtra("extra_pay", payDto);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mine_pay_bind;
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
     * The subscription joins the base class's disposable set and is bound to the lifecycle, so it
     * ends with the activity.
     */
    public final void initRxBus() {
        mCompositeDisposable.add(RxBus.getInstance()
                .toObservable(CommonEvent.class)
                .compose(bindToLifecycle())
                .subscribe(MinePayBindActivity::onEvent));
    }

    public static void onEvent(CommonEvent event) throws Exception {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.setLightStatusBar(this, true, true);
        type = getIntent().getStringExtra("extra_type");
        payDto = (PayEditDto.PayDto) getIntent().getSerializableExtra("extra_pay");
        headImage = findViewById(R.id.imgHead);
        accountText = findViewById(R.id.tvAccount);
        nameText = findViewById(R.id.tvName);
        idCardText = findViewById(R.id.tvIDCard);
        phoneText = findViewById(R.id.tvPhone);
        sureButton = findViewById(R.id.tvSure);

        // TextUtils.equals accepts null, so a missing extra gives false and the Alipay labels,
        // e.g. type "alipay" yields the title 绑定支付宝.
        boolean isBank = TextUtils.equals(type, "bank");
        String title = isBank ? "绑定银行卡" : "绑定支付宝";
        String payName = isBank ? "银行卡" : "支付宝";

        //设置标题
        new BaseActivity.ToolBarBuilder()
                .showBack(true)
                .setTitle(title)
                .build();

        //绑定信息
        headImage.setImageResource(isBank?R.mipmap.icon_pay_bind_yhk_big:R.mipmap.icon_pay_bind_zfb_big);
        accountText.setHint("请输入你的" + payName + "账号");
        nameText.setHint("请输入" + payName + "账号所有者的真实姓名");
        idCardText.setHint("请输入" + payName + "账号绑定的身份证号码");
        phoneText.setHint("请输入手机号码");
        sureButton.setText("绑定");

        // Listeners go on before the prefill below, so each setText runs the watcher and the
        // button state reflects the prefilled values once all four are set.
        accountText.addTextChangedListener(watcher);
        nameText.addTextChangedListener(watcher);
        idCardText.addTextChangedListener(watcher);
        phoneText.addTextChangedListener(watcher);

        if (payDto != null) {
            accountText.setText(payDto.account);
            nameText.setText(payDto.name);
            idCardText.setText(payDto.identity);
            phoneText.setText(payDto.phone);
        }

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
        // Subscribers receive type 1094 with the bind type as its code; the page finishes right
        // after the post.
        RxBus.getInstance().post(new CommonEvent(1094, type));
        finish();
    }

    /**
     * 提交绑定提现账号
     */
    private void onSureClick(View view) {
        if (isFastClick()) {
            return;
        }
        // payDto is non-null once the watcher has seen all four fields filled, or when one came
        // from the intent; otherwise a toast asks for input.
        if (payDto != null) {
            p.submitWithdraw(payDto);
        } else {
            ToastUtil.showToast(mActivity,"请先输入账号信息！");
        }
    }


    public final TextWatcher watcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            //校验输入
            String account = accountText.getText().toString();
            String name = nameText.getText().toString();
            String idCard = idCardText.getText().toString();
            String phone = phoneText.getText().toString();
            // All four fields are read, not just the edited one, so any empty field disables the
            // button and greys its text; e.g. filling account, name and ID but leaving phone blank
            // keeps it disabled.
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard)|| TextUtils.isEmpty(phone)) {
                sureButton.setEnabled(false);
                sureButton.setTextColor(Color.parseColor("#999999"));
            } else {
                // Created lazily, then overwritten in full on every edit that leaves all fields
                // filled, so it holds the latest complete input including type.
                if (payDto == null) {
                    payDto = new PayEditDto.PayDto();
                }
                payDto.account = account;
                payDto.name = name;
                payDto.identity = idCard;
                payDto.phone= phone;
                payDto.type = type;

                sureButton.setEnabled(true);
                sureButton.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
    };

}
