/*
 * Pager adapter for ViewPager2 that serves pages from a caller-supplied, ready-made list of
 * fragments.
 */
package com.melverix.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FragmentVpAdapter2 extends FragmentStateAdapter {
    public List<Fragment> fragments;

    public FragmentVpAdapter2(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the list entry at that index, so the list must hold one fragment per page; the
        // page count comes from its size.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
