package net.mikaelzero.mojito.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hotsweethotsweet.wzmofun.R;

import net.mikaelzero.mojito.MojitoBuilder;
import net.mikaelzero.mojito.interfaces.IProgress;

/**
 * Stand-in for Mojito's viewer screen (see {@link net.mikaelzero.mojito.Mojito}): a black pager of
 * the images, each loaded with Glide under its progress view; the indicator follows the pages; a tap
 * on an image closes the viewer.
 */
public class ImageMojitoActivity extends Activity {
    private static final long ENTER_DURATION = 250;

    private MojitoBuilder config;
    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = MojitoBuilder.current;
        if (config == null) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setId(R.id.mojitoView);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
        pager.setId(R.id.mojito_pager);
        pager.setAdapter(new Pages());
        pager.setCurrentItem(Math.max(0, Math.min(config.position, config.urls.size() - 1)), false);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.indicator != null) config.indicator.attach(root);
        setContentView(root);
        if (config.indicator != null) config.indicator.onShow(pager);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                View page = pager.findViewWithTag(position);
                if (page != null) load(position, (FrameLayout) page);
            }
        });
        // Only the opening is animated here; finish() closes the viewer without shrinking back
        // into the thumbnail, as Mojito does.
        root.post(() -> growFromThumbnail(root));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (MojitoBuilder.current == config) MojitoBuilder.current = null;
    }

    /** The tapped thumbnail's place on screen, if its list still shows it. */
    private void growFromThumbnail(View root) {
        RecyclerView list = config.recyclerView == null ? null : config.recyclerView.get();
        RecyclerView.LayoutManager lm = list == null ? null : list.getLayoutManager();
        View item = lm == null ? null : lm.findViewByPosition(config.position + config.headerSize);
        View thumb = item == null ? null : item.findViewById(config.imageViewId);
        if (thumb == null || root.getWidth() == 0 || root.getHeight() == 0) return;
        int[] from = new int[2];
        int[] to = new int[2];
        thumb.getLocationOnScreen(from);
        root.getLocationOnScreen(to);
        AnimationSet grow = new AnimationSet(true);
        grow.addAnimation(new ScaleAnimation(thumb.getWidth() / (float) root.getWidth(), 1f,
                thumb.getHeight() / (float) root.getHeight(), 1f));
        grow.addAnimation(new TranslateAnimation(from[0] - to[0], 0, from[1] - to[1], 0));
        grow.setDuration(ENTER_DURATION);
        pager.startAnimation(grow);
    }

    private void load(int position, FrameLayout page) {
        if (Boolean.TRUE.equals(page.getTag(R.id.mojito_image))) return;
        page.setTag(R.id.mojito_image, true);
        ImageView image = page.findViewById(R.id.mojito_image);
        IProgress p = (IProgress) page.getTag(R.id.mojito_progress);
        if (p != null) p.onStart(position);
        Glide.with(this).load(config.urls.get(position)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                if (p != null) p.onFailed(position);
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target,
                                           @NonNull DataSource dataSource, boolean isFirstResource) {
                if (p != null) p.onProgress(position, 100);
                return false;
            }
        }).into(image);
    }

    private final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return config.urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FrameLayout page = new FrameLayout(ImageMojitoActivity.this);
            page.setTag(position);
            ImageView image = new ImageView(ImageMojitoActivity.this);
            image.setId(R.id.mojito_image);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Only a tap closes the viewer here; dragging an image does nothing, whereas Mojito
            // closes on a downward drag.
            image.setOnClickListener(v -> finish());
            page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (config.progressLoader != null) {
                IProgress p = config.progressLoader.providerInstance();
                p.attach(position, page);
                page.setTag(R.id.mojito_progress, p);
            }
            container.addView(page);
            if (config.autoLoadTarget || position == pager.getCurrentItem()) load(position, page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
