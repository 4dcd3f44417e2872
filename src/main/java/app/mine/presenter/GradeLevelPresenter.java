/*
 * Requests the grade level for a given id from the user service and passes the returned
 * GradeLevelDto to GradeLevelView. The request is registered through addNet after applySchedulers.
 */
package app.mine.presenter;

import api.MagicApi;
import app.mine.view.GradeLevelView;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.mine.entity.dto.GradeLevelDto;

public class GradeLevelPresenter extends BasePresenter<GradeLevelView> {

    public MagicApi userApi;

    public GradeLevelPresenter() {
        userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);
    }

    /**
     * gradeId is passed to getLevel unchanged, and the presenter keeps no state between calls.
     */
    public void loadGradeLevel(String gradeId) {
        addNet(userApi.getLevel(gradeId)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<GradeLevelDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<GradeLevelDto> t) {
                        getView().showGradeLevel(t.getData());
                    }
                }));
    }
}
