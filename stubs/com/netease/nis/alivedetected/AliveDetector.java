// Stand-in for NetEase Yidun liveness detection (native, not on Maven Central): the detector that watches the camera
// preview and asks the user for a few actions. No camera or face model runs here: each action counts as done after a
// second on the app's clock, and the passed check hands back a one-time token that the app's server checks.
package com.netease.nis.alivedetected;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class AliveDetector {
    /** The actions asked, in order. */
    private static final String[] STEPS = {"请正对屏幕", "请眨眨眼", "请张张嘴", "请摇摇头"};
    private static final long STEP_MS = 1000;

    public interface Listener {
        /** The action asked now: its index in getSteps() and its tip. */
        void onStep(int index, String tip);

        /** Every action done: the token the back end checks. */
        void onPassed(String token);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    public AliveDetector(NISCameraPreview preview) {
    }

    public String[] getSteps() {
        return STEPS.clone();
    }

    public void start(Listener listener) {
        stop();
        for (int i = 0; i <= STEPS.length; i++) {
            final int step = i;
            handler.postDelayed(() -> {
                if (step < STEPS.length) listener.onStep(step, STEPS[step]);
                else listener.onPassed(UUID.randomUUID().toString());
            }, step * STEP_MS);
        }
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
