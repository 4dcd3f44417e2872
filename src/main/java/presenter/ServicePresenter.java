/*
 * Holds shared handles with no behaviour of its own: a ChatApi proxy on the user API and two
 * services looked up through ARouter when the presenter is constructed.
 */
package presenter;

import chat.api.ChatApi;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.MineService;
import com.melverix.common.iservice.UserProviderService;

public class ServicePresenter extends BasePresenter<Object> {

    public ChatApi userApi = RetrofitManager.getInstance().createUserApi(ChatApi.class);
    public MineService mineService = ARouter.getInstance().navigation(MineService.class);
    public UserProviderService userProvider = ARouter.getInstance().navigation(UserProviderService.class);
}
