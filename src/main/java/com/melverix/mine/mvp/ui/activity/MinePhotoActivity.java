/*
 * Shows the user's photo album as a four-column grid whose first tile opens a picker, and keeps it
 * in step with a presenter that loads, uploads and saves the photos. photoList feeds the adapter,
 * while pathList is the list handed to the presenter; deletes and drags change both lists index by
 * index. Picks come from a single picker on the first tile or from onActivityResult after the
 * upload button, go to uploadPhotos, and come back in showPickedMedia, where uploadMode decides
 * whether they are appended and which toast shows. remainingCount is recounted after each of these
 * steps and gates the first tile.
 */
package com.melverix.mine.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.utils.ChoosePicUtils;
import com.melverix.common.utils.PermissionUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.widget.pop.TipsPopWindow;
import com.melverix.mine.R;
import com.melverix.mine.adapter.MinePhotoAdapter;
import com.melverix.mine.widget.pop.DelPicPopWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.common.rxbus.RxBus;

import app.mine.presenter.PhotoUploadPresenter;

import app.mine.view.PhotoPickView;

/**
 * 我的照片
 */
@Route(path = "/mine/MinePhotoActivity")
public class MinePhotoActivity extends BaseMvpActivity<PhotoPickView, PhotoUploadPresenter> implements PhotoPickView, View.OnClickListener {
    public RecyclerView recyclerView;
    public MinePhotoAdapter adapter;
    /**
     * Backs the grid; entries here and in pathList line up by index, so any removal or swap must
     * be applied to both.
     */
    public List<LocalMedia> photoList;
    /**
     * Passed to the presenter's uploadPhotos, submitPhotos and mergeMedia; where both lists are
     * filled in one loop they hold the same LocalMedia objects.
     */
    public List<LocalMedia> pathList;
    /**
     * Request code for the multi-picker started from the upload button; onActivityResult handles
     * only results carrying it.
     */
    public final int picRequestCode = 10000;
    public List<LocalMedia> selectedMedia;//选择结果
    /**
     * How many more items the grid may take, as maxCount minus the current item count; the 8 here
     * is replaced in initData.
     */
    public int remainingCount = 8;
    /**
     * Counts every item in photoList, the ADD placeholder included: the placeholder and 3 photos
     * give 9 - 4 = 5 remaining.
     */
    public final int maxCount = 9;
    /**
     * Set to 0 before an upload of new picks and to 1 before a delete or reorder submit, so
     * showPickedMedia can tell which kind of result it got.
     */
    public int uploadMode = 0;//0：上传 1：更新
    /**
     * Built in initView, once the activity has its context; it is the prompt for the bottom upload
     * button, while the grid's add tile builds its own prompt on each tap.
     */
    public TipsPopWindow tipsPopWindow;

    @Override
    public int getLayout() {
        return R.layout.activity_mine_photo;
    }

