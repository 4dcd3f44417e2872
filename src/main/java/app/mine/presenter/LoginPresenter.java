/*
 * Drives the phone-login flow: sending a verification code, submitting completed profile data,
 * binding user data and loading the user's info, each reporting to the attached PhoneVerifyView.
 * All requests except the code request go through the user API built once in the constructor. The
 * code request builds a PublicService from the same RetrofitManager on every call. fetchUserInfo
 * ends the flow by storing the user in UserSession and leaving for the main screen.
 */
package app.mine.presenter;

import android.app.Activity;

import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.LoginReq;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.mine.entity.req.BindData;
import com.melverix.mine.entity.req.CompleteReq;
import com.netease.nim.uikit.common.UserInfo;

import api.MagicApi;
import app.mine.view.PhoneVerifyView;

import app.login.UserSession;

public class LoginPresenter extends BasePresenter<PhoneVerifyView> {


    public final MagicApi userApi;

    public LoginPresenter(){
        userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);
    }

    public void sendLoginCode(LoginReq req){
        // sendCode is called on a PublicService instance, created here on each call, not on
        // userApi.
        addNet(RetrofitManager.getInstance().createUserApi(PublicService.class).sendCode(req).compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(getView()) {

                    @Override
                    public void onSuccess(BaseResponse<String> bean) {
                        if (getView() == null){
                            return ;
                        }
                        getView().showVerifyError(bean.getData());
                    }
                }));
    }

    public void completeInfo(CompleteReq req){
        // The loading dialog is shown only when a view is attached. In this method it is hidden
        // again only by onFail below, while onSuccess passes the server's string to showCodeSent.
        if (getView() != null){
            getView().showLoadingDialog();
        }
        // 提交设置
        addNet(userApi.submitCompleteInfo(req).compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>() {


                    @Override
                    public void onSuccess(BaseResponse<String> bean) {
                        if (getView() == null){
                            return ;
                        }
                        getView().showCodeSent(bean.getData());
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        // The base failure handling runs first, then the dialog opened at the
                        // start of completeInfo is closed.
                        super.onFail(errorCode, msg);
                        if (getView() != null) {
                            getView().hideLoadingDialog();
                        }
                    }
                }));
    }

    //绑定用户信息
    public void bindUser(BindData bindData){
        addNet(userApi.bindInfo(bindData).compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(getView()) {

                    @Override
                    public void onSuccess(BaseResponse<String> bean) {
                        if (getView() == null){
                            return ;
                        }
                        getView().showPhoneBound(bean.getData());
                    }
                }));
    }

    public void fetchUserInfo(Activity activity){
        addNet(userApi.getUserInfo("").compose(BasePresenter.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<UserInfo>>() {


            @Override
            public void onSuccess(BaseResponse<UserInfo> bean) {
                if (bean.getData() == null || getView() == null){
                    return ;
                }
                // Order matters here: the user is stored in the session before the main screen
                // opens, and the passed activity is finished last so the login screen leaves the
                // back stack.
                UserSession.getInstance().setUserInfo(bean.getData());
                ARouterUtils.toPathWithId("/main/MainActivity");
                activity.finish();

            }

            @Override
            public void onFail(int errorCode, String msg) {
                // On failure the activity stays open and only the loading dialog is hidden, if a
                // view is still attached.
                super.onFail(errorCode, msg);
                if (getView() != null){
                    getView().hideLoadingDialog();
                }
            }
        }));
    }
}
