/*
 * Requests one page of contacts from the user API and passes the returned list to the attached
 * ContactPageView through showContactPage.
 */
package presenter;

import chat.api.ChatApi;
import chat.view.ContactPageView;
import com.melverix.chat.model.ContactInfo;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;

import java.util.List;

public class ContactPresenter extends BasePresenter<ContactPageView> {

    /**
     * Created once per presenter from RetrofitManager's user-API factory.
     */
    public ChatApi userApi = RetrofitManager.getInstance().createUserApi(ChatApi.class);

    public void loadContacts(int page) {
        addNet(userApi.getIntimacyListNew(page)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<ContactInfo>>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        // Failures get only ResponseObserver's default handling, and the view is
                        // not notified.
                        super.onFail(code, msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ContactInfo>> response) {
                        // The view may be detached by the time the response arrives, so nothing is
                        // shown in that case.
                        if (getView() == null) {
                            return;
                        }
                        getView().showContactPage(response.getData());

                    }
                })
        );

    }
}
