/*
 * Drives a screen of quick-message settings grouped by AccostType: it loads the list for one type,
 * adds or updates an entry and deletes one, then reports each server reply to AccostSettingView.
 * Every request goes through userApi, which the constructor builds once. Each request is
 * registered with addNet after applySchedulers, both from BasePresenter. The type is sent as the
 * string from accostTypeKey, not as the enum. Each callback first checks getView() for null, so a
 * reply that arrives after the view is gone is dropped.
 */
package app.mine.presenter;

import api.MagicApi;
import app.mine.view.AccostSettingView;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.mine.entity.AccostSettingListBean;
import com.melverix.mine.entity.AccostType;
import com.melverix.mine.entity.UpdateAccostSettingBean;
import com.melverix.mine.entity.req.DelAccostSettingBean;

import java.util.List;

public class AccostSettingPresenter extends BasePresenter<AccostSettingView> {

    /**
     * Built against the user service in the constructor and shared by all four requests; it is
     * public and not final, so it can be reassigned before a request is made.
     */
    public MagicApi userApi;

    public AccostSettingPresenter() {
        userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);
    }

    public void loadAccostSettings(AccostType accostType) {
        addNet(userApi.getQuickMessageList(accostTypeKey(accostType))
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<AccostSettingListBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<AccostSettingListBean>> t) {
                        if (null == getView()) {
                            return;
                        }
                        getView().showAccostSettings(t.getData());
                    }
                }));
    }

    /**
     * Sends the id, the type key and the item to updateQuickMessage. newState is not part of the
     * request; it is only handed to the view after a successful reply, and no failure handler is
     * overridden here.
     */
    public void updateAccostState(int id, int newState, AccostType accostType, AccostSettingListBean item) {
        addNet(userApi.updateQuickMessage(new UpdateAccostSettingBean(id, accostTypeKey(accostType), item))
                    .compose(applySchedulers())
                    .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                        @Override
                        public void onSuccess(BaseResponse<Boolean> t) {
                            if (null == getView()) {
                                return;
                            }
                            getView().updateAccostState(newState);
                        }
                    }));
    }

    /**
     * Unlike updateAccostState, this builds the request without an id and posts it to
     * addQuickMessage. It overrides onFail and onError so that both a failure code and a thrown
     * error end in showSaveFailure, and each calls super first so the base handling still runs.
     */
    public void updateAccostSetting(AccostType type, AccostSettingListBean updateItem) {
        addNet(userApi.addQuickMessage(new UpdateAccostSettingBean(accostTypeKey(type), updateItem))
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> t) {
                        if (null == getView()) {
                            return;
                        }
                        getView().showSaveSuccess();
                    }

                    @Override
                    public void onFail(int code, String errorMessage) {
                        super.onFail(code, errorMessage);
                        if (null == getView()) {
                            return;
                        }
                        getView().showSaveFailure();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null == getView()) {
                            return;
                        }
                        getView().showSaveFailure();
                    }
                }));
    }

    /**
     * index is not sent to the server; the callback captures it and passes it to showAccostLevel
     * once delItem has been deleted.
     */
    public void deleteAccostSetting(int index, DelAccostSettingBean delItem) {
        addNet(userApi.deleteQuickMessage(delItem)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> t) {
                        if (null == getView()) {
                            return;
                        }
                        getView().showAccostLevel(index);
                    }
                }));
    }

    /**
     * Maps the enum to the string the server expects: VOICE gives "voice", PICTURE gives
     * "picture", and every other constant falls past the switch to "text". A null type throws
     * NullPointerException at the switch, because switching on an enum dereferences it.
     */
    public final String accostTypeKey(AccostType type) {
        switch (type) {
            case VOICE:
                return "voice";
            case PICTURE:
                return "picture";
        }
        return "text";
    }
}
