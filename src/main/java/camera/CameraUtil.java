/*
 * Chooses camera ids and preview sizes for Android's legacy Camera API. Static helpers find the
 * back-facing camera. The shared instance sorts a caller's size list in place, either by closeness
 * to a target aspect ratio or by width then height, and then picks a size from that order.
 */
package camera;

import android.hardware.Camera;
import android.hardware.Camera.Size;
import android.os.Build;

import com.alipay.zoloz.toyger.ToygerLog;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraUtil {
    public static CameraUtil instance;

    /**
     * The instance is created on the first call, and synchronized makes concurrent first calls
     * share one object.
     */
    public static synchronized CameraUtil getInstance() {
        if (instance == null) {
            instance = new CameraUtil();
        }
        return instance;
    }

    /**
     * 查找后置摄像头的编号，找不到时返回 -1
     */
    public static int findBackCameraId() {
        int cameraNum = 0;
        int cameraId = -1;
        try {
            // The camera count is only queried when the API level parsed from Build.VERSION.SDK is
            // above 8. Otherwise, or if anything throws, the count stays 0 and the method returns
            // -1.
            if (Integer.parseInt(Build.VERSION.SDK) > 8) {
                cameraNum = Camera.getNumberOfCameras();
            }
        } catch (Throwable t) {
            ToygerLog.e("face", t.toString());
        }
        // Returns the first back-facing index; for example, with camera 0 facing front and camera
        // 1 facing back, the result is 1.
        for (int i = 0; i < cameraNum; i++) {
            try {
                // 获得每一个摄像头的信息
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    cameraId = i;
                    break;
                }
            } catch (Throwable t) {
                // 忽略读取失败的摄像头，继续查找下一个
            }
        }
        return cameraId;
    }

    public static int getDefaultCameraId() {
        return CameraUtil.findBackCameraId();
    }

    // 这个类是按照大小进行排序的
    public class SizeComparator implements Comparator<Camera.Size> {

        @Override
        public int compare(Size size, Size other) {
            // Sizes are ordered by width, then by height when the widths are equal.
            if (size.width == other.width) {
                return size.height - other.height;
            }
            if (size.width > other.width) {
                return 1;
            } else {
                return -1;
            }
        }
    }

    public CameraUtil.SizeComparator sizeComparator = new SizeComparator();

    public Size selectPreviewSize(List<Size> sizes, final float targetRatio, final int leastWidth) {
        if (sizes == null) {
            return null;
        }
        // Sorts the caller's list in place by how far each width/height ratio is from targetRatio.
        // Gaps under 0.01 count as ties, so the stable sort keeps their input order. For example,
        // with target 1.333, 640x480 (off by about 0.0003) sorts ahead of 1280x720 (off by about
        // 0.444).
        Collections.sort(sizes, new Comparator<Size>() {
            @Override
            public int compare(Size a, Size b) {
                float deltaA = Math.abs((float) a.width / a.height - targetRatio);
                float deltaB = Math.abs((float) b.width / b.height - targetRatio);
                float delta = deltaA - deltaB;
                if (Math.abs(delta) < 0.01) {
                    return 0;
                } else if (delta < 0) {
                    return -1;
                } else if (delta > 0) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
        // Takes the first size, in ratio order, whose width reaches leastWidth. If no size does,
        // the last entry is used, which is the one farthest from the ratio.
        int index = 0;
        for(Size size : sizes) {
            if(size.width >= leastWidth) {
                break;
            }
            index++;
        }
        int largerAndClosedIndx = index == sizes.size() ? sizes.size() - 1 : index;
        return sizes.get(largerAndClosedIndx);
    }

    public Size selectSizeAtLeast(List<Size> sizes, final int width, final int height) {
        Size selectedSize = null;
        if (sizes == null) {
            return null;
        }

        // Sorting ascending by width then height means the first size that covers both bounds is
        // the smallest such size. For example, with a 640x480 minimum among 320x240, 640x360 and
        // 640x480, the result is 640x480. If nothing covers both bounds, the result is null.
        Collections.sort(sizes, sizeComparator);
        for (Size size : sizes) {
            if (size.width >= width && size.height >= height) {
                selectedSize = size;
                ToygerLog.i("PreviewSize:" + "w = " + size.width + "h = " + size.height);
                break;
            }
        }
        return selectedSize;
    }
}
