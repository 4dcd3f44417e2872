/*
 * Loads the user's tag list and saves a chosen set of tags, forwarding each server result to a
 * label view. Both requests use userApi with the shared schedulers and are registered through
 * addNet. Each success handler returns early when no view is attached, so a reply that arrives
 * after the view is gone is dropped.
 */
package app.mine.presenter;

import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.mine.entity.dto.MineLabelDto;

import java.util.List;

import api.MagicApi;
import app.mine.view.LabelView;

public class MineLabelPresenter extends BasePresenter<LabelView> {

    public MagicApi userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);

    public void loadLabels(){
        addNet(userApi.getTag()
                .compose(MineLabelPresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<MineLabelDto>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<MineLabelDto>> baseResponse) {
                        if (getView() == null)
                            return;
                        getView().showLabels(baseResponse.getData());
                    }
                }));
    }

    /**
     * The ids string goes to setTag unchanged, and the boolean in the reply is passed to
     * showLabelResult without being checked.
     */
    public void saveTag(String ids){
        addNet(userApi.setTag(ids)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> baseResponse) {
                        if (getView() == null)
                            return;
                        getView().showLabelResult(baseResponse.getData());
                    }
                }));
    }

}
