/*
 * Bottom popup where the user picks a VIP price package and a payment method, then pays.
 * Construction wires the price grid, builds the payment list and agreement text from the user
 * config, and can add a points-exchange header. showAndLoadPrices fetches the packages and
 * preselects the one the server marks. A price tap stores its id in productId, which every pay
 * route reads: app WeChat pay, in-app Alipay, the PayService mini-program and alternate Alipay
 * routes, or points. Async work goes into disposables and is cancelled in onDestroy.
 */
package com.melverix.mine.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.entity.AlipayResultInfo;
import com.melverix.common.entity.WxPayResultInfo;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.PayService;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.AppUtils;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.RxUtil;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.OperationUtil;
import com.melverix.common.widget.pop.BaseBottomPop;
import com.melverix.common.widget.pop.RechargePopWindow;
import com.melverix.mine.R;
import com.melverix.mine.adapter.ChargeVipPayAdapter;
import com.melverix.mine.adapter.VipPriceAdapter;
import com.melverix.mine.databinding.PopVipPayBinding;
import com.melverix.mine.entity.VipPriceBean;
import com.netease.nim.uikit.common.ConfigInfo;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import api.MagicApi;
import app.common.rxbus.RxBus;
import app.ui.widget.LinkSpan;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 会员支付弹窗
 */
public class VipPayPopWindow extends BaseBottomPop {


    public final Activity activity;
    public PopVipPayBinding binding;
    public VipPriceAdapter priceAdapter;
    public ChargeVipPayAdapter payTypeAdapter;
    /**
     * Used only by requestAlipay, and only when context is not an Activity; it then receives the
     * raw order string instead of the popup paying itself.
     */
    public RechargePopWindow.PayCallback payCallback;

    /**
     * 0 means no package chosen, which onPayTypeClick checks; set from the tapped or the
     * server-preselected price item.
     */
    public int productId;
    /**
     * Position of the selected price item in priceAdapter, -1 until one is selected, so a tap
     * rewrites only the old and new items.
     */
    public int selectedIndex = -1;
    /**
     * Holds the price request and the Alipay task so onDestroy can cancel them together.
     */
    public final CompositeDisposable disposables;
    public UserProviderService userService;
    public final PayService payService;
    /**
     * Assigned by launchWxPay on its worker thread, or by WxMiniProgramPayObserver through
     * setWxApi.
     */
    public IWXAPI wxApi;
    /**
     * Decides in initViews whether the points header is added, so it must be set before initViews
     * runs; the one-argument constructor leaves it false.
     */
    public boolean showPointExchange;

    public VipPayPopWindow(Activity context) {
        super(context);
        this.activity = context;
        this.disposables = new CompositeDisposable();
        userService = ARouter.getInstance().navigation(UserProviderService.class);
        payService = ARouter.getInstance().navigation(PayService.class);
        initViews();
    }

    /**
     * Same as the other constructor, but sets showPointExchange before initViews reads it.
     */
    public VipPayPopWindow(Activity context, boolean show) {
        super(context);
        this.activity = context;
        this.showPointExchange = show;
        this.disposables = new CompositeDisposable();
        userService = ARouter.getInstance().navigation(UserProviderService.class);
        payService = ARouter.getInstance().navigation(PayService.class);
        initViews();
    }


    /**
     * initViews reads the binding assigned here.
     */
    @Override
    public View buildContentView() {
        // 使用 XML 布局文件创建视图
        View view = createPopupById(R.layout.pop_vip_pay);

        // 绑定 DataBinding
        binding = (PopVipPayBinding) DataBindingUtil.bind(view);

        return view;
    }

    public static void onNoopClick(View v) {
        // 空实现
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Moves the selection flag from the previous item to the tapped one and records the tapped
     * item's id as productId.
     */
    private void onPriceItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (selectedIndex == position) {
            return; // 不需要更新
        }
        // Only the tapped item and the previously selected one are rewritten: with selectedIndex 0
        // and a tap on 2, item 0 is cleared, item 2 is selected and its id becomes productId; with
        // selectedIndex -1 only the tapped item changes.
        for (int i = 0, count = priceAdapter.getItemCount(); i < count; i++) {
            VipPriceBean data = priceAdapter.getItem(i);
            if (position == i || selectedIndex == i) {
                data.setSel(position == i);
                priceAdapter.setData(i, data);
                if (position == i) {
                    setProductId(data.id);
                }
            }
        }
        selectedIndex = position;
    }

