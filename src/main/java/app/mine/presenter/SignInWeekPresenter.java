/*
 * Loads the weekly sign-in page and performs a sign-in, handing the results to a SignWeekView.
 * Both requests use the MagicApi client created in the constructor, are scheduled with
 * applySchedulers and register their subscription with addNet. The view is also passed into each
 * ResponseObserver, and the callbacks call getView() directly.
 */
package app.mine.presenter;

import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.SignInWeekSuccessBean;
import com.melverix.common.entity.SignWeekBean;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;

import api.MagicApi;
import app.mine.view.SignWeekView;

public class SignInWeekPresenter extends BasePresenter<SignWeekView> {


    public MagicApi userApi;

    public SignInWeekPresenter() {
        this.userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);
    }

    /**
     * 获取签到界面
     */
    public void getSignWeek() {
        addNet(userApi.getSignWeekList()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<SignWeekBean>>(getView()) {

                    @Override
                    public void onSuccess(BaseResponse<SignWeekBean> data) {
                        getView().showSignWeekInfo(data.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Any failure, whatever its code or message, shows the empty state rather
                        // than an error text.
                        getView().showSignWeekEmpty();
                    }
                }));
    }

    /**
     * 签到
     */
    public void signIn(int isExpensive) {
        // isExpensive is forwarded unchanged as the only argument of addWeekSign.
        addNet(userApi.addWeekSign(isExpensive)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<SignInWeekSuccessBean>>(getView()) {

                    @Override
                    public void onSuccess(BaseResponse<SignInWeekSuccessBean> data) {
                        getView().showSignWeekSuccess(data.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // The server's message is shown first, and then the view is told it may
                        // offer a retry.
                        getView().toastTip(msg);
                        getView().showSignWeekRetry();
                    }
                }));
    }

}
