package net.mikaelzero.mojito;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import net.mikaelzero.mojito.interfaces.IIndicator;
import net.mikaelzero.mojito.interfaces.IProgress;
import net.mikaelzero.mojito.loader.InstanceLoader;
import net.mikaelzero.mojito.ui.ImageMojitoActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Mojito's {@code MojitoBuilder} (see {@link Mojito}): what the viewer shows.
 */
public class MojitoBuilder {
    /** The viewer being opened: the activity reads it (its objects cannot go into an Intent). */
    public static MojitoBuilder current;

    private final Context context;
    public final ArrayList<String> urls = new ArrayList<>();
    public int position;
    public int headerSize;
    public int footerSize;
    public WeakReference<RecyclerView> recyclerView;
    public int imageViewId;
    public boolean autoLoadTarget = true;
    public InstanceLoader<IProgress> progressLoader;
    public IIndicator indicator;

    MojitoBuilder(Context context) {
        this.context = context;
    }

    public MojitoBuilder urls(List<String> urls) {
        this.urls.clear();
        if (urls != null) this.urls.addAll(urls);
        return this;
    }

    /**
     * The image shown first; headerSize and footerSize: the views(..) list's items before and after
     * the images, so image i is that list's item i + headerSize.
     */
    public MojitoBuilder position(int position, int headerSize, int footerSize) {
        this.position = position;
        this.headerSize = headerSize;
        this.footerSize = footerSize;
        return this;
    }

    /** The list the thumbnails are in and their ImageView's id: the viewer grows out of the tapped one. */
    public MojitoBuilder views(RecyclerView recyclerView, int imageViewId) {
        this.recyclerView = new WeakReference<>(recyclerView);
        this.imageViewId = imageViewId;
        return this;
    }

    /** true (default): every page loads its image as it is made; false: when it is shown. */
    public MojitoBuilder autoLoadTarget(boolean autoLoadTarget) {
        this.autoLoadTarget = autoLoadTarget;
        return this;
    }

    /** Makes each page's progress view. */
    public MojitoBuilder setProgressLoader(InstanceLoader<IProgress> progressLoader) {
        this.progressLoader = progressLoader;
        return this;
    }

    public MojitoBuilder setIndicator(IIndicator indicator) {
        this.indicator = indicator;
        return this;
    }

    public void start() {
        if (urls.isEmpty()) return;
        current = this;
        Intent intent = new Intent(context, ImageMojitoActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
