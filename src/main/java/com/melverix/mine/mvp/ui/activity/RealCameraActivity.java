/*
 * Takes a photo with the front camera and returns the saved file's path to the caller. The camera
 * is opened in onResume and released in onPause; the preview is attached either in onResume, if
 * the TextureView already has a texture, or in onSurfaceTextureAvailable, whichever comes later.
 * takePicture is guarded by the taking flag, and its JPEG callback writes to the cache dir and
 * finishes with the path, or restarts the preview if the write fails.
 */
package com.melverix.mine.mvp.ui.activity;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.TextureView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.base.BasePresenter;
import com.melverix.mine.R;
import com.melverix.mine.databinding.RealCameraBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 真人认证的拍照页（ARouterUtils.toRealCamera）：前置摄像头预览，拍下的照片存成文件，
 * 路径以 "extra_path" 带回给打开它的页面。
 */
@Route(path = "/mine/RealCameraActivity")
public class RealCameraActivity extends BaseMvpActivity {

    public RealCameraBinding binding;
    public Camera camera;
    /**
     * True from the shutter press until a save fails or the camera is released; extra taps in
     * between are ignored.
     */
    private boolean taking;

    @Override
    public int getLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.real_camera);
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setPreview(true);
        binding.state.setText("请正对屏幕，露出正脸和上半身");
        binding.cancel.setOnClickListener(v -> finish());
        findViewById(R.id.iv_take).setOnClickListener(v -> takePicture());
        binding.surfaceView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // The camera can still be null here if the texture appears before onResume has
                // opened it.
                if (camera != null) {
                    try {
                        camera.setPreviewTexture(surface);
                    } catch (IOException ignored) {
                        // no preview; the picture can still be taken
                    }
                    camera.startPreview();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opens only when none is held; onPause sets camera to null, so every resume opens it
        // again.
        if (camera == null) {
            camera = Camera.open(frontCamera());
            if (camera != null && binding.surfaceView.getSurfaceTexture() != null) {
                try {
                    camera.setPreviewTexture(binding.surfaceView.getSurfaceTexture());
                } catch (IOException ignored) {
                    // no preview; the picture can still be taken
                }
            }
            if (camera != null) {
                camera.startPreview();
            }
        }
    }

    @Override
    protected void onPause() {
        // The camera is released on every pause and reopened by onResume.
        releaseCamera();
        super.onPause();
    }

    /**
     * Returns the first front-facing camera index, or 0 when none faces front or no camera is
     * listed.
     */
    private static int frontCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return 0;
    }

    public void takePicture() {
        if (camera == null) {
            toastTip("无法打开相机");
            return;
        }
        if (taking) {
            return;
        }
        taking = true;
        camera.takePicture(null, null, (data, cam) -> {
            // The timestamp gives each shot its own file name.
            File file = new File(getCacheDir(), "real_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            } catch (IOException e) {
                toastTip("照片保存失败");
                // After a failed write the flag is cleared and the preview restarted so another
                // shot can be taken.
                taking = false;
                cam.startPreview();
                return;
            }
            // The caller reads the file path under "extra_path".
            setResult(RESULT_OK, new Intent().putExtra("extra_path", file.getPath()));
            finish();
        });
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
            taking = false;
        }
    }

    @Override
    public BasePresenter initPresenter() {
        // The screen uses no presenter.
        return null;
    }
}
