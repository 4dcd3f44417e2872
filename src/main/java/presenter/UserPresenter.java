/*
 * Sets a chat background and loads the available backgrounds through the user API, reporting
 * results to a background-setting view. setBackground sends the picture url, type and background
 * id, and on success passes the caller's from value back unchanged. Both requests go through the
 * shared scheduler transformer and are registered through addNet.
 */
package presenter;

import com.melverix.chat.model.BgSetBean;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;

import java.util.List;

import chat.api.ChatApi;
import chat.view.BgSetView;

public class UserPresenter extends BasePresenter<BgSetView> {

    public ChatApi api;

    public UserPresenter() {
        api = RetrofitManager.getInstance().createUserApi(ChatApi.class);
    }

    public void setBackground(String bgPicUrl, int type, String from, int bgId) {
        addNet(api.setChatBg(bgPicUrl, type, bgId)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    // Failure only runs the base handling; the view is not told.
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        super.onFail(errCode, errMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<Boolean> baseResponse) {
                        // The from value is never sent to the server; it only comes back to the
                        // view, and the response body is not read.
                        getView().showBgSetMessage(from);
                    }
                }));
    }

    /**
     * The type string is forwarded as is to select which background config to fetch.
     */
    public void loadBackgrounds(String type) {
        addNet(api.getChatBgConfig(type)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<BgSetBean>>>() {
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // As in setBackground, a failure leaves the view untouched.
                        super.onFail(errCode, errMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<BgSetBean>> baseResponse) {
                        // The list goes to the view as received, without a null check on the data.
                        getView().showBgSetList(baseResponse.getData());
                    }
                }));
    }
}
