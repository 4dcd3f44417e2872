/*
 * Requests the fate list from the user API's message-detail endpoint and passes the returned items
 * to the attached FateListView through showFateList.
 */
package presenter;

import chat.api.ChatApi;
import chat.view.FateListView;
import com.melverix.chat.model.FateInfo;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;

import java.util.List;

public class FatePresenter extends BasePresenter<FateListView> {

    public final ChatApi userApi = RetrofitManager.getInstance().createUserApi(ChatApi.class);

    /**
     * frontAnId goes to getMsgDetail unchanged, together with a fixed "4" as the first argument.
     */
    public void loadFateList(long frontAnId) {
        addNet(userApi.getMsgDetail("4", frontAnId)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<FateInfo>>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        // On failure only ResponseObserver's default handling runs, and the view
                        // receives nothing.
                        super.onFail(code, msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<FateInfo>> response) {
                        // Skips the update when no view is attached any more.
                        if (getView() == null) {
                            return;
                        }
                        getView().showFateList(response.getData());
                    }
                })
        );

    }
}
