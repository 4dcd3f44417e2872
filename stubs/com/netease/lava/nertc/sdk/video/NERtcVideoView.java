// Stand-in for NetEase NERTC (audio/video engine, native, not on Maven Central): the view a video stream is drawn
// into. No stream is drawn here; the view shows its background.
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NERtcVideoView extends FrameLayout {
    public NERtcVideoView(Context context) {
        super(context);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Frees the drawing surface; the view can be set up again afterwards. */
    public void release() {
    }
}
