package net.mikaelzero.mojito.interfaces;

import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for Mojito's {@code IIndicator} (see {@link net.mikaelzero.mojito.Mojito}): the page
 * indicator of the viewer.
 */
public interface IIndicator {
    /** Adds the indicator's view to the viewer. */
    void attach(FrameLayout parent);

    /** The viewer is up: follow its pages. */
    void onShow(ViewPager viewPager);
}