    /**
     * Reads recyclerView, so initView must already have run when this is called.
     */
    @Override
    public void initData() {
        super.initData();
        // Paths passed in become LocalMedia entries directly; with none, a placeholder whose path
        // is ADD is shown and the presenter's loadPhotos is called with maxCount.
        List<String> stringExtra = getIntent().getStringArrayListExtra("extra_photos");
        photoList = new ArrayList<>();
        pathList = new ArrayList<>();
        if (stringExtra != null && stringExtra.size() > 0) {
            for (String s : stringExtra) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(s);
                photoList.add(localMedia);
                pathList.add(localMedia);
            }
        } else {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath("ADD");
            photoList.add(localMedia);
            pathList.add(localMedia);
            p.loadPhotos(maxCount);
        }
        // Two passed-in paths leave 9 - 2 = 7; the placeholder branch leaves 8.
        remainingCount = maxCount - photoList.size();
        adapter = new MinePhotoAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setList(photoList);
        // Position 0 is handled as the add tile and every other position as a photo to delete.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == 0) {
                //先判断剩余可以上传数目
                if (remainingCount > 0) {
                    //动态申请文件存储和相机权限
                    TipsPopWindow tipsPopWindow = new TipsPopWindow(this, "文件存储和相机权限获取", "我们需要获取您的文件存储和相机权限，用于您使用的拍照和上传图片功能，以便让您获得更好的体验交友体验");
                    RxPermissions rxPermissions = new RxPermissions(this);
                    // The explanation shows only while some permission is still missing, and is
                    // dismissed as soon as the request emits, whatever the outcome.
                    if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) || !rxPermissions.isGranted(Manifest.permission.CAMERA) || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        tipsPopWindow.showPopupWindow();
                    }
                    mCompositeDisposable.add(
                            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                                tipsPopWindow.dismiss();
                                if (aBoolean) {
                                    //同意了动态申请
                                    ChoosePicUtils.picSingle(mActivity, true, new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            selectedMedia = result;
                                            if (selectedMedia != null && selectedMedia.size() > 0) {
                                                p.uploadPhotos(new StringBuilder(), pathList, selectedMedia, 0);
                                            }
                                            // Recounted from photoList as it stands;
                                            // showPickedMedia recounts again once the upload
                                            // result has added the picks.
                                            remainingCount = maxCount - photoList.size();
                                            uploadMode = 0;
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                                } else if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    //选择照片
                                    ChoosePicUtils.picSingle(mActivity, new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            // Reached when storage reading was granted but camera
                                            // or writing was refused: the picker opens with false,
                                            // and its result is handled exactly as in the branch
                                            // above.
                                            selectedMedia = result;
                                            if (selectedMedia != null && selectedMedia.size() > 0) {
                                                p.uploadPhotos(new StringBuilder(), pathList, selectedMedia, 0);
                                            }
                                            remainingCount = maxCount - photoList.size();
                                            uploadMode = 0;
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    }, false);
                                } else {
                                    //前去打开权限
                                    PermissionUtil.showPermissionPopWebview(mActivity);
                                }
                            }));

                } else {
                    // remainingCount reaches 0 once photoList holds maxCount items.
                    toastTip("最多上传8张照片");
                }

            } else {
                // The delete popup is created once and reused; its listener is replaced on each
                // tap so onConfirm works on the position just tapped.
                if (delPopWindow == null) {
                    delPopWindow = new DelPicPopWindow(this);
                }
                delPopWindow.setOnDeleteListener(new DelPicPopWindow.OnDelPicListener() {
                    @Override
                    public void onConfirm() {
                        // Skips a position that is no longer inside photoList.
                        if (photoList.size() <= position) {
                            return;
                        }
                        // The adapter is not notified here; the grid is next reloaded from
                        // photoList through adapter.setList in showPickedMedia or
                        // showUploadedUrls.
                        photoList.remove(position);
                        pathList.remove(position);
                        uploadMode = 1;
                        p.submitPhotos(pathList);
                    }
                });
                delPopWindow.showPopupWindow();
            }
        });
        //设置拖拽排序
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            // Long press starts a drag, swiping is turned off, and the grid layout set in initView
            // gets all four drag directions.
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                //拖拽
                int dragFlag = 0;
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                int swipeFlag = 0;
                return makeMovementFlags(dragFlag, swipeFlag);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder fromViewHolder, RecyclerView.ViewHolder toViewHolder) {
                try {
                    // ItemTouchHelper calls this for each slot the dragged tile crosses, so one
                    // long drag can submit the order several times.
                    int fromPosition = fromViewHolder.getAdapterPosition();
                    int toPosition = toViewHolder.getAdapterPosition();
                    //“添加”项不参与拖拽
                    if (TextUtils.equals(adapter.getData().get(fromPosition).getPath(), "ADD")) {
                        return false;
                    }
                    if (TextUtils.equals(adapter.getData().get(toPosition).getPath(), "ADD")) {
                        return false;
                    }
                    // Adjacent swaps move the item and shift those in between: moving 1 to 3 swaps
                    // (1,2) then (2,3), so the old items 2 and 3 end at 1 and 2.
                    if (fromPosition < toPosition) {
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(photoList, i, i + 1);
                            Collections.swap(pathList, i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            // These size checks skip a swap on a list too short for index i
                            // instead of throwing.
                            if (photoList.size() > i) {
                                Collections.swap(photoList, i, i - 1);
                            }
                            if (pathList.size() > i) {
                                Collections.swap(pathList, i, i - 1);
                            }

                        }
                    }
                    // Each accepted step marks a reorder and submits the new pathList order; an
                    // exception, such as a stale index, turns the move down instead.
                    adapter.notifyItemMoved(fromPosition, toPosition);
                    uploadMode = 1;
                    p.submitPhotos(pathList);
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    // Buzzes for 70 ms when a tile is picked up; the idle state at release is
                    // skipped.
                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    vibrator.vibrate(70);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                try {
                    // After the drop the whole grid is rebound, so every tile shows the final
                    // order.
                    Utils.runOnUiThread(() -> {
                        refreshAdapter();
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void refreshAdapter() {
                adapter.notifyDataSetChanged();
            }
        }).attachToRecyclerView(recyclerView);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Builds the toolbar, the storage prompt and the four-column grid; initData then attaches
        // the adapter to this recyclerView.
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle("我的相册").build();
        tipsPopWindow = new TipsPopWindow(this, "文件存储权限获取", "我们需要获取您的文件存储权限，用于获取您发布的动态信息，以便让您获得更好的体验交友体验");
        recyclerView = findViewById(R.id.rv_photo);
        GridLayoutManager gridLayout = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayout);
        findViewById(R.id.tv_upload).setOnClickListener(this);
    }

    /**
     * Created on the first photo tap and reused afterwards.
     */
    public DelPicPopWindow delPopWindow;


    @Override
    public PhotoUploadPresenter initPresenter() {
        return new PhotoUploadPresenter();
    }

    @Override
    public void showUploadedUrls(List<String> urls) {
        // Each returned URL becomes a new entry in both lists; if the adapter then holds the ADD
        // tile and 5 photos, remainingCount is 9 - 6 = 3.
        if (urls != null && urls.size() > 0) {
            for (String s : urls) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(s);
                photoList.add(localMedia);
                pathList.add(localMedia);
            }
        }
        adapter.setList(photoList);
        remainingCount = maxCount - adapter.getData().size();
    }

    /**
     * 选择图片回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the multi-picker opened in onClick is handled; cancels and
        // other request codes are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == picRequestCode) {
                // Picks are uploaded as additions, so uploadMode goes back to 0 for
                // showPickedMedia.
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                if (selectedMedia.size() > 0) {
                    getP().uploadPhotos(new StringBuilder(), pathList, selectedMedia, 0);
                }
                remainingCount = maxCount - photoList.size();
                uploadMode = 0;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_upload) {
//            调用相册选择照片
            RxPermissions rxPermissions = new RxPermissions((FragmentActivity) mActivity);
            // Storage permissions only, no camera; the explanation shown is the field built in
            // initView.
            if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                tipsPopWindow.showPopupWindow();
            }
            mCompositeDisposable.add(
                    new RxPermissions((FragmentActivity) mActivity).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                        tipsPopWindow.dismiss();
                        if (aBoolean) {
                            //选择照片
                            ChoosePicUtils.picMultiple(this, remainingCount, picRequestCode);
                        } else if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            //选择照片
                            ChoosePicUtils.picMultiple(this, remainingCount, picRequestCode);
                        } else {
                            //前去打开权限
                            PermissionUtil.showPermissionPop(mActivity, "我们需要获取您的文件存储权限，用于您选择图片");
                        }
                    }));
        }
    }

    /**
     * uploadMode chooses the branch: 0 appends pickMedias to photoList with an upload toast, 1
     * leaves photoList as the delete or drag already set it and shows an update toast.
     */
    @Override
    public void showPickedMedia(List<LocalMedia> pickMedias, List<LocalMedia> uploadMedias, boolean resultOk) {
        //先根据上传模式判断提醒
        if (resultOk) {
            //更新或者添加
            if (uploadMode == 0) {
                photoList.addAll(pickMedias);
                toastTip("上传成功");
            } else {
                toastTip("更新成功");
            }
            //更新上传列表
            p.mergeMedia(pathList, uploadMedias);
            adapter.setList(photoList);
            RxBus.getInstance().post(new CommonEvent(1004));
        } else {
            if (uploadMode == 0) {
                toastTip("上传失败");
            } else {
                toastTip("更新失败");
            }
        }
        // Recounted from the adapter's items on success and failure alike.
        remainingCount = maxCount - adapter.getData().size();
    }
}
