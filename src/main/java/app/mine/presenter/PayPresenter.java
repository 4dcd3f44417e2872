/*
 * Starts payments for an order type and target user through four channels: WeChat Pay via the open
 * SDK, Alipay via its in-app PayTask, a WeChat mini program, and an Alipay intent. Each channel
 * first asks the payment API to create an order, then uses the returned data to launch the client.
 * Only the in-app Alipay path reports an outcome to ToggleView, switching the toggle off on the
 * success status and on otherwise. The wxApi field is shared and replaced by each WeChat launch.
 */
package app.mine.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.AlipayResultInfo;
import com.melverix.common.entity.SXYWxPayResultInfo;
import com.melverix.common.entity.WxPayResultInfo;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.AppUtils;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.utils.log.OperationUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import api.MagicApi;
import app.mine.view.ToggleView;

public class PayPresenter extends BasePresenter<ToggleView> {



    public MagicApi paymentApi;

    /**
     * Created by sendWxPayRequest or launchWxMiniProgram, and null until one of them has run.
     */
    public IWXAPI wxApi;

    public PayPresenter(){
        paymentApi = RetrofitManager.getInstance().createPaymentApi(MagicApi.class);
    }

    /**
     * 请求微信支付
     */
    public void payByWeChat(Activity activity, int type,String toUserId){
        // This is checked before any order is created, so no server order is requested when WeChat
        // is missing.
        if (!AppUtils.isWeChatAppInstalled(activity)) {
            ToastUtil.showToast(activity, "手机未安装微信");
            return;
        }
        addNet(paymentApi.createWechatOrder(type,toUserId).compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<WxPayResultInfo>>(){

                    @Override
                    public void onSuccess(BaseResponse<WxPayResultInfo> bean) {
                        // A null order payload is ignored inside runWxPayInThread.
                        runWxPayInThread(activity,bean.getData());
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                    }
                }));

    }

    //唤起支付宝支付
    public void payByAlipay(Activity context,String authBean){
        // PayTask.pay blocks until the user leaves the Alipay flow, so it runs on the io scheduler
        // and the result is handled on the main thread. Any exception from payAlipay, or from
        // parsing in handleAlipayResult, reaches the error consumer and turns the toggle back on.
        io.reactivex.disposables.Disposable disposable = io.reactivex.Observable.<String>create(emitter -> {
                    payAlipay(context,authBean,emitter);
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    handleAlipayResult(result);
                }, throwable -> {
                    if (getView() != null) {
                        getView().showToggleOn();
                    }
                });
        // Added to the shared composite so this wait is disposed together with the other requests
        // tracked by mCompositeDisposable.
        mCompositeDisposable.add(disposable);
    }


    public void requestAlipayOrder(Activity activity,int type,String toUserId){
        addNet(paymentApi.createAlipayOrder(type,toUserId).compose(BasePresenter.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<String>>(){

            @Override
            public void onSuccess(BaseResponse<String> bean) {
                // The returned string is used unchanged as the PayTask order parameter.
                payByAlipay(activity,bean.getData());
            }

            @Override
            public void onFail(int errorCode, String msg) {
                super.onFail(errorCode, msg);
            }
        }));
    }

    public void launchWxMiniProgram(Activity activity,int type,String toUserId){

        addNet(paymentApi.createShouxinyiWechatOrder(type,toUserId).compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<SXYWxPayResultInfo>>() {

                    @Override
                    public void onSuccess(BaseResponse<SXYWxPayResultInfo> bean) {

                        // The app id comes from the response here. sendWxPayRequest differs: it
                        // uses AppUtils.getWXAppId and also registers the app.
                        wxApi = WXAPIFactory.createWXAPI(activity, bean.getData().app_id);

                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = bean.getData().mini_program_original_id; // 小程序原始id
                        req.path = bean.getData().url; //拉起的小程序页面的可带参路径
                        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                        wxApi.sendReq(req);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                    }
                }));
    }

    public void openAlipayIntent(Activity activity,int type,String toUserId){
        addNet(paymentApi.createShouxinyiAlipayOrder(type,toUserId).compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>() {

                    @Override
                    public void onSuccess(BaseResponse<String> bean) {
                        // The returned string is handed to CommonUtil to start the Alipay client.
                        // No result comes back to the view on this path.
                        CommonUtil.startIntentToAliPay(activity, bean.getData());
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                    }
                }));
    }


    /**
     * 支付宝支付
     * @param params 请求的订单需要参数
     */
    public static void payAlipay(final Activity activity, final String params, io.reactivex.ObservableEmitter<String> emitter) throws Exception {
        // Emits exactly one value, the raw result string, which handleAlipayResult then parses.
        PayTask alipay = new PayTask(activity);
        String result = alipay.pay(params, true);
        emitter.onNext(result);
    }

    private void handleAlipayResult(String result) throws Exception{
        AlipayResultInfo alipayResultInfo = new AlipayResultInfo(result);
        String resultInfo = alipayResultInfo.getResultStatus();

        // Only the status "9000" takes the success branch, which switches the toggle off and
        // records an alipay pay event. Any other status switches the toggle back on.
        if (TextUtils.equals(resultInfo, "9000")) {
            if (getView() != null) {
                getView().showToggleOff();
            }
            OperationUtil.updatePayEvent("alipay", true);
        } else {
            if (getView() != null) {
                getView().showToggleOn();
            }
        }
    }


    /**
     * 开启微信支付线程
     */
    public final void runWxPayInThread(final Context context, final WxPayResultInfo payReq) {
        if (payReq == null) {
            return;
        }
        // A new thread per request keeps SDK setup and sendReq off the calling thread. There is no
        // shared executor.
        new Thread(() -> {
            sendWxPayRequest(context,payReq);
        }).start();
    }

    /**
     * 发送微信支付请求
     */
    private void sendWxPayRequest(Context context, WxPayResultInfo payReq) {
        // A new IWXAPI replaces the field on each payment. It is registered with the app id before
        // the request built by CommonUtil is sent.
        wxApi = WXAPIFactory.createWXAPI(context, AppUtils.getWXAppId());
        wxApi.registerApp(AppUtils.getWXAppId());
        wxApi.sendReq(CommonUtil.performWxReq(payReq));
    }

}
