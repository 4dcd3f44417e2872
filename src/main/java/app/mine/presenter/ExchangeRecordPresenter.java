/*
 * Loads paged lists of ExchangeRecord from six endpoints split across two APIs and shows each page
 * in the same ExchangeRecordView. Every load method forwards a page number unchanged and takes a
 * flag that decides whether the view or null is handed to ResponseObserver's constructor. On
 * success the list goes to showExchangeRecords and on failure the message goes to
 * showExchangeError after ResponseObserver's own onFail, both only while a view is attached.
 * Because all six feed the same two view methods, the view cannot tell from the callback which
 * endpoint a page came from.
 */
package app.mine.presenter;

import api.MagicApi;
import app.mine.view.ExchangeRecordView;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.ExchangeRecord;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;

import java.util.List;

public class ExchangeRecordPresenter extends BasePresenter<ExchangeRecordView> {

    /**
     * userApi and exchApi come from different RetrofitManager factories: getCoinFlow, getFlowList,
     * getMusicalNoteFlow and getChatCardFlow go through userApi, while getConvertRecord and
     * getMusicalNoteRecord go through exchApi.
     */
    public MagicApi userApi;
    public MagicApi exchApi;

    public ExchangeRecordPresenter() {
        userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);
        exchApi = RetrofitManager.getInstance().createExchApi(MagicApi.class);
    }

    /**
     * 获取金币兑换列表
     */
    public void loadUserExchangeRecords(int page,boolean show) {
        // page is passed straight to the API with no check or offset, so callers must use the page
        // numbering the endpoint expects.
        addNet(userApi.getCoinFlow(page)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<ExchangeRecord>>>(show ? getView() : null) {

                    @Override
                    public void onFail(int code, String msg) {
                        // Calling super first keeps ResponseObserver's default failure handling;
                        // the view callback follows only if a view is still attached.
                        super.onFail(code, msg);
                        if (getView() == null) {
                            return;
                        }
                        getView().showExchangeError(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ExchangeRecord>> result) {
                        // Dropped when the view has detached before the response came back.
                        if (getView() == null) {
                            return;
                        }
                        getView().showExchangeRecords(result.getData());
                    }
                }));
    }

    /**
     * Same flow as loadUserExchangeRecords but against exchApi's getConvertRecord; showlog plays
     * the role of show.
     */
    public void loadExchRecords(int page,boolean showlog) {
        addNet(exchApi.getConvertRecord(page)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<ExchangeRecord>>>(showlog ? getView() : null) {

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null) {
                            return;
                        }
                        getView().showExchangeError(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ExchangeRecord>> result) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showExchangeRecords(result.getData());
                    }
                }));
    }

    /*流水*/
    public void loadRecordsByType(int page,boolean show) {
        // Same flow as the other loaders, calling userApi.getFlowList with the page.
        addNet(userApi.getFlowList(page)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<ExchangeRecord>>>(show ? getView() : null) {

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null) {
                            return;
                        }
                        getView().showExchangeError(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ExchangeRecord>> result) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showExchangeRecords(result.getData());
                    }
                }));
    }

    /*提现记录*/
    public void loadWithdrawRecords(int page,boolean show) {
        // Calls userApi.getMusicalNoteFlow; the results share showExchangeRecords with every other
        // list here.
        addNet(userApi.getMusicalNoteFlow(page)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<ExchangeRecord>>>(show ? getView() : null) {

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null) {
                            return;
                        }
                        getView().showExchangeError(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ExchangeRecord>> result) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showExchangeRecords(result.getData());
                    }
                }));
    }

    /*兑换记录*/
    public void loadExchangeHistory(int page,boolean show) {
        // Uses exchApi.getMusicalNoteRecord, the second of the two exchApi-backed loaders.
        addNet(exchApi.getMusicalNoteRecord(page)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<ExchangeRecord>>>(show ? getView() : null) {

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null) {
                            return;
                        }
                        getView().showExchangeError(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ExchangeRecord>> result) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showExchangeRecords(result.getData());
                    }
                }));
    }

    //微聊卡支出流水
    public void loadRecordsByStatus(int page,boolean show) {
        // Only page and the display flag are taken; the request sent is
        // userApi.getChatCardFlow(page).
        addNet(userApi.getChatCardFlow(page)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<ExchangeRecord>>>(show ? getView() : null) {

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null) {
                            return;
                        }
                        getView().showExchangeError(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ExchangeRecord>> result) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showExchangeRecords(result.getData());
                    }
                }));
    }
}
