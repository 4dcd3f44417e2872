package com.tencent.qgame.animplayer.inter;

import com.tencent.qgame.animplayer.AnimConfig;

/**
 * Stand-in for VAP's {@code IAnimListener} (see {@link com.tencent.qgame.animplayer.AnimView}): told
 * how playing a VAP file goes.
 */
public interface IAnimListener {
    /** The file cannot be played: errorType is one of AnimView's ERROR_* values. */
    void onFailed(int errorType, String errorMsg);

    /** The file's config has been read; false stops before playing. */
    boolean onVideoConfigReady(AnimConfig config);

    void onVideoStart();

    /** A frame is shown. */
    void onVideoRender(int frameIndex, AnimConfig config);

    /** The last frame has been shown. */
    void onVideoComplete();

    /** The player has let go of the file (after completing or being stopped). */
    void onVideoDestroy();
}
