/*
 * Manages a user's photo list. It fetches uploaded photo urls page by page, rebuilds the picker
 * list with an "ADD" placeholder first, uploads local files one at a time and then saves the
 * comma-joined url string to the server. uploadPhotos calls itself from each upload's success
 * callback, adding every url to a shared StringBuilder, and finishes by calling submitPhotoPaths.
 * submitPhotos skips uploading and submits the paths already in the list. After a successful save,
 * the joined string is split back into LocalMedia entries for the view.
 */
package app.mine.presenter;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.UploadHelper;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import api.MagicApi;
import app.mine.view.PhotoPickView;

public class PhotoUploadPresenter extends BasePresenter<PhotoPickView> {

    public MagicApi userApi = RetrofitManager.getInstance().createUserApi(MagicApi.class);

    public void loadPhotos(int page){
        addNet(userApi.getMyPictures(page)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<String>> stringListBaseResponse) {
                        if (getView() == null)
                            return;
                        getView().showUploadedUrls(stringListBaseResponse.getData());
                    }
                }));
    }

    /**
     * Clears the caller's list in place and refills it, so it ends up as the placeholder followed
     * by uploadedMedias in order. For example, two uploaded items give a list of three.
     */
    public void mergeMedia(List<LocalMedia> localMedias,List<LocalMedia> uploadedMedias){
        localMedias.clear();
        // "ADD" marks the placeholder entry, it is skipped when collecting paths
        LocalMedia add = new LocalMedia();
        add.setPath("ADD");
        localMedias.add(add);
        localMedias.addAll(uploadedMedias);
    }

    public void submitPhotos(final List<LocalMedia> localMedias){
        final StringBuilder sb = new StringBuilder();
        AbsNimLog.e("===================",""+localMedias.size());
        // Adds every non-placeholder path followed by a comma. For paths a and b plus the
        // placeholder, sb becomes "a,b,".
        for (int i = 0 ; i < localMedias.size() ; i ++) {
            if (!TextUtils.equals("ADD",localMedias.get(i).getPath())) {
                sb.append(localMedias.get(i).getPath());
                sb.append(",");
                AbsNimLog.e("===================", localMedias.get(i).getPath());
            }
        }
        // Cutting the last character removes the trailing comma, so "a,b," becomes "a,b". When the
        // list holds only the placeholder, an empty string is submitted instead.
        if (!TextUtils.isEmpty(sb)) {
            String urls = sb.substring(0, sb.length() - 1);
            submitPhotoPaths(localMedias,urls);
        }else {
            submitPhotoPaths(localMedias,"");
        }
    }

    // Uploads the local files one after another, then submits all collected urls
    public void uploadPhotos(final StringBuilder sb,final List<LocalMedia> uploadedMedias, final List<LocalMedia> localMedias, final int current) {

        // This runs on every recursive step, so showLoadingDialog is called once per file plus
        // once more when submitting. The dialog is hidden only in onError or in submitPhotoPaths'
        // callbacks.
        if (getView() != null)
            getView().showLoadingDialog();

        // Only on the first call, and only when uploadedMedias has more than one entry, are its
        // non-placeholder paths put into sb first. They are then submitted ahead of the newly
        // uploaded urls.
        if (current == 0 && uploadedMedias.size() > 1){
            for (int i = 0; i<uploadedMedias.size(); i++) {
                if (!TextUtils.equals(uploadedMedias.get(i).getPath(),"ADD")) {
                    sb.append(uploadedMedias.get(i).getPath());
                    sb.append(",");
                }
            }
        }

        // Ends the recursion once current is past the last index. The substring needs sb to be
        // non-empty; "u1,u2," becomes "u1,u2".
        if (localMedias.size() <= current){
            String urls = sb.substring(0, sb.length() - 1);
            submitPhotoPaths(localMedias,urls);
            return;
        }
        final LocalMedia localMedia = localMedias.get(current);
        // Picks the first non-empty path in this order: the cropped path, then the compressed
        // path, then the real path.
        String path = localMedia.getCutPath();
        if (TextUtils.isEmpty(path)) {
            path = localMedia.getCompressPath();
            if (TextUtils.isEmpty(path))
                path = localMedia.getRealPath();
        }
        File file = new File(path);

        // Uploads with the fixed arguments 3, "user/photo/" and "images". Only success and error
        // are handled; start and progress are ignored.
        UploadHelper.getInstance(BaseApplication.getInstance()).doUpload(3, "user/photo/", "images", file, new UploadHelper.OnUploadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current) {

            }

            @Override
            public void onSuccess(String url) {
                sb.append(url);
                sb.append(",");
                // Moves to the next index only after this upload succeeds, so files upload
                // strictly in sequence and sb keeps them in list order.
                uploadPhotos(sb,uploadedMedias, localMedias, current + 1);
                AbsNimLog.e("==========",url);
            }

            @Override
            public void onError() {
                // An error stops the chain. No further files upload and nothing is submitted; only
                // the dialog is hidden.
                if (getView() == null)
                    return;
                getView().hideLoadingDialog();
            }
        });
    }

    public void submitPhotoPaths(final List<LocalMedia> localMedias, final String urls){
        addNet(userApi.uploadPicture(urls)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null)
                            return;
                        getView().hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Boolean> booleanBaseResponse) {
                        if (getView() == null)
                            return;
                        getView().hideLoadingDialog();
                        List<LocalMedia> mediaList = new ArrayList<LocalMedia>();
                        // Builds one LocalMedia per comma-separated url. An empty urls string
                        // still yields one entry with an empty path, because splitting "" returns
                        // a single empty element.
                        String[] ss = urls.split(",");
                        for (String url : ss) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(url);
                            mediaList.add(localMedia);
                        }

                        // The view receives the caller's original list, the list rebuilt from the
                        // urls and the server's boolean together.
                        getView().showPickedMedia(localMedias, mediaList, booleanBaseResponse.getData());
                    }
                }));
    }

}
