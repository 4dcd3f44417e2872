/*
 * Hosts two GuardFragment tabs, one built with "watch" and one with "fans", in a ViewPager linked
 * to a sliding tab bar, and opens on the first. No presenter is used: initPresenter returns null
 * and the raw BaseMvpActivity type is extended. The toolbar back view is routed through onClick to
 * close the screen.
 */
package com.melverix.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.melverix.common.adapter.FragmentVpAdapter;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.base.BasePresenter;
import com.melverix.mine.R;
import com.melverix.mine.mvp.ui.fragment.GuardFragment;

import java.util.ArrayList;
import java.util.List;

public class GuardActivity extends BaseMvpActivity implements View.OnClickListener {

    @Override
    public int getLayout() {
        return R.layout.activity_guard;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        findViewById(R.id.toolbar_back_all).setOnClickListener(this);


        SlidingScaleTabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager viewPager = findViewById(R.id.vp);

        // Fragments and titles are paired by position, so the two lists must keep the same order.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(GuardFragment.newInstance("watch"));
        fragments.add(GuardFragment.newInstance("fans"));

        List<String> titles = new ArrayList<>();
        titles.add("我守护");
        titles.add("守护我");

        FragmentVpAdapter adapter = new FragmentVpAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);

        tabLayout.setViewPager(viewPager);
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // The id is checked because this listener could be attached to more views, and only the
        // back view should close the screen.
        if (v.getId() == R.id.toolbar_back_all) {
            finish();
        }
    }

}
