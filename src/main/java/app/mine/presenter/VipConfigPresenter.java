/*
 * Loads VIP prices, privileges, VIP config and dress-up materials from the config service, and
 * reads or changes the user's own VIP settings through the user service; each request is
 * independent and goes through addNet. Every callback passes data on only when the view is
 * attached and the response carries a payload, so a null payload or a detached view ends the call
 * silently, and failures keep the ResponseObserver defaults.
 */
package app.mine.presenter;

import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.mine.entity.DressUpBean;
import com.melverix.mine.entity.VipPriceBean;
import com.melverix.mine.entity.VipPrivilegeBean;
import com.melverix.mine.entity.dto.VipConfigBean;

import java.util.List;

import api.MagicApi;
import app.mine.view.VipView;

/**
 * VIP配置Presenter
 */
public class VipConfigPresenter extends BasePresenter<VipView> {

    /**
     * Created with the presenter for RetrofitManager's config host; serves the price, privilege,
     * new-VIP and dress-up requests.
     */
    public MagicApi configApi = RetrofitManager.getInstance().createConfigApi(MagicApi.class);
    /**
     * User-host API for reading and changing the user's own VIP settings.
     */
    public MagicApi userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);

    public void loadVipPrices() {
        addNet(configApi.getVipPrices()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<VipPriceBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<VipPriceBean>> baseResponse) {
                        if (getView() != null && baseResponse.getData() != null) {
                            getView().showVipPrices(baseResponse.getData());
                        }
                    }
                }));
    }

    public void loadVipPrivileges() {
        addNet(configApi.getVipPrivilegeList()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<VipPrivilegeBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<VipPrivilegeBean>> baseResponse) {
                        if (getView() != null && baseResponse.getData() != null) {
                            getView().showVipPrivileges(baseResponse.getData());
                        }
                    }
                }));
    }

    /**
     * Fetches through getNewVip and reports through showVipConfigUpdate, whereas loadUserVipConfig
     * reads the user's settings and reports through showVipConfig.
     */
    public void loadVipConfig() {
        addNet(configApi.getNewVip()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<VipConfigBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<VipConfigBean> baseResponse) {
                        if (getView() != null && baseResponse.getData() != null) {
                            getView().showVipConfigUpdate(baseResponse.getData());
                        }
                    }
                }));
    }

    /**
     * Sends one setting as a key and status pair. Any non-null result, true or false, triggers
     * showVipEmpty, so the view is not told which value the server returned.
     */
    public void updateStatus(int key, int status) {
        addNet(userApi.setVipConfig(key, status)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        if (getView() != null && response.getData() != null) {
                            getView().showVipEmpty();
                        }
                    }
                }));

    }

    public void loadUserVipConfig() {
        addNet(userApi.getVipConfig()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<VipConfigBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<VipConfigBean> response) {
                        if (getView() != null && response.getData() != null) {
                            getView().showVipConfig(response.getData());
                        }
                    }
                }));
    }

    /**
     * The type goes straight to getDressMaterials without any check here.
     */
    public void loadDressUps(int type) {
        addNet(configApi.getDressMaterials(type)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<DressUpBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<DressUpBean>> baseResponse) {
                        if (getView() != null && baseResponse.getData() != null) {
                            getView().showVipDressUp(baseResponse.getData());
                        }
                    }
                }));
    }
}
