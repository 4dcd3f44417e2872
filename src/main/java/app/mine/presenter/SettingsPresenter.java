/*
 * Presenter for the privacy and charge settings screen. Read calls (loadChargeInfo, loadPrivacy)
 * fetch current values, and write calls (updateSetting, saveUserField) send one change and report
 * the server's Boolean answer along with the request values. All network work uses the user API,
 * and each disposable is registered through addNet. It also shows a dialog that sends the user to
 * the system permission settings.
 */
package app.mine.presenter;

import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.PermissionUtil;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.mine.entity.dto.ChargeInfoDto;
import com.melverix.mine.entity.dto.PrivacyDto;

import api.MagicApi;
import app.mine.view.PrivacyView;
import io.reactivex.disposables.Disposable;

public class SettingsPresenter extends BasePresenter<PrivacyView> {
    public MagicApi userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);

    public void loadChargeInfo() {
        Disposable disposable = userApi.getCharge()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<ChargeInfoDto>>() {
                               @Override
                               public void onSuccess(BaseResponse<ChargeInfoDto> resp) {
                                   if (getView() != null) {
                                       // The body is passed through even when null, so the view
                                       // must handle missing charge data.
                                       getView().showPrivacyCharge(resp.getData());
                                   }
                               }
                           }
                );
        addNet(disposable);
    }

    public void loadPrivacy() {
        Disposable disposable = userApi.getVipPrivilege()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<PrivacyDto>>() {
                               @Override
                               public void onSuccess(BaseResponse<PrivacyDto> resp) {
                                   if (getView() == null) {
                                       return;
                                   }
                                   getView().showPrivacySettings(resp.getData());
                               }
                           }
                );
        addNet(disposable);
    }


    /**
     * Sends one privilege toggle. The original type and value are echoed to the view with the
     * result, so it can tell which switch the answer belongs to and undo it if the server refuses.
     */
    public void updateSetting(int type, int value) {
        Disposable disposable = userApi.setVipPrivilege(type, value)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                               @Override
                               public void onFail(int code, String errorMsg) {
                                   // Failure gets only the default handling, and showPrivacyToggle
                                   // is not called.
                                   super.onFail(code, errorMsg);
                               }

                               @Override
                               public void onSuccess(BaseResponse<Boolean> res) {
                                   if (getView() == null) {
                                       return;
                                   }
                                   getView().showPrivacyToggle(type, value, res.getData());
                               }
                           }
                );
        addNet(disposable);
    }

    /**
     * Builds the popup on the application context, not an activity, and shows it at once.
     */
    public void showLocationPermissionDialog() {
        CustomPopWindow popWindow = new CustomPopWindow(BaseApplication.getInstance());
        popWindow.setTitle("权限设置");
        popWindow.setContent("未获取此设备地理位置权限,此无法正常使用。打开应用设置页以修改应用权限");
        popWindow.setCancelText("知道了");
        popWindow.setSureText("去设置");
        // Two buttons (the popup's default). Cancel ("知道了") takes no action of its own.
        popWindow.setListener(new CustomPopWindow.ConfirmCallback() {
            @Override
            public void onSure() {
                // Opens the app's system permission page so the user can grant location access.
                PermissionUtil.gotoPermission(BaseApplication.getInstance());
            }

            @Override
            public void onCancel() {
            }
        });
        popWindow.showPopupWindow();
    }


    /**
     * Saves a charge setting. Only type and tag go to the server. message stays local and is
     * handed to the view with the result, for it to show.
     */
    public void saveUserField(String type, int tag, String message) {
        Disposable disposable = userApi.setCharge(type, tag)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                               @Override
                               public void onSuccess(BaseResponse<Boolean> res) {
                                   if (getView() == null) {
                                       return;
                                   }
                                   getView().showPrivacyChargeResult(type, tag, res.getData(), message);
                               }
                           }
                );
        addNet(disposable);
    }


}
