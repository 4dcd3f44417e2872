/*
 * Downloads files over HTTP into a gift folder under the app's files directory, with one
 * background thread per call. download runs the urls one after another through save. save streams
 * each body into a .tmp file beside its target and then renames it into place, and getLocalFile
 * fixes that target from the url's file name. Progress, completion and failure are posted to the
 * main looper through the shared handler, so listeners run on the UI thread.
 */
package com.netease.nim.uikit.common.util;

import android.os.Handler;
import android.os.Looper;

import com.melverix.common.base.BaseApplication;
import com.melverix.common.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 礼物动画等文件的下载：存到 FILE_PATH，文件名为链接的文件名去掉 .svga
 */
public class DownloadHelper {

    /**
     * This is evaluated when the class loads, so BaseApplication.getInstance() must already be set
     * by then.
     */
    public static final String FILE_PATH = new File(BaseApplication.getInstance().getFilesDir(), "gift").getAbsolutePath();

    /**
     * One client is shared by every download in the process.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 回调都在主线程
     */
    public interface DownloadListener {
        /**
         * The value is a percentage across the whole batch of urls, not per file; save derives it.
         */
        void onProgress(int progress);

        void completed();

        void failed();
    }

    /**
     * 链接的文件名，例 https://a.com/g/rose.svga?x=1 为 rose.svga
     */
    public static String getFileNameFromFileUrl(String url) {
        return Utils.getFileName(url);
    }

    /**
     * 本地保存的文件
     */
    public static File getLocalFile(String url) {
        // replace drops every ".svga" in the name, so rose.svga is stored as FILE_PATH/rose. Two
        // urls whose file names match map to the same local file.
        return new File(FILE_PATH, getFileNameFromFileUrl(url).replace(".svga", ""));
    }

    public static void downloadGift(String url, DownloadListener listener) {
        List<String> urls = new ArrayList<>();
        urls.add(url);
        download(urls, listener);
    }

    /**
     * 依次下载，全部成功后 completed，有一个失败即 failed
     */
    public static void download(List<String> urls, DownloadListener listener) {
        // Each call starts its own thread. The files of one call download in order, but separate
        // calls run at the same time.
        new Thread(() -> {
            try {
                File dir = new File(FILE_PATH);
                // A folder that cannot be created is thrown, so the listener gets failed before
                // any request is made.
                if (!dir.exists() && !dir.mkdirs()) {
                    throw new IllegalStateException("cannot create " + dir);
                }
                for (int i = 0; i < urls.size(); i++) {
                    // The first exception ends the loop. Files already saved stay on disk, and
                    // failed is posted once.
                    save(urls.get(i), getLocalFile(urls.get(i)), i, urls.size(), listener);
                }
                handler.post(listener::completed);
            } catch (Exception e) {
                e.printStackTrace();
                handler.post(listener::failed);
            }
        }).start();
    }

    private static void save(String url, File target, int index, int count, DownloadListener listener) throws Exception {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            // An HTTP error code or a missing body is turned into an exception, so it reaches the
            // listener as failed.
            if (!response.isSuccessful() || body == null) {
                throw new IllegalStateException("download failed: " + response.code());
            }
            File tmp = new File(target.getPath() + ".tmp");
            // contentLength is -1 when the server sends no length, and then no progress is posted
            // for this file.
            long total = body.contentLength();
            long read = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    read += n;
                    if (total > 0) {
                        // Each finished file counts as 100 and the current file adds its own
                        // percent, and the sum is divided by the file count. For example, file
                        // index 1 of 2, half read, gives (100 + 50) / 2 = 75.
                        int progress = (int) ((index * 100L + read * 100L / total) / count);
                        handler.post(() -> listener.onProgress(progress));
                    }
                }
            }
            // Because the body is written under the .tmp name first, the target name appears only
            // once the whole body is on disk.
            if (!tmp.renameTo(target)) {
                throw new IllegalStateException("cannot write " + target);
            }
        }
    }
}
