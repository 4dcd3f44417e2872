package app.mine.presenter;

import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.netease.nim.uikit.common.ConfigInfo;

import app.mine.api.MineApi;
import app.mine.view.MineInfoView;

public class MineInfoPresenter extends BasePresenter<MineInfoView> {


    public MineApi configApi;


    public MineInfoPresenter(){
        configApi = RetrofitManager.getInstance().createConfigApi(MineApi.class);
    }


    public void loadMineInfo(){
        addNet(configApi.checkAppUpdate().compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<ConfigInfo.MineInfo>>(){

                    @Override
                    public void onSuccess(BaseResponse<ConfigInfo.MineInfo> bean) {
                        // Nothing is shown if the view has been detached or the response carries
                        // no data; the MineInfo result is dropped silently in either case.
                        if (getView() == null || bean.getData() == null){
                            return ;
                        }
                        getView().showMineInfo(bean.getData());
                    }
                }));
    }

}
