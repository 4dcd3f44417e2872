// Stand-in for NetEase Yidun liveness detection (face check with the camera, native, not on Maven Central): the
// camera preview view. No camera runs here; the view shows its background.
package com.netease.nis.alivedetected;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class NISCameraPreview extends SurfaceView {
    public NISCameraPreview(Context context) {
        super(context);
    }

    public NISCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
