/*
 * Carries one login attempt, holding presenter, request, activity and login type, onto the thread
 * started by LoginPresenter2.userLogin, where run asks CommonUtil.getToken to call back a
 * TokenSelectListener that sends the request.
 */
package app.mine.presenter;

import android.app.Activity;

import com.melverix.common.entity.LoginReq;
import com.melverix.common.utils.CommonUtil;

//获取token
public class TokenFetchTask implements Runnable {
    public final LoginPresenter2 presenter;
    public final LoginReq req;
    public final Activity activity;
    public final int type;

    public TokenFetchTask(LoginPresenter2 presenter, LoginReq req, Activity activity, int type) {
        this.presenter = presenter;
        this.req = req;
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        CommonUtil.getToken(new TokenSelectListener(this));
    }
}
