/*
 * Drives the identity-check screen and avatar changes for a RealCheckView. Each method either
 * sends one request through userApi or uploads one file through UploadHelper, and hands every
 * RxJava subscription to addNet. A successful upload passes the returned url straight into a
 * follow-up request, so one call can run one or two uploads and then a verification or avatar
 * submit. Callbacks check getView() for null before touching the view, because it may be gone by
 * the time a response arrives. Only loadRealCheckInfo and uploadAvatarImage show the loading
 * dialog; the other paths only hide it.
 */
package app.mine.presenter;

import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.RealCheckDto;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.UploadHelper;

import java.io.File;

import api.MagicApi;
import app.common.rxbus.RxBus;
import app.mine.view.RealCheckView;

public class ProfileAuthPresenter extends BasePresenter<RealCheckView> {

    /**
     * Service proxy created once per presenter from the shared RetrofitManager; every request in
     * this class goes through it.
     */
    public MagicApi userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);

    /**
     * Shows the dialog first. Only onFail and onSuccess are overridden here, and both hide it
     * again.
     */
    public void loadRealCheckInfo() {
        getView().showLoadingDialog();
        addNet(userApi.checkFaceDetect()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<RealCheckDto>>() {

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null) {
                            return;
                        }
                        getView().hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<RealCheckDto> result) {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideLoadingDialog();
                        // A response with null data hides the dialog but leaves the view
                        // unchanged.
                        if (result.getData() != null) {
                            getView().showRealCheckDetail(result.getData());
                        }
                    }
                })
        );
    }

    /**
     * Does not touch the loading dialog. On onError or onFail it posts CommonEvent 1045 on RxBus
     * instead of calling the view, so failures reach the event's subscribers even when no view is
     * attached.
     */
    public void checkRealNameFirst(String realName) {

        addNet(userApi.checkRealNameFirst(realName)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<RealCheckDto>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        RxBus.getInstance().post(new CommonEvent(1045));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        RxBus.getInstance().post(new CommonEvent(1045));
                    }

                    @Override
                    public void onSuccess(BaseResponse<RealCheckDto> result) {
                        if (getView() == null) {
                            return;
                        }
                        // The data is passed on as it comes, so the view may receive null.
                        getView().showRealCheckInfo(result.getData());
                    }
                })
        );

    }

    /**
     * Matches checkRealNameFirst except that it sends idNo. Both methods post the same event code
     * on failure, so a subscriber cannot tell which step failed.
     */
    public void checkRealNameSecond(String idNo) {
        addNet(userApi.checkRealNameSecond(idNo)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<RealCheckDto>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        RxBus.getInstance().post(new CommonEvent(1045));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        RxBus.getInstance().post(new CommonEvent(1045));
                    }

                    @Override
                    public void onSuccess(BaseResponse<RealCheckDto> result) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showRealCheckInfo(result.getData());
                    }
                })
        );
    }

    /**
     * Called directly or at the end of an upload chain, where the second argument is the uploaded
     * url. On success the Boolean result goes to the view and the dialog is not hidden here.
     */
    public final void verifyCredentials(String realName, String idNo) {

        addNet(userApi.verifyCredentials(realName, idNo)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null) {
                            return;
                        }
                        getView().hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Boolean> result) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showRealCheckResult(result.getData());
                    }
                })
        );
    }

    /**
     * Reached from uploadAvatarImage with the url the upload returned, and sends it through
     * userApi.uploadIcon.
     */
    public final void submitAvatarUrl(String url) {

        addNet(userApi.uploadIcon(url)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>() {

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null) {
                            return;
                        }
                        getView().hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> result) {
                        if (getView() == null) {
                            return;
                        }
                        // The view is updated before the dialog is hidden, and the response string
                        // is passed on even if it is null.
                        getView().showRealCheckError(result.getData());//头像url
                        getView().hideLoadingDialog();
                    }
                })
        );
    }

    /**
     * 上传认证图片
     */
    public void uploadAuthImage(final String realName, String idNo) {

        // idNo is used as the local path of the file to upload. realName passes through unchanged,
        // so the second argument of the later verifyCredentials call is the uploaded url, not the
        // input idNo.
        final File file = new File(idNo);
        UploadHelper.getInstance(BaseApplication.getInstance())
                .doUpload(
                        2,
                        "user/auth/",
                        "images",
                        file,
                        new UploadHelper.OnUploadListener() {

                            // The start and progress callbacks are empty, so no upload progress
                            // reaches the view.
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onLoading(long total, long current) {
                            }

                            @Override
                            public void onSuccess(String url) {
                                // The request's own callbacks do the null-view check, so none is
                                // needed here.
                                verifyCredentials(realName, url);
                            }

                            // A failed upload only hides the dialog; no request is sent.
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
     * 上传头像
     * @param path 图片本地路径
     */
    public void uploadAvatar(String path, final String value, final boolean isUploadAuth) {

        // path is the first file to upload. value and isUploadAuth decide what follows its upload.
        final File file = new File(path);
        UploadHelper.getInstance(BaseApplication.getInstance())
                .doUpload(
                        2,
                        "user/avatar/",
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
                                // Example: with isUploadAuth true, the first url becomes
                                // uploadAuthImage's realName and value is uploaded as a second
                                // file, ending in verifyCredentials(url1, url2). With false, the
                                // call is verifyCredentials(url1, value).
                                if (isUploadAuth) {
                                    uploadAuthImage(url, value);
                                } else {
                                    verifyCredentials(url, value);
                                }
                            }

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
     * 上传头像，成功后提交头像地址
     */
    public void uploadAvatarImage(String path) {

        // This is the only upload method that shows the dialog itself, guarded because the view
        // may already be null. It is hidden on upload error, or later by submitAvatarUrl.
        if (getView() != null) {
            getView().showLoadingDialog();
        }

        final File file = new File(path);
        UploadHelper.getInstance(BaseApplication.getInstance())
                .doUpload(
                        2,
                        "user/avatar/",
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
                                // The avatar is only submitted after the upload succeeds. An
                                // upload error never reaches submitAvatarUrl.
                                submitAvatarUrl(url);
                            }

                            @Override
                            public void onError() {
                                if (getView() == null) {
                                    return;
                                }
                                getView().hideLoadingDialog();
                            }
                        });
    }
}
