package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector 2.x's {@code PictureSelectionModel} (see {@link PictureSelector}): the
 * picker's settings, then {@code forResult} opens it.
 */
public class PictureSelectionModel {
    private final PictureSelector selector;
    private final Intent intent;

    PictureSelectionModel(PictureSelector selector, int chooseMode, boolean camera) {
        this.selector = selector;
        this.intent = new Intent(selector.activity, PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_CHOOSE_MODE, chooseMode)
                .putExtra(PictureSelectorActivity.EXTRA_CAMERA, camera);
    }

    /** How many items can be picked (default 9). */
    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        intent.putExtra(PictureSelectorActivity.EXTRA_MAX, maxSelectNum);
        return this;
    }

    /** PictureConfig.SINGLE (a tap picks and returns) or PictureConfig.MULTIPLE (default). */
    public PictureSelectionModel selectionMode(int selectionMode) {
        intent.putExtra(PictureSelectorActivity.EXTRA_SELECTION_MODE, selectionMode);
        return this;
    }

    /** Compresses each picked picture (LocalMedia.getCompressPath()). */
    public PictureSelectionModel isCompress(boolean compress) {
        intent.putExtra(PictureSelectorActivity.EXTRA_COMPRESS, compress);
        return this;
    }

    /** The items shown as picked when the picker opens. */
    public PictureSelectionModel selectionData(List<LocalMedia> selectionData) {
        intent.putParcelableArrayListExtra(PictureSelectorActivity.EXTRA_SELECTED,
                selectionData == null ? new ArrayList<>() : new ArrayList<>(selectionData));
        return this;
    }

    /** Opens the picker; the picked media come back in onActivityResult with this request code. */
    public void forResult(int requestCode) {
        PictureSelectorActivity.listener = null;
        if (selector.fragment != null) {
            selector.fragment.startActivityForResult(intent, requestCode);
        } else {
            selector.activity.startActivityForResult(intent, requestCode);
        }
    }

    /** Opens the picker; the picked media go to the listener. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        PictureSelectorActivity.listener = listener;
        selector.activity.startActivity(intent);
    }

}
