/*
 * Requests a user's authentication data from the user API and passes each response's data to the
 * attached AuthView. Each load method starts an independent request through the userApi built in
 * the constructor, applies the presenter's schedulers and registers the subscription with addNet.
 * None override onFail, so failures get only ResponseObserver's own handling and the view hears
 * nothing.
 */
package app.mine.presenter;

import api.MagicApi;
import app.mine.view.AuthView;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.RealStatusInfoDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.mine.entity.dto.AuthDto;

public class AuthStatusPresenter extends BasePresenter<AuthView> {

    /**
     * Built once per presenter from RetrofitManager's user-API factory and shared by all three
     * load methods.
     */
    public MagicApi userApi;

    public AuthStatusPresenter() {
        userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);
    }


    /**
     * 获取认证信息
     */
    public void loadAuthInfo() {
        addNet(userApi.getAuth()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<AuthDto>>() {

                    @Override
                    public void onSuccess(BaseResponse<AuthDto> result) {
                        // The response arrives asynchronously, so the view may already be
                        // detached; the result is then dropped rather than delivered.
                        if (getView() == null) {
                            return;
                        }
                        getView().showAuthInfo(result.getData());
                    }
                }));
    }

    public void loadRealStatus() {
        addNet(userApi.getRealInfo()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<RealStatusInfoDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<RealStatusInfoDto> result) {
                        if (getView() == null) {
                            return;
                        }
                        // getRealInfo and getSelfInfo return the same type but feed different view
                        // methods: this one goes to showAuthRealStatus, loadSelfStatus's goes to
                        // showAuthRealDetail.
                        getView().showAuthRealStatus(result.getData());
                    }
                }));
    }


    public void loadSelfStatus() {
        addNet(userApi.getSelfInfo()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<RealStatusInfoDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<RealStatusInfoDto> result) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showAuthRealDetail(result.getData());
                    }
                }));
    }
}
