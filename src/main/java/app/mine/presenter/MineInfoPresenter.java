/*
 * Loads the data shown on the mine screen through the config API and hands it to MineInfoView. The
 * request is the checkAppUpdate call, whose payload is typed as ConfigInfo.MineInfo.
 */
package app.mine.presenter;

import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.netease.nim.uikit.common.ConfigInfo;

import api.MagicApi;
import app.mine.view.MineInfoView;

public class MineInfoPresenter extends BasePresenter<MineInfoView> {


    public MagicApi configApi;


    public MineInfoPresenter(){
        configApi = RetrofitManager.getInstance().createConfigApi(MagicApi.class);
    }


    public void loadMineInfo(){
        addNet(configApi.checkAppUpdate().compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<ConfigInfo.MineInfo>>(){

                    @Override
                    public void onSuccess(BaseResponse<ConfigInfo.MineInfo> bean) {
                        // Nothing is shown if the view has detached before the response arrives or
                        // if the payload is null.
                        if (getView() == null || bean.getData() == null){
                            return ;
                        }
                        getView().showMineInfo(bean.getData());
                    }
                }));
    }

}
