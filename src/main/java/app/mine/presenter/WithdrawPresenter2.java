/*
 * Sends a withdrawal request and fetches the saved withdrawal account for a WithdrawView. withdraw
 * packs the caller's fields into a WithdrawReq and posts it. getWithdrawAccount receives the same
 * WithdrawReq.Withdraw shape that withdraw sends. Both calls are scheduled with applySchedulers,
 * registered with addNet and pass the view into their ResponseObserver, and failures reach only
 * the observer's inherited onFail.
 */
package app.mine.presenter;

import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.WithdrawReq;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;

import api.MagicApi;
import app.mine.view.WithdrawView;

/**
 * The withdrawal is sent through exchApi and the saved account is read through userApi. Both are
 * MagicApi clients created by separate factory methods.
 */
public class WithdrawPresenter2 extends BasePresenter<WithdrawView> {


    public MagicApi exchApi;
    public MagicApi userApi;

    public WithdrawPresenter2(){
        exchApi = RetrofitManager.getInstance().createExchApi(MagicApi.class);
        userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);
    }

    /**
     * typeId goes on the outer request and the five strings fill the nested Withdraw; for example,
     * typeId 2 and phone "p" yield type_id = 2 and withdraw.phone = "p". Fields are set by name,
     * so the differing parameter order does not matter.
     */
    public void withdraw(int typeId, String name, String account, String identity, String phone,String type){
        WithdrawReq withdrawReq = new WithdrawReq();
        withdrawReq.type_id = typeId;

        WithdrawReq.Withdraw withdraw = new WithdrawReq.Withdraw();
        withdraw.account = account;
        withdraw.name = name;
        withdraw.identity = identity;
        withdraw.phone = phone;
        withdraw.type = type;
        withdrawReq.withdraw = withdraw;

        addNet(exchApi.withdraw(withdrawReq)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(getView()){

                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        if (getView()==null)return;
                        // On success it is the server's message, not the data, that reaches the
                        // view.
                        getView().showWithdrawError(data.getMessage());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Only the inherited failure handling runs; the view gets no call of its
                        // own.
                        super.onFail(code, msg);
                    }
                }));

    }


    /**
     * 获取账户信息
     */
    public void getWithdrawAccount(){
        addNet(userApi.getWithdraw()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<WithdrawReq.Withdraw>>(getView()){
                    @Override
                    public void onSuccess(BaseResponse<WithdrawReq.Withdraw> data) {
                        if (getView()==null)return;
                        // The account object is handed over exactly as received.
                        getView().showWithdrawResult(data.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                }));

    }
}
