/*
 * Reads real-name verification data and performs an exchange, sending each result to
 * RealNameStatusView. loadRealInfo and loadSelfInfo both call the user service and both receive
 * RealStatusInfoDto, but the first passes it to showRealNameDetail and the second to
 * showRealNameStatus. Every success callback returns early when getView() is null.
 */
package app.mine.presenter;

import api.MagicApi;
import app.mine.view.RealNameStatusView;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.RealStatusInfoDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;

public class VerifyInfoPresenter extends BasePresenter<RealNameStatusView> {

    public MagicApi userApi;
    /**
     * Used only by exchange; the two load methods go through userApi.
     */
    public MagicApi exchApi;

    public VerifyInfoPresenter() {
        userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);
        exchApi = RetrofitManager.getInstance().createExchApi(MagicApi.class);
    }

    public void loadRealInfo() {
        addNet(userApi.getRealInfo()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<RealStatusInfoDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<RealStatusInfoDto> t) {
                        if (null == getView()) {
                            return;
                        }
                        getView().showRealNameDetail(t.getData());
                    }
                }));
    }

    public void loadSelfInfo() {
        addNet(userApi.getSelfInfo()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<RealStatusInfoDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<RealStatusInfoDto> t) {
                        if (null == getView()) {
                            return;
                        }
                        getView().showRealNameStatus(t.getData());
                    }
                }));
    }

    /**
     * amount goes to convert unchanged, and the Boolean in the reply is passed to
     * showRealNameResult. No failure handler is overridden, so this class tells the view nothing
     * when the request fails.
     */
    public void exchange(int amount) {
        addNet(exchApi.convert(amount)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> t) {
                        if (null == getView()) {
                            return;
                        }
                        getView().showRealNameResult(t.getData());
                    }
                }));
    }
}
