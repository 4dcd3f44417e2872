/*
 * Continues a login once CommonUtil.getToken calls onSure: it shows the loading dialog if a view
 * is present, builds a user API and posts the request held by its TokenFetchTask, with
 * LoginResultObserver handling the answer. The call is registered through the presenter's addNet
 * like its other requests, and the observer gets the same view.
 */
package app.mine.presenter;

import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.log.KLog;

import api.MagicApi;
import app.mine.view.LoginView;

public class TokenSelectListener implements CommonUtil.OnSelectListener {
    public final TokenFetchTask fetchTask;

    public TokenSelectListener(TokenFetchTask fetchTask) {
        this.fetchTask = fetchTask;
    }

    @Override
    public void onSure() {
        KLog.d("userLogin onSure");
        if (LoginPresenter2.getViewForSureCheck(fetchTask.presenter) != null) {
            ((LoginView) LoginPresenter2.getViewForSureLoading(fetchTask.presenter)).showLoadingDialog();
        }
        MagicApi userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);
        fetchTask.presenter.addNet(userApi.login(fetchTask.req).compose(BasePresenter.applySchedulers()).subscribeWith(new LoginResultObserver(this, LoginPresenter2.getViewForSureObserver(fetchTask.presenter))));
    }
}
