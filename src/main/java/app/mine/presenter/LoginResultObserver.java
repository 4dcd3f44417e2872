/*
 * Handles the server's answer to the login request posted by TokenSelectListener, reaching
 * presenter, request, activity and type through selectListener.fetchTask. An answer with
 * verify_user switches the config host, rebuilds the presenter's API and replays the login through
 * loadConfig(4, ...). A normal answer stores the session and moves on to nimLogin. Failure and an
 * empty body clear loginInProgress and hide the one-key overlay.
 */
package app.mine.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.melverix.common.base.MvpView;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.utils.log.KLog;
import com.melverix.common.utils.log.OperationUtil;
import com.melverix.mine.entity.dto.LoginDto;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.impl.MMKVUtils;

import api.MagicApi;
import app.common.config.AppConfig;
import app.login.UserSession;
import app.mine.view.LoginView;

public class LoginResultObserver extends ResponseObserver<BaseResponse<LoginDto>> {
    public final TokenSelectListener selectListener;

    public LoginResultObserver(TokenSelectListener selectListener, MvpView view) {
        super(view);
        this.selectListener = selectListener;
    }

    /**
     * Shows the server message, then reports onFail(0) to the view if one is present.
     */
    @Override
    public void onFail(int code, String msg) {
        KLog.d("userLogin onFail " + msg);
        super.onFail(code, msg);
        selectListener.fetchTask.presenter.loginInProgress = false;
        OneKeyLoginManager.getInstance().setLoadingVisibility(false);

        ToastUtil.showToast(selectListener.fetchTask.activity, msg);
        if (LoginPresenter2.getViewForLoginError(selectListener.fetchTask.presenter) == null) return;
        if (LoginPresenter2.getViewForLoginErrorCheck(selectListener.fetchTask.presenter) == null) return;
        ((LoginView) LoginPresenter2.getViewForLoginErrorNotify(selectListener.fetchTask.presenter)).onFail(0);
    }

    @Override
    public void popShow() {
        super.popShow();
        if (LoginPresenter2.getViewForPopShow(selectListener.fetchTask.presenter) == null) return;
        if (LoginPresenter2.getViewForPopShowCheck(selectListener.fetchTask.presenter) == null) return;
        ((LoginView) LoginPresenter2.getViewForPopShowNotify(selectListener.fetchTask.presenter)).onFail(0);
    }

    @Override
    public void onSuccess(BaseResponse<LoginDto> response) {
        KLog.d("userLogin onSuccess " + response.toString());
        LoginDto dto = response.getData();
        //登陆成功，上报事件
        if (selectListener.fetchTask.req != null && dto != null) {
            OperationUtil.updateLoginEvent(selectListener.fetchTask.activity, selectListener.fetchTask.req.type, String.valueOf(dto.user_id), String.valueOf(dto.sex), String.valueOf(dto.created_at));
        }
        if (dto == null) {
            selectListener.fetchTask.presenter.loginInProgress = false;
            OneKeyLoginManager.getInstance().setLoadingVisibility(false);
            ToastUtil.showToast(selectListener.fetchTask.activity, "服务器错误");
            return;
        }
        if (!TextUtils.isEmpty(dto.verify_user)) {
            ConfigInfo configInfo = LoginPresenter2.getUserProvider(selectListener.fetchTask.presenter).getConfigInfo();
            // Without sys config the flow stops after a toast and loginInProgress stays set.
            if (configInfo.sys == null) {
                ToastUtil.showToast(selectListener.fetchTask.activity, "服务器错误");
                return;
            }
            configInfo.sys.common_api_scheme = dto.verify_scheme;
            configInfo.sys.common_domain = dto.verify_domain;
            LoginPresenter2.getUserProvider(selectListener.fetchTask.presenter).setConfigInfo(JSON.toJSONString(configInfo));
            MMKVUtils.getInstance().encode("sp_config_host_url", dto.verify_scheme + AppConfig.configHost + dto.verify_domain);
            // The shared request is changed in place, so the replay sent by loadConfig(4, ...)
            // carries verify_user.
            selectListener.fetchTask.req.verify_user = dto.verify_user;
            LoginPresenter2.setUserApi(selectListener.fetchTask.presenter, RetrofitManager.getInstance().createApi(MagicApi.class, MMKVUtils.getInstance().decodeString("sp_config_host_url", "https://config.sample-host.example/")));
            selectListener.fetchTask.presenter.loadConfig(4, selectListener.fetchTask.activity, selectListener.fetchTask.req, selectListener.fetchTask.type);
            return;
        }
        // The session is stored before the IM login, so it is kept even if nimLogin then fails.
        UserSession.getInstance().setToken(dto.token);
        UserSession.getInstance().setUserId(dto.user_id);
        UserSession.getInstance().setUserSex(dto.sex);
        UserSession.getInstance().setUserVip(dto.is_vip);

        selectListener.fetchTask.presenter.clearLoginState();

        selectListener.fetchTask.presenter.nimLogin(selectListener.fetchTask.activity, String.valueOf(dto.user_id), dto.token, dto, selectListener.fetchTask.type);
    }
}
