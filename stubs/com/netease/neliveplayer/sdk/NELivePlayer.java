// Stand-in for NetEase NELivePlayer (live-stream player, native, not on Maven Central). Plain stand-in: init keeps the
// settings; the native player is not loaded, so no statistics are uploaded and no log lines are produced.
package com.netease.neliveplayer.sdk;

import android.content.Context;

import com.netease.neliveplayer.sdk.model.NESDKConfig;

import java.util.Map;

public abstract class NELivePlayer {
    private static NESDKConfig config;

    public interface OnLogListener {
        void onLog(int level, String tag, String msg);
    }

    public interface OnDataUploadListener {
        boolean onDataUpload(String url, String data);

        boolean onDocumentUpload(String url, Map<String, String> params, Map<String, String> filepaths);
    }

    public static void init(Context context, NESDKConfig sdkConfig) {
        config = sdkConfig;
    }
}
