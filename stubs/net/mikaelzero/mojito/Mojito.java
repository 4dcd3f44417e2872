package net.mikaelzero.mojito;

import android.content.Context;

/**
 * Stand-in for Mojito ({@code net.mikaelzero.mojito}, an image viewer on JitPack only):
 * {@code Mojito.with(context).urls(..).position(..).views(recyclerView, imageViewId)...start()} opens
 * {@link net.mikaelzero.mojito.ui.ImageMojitoActivity}, a full-screen pager over the images (loaded
 * with Glide), growing out of the tapped thumbnail, with the indicator and per-page progress view
 * given; a tap closes it.
 */
public final class Mojito {
    private Mojito() {
    }

    public static MojitoBuilder with(Context context) {
        return new MojitoBuilder(context);
    }
}
