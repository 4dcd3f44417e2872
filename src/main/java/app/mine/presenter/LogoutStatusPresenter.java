/*
 * Handles account cancellation: loadLogoutStatus reads the account status from the config service,
 * applyLogout submits a cancellation request and loadLogoutTips calls rollbackAccountDestroy, each
 * result going to LogoutView. configApi is created once in the constructor, whereas the two
 * user-service calls build a new user API from RetrofitManager on every call. Each success
 * callback skips the view when getView() is null.
 */
package app.mine.presenter;

import api.MagicApi;
import app.mine.view.LogoutView;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.mine.entity.dto.LogoutStatusDto;

public class LogoutStatusPresenter extends BasePresenter<LogoutView> {

    public MagicApi configApi;

    public LogoutStatusPresenter() {
        configApi = RetrofitManager.getInstance().createConfigApi(MagicApi.class);
    }

    /**
     * type and content are forwarded unchanged to destroyAccount. The returned LogoutStatusDto
     * goes to showLogoutResult; it is the same type that loadLogoutStatus passes to
     * showLogoutStatus.
     */
    public void applyLogout(int type, String content) {
        addNet(RetrofitManager.getInstance()
                .createUserApi(MagicApi.class)
                .destroyAccount(type, content)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<LogoutStatusDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<LogoutStatusDto> t) {
                        if (null == getView()) {
                            return;
                        }
                        getView().showLogoutResult(t.getData());
                    }
                }));
    }

    public void loadLogoutStatus() {
        addNet(configApi.getAccountStatus()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<LogoutStatusDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<LogoutStatusDto> t) {
                        if (null == getView()) {
                            return;
                        }
                        getView().showLogoutStatus(t.getData());
                    }
                }));
    }

    /**
     * Calls rollbackAccountDestroy on the user service and, on success, passes the response string
     * to showLogoutError.
     */
    public void loadLogoutTips() {
        addNet(RetrofitManager.getInstance()
                .createUserApi(MagicApi.class)
                .rollbackAccountDestroy()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> t) {
                        if (null == getView()) {
                            return;
                        }
                        getView().showLogoutError(t.getData());
                    }

                }));
    }
}
