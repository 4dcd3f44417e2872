package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector 2.x ({@code com.luck.picture.lib}; Maven Central serves only v3, whose
 * API has other names). {@code create(activity).openGallery(mode)} or {@code .openCamera(mode)} gives
 * a {@link PictureSelectionModel}; its {@code forResult} opens {@link PictureSelectorActivity}, which
 * lists the device's pictures or videos and returns the chosen ones as {@link LocalMedia}: through
 * the activity result (read with {@link #obtainMultipleResult(Intent)}) or to the
 * {@link com.luck.picture.lib.listener.OnResultCallbackListener} given.
 */
public final class PictureSelector {
    final Activity activity;
    final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireActivity(), fragment);
    }

    /** A picker over the pictures and/or videos (PictureMimeType.ofImage(), ofVideo(), ofAll()). */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, false);
    }

    /** Takes a picture (or video) with the camera app instead of listing. */
    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, true);
    }

    /** The media the picker returned in its result intent; empty when there are none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = data == null ? null : data.getParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        return result == null ? new ArrayList<>() : result;
    }
}
