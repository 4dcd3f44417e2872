/*
 * Base for a looping carousel. Subclasses supply the real pages and their count, and the adapter
 * exposes ten copies of them. After each update it snaps the attached pager from either end back
 * inside the range without animation. viewPager must be assigned before the first update.
 */
package com.melverix.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.viewpager.widget.PagerAdapter;

public abstract class CarouselPagerAdapter<V extends CarouselViewPager> extends PagerAdapter {
    public V viewPager;

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Maps a virtual position to a real one: with 3 real pages, position 14 becomes 14 % 3 =
        // 2.
        return createPageView(container, position % getRealCount());
    }

    public abstract Object createPageView(ViewGroup container, int position);

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Assumes createPageView added the returned View to container.
        container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    // Pages are repeated ten times so the pager can scroll in a loop
    @Override
    public final int getCount() {
        long count = getRealCount();
        if (count > 1) {
            count = getRealCount() * 10;
            if (count > Integer.MAX_VALUE) {
                count = Integer.MAX_VALUE;
            }
        }
        return (int) count;
    }

    // Jumps back from the first or last virtual page to keep the loop going
    @Override
    public final void finishUpdate(ViewGroup container) {
        if (getCount() <= 1) {
            return;
        }
        int cur = viewPager.getCurrentItem();
        // With 3 real pages, item 0 jumps to 3 and item 29 jumps to 2, landing on the same real
        // page each time.
        if (cur == 0) {
            int cursor = getRealCount();
            viewPager.setCurrentItem(cursor, false);
        } else if (cur == getCount() - 1) {
            int cursor = getRealCount() - 1;
            viewPager.setCurrentItem(cursor, false);
        }
    }

    @IntRange(from = 0)
    public abstract int getRealCount();
}
