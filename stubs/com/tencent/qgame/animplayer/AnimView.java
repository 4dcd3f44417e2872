package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;

import org.json.JSONException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Tencent VAP's {@code AnimView} (io.github.tencent:vap is not found on Maven Central):
 * a player of VAP gift animations (mp4 with a "vapc" config box). {@link #startPlay(File)} reads the
 * config and plays the frames at its frame rate, telling the {@link IAnimListener} each step; the
 * video decoding and alpha blending of a device are not done (a renderer), so the view stays clear.
 */
public class AnimView extends FrameLayout {
    public static final int ERROR_FILE = 10001;
    public static final int ERROR_CONFIG = 10002;

    private final Handler main = new Handler(Looper.getMainLooper());
    private IAnimListener listener;
    private AnimConfig config;
    private int frame;
    private boolean playing;
    private final Runnable nextFrame = this::renderNext;

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(IAnimListener listener) {
        this.listener = listener;
    }

    public void startPlay(File file) {
        stop();
        AnimConfig c;
        try {
            c = AnimConfig.parse(readVapc(file));
        } catch (IOException e) {
            if (listener != null) listener.onFailed(ERROR_FILE, "cannot read " + file + ": " + e.getMessage());
            return;
        } catch (JSONException e) {
            if (listener != null) listener.onFailed(ERROR_CONFIG, "bad vapc config in " + file + ": " + e.getMessage());
            return;
        }
        if (listener != null && !listener.onVideoConfigReady(c)) return;
        config = c;
        frame = 0;
        playing = true;
        if (listener != null) listener.onVideoStart();
        renderNext();
    }

    /** Stops playing; the listener hears onVideoDestroy. */
    public void stopPlay() {
        if (stop() && listener != null) listener.onVideoDestroy();
    }

    private boolean stop() {
        main.removeCallbacks(nextFrame);
        boolean was = playing;
        playing = false;
        return was;
    }

    private void renderNext() {
        if (!playing) return;
        if (frame >= config.totalFrames) {
            playing = false;
            if (listener != null) {
                listener.onVideoComplete();
                listener.onVideoDestroy();
            }
            return;
        }
        if (listener != null) listener.onVideoRender(frame, config);
        frame++;
        // Only the frame index advances here, every 1000/fps ms (50 ms at fps 20); VAP itself
        // decodes and draws each mp4 frame.
        main.postDelayed(nextFrame, 1000L / Math.max(config.fps, 1));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPlay();
    }

    /** The JSON of the mp4's top-level "vapc" box. */
    private static String readVapc(File file) throws IOException, JSONException {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            long at = 0;
            long length = in.length();
            while (at + 8 <= length) {
                in.seek(at);
                long size = in.readInt() & 0xffffffffL;
                byte[] type = new byte[4];
                in.readFully(type);
                int header = 8;
                if (size == 1) {
                    size = in.readLong();
                    header = 16;
                } else if (size == 0) {
                    size = length - at;
                }
                if (size < header) break;
                if ("vapc".equals(new String(type, StandardCharsets.US_ASCII))) {
                    byte[] json = new byte[(int) (size - header)];
                    in.readFully(json);
                    return new String(json, StandardCharsets.UTF_8);
                }
                at += size;
            }
        }
        throw new JSONException("no vapc box");
    }
}
