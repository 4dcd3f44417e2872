/*
 * Closes or edits teen mode through PublicService and reports the returned SignInBean to
 * SignInView. Each call creates its own PublicService from RetrofitManager.createUserApi rather
 * than keeping it in a field, and registers the request with addNet after applySchedulers. Success
 * callbacks return early when getView() is null, and onFail calls super so the base handling still
 * runs.
 */
package app.mine.presenter;

import app.mine.view.SignInView;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.SignInBean;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;

public class TeenModePresenter extends BasePresenter<SignInView> {

    /**
     * code is the request argument passed to closeTeen. Inside onFail, the parameter also named
     * code holds the error code and hides this argument within that method.
     */
    public void closeTeenMode(String code) {
        addNet(RetrofitManager.getInstance()
                .createUserApi(PublicService.class)
                .closeTeen(code)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<SignInBean>>() {
                    @Override
                    public void onFail(int code, String errorMessage) {
                        super.onFail(code, errorMessage);
                        // the view is only queried; failures are not shown to it
                        getView();
                    }

                    @Override
                    public void onSuccess(BaseResponse<SignInBean> t) {
                        if (null == getView()) {
                            return;
                        }
                        getView().showSignInInfo(t.getData());
                    }
                }));
    }

    /**
     * Follows the same flow as closeTeenMode, but sends password to editTeen and on success calls
     * showSignInResult instead of showSignInInfo.
     */
    public void editTeenMode(String password) {
        addNet(RetrofitManager.getInstance()
                .createUserApi(PublicService.class)
                .editTeen(password)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<SignInBean>>() {
                    @Override
                    public void onFail(int code, String errorMessage) {
                        super.onFail(code, errorMessage);
                        // the view is only queried; failures are not shown to it
                        getView();
                    }

                    @Override
                    public void onSuccess(BaseResponse<SignInBean> t) {
                        if (null == getView()) {
                            return;
                        }
                        getView().showSignInResult(t.getData());
                    }
                }));
    }
}
