package com.luck.picture.lib.listener;

import java.util.List;

/**
 * Stand-in for PictureSelector 2.x's {@code OnResultCallbackListener} (see
 * {@link com.luck.picture.lib.PictureSelector}): told what the picker returned.
 */
public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
