/*
 * Picker result callback that sends the first chosen picture as an image through the fragment of
 * the enclosing permission listener; cancelling does nothing.
 */
package com.melverix.chat.uikit;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.List;

public class MessageFragment$StoragePermissionListener$PicSelectCallbackSecond implements OnResultCallbackListener<LocalMedia> {
    public final MessageFragment$StoragePermissionListener StoragePermissionListener;

    public MessageFragment$StoragePermissionListener$PicSelectCallbackSecond(MessageFragment$StoragePermissionListener StoragePermissionListener) {
        this.StoragePermissionListener = StoragePermissionListener;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // A null or empty result sends nothing, and of several items only index 0 is sent.
        if (result != null && result.size() > 0) {
            // The compressed path is used when isCompressed is true, otherwise the real path.
            String path = result.get(0).isCompressed() ? result.get(0).getCompressPath() : result.get(0).getRealPath();
            // Null and empty paths are both skipped, so sendImage always gets a File built from a
            // non-empty path.
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                StoragePermissionListener.fragment.sendImage(file);
            }
        }
    }

    @Override
    public void onCancel() {
    }
}
