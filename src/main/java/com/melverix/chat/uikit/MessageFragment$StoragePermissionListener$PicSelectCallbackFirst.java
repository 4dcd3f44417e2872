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

public class MessageFragment$StoragePermissionListener$PicSelectCallbackFirst implements OnResultCallbackListener<LocalMedia> {
    public final MessageFragment$StoragePermissionListener StoragePermissionListener;

    public MessageFragment$StoragePermissionListener$PicSelectCallbackFirst(MessageFragment$StoragePermissionListener StoragePermissionListener) {
        this.StoragePermissionListener = StoragePermissionListener;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // A null or empty result sends nothing, and with several items only index 0 is used.
        if (result != null && result.size() > 0) {
            // The compressed path is used when the picker compressed the item, otherwise the real
            // path.
            String path = result.get(0).isCompressed() ? result.get(0).getCompressPath() : result.get(0).getRealPath();
            // TextUtils.isEmpty is true for null as well as empty, so neither kind of path ever
            // becomes a File.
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
