/*
 * Binds or re-binds the user's WeChat account, reads back the current bindings and starts WeChat
 * authorization, reporting to BindAccountView. The WeChat API is created and registered in the
 * constructor, so it is ready before launchWxLogin can use it. Both bind branches pass the
 * server's string to showBindError.
 */
package app.mine.presenter;

import android.app.Activity;

import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.AppUtils;
import com.melverix.common.utils.ToastUtil;
import com.melverix.mine.entity.req.BindData;
import com.melverix.mine.entity.req.GetBindData;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import api.MagicApi;
import app.mine.view.BindAccountView;

public class WxBindPresenter extends BasePresenter<BindAccountView> {

    public final MagicApi userApi;

    public IWXAPI wxApi;

    public WxBindPresenter(){
        // initWxApi runs first so wxApi is set before any caller can reach launchWxLogin.
        initWxApi();
        userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);
    }

    public void bindAccount(boolean isBind, BindData bindData){
        // The true branch sends the whole BindData through bindInfo. The false branch sends only
        // bindData.data.code to repairWechatBind, so bindData and its data must be non-null there.
        if (isBind){
            addNet(userApi.bindInfo(bindData).compose(BasePresenter.applySchedulers())
                    .subscribeWith(new ResponseObserver<BaseResponse<String>>(getView()){

                        @Override
                        public void onSuccess(BaseResponse<String> bean) {
                            if (getView() == null){
                                return ;
                            }
                            getView().showBindError(bean.getData());
                        }
                    }));
        }else {
            addNet(userApi.repairWechatBind(bindData.data.code).compose(BasePresenter.applySchedulers())
                    .subscribeWith(new ResponseObserver<BaseResponse<String>>(getView()){

                        @Override
                        public void onSuccess(BaseResponse<String> bean) {
                            if (getView() == null){
                                return ;
                            }
                            getView().showBindError(bean.getData());
                        }
                    }));
        }
    }

    public void loadBindInfo(){
        addNet(userApi.getBindInfo().compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<GetBindData>>(getView()) {

                    @Override
                    public void onSuccess(BaseResponse<GetBindData> bean) {
                        if (getView() == null){
                            return ;
                        }
                        getView().showBindData(bean.getData());
                    }
                }));
    }

    public void launchWxLogin(Activity context){
        // Without WeChat installed, the user sees a toast and no authorization request is sent.
        if (!AppUtils.isWeChatAppInstalled(context)){
            ToastUtil.showToast(context,"手机未安装微信");
            return ;
        }
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks WeChat for authorization to read the user's profile. The state is a
        // fixed string carried along with the request.
        req.scope = "snsapi_userinfo";
        req.state = "huayu_apk";
        wxApi.sendReq(req);
    }



    public final void initWxApi(){
        // Uses the application context rather than an activity. Being public, this can be called
        // again, and each call replaces the field with a freshly registered instance.
        wxApi = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), AppUtils.getWXAppId());
        wxApi.registerApp(AppUtils.getWXAppId());
    }
}
