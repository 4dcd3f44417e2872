/*
 * Manages the user's saved transfer entries: listing them, deleting one by id and saving one back.
 * All three methods send through the same MagicApi client built in the constructor, schedule the
 * call with applySchedulers and register it with addNet. Every callback returns early when
 * getView() is null, so a response that arrives after the view detaches is dropped. The list
 * result goes to showTransfers as delivered, while the delete and save answers are typed as
 * RealCheckDto but their data is never read.
 */
package app.mine.presenter;

import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.RealCheckDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.mine.entity.dto.TransferDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.MagicApi;
import app.mine.view.TransferView;

public class TransferPresenter extends BasePresenter<TransferView> {
    public MagicApi userApi;


    public TransferPresenter() {
        userApi =  RetrofitManager.getInstance().createUserApi(MagicApi.class);
    }


    /**
     * Only the id of the given TransferDto is sent; its other fields play no part here.
     */
    public void removeTransfer(TransferDto transferDto){
        addNet(userApi.deleteTransfer(transferDto.id)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<RealCheckDto>>(){

                    @Override
                    public void onSuccess(BaseResponse<RealCheckDto> data) {
                        if (getView()==null)return;
                        getView().showTransferLoading();
                    }

                    @Override
                    public void onFail(int code,String msg) {
                        if (getView()==null)return;
                        getView().showTransferSuccess(msg);
                    }
                }));
    }


    public void getTransferList(){
        addNet(userApi.getTransferList()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<TransferDto>>>(){

                    @Override
                    public void onSuccess(BaseResponse<List<TransferDto>> data) {
                        if (getView()==null)return;
                        getView().showTransfers(data.getData());
                    }

                    @Override
                    public void onFail(int code,String msg) {
                        if (getView()==null)return;
                        // The failure message from the server is passed straight to the view.
                        getView().showTransferError(msg);
                    }
                }));

    }

    /**
     * Builds a nested body {"transfer": {"id", "user_code", "nickname"}} from three DTO fields;
     * for example, a DTO with id 7 puts 7 under transfer.id inside the outer map.
     */
    public void updateTransfer(TransferDto transferDto){
        Map<String,Object> transfer=new HashMap<>();
        transfer.put("id", transferDto.id);
        transfer.put("user_code",transferDto.user_code);
        transfer.put("nickname",transferDto.nickname);

        Map<String,Object> body=new HashMap<>();
        body.put("transfer", transfer);
        addNet(userApi.saveTransfer(body)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<RealCheckDto>>(){

                    @Override
                    public void onSuccess(BaseResponse<RealCheckDto> data) {
                        if (getView()==null)return;
                        getView().showTransferEmpty();
                    }

                    @Override
                    public void onFail(int code,String msg) {
                        if (getView()==null)return;
                        // Save failures go to the warning display together with the server
                        // message.
                        getView().showTransferWarning(msg);
                    }
                }));

    }

}
