/*
 * Presenter that loads nobility home data from the family API and passes it to the attached
 * NobleView.
 */
package app.mine.presenter;

import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.mine.entity.NobleBean;

import api.MagicApi;
import app.mine.view.NobleView;
import io.reactivex.disposables.Disposable;

public class NoblePresenter extends BasePresenter<NobleView> {
    /**
     * Uses the family base address, unlike the user and IM APIs in the other presenters.
     */
    public MagicApi familyApi = RetrofitManager.getInstance().createFamilyApi(MagicApi.class);

    /**
     * One request per call, with its disposable registered through addNet.
     */
    public void loadNoble() {
        Disposable disposable = familyApi.getNobilityHome()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<NobleBean>>() {
                               @Override
                               public void onFail(int code, String errorMsg) {
                                   // Failure uses the ResponseObserver default only, and the view
                                   // gets no call.
                                   super.onFail(code, errorMsg);
                               }

                               @Override
                               public void onSuccess(BaseResponse<NobleBean> response) {
                                   // Nothing is shown when the body is null or the view has gone.
                                   if (response.getData() != null && getView() != null) {
                                       getView().showNobleInfo(response.getData());
                                   }
                               }
                           }
                );
        addNet(disposable);
    }

}
