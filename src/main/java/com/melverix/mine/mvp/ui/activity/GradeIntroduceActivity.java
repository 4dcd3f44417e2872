/*
 * Shows a user's wealth and charm levels as two swipeable tabs, each a GradeIntroduceFragment,
 * over a background picked from the level of the visible tab. Callers start it with launch, which
 * packs both level objects and the starting tab index into the intent. initData unpacks them,
 * builds the pager and tabs, and selects the starting page. Each page change calls
 * updateBackground, which parses the level strings again and picks one of six tiers.
 */
package com.melverix.mine.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.melverix.common.adapter.FragmentVpAdapter;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.mine.R;
import com.melverix.mine.entity.dto.GradeLevelDto;
import com.melverix.mine.mvp.ui.fragment.GradeIntroduceFragment;
import com.netease.nim.uikit.common.UserInfo;

import java.util.ArrayList;
import java.util.List;

import app.mine.view.GradeLevelView;

import app.mine.presenter.GradeLevelPresenter;

public class GradeIntroduceActivity extends BaseMvpActivity<GradeLevelView, GradeLevelPresenter> implements GradeLevelView {

    public View bgView;
    public ImageView bgImage;
    public ViewPager viewPager;
    /**
     * Read from an intent extra in initData; its level string is parsed with Integer.parseInt, so
     * it must hold a decimal integer.
     */
    public UserInfo.LevelValue charmLevelValue;
    /**
     * Read from an intent extra in initData; like the charm value, its level string must parse as
     * a decimal integer.
     */
    public UserInfo.LevelValue levelValue;
    /**
     * Starting tab index, 0 when the extra is absent; updateBackground treats 0 as wealth and any
     * other value as charm.
     */
    public int type;

    /**
     * Filled in by GradeIntroduceActivity$$ARouter$$Autowired when ARouter injection runs for this
     * activity.
     */
    @Autowired
    public UserProviderService userProviderService;

    /**
     * Both level objects go in as Parcelable extras under the same keys that initData reads back,
     * and type picks the first tab shown.
     */
    public static void launch(Context context, int type, UserInfo.LevelValue charmLevel, UserInfo.LevelValue level) {
        Intent intent = new Intent(context, GradeIntroduceActivity.class);
        intent.putExtra("extra_charm_level_value", charmLevel);
        intent.putExtra("extra_level_value", level);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_grade_introduce;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bgView = findViewById(R.id.view_bg);
        bgImage = findViewById(R.id.iv_bg);

        viewPager = findViewById(R.id.vp);
    }

    @Override
    public void initData() {
        // This method uses bgView, bgImage and viewPager, so initView must already have bound
        // them.
        super.initData();

        charmLevelValue = getIntent().getParcelableExtra("extra_charm_level_value");
        levelValue = getIntent().getParcelableExtra("extra_level_value");

        type = getIntent().getIntExtra("type", 0);

        SlidingScaleTabLayout tab = findViewById(R.id.tabLayout);

        ArrayList<Fragment> fragments = new ArrayList<>();
        // Fragment order must match titleList and the index test in updateBackground: position 0
        // is wealth (levelValue) and position 1 is charm.
        fragments.add(GradeIntroduceFragment.newInstance(0, Integer.parseInt(levelValue.level)));
        fragments.add(GradeIntroduceFragment.newInstance(1, Integer.parseInt(charmLevelValue.level)));

        List<String> titleList = new ArrayList<>();
        titleList.add("财富等级");
        titleList.add("魅力等级");
        viewPager.setAdapter(new FragmentVpAdapter(getSupportFragmentManager(), fragments, titleList));
        tab.setViewPager(viewPager);
        // With only two pages, this limit keeps both fragments alive while either one is shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int index) {
                // The background follows the selected tab, and partial scrolling does not change
                // it.
                updateBackground(index);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        findViewById(R.id.toolbar_back_all).setOnClickListener(this::onBackClick);

        // The background is set explicitly because, when type is 0, the pager is already on page 0
        // and setCurrentItem fires no onPageSelected.
        updateBackground(type);
        viewPager.setCurrentItem(type);
    }

    @Override
    public void showGradeLevel(GradeLevelDto beans) {

    }

    @Override
    public GradeLevelPresenter initPresenter() {
        return new GradeLevelPresenter();
    }

    // Page 0 shows the wealth level, any other page the charm level
    public final void updateBackground(int index) {
        // Both strings are parsed on each call, and only the one matching the index is used.
        int level = Integer.parseInt(levelValue.level);
        int charmLevel = Integer.parseInt(charmLevelValue.level);

        if (index == 0) {
            // Tiers are 0–10, 11–20, 21–30, 31–40, 41–50 and above 50. For example, level 25 fails
            // the first two tests and takes the "21" resources.
            if (level >= 0 && level < 11) {
                bgView.setBackgroundResource(R.drawable.gradient_charm_level_1);
                // The gradient view and the picture are always set together from the same tier, so
                // they stay matched.
                bgImage.setBackgroundResource(R.mipmap.bg_local_tyran_big_1);
            } else if (level <= 20) {
                bgView.setBackgroundResource(R.drawable.gradient_charm_level_11);
                bgImage.setBackgroundResource(R.mipmap.bg_local_tyran_big_11);
            } else if (level <= 30) {
                bgView.setBackgroundResource(R.drawable.gradient_charm_level_21);
                bgImage.setBackgroundResource(R.mipmap.bg_local_tyran_big_21);
            } else if (level <= 40) {
                bgView.setBackgroundResource(R.drawable.gradient_charm_level_31);
                bgImage.setBackgroundResource(R.mipmap.bg_local_tyran_big_31);
            } else if (level <= 50) {
                bgView.setBackgroundResource(R.drawable.gradient_charm_level_41);
                bgImage.setBackgroundResource(R.mipmap.bg_local_tyran_big_41);
            } else {
                bgView.setBackgroundResource(R.drawable.gradient_charm_level_51);
                bgImage.setBackgroundResource(R.mipmap.bg_local_tyran_big_51);
            }

        } else {
            // Same six tiers, read from the charm level. For example, charmLevel 51 passes none of
            // the bounds and falls through to the "51" resources.
            if (charmLevel >= 0 && charmLevel < 11) {
                bgView.setBackgroundResource(R.drawable.gradient_tyran_level_1);
                bgImage.setBackgroundResource(R.mipmap.mine_bg_charm_big_1);
            } else if (charmLevel <= 20) {
                bgView.setBackgroundResource(R.drawable.gradient_tyran_level_11);
                bgImage.setBackgroundResource(R.mipmap.mine_bg_charm_big_11);
            } else if (charmLevel <= 30) {
                bgView.setBackgroundResource(R.drawable.gradient_tyran_level_21);
                bgImage.setBackgroundResource(R.mipmap.mine_bg_charm_big_21);
            } else if (charmLevel <= 40) {
                bgView.setBackgroundResource(R.drawable.gradient_tyran_level_31);
                bgImage.setBackgroundResource(R.mipmap.mine_bg_charm_big_31);
            } else if (charmLevel <= 50) {
                bgView.setBackgroundResource(R.drawable.gradient_tyran_level_41);
                bgImage.setBackgroundResource(R.mipmap.mine_bg_charm_big_41);
            } else {
                bgView.setBackgroundResource(R.drawable.gradient_tyran_level_51);
                bgImage.setBackgroundResource(R.mipmap.mine_bg_charm_big_51);
            }
        }
    }

    /**
     * Bound to the toolbar back view in initData.
     */
    private void onBackClick(View v) {
        finish();
    }
}
