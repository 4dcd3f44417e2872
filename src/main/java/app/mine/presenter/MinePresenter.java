/*
 * Fetches shop items, exchange results, real-name verification data, personal info and exchange
 * checks from remote APIs, and hands each response's data to the attached ShopView. Each request
 * is composed with schedulers and registered with addNet, or directly with mCompositeDisposable in
 * checkExchange. Each success callback checks that the view is still attached before calling it.
 */
package app.mine.presenter;

import api.MagicApi;
import app.mine.view.ShopView;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.RealStatusInfoDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.RxUtil;
import com.melverix.mine.entity.dto.CheckExchangeDto;
import com.melverix.mine.entity.dto.ShopInfoDto;

import java.util.List;

public class MinePresenter extends BasePresenter<ShopView> {
    /**
     * The three clients share the MagicApi interface but are built by different RetrofitManager
     * factory methods, so the field a method uses decides which client serves the call.
     */
    public MagicApi configApi = RetrofitManager.getInstance().createConfigApi(MagicApi.class);
    public MagicApi exchApi = RetrofitManager.getInstance().createExchApi(MagicApi.class);
    public MagicApi userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);

    public void loadShopList(String mCode) {
        // mCode is passed unchanged to getShopByType, and the response data goes to showShopItems
        // as it is.
        addNet(configApi.getShopByType(mCode)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<ShopInfoDto>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<ShopInfoDto>> listBaseResponse) {
                        // The response can arrive after the view has detached, so this returns
                        // early instead of calling a null view.
                        if (getView() == null) return;
                        getView().showShopItems(listBaseResponse.getData());
                    }
                }));
    }

    public void fetchSwitchStatus(int value) {
        // value is sent to convert, and the Boolean in the response is passed to showShopResult.
        addNet(exchApi.convert(value)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> BooleanBaseResponse) {
                        if (getView() != null)
                            getView().showShopResult(BooleanBaseResponse.getData());
                    }
                }));
    }

    //获取实名认证进度
    public void loadRealInfo() {
        addNet(userApi.getRealInfo()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<RealStatusInfoDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<RealStatusInfoDto> realStatusInfoBaseResponse) {
                        if (getView() != null)
                            getView().showShopRealDetail(realStatusInfoBaseResponse.getData());
                    }
                }));
    }

    //获取个人信息
    public void loadSelfInfo() {
        // This uses the same response type as loadRealInfo but delivers it to showShopRealStatus
        // instead of showShopRealDetail, so the view tells the two replies apart by which method
        // is called.
        addNet(userApi.getSelfInfo()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<RealStatusInfoDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<RealStatusInfoDto> realStatusInfoBaseResponse) {
                        if (getView() != null)
                            getView().showShopRealStatus(realStatusInfoBaseResponse.getData());
                    }
                }));
    }

    /**
     * 检查兑换
     * @param index 兑换价钱的类型
     * @param mType 兑换确认的返回类型
     */
    public void checkExchange(int index, int mType) {
        // Only index goes to the server. mType is held by the callback and returned with the
        // result, so the view knows which confirmation flow asked for the check.
        mCompositeDisposable.add(exchApi.checkConvert(index)
                .compose(RxUtil.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<CheckExchangeDto>>() {

                    @Override
                    public void onSuccess(BaseResponse<CheckExchangeDto> checkExchangeDtoBaseResponse) {
                        if (getView() == null) return;
                        getView().showExchangeCheck(checkExchangeDtoBaseResponse.getData(), mType);
                    }
                })
        );
    }
}
