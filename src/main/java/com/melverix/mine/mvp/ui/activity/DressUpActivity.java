/*
 * Builds one tab page per dress-up category once the category list has loaded. initData requests
 * the list. showDressList creates a DressUpFragment for each entry, passing the category id as its
 * extra_type argument. It then sets up the pager and tab strip and opens on the category whose id
 * matches the activity's extra_id. An empty result from the presenter only shows a toast.
 */
package com.melverix.mine.mvp.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.melverix.common.adapter.FragmentVpAdapter;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.mine.R;
import com.melverix.mine.entity.DressListDto;
import com.melverix.mine.mvp.ui.fragment.DressUpFragment;

import java.util.ArrayList;
import java.util.List;

import app.mine.presenter.DressListPresenter;
import app.mine.view.DressView;

/**
 * VIP 装扮（ARouterUtils.toVipDressUp）：每个装扮分类一页 DressUpFragment，extra_id 为先打开的分类
 */
@Route(path = "/mine/DressUpActivity")
public class DressUpActivity extends BaseMvpActivity<DressView, DressListPresenter> implements DressView {

    @Override
    public int getLayout() {
        return R.layout.activity_dress_up;
    }

    @Override
    public DressListPresenter initPresenter() {
        return new DressListPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle("VIP装扮").build();
    }

    @Override
    public void initData() {
        p.loadDressList();
    }

    @Override
    public void showDressList(List<DressListDto> list) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        int current = 0;
        // A null list is treated as empty, which gives a pager with no pages.
        for (DressListDto dto : list == null ? new ArrayList<DressListDto>() : list) {
            Bundle args = new Bundle();
            args.putInt("extra_type", dto.id);
            DressUpFragment fragment = new DressUpFragment();
            fragment.setArguments(args);
            // For example, extra_id 5 with categories 3, 5 and 8 sets current to 1. When no id
            // matches, the first page stays current.
            if (dto.id == getIntent().getIntExtra("extra_id", 0)) {
                current = fragments.size();
            }
            fragments.add(fragment);
            titles.add(dto.name);
        }
        ViewPager viewPager = findViewById(R.id.vp);
        viewPager.setAdapter(new FragmentVpAdapter(getSupportFragmentManager(), fragments, titles));
        // Keeps every page alive, so 4 categories keep 4 pages off screen. The limit never drops
        // below 1, even when there are no categories.
        viewPager.setOffscreenPageLimit(Math.max(1, fragments.size()));
        ((SlidingScaleTabLayout) findViewById(R.id.tabLayout)).setViewPager(viewPager);
        // Set after the tab layout is attached to the pager, so the tab strip can follow the
        // chosen page.
        viewPager.setCurrentItem(current);
    }

    @Override
    public void showDressEmpty() {
        toastTip("暂无装扮");
    }
}
