/*
 * Uploads a file as a multipart request and reports its start, byte progress, the returned URL or
 * failure to one listener. doUpload wraps the file body in ProgressBody, adds type, dir and folder
 * as text parts and sends them through the upload service. Progress counts come from whichever
 * thread writes the request and are posted to the main-looper handler. Success and failure arrive
 * through ResponseObserver after BasePresenter.applySchedulers. The instance is created lazily and
 * keeps no per-upload state; each upload carries its own listener.
 */
package com.melverix.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 上传图片、视频到上传域名，回调在主线程
 */
public class UploadHelper {

    private static UploadHelper instance;
    /**
     * Shared by every upload for posting progress to the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface OnUploadListener {
        void onStart();

        void onLoading(long current, long total);

        void onSuccess(String url);

        void onError();
    }

    private UploadHelper() {
    }

    public static UploadHelper getInstance(Context context) {
        if (instance == null) {
            instance = new UploadHelper();
        }
        return instance;
    }

    /**
     * type 为文件类型（2 图片），dir 为服务端目录，如 "user/avatar/"，folder 为分类，如 "images"
     */
    public void doUpload(int type, String dir, String folder, File file, OnUploadListener listener) {
        // A missing file fails at once, before onStart. The listener must be non-null, because it
        // is called without a check.
        if (file == null || !file.exists()) {
            listener.onError();
            return;
        }
        listener.onStart();
        RequestBody fileBody = new ProgressBody(RequestBody.create(MediaType.parse("application/octet-stream"), file), listener);
        // The form field name is "file", and the file's own name is sent as the part's filename.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        MediaType text = MediaType.parse("text/plain");
        RetrofitManager.getInstance().createUploadCheatApi(PublicService.class)
                .uploadFile(RequestBody.create(text, String.valueOf(type)), RequestBody.create(text, dir), RequestBody.create(text, folder), part)
                .compose(BasePresenter.applySchedulers())
                .subscribe(new ResponseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // getData is passed on as is, so a response without data gives
                        // onSuccess(null).
                        listener.onSuccess(response.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // super runs first for the observer's shared failure handling; then the
                        // listener hears onError, with no code or message.
                        super.onFail(code, msg);
                        listener.onError();
                    }
                });
    }

    /**
     * 写出请求体时报告进度
     */
    private class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final OnUploadListener listener;

        ProgressBody(RequestBody body, OnUploadListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(@NonNull BufferedSink sink) throws IOException {
            // Taken once. For a file body this is the file length, which is the total sent with
            // every progress report.
            long total = contentLength();
            // Okio.buffer collects writes before passing them on, so progress arrives per chunk
            // handed to the ForwardingSink, not per byte.
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                // A fresh sink and counter are made on each writeTo call, so a body written twice
                // reports from 0 again.
                long written;

                @Override
                public void write(@NonNull Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    // Copied to a local because written keeps changing before the posted task
                    // runs.
                    long current = written;
                    handler.post(() -> listener.onLoading(current, total));
                }
            });
            body.writeTo(counting);
            // Without flush, bytes still in the buffer would not reach the real sink when writeTo
            // returns, and the last progress step would be missing.
            counting.flush();
        }
    }
}
