/*
 * Sends the user's notify setting to the server and, once that succeeds, stores it locally under a
 * key scoped to the current user, whose id comes from the ARouter-provided UserProviderService.
 */
package presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.MineService;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.RxUtil;
import com.netease.nim.uikit.impl.MMKVUtils;

public class UpdateNotifyPresenter extends BasePresenter<Object> {
    public long[] updateIds = new long[2];
    public final UserProviderService userProvider = ARouter.getInstance().navigation(UserProviderService.class);
    public final MineService mineService = ARouter.getInstance().navigation(MineService.class);
    public final PublicService publicApi = RetrofitManager.getInstance().createUserApi(PublicService.class);

    public void setUpdateNotify(int notify){
        publicApi.updateNotify(notify).compose(RxUtil.applySchedulers())
                .subscribe(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        // Local storage is written only on success, so a failed request leaves the
                        // stored value as it was; the key is the user id followed by
                        // save_update_notify, e.g. user 42 gives "42save_update_notify".
                        MMKVUtils.getInstance().encode(userProvider.getUserId() + "save_update_notify", notify);
                    }
                });
    }
}
