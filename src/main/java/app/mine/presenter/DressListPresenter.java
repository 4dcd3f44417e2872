/*
 * Fetches dress categories from the config service and hands them to DressView, turning any
 * failure into an empty state. The request is registered with addNet after applySchedulers from
 * BasePresenter, and all three callbacks return early when getView() is null.
 */
package app.mine.presenter;

import api.MagicApi;
import app.mine.view.DressView;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.mine.entity.DressListDto;

import java.util.List;

public class DressListPresenter extends BasePresenter<DressView> {

    public MagicApi configApi;

    public DressListPresenter() {
        configApi = RetrofitManager.getInstance().createConfigApi(MagicApi.class);
    }

    /**
     * onFail covers a reply that carries an error code and onError covers a thrown error such as a
     * transport failure. Both call super first and then showDressEmpty, so each outcome leaves the
     * view showing either the list or the empty state.
     */
    public void loadDressList() {
        addNet(configApi.getDressCategories()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<DressListDto>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null == getView()) {
                            return;
                        }
                        getView().showDressEmpty();
                    }

                    @Override
                    public void onFail(int code, String errorMessage) {
                        super.onFail(code, errorMessage);
                        if (null == getView()) {
                            return;
                        }
                        getView().showDressEmpty();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<DressListDto>> t) {
                        if (null == getView()) {
                            return;
                        }
                        getView().showDressList(t.getData());
                    }
                }));
    }
}
