// Stand-in for the FaceUnity beauty renderer (native GPU engine, not on Maven Central), as the call screen drives it:
// the engine is never ready here (no GL context, no camera frames), so frames pass through unchanged.
package digest.search;

import com.faceunity.nama.FaceUnityDataFactory;

public class FaceUnityHelper {
    private static final FaceUnityDataFactory DATA = new FaceUnityDataFactory();

    public static boolean isReady() {
        return false;
    }

    /** Draws the beauty effects into a new texture and returns its id; -1 when the engine is not ready. */
    public static int processFrame(int rotation, int textureId, int width, int height) {
        return -1;
    }

    public static void release() {
    }

    public static FaceUnityDataFactory getRenderer() {
        return DATA;
    }
}
