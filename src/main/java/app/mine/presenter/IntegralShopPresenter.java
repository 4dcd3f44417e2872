/*
 * Fetches the user's points and the shop display data over the network and passes each result to
 * an integral view. Every request goes through the shared scheduler transformer and is registered
 * through BasePresenter's addNet. Each success callback hands the response's data straight to a
 * view method.
 */
package app.mine.presenter;

import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.IntegralDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.mine.entity.dto.ShopShowDto;

import api.MagicApi;
import app.mine.view.IntegralView;

public class IntegralShopPresenter extends BasePresenter<IntegralView> {

    /**
     * userApi and configApi are two clients built from the same MagicApi interface. Shop data goes
     * through configApi and points go through userApi.
     */
    public MagicApi userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);

    public MagicApi configApi = RetrofitManager.getInstance().createConfigApi(MagicApi.class);

    public void loadUserIntegral(){
        // The subscribed observer goes to addNet, so the request is registered with the
        // BasePresenter like every other call in this class.
        addNet(userApi.getIntegral()
                .compose(IntegralShopPresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<IntegralDto>>(){
                    @Override
                    public void onSuccess(BaseResponse<IntegralDto> baseResponse) {
                        getView().showIntegral(baseResponse.getData());
                    }
                }));
    }

    /**
     * Uses the same response type and the same showIntegral callback as loadUserIntegral; only the
     * endpoint differs (getNoteValue). The view therefore cannot tell from the callback which of
     * the two requests produced the value.
     */
    public void loadIntegral(){
        addNet(userApi.getNoteValue()
                    .compose(IntegralShopPresenter.applySchedulers())
                    .subscribeWith(new ResponseObserver<BaseResponse<IntegralDto>>(){
                        @Override
                        public void onSuccess(BaseResponse<IntegralDto> baseResponse) {
                            getView().showIntegral(baseResponse.getData());
                        }
                    }));
    }

    public void loadShop(){
        addNet(configApi.getShopShow()
                .compose(IntegralShopPresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<ShopShowDto>>(){
                    @Override
                    public void onSuccess(BaseResponse<ShopShowDto> baseResponse) {
                        getView().showShopShow(baseResponse.getData());
                    }
                }));
    }

}