    private void onPayTypeClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // With no package chosen the active method stays as it was and a toast is shown.
        if (productId != 0) {
            payTypeAdapter.setActive(position);
        } else {
            Utils.toast("您还未选择套餐");
        }
        // The routes are tried in this order against the active position and the first match wins:
        // app WeChat pay, Alipay, then the PayService mini-program WeChat route and alternate
        // Alipay route.
        if (payTypeAdapter.isWechat(payTypeAdapter.getActivePosition())) {
            requestWechatPay(productId);
        } else if (payTypeAdapter.isAlipay(payTypeAdapter.getActivePosition())) {
            requestAlipay(productId);
        } else if (payTypeAdapter.canSelectWechat(payTypeAdapter.getActivePosition())) {
            payService.SXYWeChatPay(productId, "", new WxMiniProgramPayObserver(this));
        } else if (payTypeAdapter.canSelectAlipay(payTypeAdapter.getActivePosition())) {
            payService.SXYalipay(productId, "", new AlipayObserver(this));
        }
    }

    /**
     * Pays with points for the current productId when the points header is tapped.
     */
    private void onPointExchangeClick(View v) {

        // Returns early whenever ClickUtil.canOperate() is false.
        if (!ClickUtil.canOperate()){
            return;
        }

        // The popup closes before the support check, so it closes even when the exchange is
        // refused.
        dismiss();

        if (!showPointExchange) {
            ToastUtil.showToast("此商品不支持积分兑换！");
            return;
        }

        payService.pointPay(productId, new PointExchangeObserver(this));
    }


    /**
     * Relies on binding already being set and on showPointExchange already holding its final
     * value.
     */
    public final void initViews() {

        binding.del.setOnClickListener(this::onCloseClick);

        // 价格列表
        priceAdapter = new VipPriceAdapter();
        priceAdapter.addChildClickViewIds(R.id.root);
        // A click listener makes payText clickable, so taps on it are handled there and do
        // nothing.
        binding.payText.setOnClickListener(VipPayPopWindow::onNoopClick);
        priceAdapter.setOnItemChildClickListener(this::onPriceItemClick);
        // Price cards are laid out three per row, in the list the binding shows only while prices
        // are chosen here (selected); the pay methods go in pay_recy.
        binding.payRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        binding.payRecycler.setAdapter(priceAdapter);
        // 支付方式
        binding.listRecycler.setLayoutManager(new LinearLayoutManager(context));

        // The agreement text is shown only when the config has a non-empty vip_recharge list;
        // otherwise tvPay keeps its layout text.
        ConfigInfo config = userService.getConfigInfo();
        if (config != null && config.api != null && config.api.vip_recharge != null && config.api.vip_recharge.size() > 0) {  // 文案
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
            for (ConfigInfo.MineInfo data : config.api.vip_recharge) {
                spanBuilder.append(data.title);
                if (!TextUtils.isEmpty(data.link)) {
                    // The span starts at the first occurrence of the title in the text built so
                    // far; titles "A" then "B" give text "AB", and "B" gets the range 1 to 2.
                    int start = spanBuilder.toString().indexOf(data.title);
                    spanBuilder.setSpan(new LinkSpan(context, data, -1), start, start + data.title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanBuilder.setSpan(new UnderlineSpan(), start, start + data.title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            binding.tvPay.setText(spanBuilder);
            binding.tvPay.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Without payment_type in the config, payTypeAdapter stays null and the payment list has
        // no adapter.
        if (config != null && config.share_config != null && config.share_config.payment_type != null) {
            payTypeAdapter = new ChargeVipPayAdapter(config.share_config.payment_type);
            binding.listRecycler.setAdapter(payTypeAdapter);
            payTypeAdapter.setOnItemClickListener(this::onPayTypeClick);
            // The points row reuses the payment item layout as a list header, so it sits above the
            // payment methods.
            if (showPointExchange) {
                View headerView = LayoutInflater.from(activity).inflate(R.layout.item_recharge_vip_pay_type, null);
                // The row is 60dp high with 15dp side margins; it is inflated without a parent, so
                // these params are set by hand.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dp2px(activity, 60f));
                layoutParams.leftMargin = Utils.dip2px(activity, 15f);
                layoutParams.rightMargin = Utils.dip2px(activity, 15f);
                headerView.setLayoutParams(layoutParams);
                ImageView ivIcon = headerView.findViewById(R.id.iv_icon);
                TextView tvPayTitle = headerView.findViewById(R.id.tv_pay_title);
                View view = headerView.findViewById(R.id.rl_root);
                ivIcon.setImageResource(R.mipmap.icon_pay_point);
                tvPayTitle.setText("积分兑换");
                view.setOnClickListener(this::onPointExchangeClick);
                payTypeAdapter.addHeaderView(headerView);
            }
        }
    }


    /**
     * Shows the popup's selected state and, when the flag is true, fetches the price packages.
     */
    public void showAndLoadPrices(boolean showLoading) {
        binding.setSelected(showLoading);
        if (showLoading) {
            disposables.add(RetrofitManager.getInstance().createConfigApi(MagicApi.class).getVipPrices().compose(RxUtil.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<List<VipPriceBean>>>() {
                @Override
                public void onSuccess(BaseResponse<List<VipPriceBean>> result) {
                    priceAdapter.setList(result.getData());
                    // The first item the server marks as selected sets selectedIndex and
                    // productId; when none is marked, both keep their earlier values.
                    for (int i = 0; i < result.getData().size(); i++) {
                        VipPriceBean data = result.getData().get(i);
                        if (data.isSel()) {
                            selectedIndex = i;
                            setProductId(data.id);
                            break;
                        }
                    }
                }
            }));
        }
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    /**
     * Static accessors let the observers in this package read and set the popup's WeChat API and
     * activity.
     */
    public static IWXAPI getWxApi(VipPayPopWindow window) {
        return window.wxApi;
    }

    /**
     * Returns the value it stores, so callers can chain on it.
     */
    public static IWXAPI setWxApi(VipPayPopWindow window, IWXAPI wxApi) {
        window.wxApi = wxApi;
        return wxApi;
    }

    public static Activity getActivity(VipPayPopWindow window) {
        return window.activity;
    }

    /**
     * Requests an Alipay order string for package id and pays with it.
     */
    public void requestAlipay(int id) {
        payService.alipay(id, "", new ResponseObserver<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> result) {
                // An Activity context pays in-app; otherwise the order string goes to payCallback,
                // and it is dropped when no callback is set.
                if (context instanceof Activity) {
                    payByAlipay(result.getData());
                } else if (payCallback != null) {
                    payCallback.onPay(result.getData());
                }
            }
        });
    }

    public void requestWechatPay(int id) {
        // Without WeChat installed no order is requested.
        if (!AppUtils.isWeChatAppInstalled(context)) {
            ToastUtil.showToast(context, "手机未安装微信");
            return;
        }
        payService.wechatPay(id, "", new ResponseObserver<BaseResponse<WxPayResultInfo>>() {
            @Override
            public void onSuccess(BaseResponse<WxPayResultInfo> result) {
                launchWxPay(context, result.getData());
            }
        });
    }

    /**
     * Runs the Alipay SDK payment for orderInfo and reports the outcome with toasts.
     */
    public void payByAlipay(final String orderInfo) {
        Disposable disposable = Observable.create(emitter -> {
                    // PayTask.pay blocks until the payment ends, so it runs on the io scheduler
                    // and the result is handled on the main thread.
                    String result = new PayTask((Activity) context).pay(orderInfo, true);
                    emitter.onNext(result);
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(resultRaw -> {
                    // On success it also posts CommonEvent code 1004 and reports an "alipay" pay
                    // event; any other status or an error shows the failure toast.
                    AlipayResultInfo payResult = new AlipayResultInfo((String) resultRaw);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus支付状态码为9000则代表支付成功

                    if (TextUtils.equals(resultStatus, "9000")) {
                        RxBus.getInstance().post(new CommonEvent(1004));
                        ToastUtil.showToast(BaseApplication.getInstance(), "支付成功");
                        OperationUtil.updatePayEvent("alipay", true);//上报支付事件
                    } else {
                        ToastUtil.showToast(BaseApplication.getInstance(), "支付失败");
                    }
                }, throwable -> ToastUtil.showToast(BaseApplication.getInstance(), "支付失败"));
        // Added so onDestroy can cancel a payment still in progress.
        disposables.add(disposable);
    }

    /**
     * A null order returns silently; otherwise the WeChat API is created, registered with the app
     * id and sent the request from CommonUtil.performWxReq on a new thread.
     */
    public final void launchWxPay(Context context, WxPayResultInfo infoBean) {
        if (infoBean == null) {
            return;
        }

        new Thread(() -> {
            wxApi = WXAPIFactory.createWXAPI(context, AppUtils.getWXAppId());
            wxApi.registerApp(AppUtils.getWXAppId());
            wxApi.sendReq(CommonUtil.performWxReq(infoBean));
        }).start();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard skips a second dispose when onDestroy runs again.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }
}
