/*
 * Lets the user manage a small set of personal videos next to a grid of example videos. Adding
 * runs a chain: storage permission, picking one file, compressing it into a cache file (or reusing
 * one), uploading it, then registering the returned URL with the server. Deleting removes a row
 * and asks the server to drop that id. Each add or delete the server accepts ends in
 * loadVideoList, which redraws both grids and posts the result on RxBus. Requests live in
 * mCompositeDisposable, and one shared LoadingDialog is shown at the start of compression or
 * deletion and hidden when the request completes or the upload fails.
 */
package com.melverix.video.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.ChoosePicUtils;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.PermissionUtil;
import com.melverix.common.utils.StatusBarUtil;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.utils.UploadHelper;
import com.melverix.common.utils.Utils;
import com.melverix.common.videocompressor.VideoCompressor;
import com.melverix.common.widget.pop.TipsPopWindow;
import com.melverix.video.R;
import com.melverix.video.adapter.EditVideoAdapter;
import com.melverix.video.entity.MyVideoBean;
import com.netease.nim.uikit.common.permissions.RxPermissions;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.rxbus.RxBus;

import dialog.LoadingDialog;

import api.UserApi;

public class VideoEditActivity extends BaseMvpActivity implements View.OnClickListener {
    /**
     * Retrofit service built in initView; every network call here goes through it, so no request
     * may run before initView.
     */
    public UserApi userApi;


    public EditVideoAdapter exampleAdapter;
    public EditVideoAdapter myVideoAdapter;

    public RecyclerView exampleRecycler;
    public RecyclerView myVideoRecycler;

    /**
     * Compared in onActivityResult for the all-files-access result; the media picker uses 188
     * instead, so the two results are told apart.
     */
    public final int storageRequestCode = 10001;

    public final void initListeners() {
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, VideoEditActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passes an already loaded list as the "bean" extra so initData can draw it before the fresh
     * request answers; the key must match the one read there.
     */
    public static void startWithBean(Context context, MyVideoBean bean) {
        Intent intent = new Intent();
        intent.setClass(context, VideoEditActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_edit_video;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        // The extra is optional: with it both grids are drawn at once and later overwritten by
        // loadVideoList's answer, without it they wait for that answer.
        MyVideoBean bean = (MyVideoBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            showMyVideos(bean.list);
            showExampleVideos(bean.example);
        }
        loadVideoList();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.setLightStatusBar(this, true, true);
        findViewById(R.id.toolbar_back_all).setOnClickListener(this);
        userApi = RetrofitManager.getInstance().createUserApi(UserApi.class);
        findViewById(R.id.tvAdd).setOnClickListener(this);
        // initData's show methods use the adapters and recyclers created here without null checks.
        initRecyclerViews();
        initListeners();
    }

    public final void initRecyclerViews() {
        // 展示推荐适用视频
        exampleRecycler = findViewById(R.id.recyclerViewExample);
        GridLayoutManager exampleGridLayoutManager = new GridLayoutManager(mActivity, 3); // 每行3个
        exampleRecycler.setLayoutManager(exampleGridLayoutManager);
        // The second argument differs between the two adapters (1 here, 0 for the user's own
        // grid); only the own-video adapter is wired for delete clicks.
        exampleAdapter = new EditVideoAdapter(mActivity, 1);
        exampleRecycler.setAdapter(exampleAdapter);

        // 展示用户个人视频
        myVideoRecycler = findViewById(R.id.recyclerViewMyVideo);
        GridLayoutManager myVideoGridLayoutManager = new GridLayoutManager(mActivity, 3); // 每行3个
        myVideoRecycler.setLayoutManager(myVideoGridLayoutManager);
        myVideoAdapter = new EditVideoAdapter(mActivity, 0);
        myVideoRecycler.setAdapter(myVideoAdapter);
        // Both delete icon ids lead to one handler, and onChildItemClick accepts either.
        myVideoAdapter.addChildClickViewIds(R.id.imgDelete, R.id.imgDel);

        myVideoAdapter.setOnItemChildClickListener((adapter, view, position) -> onChildItemClick(adapter, view, position));
    }

    // 选择视频
    public final void chooseVideo() {
        TipsPopWindow pop = new TipsPopWindow(mActivity, "文件存储权限获取", "我们需要获取您的文件存储权限，用于获取您发布的动态信息，以便让您获得更好的体验交友体验");
        // Only read permission is checked here, while the request below asks for read and write
        // together.
        boolean isGranted = new RxPermissions(mActivity).isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (isGranted) {
            // Request code 188 is the one onActivityResult matches to pick up the chosen media.
            ChoosePicUtils.picMultiple(mActivity, 1, 188, null, true);
        } else {
            pop.showPopupWindow();
            // The popup explains the request while the system prompt is up; the result closes it
            // and either opens the picker or shows a permission prompt.
            mCompositeDisposable.add(new RxPermissions(mActivity).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> onStoragePermissionResult(pop, aBoolean)));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On Android 11 and later a storageRequestCode result only checks all-files access; on
        // older versions that code falls into the else branch, fails the 188 test and is ignored.
        if (requestCode == storageRequestCode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                toastTip(getString(R.string.no_external_premiss));
            }
        } else {
            if (resultCode == Activity.RESULT_OK && requestCode == 188 && data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && !selectList.isEmpty()) {
                    // Only the first picked item is used, even if the list holds more.
                    LocalMedia localMedia = selectList.get(0);
                    if (localMedia != null) {
                        // Prefer the real file path and fall back to getPath when it is empty.
                        String path = TextUtils.isEmpty(localMedia.getRealPath()) ? localMedia.getPath() : localMedia.getRealPath();
                        compressAndUpload(path);
                    }
                }
            }
        }
    }

