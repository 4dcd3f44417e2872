/*
 * Saves, loads and deletes withdrawal account details for a pay-edit view. submitWithdraw builds a
 * nested map body from a PayDto. Both submitWithdraw and checkRealName read a RealCheckDto reply
 * the same way: a pass shows the saved state, otherwise the view shows the server message or a
 * fixed failure text. loadPayEdit fetches existing details by payId and reports failures through
 * the same error method.
 */
package app.mine.presenter;

import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.PayEditDto;
import com.melverix.common.entity.RealCheckDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;

import java.util.HashMap;
import java.util.Map;

import api.MagicApi;
import app.mine.view.PayEditView;

public class WithdrawPresenter extends BasePresenter<PayEditView> {

    public MagicApi userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);

    public void submitWithdraw(PayEditDto.PayDto payDto){
        // The fields go into an inner map, which is wrapped under the "withdraw" key. The body
        // therefore has the shape {withdraw: {account, name, identity, phone, type, id?}}.
        Map<String,Object> bodyParams = new HashMap<>();
        bodyParams.put("account",payDto.account);
        bodyParams.put("name",payDto.name);
        bodyParams.put("identity",payDto.identity);
        bodyParams.put("phone",payDto.phone);
        bodyParams.put("type",payDto.type);
        // The id is sent only when it is zero or greater. A negative id such as -1 leaves the key
        // out of the body.
        if (payDto.id >=0){
            bodyParams.put("id",payDto.id);
        }

        Map<String,Object> params = new HashMap<>();
        params.put("withdraw",bodyParams);
        addNet(userApi.saveWithdraw(params)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<RealCheckDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<RealCheckDto> realCheckDto) {
                        // A null data object counts as failure and shows the fixed message.
                        // Otherwise pass decides between showPayEditSaved and showing the server's
                        // msg.
                        if (realCheckDto.getData() != null) {
                            if (realCheckDto.getData().pass)
                                getView().showPayEditSaved();
                            else
                                getView().showPayEditError(realCheckDto.getData().msg);
                        }else {
                            getView().showPayEditError("操作失败！");
                        }
                    }
                }));
    }

    public void loadPayEdit(String payId){
        addNet(userApi.getWithdrawList(payId)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<PayEditDto>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        getView().showPayEditError(msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<PayEditDto> payEditDtoBaseResponse) {
                        getView().showPayEdit(payEditDtoBaseResponse.getData());
                    }
                }));
    }

    /**
     * Sends deleteWithdraw with the given id and handles its RealCheckDto reply exactly like
     * submitWithdraw, so a passing result also triggers showPayEditSaved.
     */
    public void checkRealName(int id){
        addNet(userApi.deleteWithdraw(id)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<RealCheckDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<RealCheckDto> realCheckDto) {
                        if (realCheckDto.getData() != null) {
                            if (realCheckDto.getData().pass)
                                getView().showPayEditSaved();
                            else
                                getView().showPayEditError(realCheckDto.getData().msg);
                        }else {
                            getView().showPayEditError("操作失败！");
                        }
                    }
                }));
    }

}
