/*
 * Fetches the detail of an airdrop box by its id through the family API and hands it to the
 * attached detail view. The constructor builds the API client once, and loadAirdropDetail wraps
 * the request with the shared scheduler transformer and registers the subscription through addNet.
 */
package presenter;

import com.melverix.chat.model.dto.AirdropDetailDto;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;

import chat.api.ChatApi;
import chat.view.AirdropDetailView;

public class AirdropPresenter extends BasePresenter<AirdropDetailView> {

    public ChatApi api;

    public AirdropPresenter() {
        api = RetrofitManager.getInstance().createFamilyApi(ChatApi.class);
    }

    public void loadAirdropDetail(int boxId) {
        addNet(api.receiveGiftBag(boxId)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<AirdropDetailDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<AirdropDetailDto> baseResponse) {
                        // A detached view or a response without data ends the callback silently,
                        // so showAirdropDetail only receives a non-null payload.
                        if (getView() == null || baseResponse.getData() == null) {
                            return;
                        }
                        getView().showAirdropDetail(baseResponse.getData());
                    }
                }));
    }
}
