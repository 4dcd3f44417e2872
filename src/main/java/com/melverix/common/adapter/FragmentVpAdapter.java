/*
 * Feeds a ViewPager from a fixed list of fragments and an optional list of titles. Page count and
 * page contents come straight from the fragment list. Titles are looked up by the same position,
 * and positions without a title fall back to the superclass.
 */
package com.melverix.common.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager pages that are exactly the given fragments, with the given tab titles (or none).
 */
public class FragmentVpAdapter extends FragmentPagerAdapter {
    /**
     * Both lists are kept by reference exactly as passed in, so a caller that changes them changes
     * the pager's pages.
     */
    public final List<? extends Fragment> fragments;
    public final List<String> titles;

    public FragmentVpAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        this(fm, fragments, null);
    }

    public FragmentVpAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null fragment list counts as zero pages, so the pager asks for no items.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A titles list shorter than the fragments is allowed. For example, with 3 fragments and 2
        // titles, position 2 gets the superclass title, which is null in PagerAdapter.
        if (titles != null && position < titles.size()) {
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }
}
