/*
 * Opens PictureSelector for image or video picking. Single-image picks return through a listener
 * callback. Multi-picks return through onActivityResult with the caller's request code.
 */
package com.melverix.common.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * 选图、拍照（PictureSelector）
 */
public class ChoosePicUtils {

    /**
     * 单张图片：camera 为 true 时拍照，否则从相册选
     */
    public static void picSingle(Activity activity, boolean camera, OnResultCallbackListener<LocalMedia> listener) {
        // Camera and gallery branches differ only in the opener; both get the same
        // single-selection and compression settings.
        PictureSelector selector = PictureSelector.create(activity);
        (camera ? selector.openCamera(PictureMimeType.ofImage()) : selector.openGallery(PictureMimeType.ofImage()))
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                .forResult(listener);
    }

    /**
     * Same as the other picSingle with the arguments reordered; it only delegates.
     */
    public static void picSingle(Activity activity, OnResultCallbackListener<LocalMedia> listener, boolean camera) {
        picSingle(activity, camera, listener);
    }

    /**
     * 多张图片，结果在 onActivityResult(requestCode) 中用 PictureSelector.obtainMultipleResult 取
     */
    public static void picMultiple(Activity activity, int maxSelectNum, int requestCode) {
        // No preselected items, and images only.
        picMultiple(activity, maxSelectNum, requestCode, null, false);
    }

    /**
     * selected 为已选中的，video 为 true 时选视频
     */
    public static void picMultiple(Activity activity, int maxSelectNum, int requestCode, List<LocalMedia> selected, boolean video) {
        PictureSelector.create(activity)
                .openGallery(video ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(maxSelectNum)
                .selectionData(selected)
                .isCompress(!video)
                .forResult(requestCode);
    }
}
