/*
 * Submits a new transfer and loads the transfer record list for a TransferRecordView. The
 * submission goes through PublicService, built by createExchApi, while the list is read with a
 * MagicApi client from createUserApi, so the two calls use separately created clients. Each
 * request is scheduled with applySchedulers and registered with addNet, and its callbacks skip the
 * view once getView() returns null. The list path also writes each result or failure to KLog.
 */
package app.mine.presenter;

import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.log.KLog;
import com.melverix.mine.entity.dto.TransferDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.MagicApi;
import app.mine.view.TransferRecordView;

public class TransferSubmitPresenter extends BasePresenter<TransferRecordView> {

   /**
    * Used only for reading the record list.
    */
   public MagicApi userApi;

    //提交转账
    public PublicService publicService;

    public TransferSubmitPresenter() {
        userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);
        publicService = RetrofitManager.getInstance().createExchApi(PublicService.class);
    }

    //转账记录提交
    public void commitTransfer(int typeId,TransferDto transferDto){
        // The body nests the transfer under its type as {"type_id": typeId, "transfer":
        // {"user_code", "nickname"}}; no id field is included.
        Map<String,Object> map=new HashMap<>();
        map.put("type_id", typeId);
        Map<String,Object> data=new HashMap<>();
        data.put("user_code",transferDto.user_code);
        data.put("nickname",transferDto.nickname);
        map.put("transfer",data);
        addNet(publicService.commitTransfer(map)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(){

                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        if (getView()==null)return;
                        // The success payload is not shown; the view receives an empty string.
                        getView().showTransferTip("");
                    }

                    @Override
                    public void onFail(int code,String msg) {
                        if (getView()==null)return;
                        getView().showTransferNote(msg);
                    }
                }));

    }

    //获取转账记录
    public void getTransferList(){
        addNet(userApi.getTransferList()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<TransferDto>>>(){

                    @Override
                    public void onSuccess(BaseResponse<List<TransferDto>> data) {
                        // Logs the whole response before the view check, so it is recorded even if
                        // the view has gone.
                        KLog.d(data);
                        if (getView()==null)return;
                        getView().showTransferRecords(data.getData());
                    }

                    @Override
                    public void onFail(int code,String msg) {
                        // Code and message are logged before the view check for the same reason.
                        KLog.d("getTransferList onFail: code="+code+", msg="+msg);
                        if (getView()==null)return;
                        getView().showTransferFailure(msg);
                    }
                }));

    }
}