    /**
     * Validates the path, then compresses the video or reuses a cached compression, and hands the
     * chosen file to uploadVideoFile.
     */
    public final void compressAndUpload(String path) {
        Log.e("uiLife", "uploadFile: " + path);
        if (TextUtils.isEmpty(path)) {
            ToastUtil.showToast(mContext, "视频链接不存在~");
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            ToastUtil.showToast(mContext, "视频文件不存在!");
            return;
        }

        showLoadingDialog();
        // The cache name is the MD5 of the source file's content, so picking the same video again
        // reuses the earlier compression instead of compressing anew.
        String outPath = getCacheDir() + File.separator + "video-compress/" + FileUtils.getFileMD5ToString(file);
        if (FileUtils.isFileExists(outPath)) {
            Utils.logE("压缩文件存在, 大小: " + FileUtils.getSize(outPath) + "  路径:" + outPath);
            long fileLength = FileUtils.getLength(outPath);
            File files;
            // An output of 10 KB or less (10 * 1024 = 10240 bytes) is treated as unusable and the
            // original is sent; e.g. a 6,000-byte result uploads the source file, a 2 MB one
            // uploads the compressed copy.
            if (fileLength > 10 * 1024) files = new File(outPath);
            else files = new File(path);
            uploadVideoFile(files);
        } else {
            // Both outcomes lead to an upload: success applies the same size check as the cached
            // branch, failure sends the original uncompressed file.
            VideoCompressor.compress(path, outPath, new VideoCompressor.CompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess() {
                    long fileLength = FileUtils.getLength(outPath);
                    File files;
                    if (fileLength > 10 * 1024) files = new File(outPath);
                    else files = new File(path);
                    uploadFileFromActivity(VideoEditActivity.this, files);
                }

                @Override
                public void onFail() {
                    uploadFileFromActivity(VideoEditActivity.this, new File(path));
                }

                @Override
                public void onProgress(float percent) {
                }
            });
        }
    }

    // 上传视频
    public final void uploadVideoFile(File videoFile) {
        // The dialog opened in compressAndUpload stays up on success so it also covers
        // submitVideoPath; only the failure paths close it here.
        UploadHelper.getInstance(BaseApplication.getInstance()).doUpload(1, "user/video/", "mvideos", videoFile, new UploadHelper.OnUploadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long progress, long total) {

            }

            @Override
            public void onSuccess(String imgUrl) {
                Log.e("uiLife", "uploadFile: " + imgUrl);
                // An empty URL counts as a failed upload.
                if (TextUtils.isEmpty(imgUrl)) {
                    hideLoadingDialog();
                    ToastUtil.showToast(mContext, "视频上传失败，再试试吧~");
                    return;
                }
                submitVideoPathFromActivity(VideoEditActivity.this, imgUrl);
            }

            @Override
            public void onError() {
                hideLoadingDialog();
                ToastUtil.showToast(mContext, "视频上传失败，再试试吧!");
            }
        });
    }

    // 提交地址到某个地方
    public final void submitVideoPath(String url) {
        // Returns without a request when the disposable container has already been disposed.
        if (mCompositeDisposable.isDisposed())
            return;
        Map<String, Object> map = new HashMap<>();
        map.put("path", url);
        mCompositeDisposable.add(userApi.addVideo(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new ResponseObserver<BaseResponse<Object>>() {
            @Override
            public void onFail(int code, String errorMessage) {
                // super.onFail runs first so ResponseObserver's own failure handling still happens
                // before the dialog closes.
                super.onFail(code, errorMessage);
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(BaseResponse<Object> res) {
                hideLoadingDialog();
                // The grids are reloaded from the server rather than patched locally, so the new
                // entry comes from the server's list.
                refreshVideoList(VideoEditActivity.this);
            }
        }));
    }

    // 加载视频数据
    public final void loadVideoList() {
        // Shows no loading dialog; it runs on start and after each successful add or delete.
        mCompositeDisposable.add(userApi.getMyVideos().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new ResponseObserver<BaseResponse<MyVideoBean>>() {
            @Override
            public void onSuccess(BaseResponse<MyVideoBean> res) {
                MyVideoBean bean = res.getData();
                if (bean != null) {
                    setExampleList(VideoEditActivity.this, bean.example);
                    setMyVideoList(VideoEditActivity.this, bean.list);
                    // The whole bean is posted on RxBus so other subscribers get the same list.
                    RxBus.getInstance().post(bean);
                } else {
                    // With no data only the own-video grid is cleared; the example grid keeps what
                    // it showed, and CommonEvent 1103 is posted instead of a bean.
                    setMyVideoList(VideoEditActivity.this, null);
                    RxBus.getInstance().post(new CommonEvent(1103));
                }
            }
        }));
    }

    // 展示用户个人视频
    public final void showMyVideos(List<MyVideoBean.Dto> videos) {
        // Null and empty lists both clear the adapter and hide the grid.
        if (videos == null || videos.isEmpty()) {
            myVideoAdapter.setList(null);
            myVideoRecycler.setVisibility(View.GONE);
        } else {
            myVideoRecycler.setVisibility(View.VISIBLE);
            myVideoAdapter.setList(videos);
        }
    }

    // 展示推荐适用视频
    public final void showExampleVideos(List<MyVideoBean.Dto> videos) {
        if (videos == null || videos.isEmpty()) {
            exampleAdapter.setList(null);
            exampleRecycler.setVisibility(View.GONE);
        } else {
            exampleRecycler.setVisibility(View.VISIBLE);
            exampleAdapter.setList(videos);
        }
    }

    // 删除视频
    public final void deleteVideo(int id) {
        // Sends the server id, not the adapter position; onChildItemClick has already removed the
        // row locally.
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        mCompositeDisposable.add(userApi.deleteVideo(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new ResponseObserver<BaseResponse<Object>>() {
            @Override
            public void onFail(int code, String errorMessage) {
                super.onFail(code, errorMessage);
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(BaseResponse<Object> res) {
                hideLoadingDialog();
                refreshVideoList(VideoEditActivity.this);
            }
        }));
    }

    /**
     * Static forwarders used by the request and upload callbacks; each only calls the matching
     * instance method on the given activity.
     */
    public static void setExampleList(VideoEditActivity activity, List<MyVideoBean.Dto> videos) {
        activity.showExampleVideos(videos);
    }

    public static void setMyVideoList(VideoEditActivity activity, List<MyVideoBean.Dto> videos) {
        activity.showMyVideos(videos);
    }

    public static void refreshVideoList(VideoEditActivity activity) {
        activity.loadVideoList();
    }

    public static void uploadFileFromActivity(VideoEditActivity activity, File file) {
        activity.uploadVideoFile(file);
    }

    public static void submitVideoPathFromActivity(VideoEditActivity activity, String path) {
        activity.submitVideoPath(path);
    }

    @Override
    public void onClick(View v) {
        // ClickUtil.canOperate gates repeated taps, and a refused click is dropped.
        if (!ClickUtil.canOperate()) return;
        int id = v.getId();
        if (id == R.id.toolbar_back_all) {
            finish();
        } else if (id == R.id.tvAdd) {
            // The limit counts rows now in the own-video adapter, e.g. with 3 rows the toast shows
            // and the picker does not open.
            if (myVideoAdapter.getData().size() >= 3) {
                ToastUtil.showToast(mContext, "最多上传3个视频");
            } else chooseVideo();
        }
    }

    private void showCompressingDialog() {
        // LoadingDialog is one shared instance, so show and hide from different callbacks act on
        // the same dialog.
        LoadingDialog
                .getInstance()
                .show(getFragmentManager(), "正在上传中,请稍后...");
    }

    @Override
    public void showLoadingDialog() {
        // runOnUiThread lets upload and request callbacks call this from any thread.
        runOnUiThread(VideoEditActivity.this::showCompressingDialog);
    }

    @Override
    public void hideLoadingDialog() {
        // Closes the dialog that showLoadingDialog opened.
        runOnUiThread(LoadingDialog.getInstance()::dismiss);
    }

    private void onChildItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.imgDelete || view.getId() == R.id.imgDel) {
            // The item is read before removeAt, because removal shifts the later positions.
            MyVideoBean.Dto dto = myVideoAdapter.getData().get(position);
            // The row disappears at once, and the grid is reloaded only when deleteVideo's request
            // succeeds.
            myVideoAdapter.removeAt(position);
            if (dto != null)
                deleteVideo(dto.id);
        }
    }

    private void onStoragePermissionResult(TipsPopWindow pop, Boolean aBoolean) throws Exception {
        pop.dismiss();
        if (aBoolean) {
            // Same picker call and request code as chooseVideo, so onActivityResult handles both
            // paths alike.
            ChoosePicUtils.picMultiple(mActivity, 1, 188, null, true);
        } else {
            PermissionUtil.showPermissionPop(mActivity, "我们需要获取您的文件存储权限，用于您选择文件");
        }
    }
}
