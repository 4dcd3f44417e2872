/*
 * Handles musical note value: loadIntegral reads the balance from the user service, loadNoteValue
 * asks the exchange service to confirm a conversion of count, and exchangeNote performs the
 * conversion. userApi and exchApi are both built in the constructor. Nothing in the class enforces
 * calling loadNoteValue before exchangeNote.
 */
package app.mine.presenter;

import api.MagicApi;
import app.mine.view.NoteValueView;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.IntegralDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.mine.entity.NoteValueConfirmDto;

public class NotePresenter extends BasePresenter<NoteValueView> {

    public MagicApi userApi;
    public MagicApi exchApi;

    public NotePresenter() {
        userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);
        exchApi = RetrofitManager.getInstance().createExchApi(MagicApi.class);
    }

    public void loadIntegral() {
        addNet(userApi.getNoteValue()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<IntegralDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<IntegralDto> t) {
                        // Returns early when the view is gone, when no response arrived or when
                        // the response holds no data, so showNoteIntegral is only called with a
                        // non-null IntegralDto.
                        if (null == getView() || null == t || null == t.getData()) {
                            return;
                        }
                        getView().showNoteIntegral(t.getData());
                    }
                }));
    }

    public void exchangeNote(int count) {
        addNet(exchApi.convertMusicalNoteCoin(count)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> t) {
                        // The Boolean in the response is not read; any non-null reply leads to
                        // showNoteEmpty.
                        if (null == getView() || null == t) {
                            return;
                        }
                        getView().showNoteEmpty();
                    }
                }));
    }

    public void loadNoteValue(int count) {
        // The kind of conversion is a fixed key passed as the first argument, so only count varies
        // between calls.
        addNet(exchApi.confirmConvert("musical:note:coin", count)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<NoteValueConfirmDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<NoteValueConfirmDto> t) {
                        if (null == getView() || null == t) {
                            return;
                        }
                        getView().showNoteValueConfirm(t.getData());
                    }
                }));
    }
}
