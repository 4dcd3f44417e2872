/*
 * A bottom popup for buying coins. setRecharge stores the chosen package, and refreshView fills in
 * the coin count, the amount due, a footer of linked config titles and a two-column grid of
 * payment types from config. Tapping pay picks one of four flows by the selected type string. Each
 * flow asks payService for an order, then hands it to the Alipay SDK, the WeChat SDK, an Alipay
 * intent or a WeChat mini program. A successful Alipay result posts CommonEvent 1004, which this
 * popup also listens for and closes on.
 */
package com.melverix.common.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.melverix.common.R;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.entity.AlipayResultInfo;
import com.melverix.common.entity.RechargeDto;
import com.melverix.common.entity.SXYWxPayResultInfo;
import com.melverix.common.entity.WxPayResultInfo;
import com.melverix.common.event.BuriedPointExtendDto;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.help.ItemHomeDecoration;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.iservice.MineService;
import com.melverix.common.iservice.PayService;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.AppUtils;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.SpannableStringUtils;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.KLog;
import com.melverix.common.utils.log.OperationUtil;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.PaymentTypeDto;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import app.common.rxbus.RxBus;
import app.ui.widget.LinkSpan;
import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class RechargePayPopWindow extends BaseBottomPop implements View.OnClickListener {

    public final Context context;
    /**
     * The package to buy. It is null until setRecharge is called, and while it is null,
     * refreshView does nothing and pay taps are ignored.
     */
    public RechargeDto recharge;
    /**
     * Set by refreshView to the preselected entry and changed by grid taps. It stays null when the
     * config or its payment_type list is missing, which makes onClick ignore pay taps.
     */
    public PaymentTypeDto selectedPayType;
    public TextView coinText;
    public TextView payAmountText;
    public RecyclerView payWayList;
    public TextView contactText;
    public UserProviderService userService;
    /**
     * Holds the RxBus subscription and each Alipay call so onDestroy can end them together.
     */
    public CompositeDisposable disposables;
    /**
     * Reassigned on every WeChat send, by both the direct WeChat flow and the mini program flow.
     */
    public IWXAPI wxApi;
    public PayService payService;
    /**
     * Passed through Utils.getPayTypeFrom with every order request, saved with Utils.putPayType
     * before the WeChat flows, and checked with Utils.isPayTypeInFamily to decide whether buried
     * points are logged.
     */
    public int payScene;

    /**
     * Receives the Alipay order string when context is not an Activity; if it is null, the string
     * is dropped.
     */
    public PayUrlCallback payUrlCallback;

    public RechargePayPopWindow(Context context, int payScene) {
        super(context);
        this.context = context;
        this.payScene = payScene;

        // Runs in the constructor so the services, views and disposables exist before setRecharge
        // triggers refreshView.
        initViews();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_recharge_pay_new);
    }

    /**
     * Requests an Alipay order string for the package. PayTask needs an Activity, so the SDK is
     * launched only for an Activity context; otherwise the string goes to payUrlCallback.
     */
    public void payByAlipay(int rechargeId) {
        payService.alipay(rechargeId, Utils.getPayTypeFrom(payScene), new ResponseObserver<BaseResponse<String>>() {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);

            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (context instanceof Activity) {
                    wakeUpAliPay(response.getData());
                } else {
                    if (payUrlCallback != null) {
                        payUrlCallback.onPayUrl(response.getData());
                    }
                }
            }
        });

    }

    /**
     * Checks that WeChat is installed before any request. On success it records the scene, then
     * sends the order to WeChat off the main thread.
     */
    public void payByWechat(int rechargeId) {
        if (!AppUtils.isWeChatAppInstalled(context)) {
            ToastUtil.showToast(context, "手机未安装微信");
            return;
        }
        payService.wechatPay(rechargeId, Utils.getPayTypeFrom(payScene), new ResponseObserver<BaseResponse<WxPayResultInfo>>() {
            @Override
            public void onSuccess(BaseResponse<WxPayResultInfo> response) {
                Utils.putPayType(payScene);
                // 在后台线程启动
                sendWxPayInBackground(context, response.getData());
            }
        });


    }

    public final void refreshView() {
        if (recharge == null) return;

        ConfigInfo configInfo = userService.getConfigInfo();
        coinText.setText(recharge.coin);

        payAmountText.setText(new SpannableStringUtils.Builder()
                .append("需支付：")
                .append("¥" + recharge.rmb)
                .setForegroundColor(Utils.getColor(R.color.color_ff2b4d))
                .create());

        // Without config, the coin and amount still show, but the footer and the pay type grid are
        // not built.
        if (configInfo == null) return;
        ConfigInfo.Api api = configInfo.api;
        if (api != null && api.recharge_bottom != null && api.recharge_bottom.size() > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Each title is appended in order. A title with a link gets a colored LinkSpan and an
            // underline over its range, and LinkMovementMethod below makes those spans clickable.
            for (ConfigInfo.MineInfo item : configInfo.api.recharge_bottom) {
                builder.append(item.title);
                if (!TextUtils.isEmpty(item.link)) {
                    // The range starts at the first match of the title anywhere in the text built
                    // so far.
                    int index = builder.toString().indexOf(item.title);
                    builder.setSpan(new LinkSpan(context, item, Color.parseColor("#FE1C52")), index,
                            index + item.title.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new UnderlineSpan(), index, index + item.title.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            contactText.setText(builder);
            contactText.setMovementMethod(LinkMovementMethod.getInstance());
        }

        ConfigInfo.ShareConfig shareConfig = configInfo.share_config;
        if (shareConfig == null || shareConfig.payment_type == null)
            return;

        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);

        // refreshView runs on every setRecharge, so the decoration is added only once; otherwise
        // the spacing would stack up with each call.
        if (payWayList.getItemDecorationCount() == 0) {
            payWayList.addItemDecoration(new ItemHomeDecoration());
        }

        payWayList.setLayoutManager(layoutManager);
        // A new adapter is built on each refresh, so any earlier tap selection is replaced by the
        // preselection below.
        PayWayAdapter adapter = new PayWayAdapter(configInfo.share_config.payment_type);
        payWayList.setAdapter(adapter);
        // the last active payment type is preselected, otherwise the first one
        int selectedIndex = -1;
        // The loop does not stop at a match, so the last entry flagged active wins. For example,
        // flags [0,1,1] select index 2, and flags [0,0] fall back to index 0.
        for (int i = 0; i < configInfo.share_config.payment_type.size(); i++) {
            if (configInfo.share_config.payment_type.get(i).is_active == 1) {
                selectedIndex = i;
            }
        }
        if (selectedIndex == -1) {
            selectedIndex = 0;
        }
        adapter.setSelectedPosition(selectedIndex);
        selectedPayType = adapter.getItem(selectedIndex);

        // A tap updates both the highlight and selectedPayType, which onClick reads when pay is
        // pressed.
        adapter.setOnItemClickListener((quickAdapter, v, position) -> {
            adapter.setSelectedPosition(position);
            selectedPayType = adapter.getItem(position);
        });
    }

    public final void subscribeEvents() {
        // Added to disposables so the listener ends when onDestroy disposes them.
        disposables.add(
                RxBus.getInstance().toObservable(CommonEvent.class)
                        .subscribe(this::onCommonEvent));
    }

    private void onCommonEvent(CommonEvent e) throws Exception {
        // 1004 is the event wakeUpAliPay posts after a successful payment, so a paid Alipay order
        // closes this popup.
        if (e.type == 1004) {
            dismiss();
        }
    }

    public final void initViews() {
        userService = ARouter.getInstance().navigation(UserProviderService.class);
        payService = ARouter.getInstance().navigation(PayService.class);
        // Must be created before subscribeEvents below adds to it.
        disposables = new CompositeDisposable();

        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        coinText = (TextView) findViewById(R.id.tv_coin);
        payAmountText = (TextView) findViewById(R.id.tv_coin1);
        payWayList = (RecyclerView) findViewById(R.id.rv_recharge);
        // The pay button goes to onClick, while the close button dismisses directly.
        findViewById(R.id.tv_pay).setOnClickListener(this);
        contactText = (TextView) findViewById(R.id.tv_contact);

        subscribeEvents();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Sets the package and redraws at once; it is the entry point after construction.
     */
    public void setRecharge(RechargeDto recharge) {
        this.recharge = recharge;
        refreshView();
    }

    public void wakeUpAliPay(String orderInfo) {

        KLog.d("wakeUpAliPay:" + orderInfo);
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on the io scheduler, and the
        // result is handled on the main thread.
        Disposable d = Observable
                .create(getEmitter -> {
                    PayTask alipay = new PayTask((Activity) context);
                    Map<String, String> result = alipay.payV2(orderInfo, true);

                    getEmitter.onNext(result);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    AlipayResultInfo payResult = new AlipayResultInfo((Map<String, String>) result);
                    String resultInfo = payResult.getResultStatus();
                    // Only status "9000" counts as success here; any other status gets the failure
                    // toast, and so does an error thrown by the task.
                    if (TextUtils.equals(resultInfo, "9000")) {
                        RxBus.getInstance().post(new CommonEvent(1004));
                        ToastUtil.showToast(BaseApplication.getInstance(), "支付成功");
                        // The buried point is logged only for scenes that Utils.isPayTypeInFamily
                        // accepts.
                        if (Utils.isPayTypeInFamily(payScene)) {
                            ARouter.getInstance().navigation(MineService.class)
                                    .buriedPoint("支付成功", "page", "pay_success",
                                            JSON.toJSONString(new BuriedPointExtendDto()), null);
                        }
                        OperationUtil.updatePayEvent("alipay", true);
                    } else {
                        ToastUtil.showToast(BaseApplication.getInstance(), "支付失败");
                    }
                }, throwable -> ToastUtil.showToast(BaseApplication.getInstance(), "支付失败"));

        // Added so that onDestroy can stop the callback from running after the popup is destroyed.
        disposables.add(d);
    }

    public final void sendWxPayInBackground(Context context, WxPayResultInfo resultInfo) {
        // Null order data means no request is sent and nothing is shown.
        if (resultInfo == null) return;
        new Thread(() -> sendWxPayRequest(context, resultInfo)).start();
    }

    private void sendWxPayRequest(Context context, WxPayResultInfo resultInfo) {
        // The API is registered with the app id before sendReq, using the request that
        // CommonUtil.performWxReq builds from the server data.
        wxApi = WXAPIFactory.createWXAPI(context, AppUtils.getWXAppId());
        wxApi.registerApp(AppUtils.getWXAppId());

        wxApi.sendReq(CommonUtil.performWxReq(resultInfo));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_pay) {
            // ClickUtil.canOperate drops repeated taps before any order is requested.
            if (!ClickUtil.canOperate()) {
                return;
            }
            // Both a pay type and a package are required; without either, no order or buried point
            // is made.
            if (selectedPayType == null || recharge == null) return;
            switch (selectedPayType.type) {
                case "alipay":
                    payByAlipay(recharge.id);
                    break;
                case "wechat":
                    payByWechat(recharge.id);
                    break;
                // The server returns a string that CommonUtil.startIntentToAliPay opens. The
                // install check returns early, which also skips the buried point.
                case "shouxinyi-alipay":
                    if (!AppUtils.isAliPayInstalled(context)) {
                        Utils.toast("手机未安装支付宝");
                        return;
                    }
                    payService.SXYalipay(recharge.id, Utils.getPayTypeFrom(payScene), new ResponseObserver<BaseResponse<String>>() {
                        @Override
                        public void onSuccess(BaseResponse<String> response) {
                            CommonUtil.startIntentToAliPay(context, response.getData());
                        }
                    });
                    break;
                case "shouxinyi-wechat":
                    if (!AppUtils.isWeChatAppInstalled(context)) {
                        Utils.toast("手机未安装微信");
                        return;
                    }
                    payService.SXYWeChatPay(recharge.id, Utils.getPayTypeFrom(payScene), new ResponseObserver<BaseResponse<SXYWxPayResultInfo>>() {
                        @Override
                        public void onSuccess(BaseResponse<SXYWxPayResultInfo> response) {
                            Utils.putPayType(payScene);
                            // Uses the app id from the response, not AppUtils.getWXAppId, and
                            // opens the release build of the mini program at the returned path.
                            wxApi = WXAPIFactory.createWXAPI(context, response.getData().app_id);
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = response.getData().mini_program_original_id;
                            req.path = response.getData().url;
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                            wxApi.sendReq(req);
                        }
                    });
                    break;
            }
            // Logged right after the request is dispatched, before any reply. It is also logged
            // when payByWechat returns early because WeChat is missing, and for unknown type
            // strings.
            if (Utils.isPayTypeInFamily(payScene)) {
                ARouter.getInstance().navigation(MineService.class)
                        .buriedPoint("弹窗_余额不足点击充值", "click", "pop_to_recharge",
                                JSON.toJSONString(new BuriedPointExtendDto(
                                        new BuriedPointExtendDto.RechargeExtendDto(selectedPayType.type,
                                                recharge.coin))),
                                null);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded so that repeated destroy calls do not dispose twice.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }

    /**
     * Lets a non-Activity host take the Alipay order string and launch payment itself.
     */
    public interface PayUrlCallback {
        void onPayUrl(String url);
    }
}
