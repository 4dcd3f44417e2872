/*
 * Presenter for a user list screen: it loads users from a search request, sends an accost to a
 * user and fetches a message check for a user, handing each result to the attached UserListView.
 * The constructor builds the REST client through RetrofitManager and looks up the three services
 * through ARouter. Every callback that touches the view first checks getView() for null, so a
 * response arriving after the view detaches is dropped. Only loadGroupUsers registers its
 * subscription through addNet; the other two pass their observers straight to a service.
 */
package app.presenter;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.MsgCheckDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.AccostService;
import com.melverix.common.iservice.MineService;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.CommonUtil;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.UserInfo;

import java.util.List;

import app.network.AppApi;
import app.view.UserListView;

public class AccostPresenter2 extends BasePresenter<UserListView> {

    public AppApi userApi;
    public AccostService accostService;
    public MineService mineService;
    public final UserProviderService userProviderService;

    public AccostPresenter2() {
        userApi = RetrofitManager.getInstance().createUserApi(AppApi.class);
        accostService = ARouter.getInstance().navigation(AccostService.class);
        mineService = ARouter.getInstance().navigation(MineService.class);
        userProviderService = ARouter.getInstance().navigation(UserProviderService.class);
    }

    /**
     * Unlike the other two methods, this observer is built with getView(), and page and userId are
     * passed through unchanged.
     */
    public void loadGroupUsers(int page, String userId) {
        addNet(userApi.searchUsers(page, userId).compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<UserInfo>>>(getView()) {

                    @Override
                    public void onSuccess(BaseResponse<List<UserInfo>> response) {
                        if (getView() == null)
                            return;
                        getView().showUsers(response.getData());
                    }

                    @Override
                    public void onFail(int errCode, String message) {
                        super.onFail(errCode, message);
                        if (getView() == null)
                            return;
                        getView().showTip(message);
                    }
                }));
    }

    public void accost(final int type, final String uid) {
        // The second argument to accostUser is 1 when isBtnTextHome returns true and 2 otherwise;
        // the third is always 6.
        boolean isHome = CommonUtil.isBtnTextHome(userProviderService);
        // A null or empty uid is sent as 0; a non-numeric uid makes Long.parseLong throw before
        // any request is made.
        accostService.accostUser(TextUtils.isEmpty(uid) ? 0 : Long.parseLong(uid), isHome ? 1 : 2, 6, new ResponseObserver<BaseResponse<AccostDto>>() {

            @Override
            public void onSuccess(BaseResponse<AccostDto> response) {
                if (getView() == null)
                    return;
                // type is never sent to the server, only echoed back so the view can tell which
                // caller asked.
                getView().showAccost(type, response.getData());
            }

            @Override
            public void onFail(int errCode, String message) {
                super.onFail(errCode, message);
                if (getView() == null)
                    return;
                getView().showTip(message);
            }
        });
    }

    public void loadMsgCheck(final String uid) {
        // uid is converted to a number as in accost, and the original string is handed back with
        // the result.
        mineService.getMsgCheck(TextUtils.isEmpty(uid) ? 0 : Long.parseLong(uid), new ResponseObserver<BaseResponse<MsgCheckDto>>() {
            @Override
            public void onFail(int errCode, String message) {
                super.onFail(errCode, message);
                getView();
            }

            @Override
            public void onSuccess(BaseResponse<MsgCheckDto> response) {
                if (getView() == null)
                    return;
                getView().showMsgCheck(uid, response.getData());
            }
        });
    }

}
