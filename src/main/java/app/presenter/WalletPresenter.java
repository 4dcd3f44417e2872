/*
 * Runs video and voice matching requests and post-call balance lookups for a MatchView, each
 * method sending one AppApi request through applySchedulers and registering it with addNet. The
 * add methods start matching and pass the server's Boolean to setLoading, while the beat methods
 * send their request and ignore the outcome. loadCallInfo shows either the cost or the income of a
 * finished call, and loadCoin reports the coin balance together with a code the caller supplies.
 * Callbacks check getView() for null before using it.
 */
package app.presenter;

import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.IntegralDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.home.entity.CallAfterBean;

import app.network.AppApi;
import app.view.MatchView;

public class WalletPresenter extends BasePresenter<MatchView> {
    public AppApi userApi;

    public WalletPresenter() {
        userApi = RetrofitManager.getInstance().createUserApi(AppApi.class);
    }

    /**
     * Success is ignored and failure only gets ResponseObserver's default handling, so the view
     * gets no feedback from this call.
     */
    public void beatVideoMatching() {
        addNet(userApi.beatVideoMatching().compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {

                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {

                    }

                    @Override
                    public void onFail(int errCode, String message) {
                        super.onFail(errCode, message);
                    }
                }));
    }

    public void addVideoMatching() {
        addNet(userApi.addVideoMatching().compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {

                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        // A null Boolean is skipped, so setLoading is never handed a missing
                        // value.
                        if (getView() == null || response.getData() == null)
                            return;
                        getView().setLoading(response.getData());
                    }

                    @Override
                    public void onFail(int errCode, String message) {
                        super.onFail(errCode, message);
                        {
                            if (getView() == null)
                                return;
                        }
                        // Only error code 1000 hides the loading state; any other failure leaves
                        // it unchanged.
                        if (errCode == 1000) {
                            getView().hideLoading();
                        }
                    }
                }));
    }

    public void beatVoiceMatching() {
        addNet(userApi.beatVoiceMatching().compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {

                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                    }

                    @Override
                    public void onFail(int errCode, String message) {
                        super.onFail(errCode, message);
                    }
                }));
    }

    /**
     * Same flow as addVideoMatching, but against the voice endpoint.
     */
    public void addVoiceMatching() {
        addNet(userApi.addVoiceMatching().compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {

                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        if (getView() == null || response.getData() == null)
                            return;
                        getView().setLoading(response.getData());
                    }

                    @Override
                    public void onFail(int errCode, String message) {
                        super.onFail(errCode, message);
                        {
                            if (getView() == null)
                                return;
                        }
                        if (errCode == 1000) {
                            getView().hideLoading();
                        }
                    }
                }));
    }

    /**
     * isCost picks the field: true sends cost to showWarning, false sends income to showMessage,
     * each turned into text with String.valueOf, so a value of 12 is shown as "12".
     */
    public void loadCallInfo(String callId, final boolean isCost) {
        addNet(userApi.getAfterCallBalance(callId)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<CallAfterBean>>() {

                    @Override
                    public void onSuccess(BaseResponse<CallAfterBean> response) {
                        if (getView() == null)
                            return;
                        // The try also wraps the view calls, so an exception thrown inside the
                        // view is caught here too.
                        try {
                            if (response.getData() != null) {
                                if (isCost) {
                                    getView().showWarning(String.valueOf(response.getData().cost));
                                } else {
                                    getView().showMessage(String.valueOf(response.getData().income));
                                }
                            }
                        } catch (Exception e) {
                            // 忽略异常
                        }
                    }
                }));
    }

    public void loadCoin(final int code) {
        // Asks only for the "property" and "coin" fields; code is not sent and is only passed back
        // to showMessageWithCode.
        addNet(userApi.getInfoFields("property", "coin").compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<IntegralDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<IntegralDto> response) {
                        if (getView() != null) {
                            getView().showMessageWithCode(response.getData().coin, code);
                        }
                    }
                }));
    }

}
