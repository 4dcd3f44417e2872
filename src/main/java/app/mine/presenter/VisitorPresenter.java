/*
 * Fetches visitors, capped by a caller-given limit, and shows them on a VisitorView. The request
 * runs through the MagicApi client from the constructor, then applySchedulers and addNet.
 */
package app.mine.presenter;

import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.mine.entity.VisitorDto;

import api.MagicApi;
import app.mine.view.VisitorView;

public class VisitorPresenter extends BasePresenter<VisitorView>{

    public MagicApi userApi;

    public VisitorPresenter(){
        this.userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);
    }


    public void getVisitor(int limit){
        addNet(userApi.getVisitors(limit)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<VisitorDto>>(){

                    @Override
                    public void onSuccess(BaseResponse<VisitorDto> data) {
                        if (getView()==null)return;
                        // A null payload or a detached view leaves the screen untouched; no onFail
                        // is overridden here, so failures get only the observer's default
                        // handling.
                        if (data.getData()!=null){
                            getView().showVisitor(data.getData());
                        }
                    }
                }));
    }


}
