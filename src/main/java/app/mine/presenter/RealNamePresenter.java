/*
 * Runs the ID-document real-name flow for an OcrCheckView. It uploads ID images, runs an OCR check
 * on the entered name and number, and submits the name, number and front and back image urls.
 * Unlike the other presenter, the request observers receive getView() in their constructor. An
 * upload hands its url back to the view together with the caller's state value and sends no
 * follow-up request, so the caller must supply both urls later to submitRealName or
 * verifyRealNameInfo.
 */
package app.mine.presenter;

import android.content.Context;

import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.RealCheckDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.UploadHelper;
import com.melverix.mine.entity.dto.OcrCheckDto;

import java.io.File;

import api.MagicApi;
import app.mine.view.OcrCheckView;

public class RealNamePresenter extends BasePresenter<OcrCheckView> {

    /**
     * One service proxy per presenter, taken from the shared RetrofitManager.
     */
    public MagicApi userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);

    /**
     * 身份信息ocr识别
     *
     * @param realName 真实姓名
     * @param idNo 身份证号码
     */
    public void checkOcrInfo(String realName, String idNo) {
        // Failure hides the dialog. Success passes the OcrCheckDto to the view without hiding the
        // dialog here.
        addNet(userApi.checkOcr(realName, idNo)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<OcrCheckDto>>(getView()) {

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null) {
                            return;
                        }
                        getView().hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<OcrCheckDto> result) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showOcrCheckInfo(result.getData());
                    }
                })
        );
    }

    /**
     * 上传实名认证图片
     *  @param path 图片本地路径
     * @param state 图片类型
     */
    public void uploadRealNameImage(String path, final int state) {

        final File file = new File(path);
        // The view is cast to Context, so it must be a Context implementation or the cast throws
        // ClassCastException.
        UploadHelper.getInstance((Context) getView())
                .doUpload(
                        2,
                        "user/real_name/",
                        "images",
                        file,
                        new UploadHelper.OnUploadListener() {

                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onLoading(long total, long current) {
                            }

                            @Override
                            public void onSuccess(String url) {
                                if (getView() == null) {
                                    return;
                                }
                                // state comes back unchanged, so the view can match the url to the
                                // image type it asked to upload.
                                getView().showOcrError(url, state);
                            }

                            // A failed upload only hides the dialog; no url reaches the view.
                            @Override
                            public void onError() {
                                if (getView() == null) {
                                    return;
                                }
                                getView().hideLoadingDialog();
                            }
                        });
    }

    /**
     * 实名认证结果上传
     *  @param realName 真实姓名
     * @param idNo 身份证号码
     * @param idFrontUrl 正面url
     * @param idBackUrl 反面url
     */
    public void submitRealName(String realName, String idNo, String idFrontUrl, String idBackUrl) {
        addNet(userApi.submitRealName(realName, idNo, idFrontUrl, idBackUrl)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>(getView()) {

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // On failure the view is asked to offer a retry instead of hiding the
                        // dialog.
                        getView().showOcrRetry();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Boolean> result) {
                        if (getView() == null) {
                            return;
                        }
                        // Passes the Boolean outcome to the view, which may be null if the
                        // response carried no data.
                        getView().showOcrResult(result.getData());
                    }
                })
        );
    }

    /**
     * 实名认证认证信息
     *  @param realName 真实姓名
     * @param idNo 身份证号码
     * @param idFrontUrl 正面url
     * @param idBackUrl 反面url
     */
    public void verifyRealNameInfo(String realName, String idNo, String idFrontUrl, String idBackUrl) {
        // Sends the same four values as submitRealName, but through submitRealCheck, and returns a
        // RealCheckDto instead of a Boolean.
        addNet(userApi.submitRealCheck(realName, idNo, idFrontUrl, idBackUrl)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<RealCheckDto>>(getView()) {

                        @Override
                        public void onFail(int code, String msg) {
                            super.onFail(code, msg);
                            getView().showOcrRetry();
                        }

                        @Override
                        public void onSuccess(BaseResponse<RealCheckDto> result) {
                            if (getView() == null) {
                                return;
                            }
                            // The RealCheckDto goes to the view as it comes; failures take the
                            // same retry path as submitRealName.
                            getView().showOcrRealCheck(result.getData());
                        }
                    })
        );
    }
}
