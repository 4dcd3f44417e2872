/*
 * Presenter for a single user's picture page: it loads and praises pictures, runs the message
 * check and accosts the user, and hands each result to an attached PictureView. Picture calls go
 * through AppApi with applySchedulers and are registered with addNet. The message check and the
 * accost go through services looked up with ARouter and are not passed to addNet. Every success
 * handler returns early when getView() is null, so responses that arrive with no view attached are
 * dropped.
 */
package app.presenter;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.MsgCheckDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.AccostService;
import com.melverix.common.iservice.MineService;
import com.melverix.home.entity.InfoPictureBean;
import com.netease.nim.uikit.bean.AccostDto;

import app.network.AppApi;
import app.view.PictureView;

public class AccostPresenter extends BasePresenter<PictureView> {
    /**
     * All three dependencies are resolved once, when the presenter is constructed.
     */
    public AppApi api = RetrofitManager.getInstance().createUserApi(AppApi.class);
    public AccostService accostService = ARouter.getInstance().navigation(AccostService.class);
    public MineService mineService = ARouter.getInstance().navigation(MineService.class);

    public void loadPictures(long userId) {
        addNet(this.api.getInfoPictures(userId).compose(BasePresenter.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<InfoPictureBean>>() {
            @Override
            public void onSuccess(BaseResponse<InfoPictureBean> infoPictureBeanResponse) {
                if (AccostPresenter.this.getView() == null) {
                    return;
                }
                AccostPresenter.this.getView().showPictures(infoPictureBeanResponse.getData());
            }
        }));
    }

    public void loadMsgCheck(final String userId) {
        // An empty userId is sent as 0; non-numeric text makes Long.parseLong throw
        // NumberFormatException before any call is made.
        this.mineService.getMsgCheck(TextUtils.isEmpty(userId) ? 0 : Long.parseLong(userId), new ResponseObserver<BaseResponse<MsgCheckDto>>() {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                AccostPresenter.this.getView();
            }

            @Override
            public void onSuccess(BaseResponse<MsgCheckDto> msgCheckDto) {
                if (AccostPresenter.this.getView() == null) {
                    return;
                }
                // The caller's userId string is passed back unchanged so the view can match the
                // result to its request.
                AccostPresenter.this.getView().showMsgCheck(userId, msgCheckDto.getData());
            }
        });
    }

    public void praisePicture(long userId) {
        addNet(this.api.praisePicture(userId).compose(BasePresenter.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
            @Override
            public void onSuccess(BaseResponse<Boolean> booleanResponse) {
                if (AccostPresenter.this.getView() == null) {
                    return;
                }
                AccostPresenter.this.getView().showPraiseResult(booleanResponse.getData());
            }
        }));
    }

    public void accostUser(String userId, int accostType) {
        // The third argument is fixed at 5 here, while HomePresenter passes 2; accostType is
        // forwarded from the caller unchanged. An empty userId becomes 0.
        this.accostService.accostUser(TextUtils.isEmpty(userId) ? 0 : Long.parseLong(userId), accostType, 5, new ResponseObserver<BaseResponse<AccostDto>>() {
            @Override
            public void onSuccess(BaseResponse<AccostDto> indexResponseResponse) {
                if (AccostPresenter.this.getView() == null) {
                    return;
                }
                AccostPresenter.this.getView().showAccost(indexResponseResponse.getData());
            }
        });
    }
}
