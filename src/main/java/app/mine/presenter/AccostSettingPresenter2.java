/*
 * Sends two kinds of settings updates to the server through one MagicApi client built in the
 * constructor, and reports each outcome to the attached BlockListView. updateVoiceSetting posts a
 * whole settings object, while updateSettingItem sends a single key and type pair and closes the
 * shared LoadingDialog whatever the result. Each request is passed through applySchedulers and its
 * subscription is handed to addNet. The callbacks check getView() before touching the view, since
 * the answer can arrive after the view is gone.
 */
package app.mine.presenter;

import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.mine.entity.AccostSettingListBean;
import com.melverix.mine.entity.UpdateAccostSettingBean;

import api.MagicApi;
import app.mine.view.BlockListView;
import dialog.LoadingDialog;

public class AccostSettingPresenter2 extends BasePresenter<BlockListView> {


    /**
     * Created once per presenter and shared by both request methods.
     */
    public final MagicApi userApi;

    public AccostSettingPresenter2() {
        userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);
    }

    /**
     * 保存设置
     */
    public void updateVoiceSetting(AccostSettingListBean accostSetting){

        // The settings object is wrapped with the literal "voice" as its kind, so this method only
        // ever updates that kind of setting.
        addNet(userApi.addQuickMessage(new UpdateAccostSettingBean("voice",accostSetting))
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>(){

                    @Override
                    public void onSuccess(BaseResponse<Boolean> booleanBaseResponse) {
                        if (getView()==null)return;
                        getView().showBlockEmpty();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView()==null)return;
                        getView().showBlockError();
                    }
                }));

    }

    /**
     * 点击设置
     */
    public void updateSettingItem(String key,int type){

        addNet(userApi.uploadVoice(key,type)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>(){

                    @Override
                    public void onSuccess(BaseResponse<Boolean> booleanBaseResponse) {
                        // Reports only when the data field is exactly Boolean.TRUE; a false or
                        // null payload shows nothing but still closes the dialog below.
                        if (Boolean.TRUE.equals(booleanBaseResponse.getData()) && getView()!=null){
                            getView().showBlockResult(booleanBaseResponse.getMessage());
                        }
                        // Dismissed on both success and failure, so a caller that opens the
                        // LoadingDialog before this call gets it closed either way.
                        LoadingDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        LoadingDialog.getInstance().dismiss();
                    }
                }));

    }
}
