/*
 * Hosts the trend screen: a tab bar and ViewPager over three CustomTrendFragment lists and a
 * NoticeFragment, along with publish and search buttons, a badge and a Lottie animation. The tabs
 * are built only after a CommonEvent of type 1104 with familyId 1 arrives. From then on
 * tabsInitialized gates setupTabs in later initUI calls, as well as scrollToTop and refreshBadge.
 * The RxBus subscription made in initUI also refreshes the badge on type 1019 and plays an
 * animation on type 1003. Listeners keep the tab bar and the pager in step, and currentTab records
 * the page that scrollToTop acts on.
 */
package com.melverix.trend.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ScreenUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.melverix.common.adapter.FragmentVpAdapter;
import com.melverix.common.base.BaseMvpFragment;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.TabEntity;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.widget.pop.SendTrendPop;
import com.melverix.trend.R;
import com.melverix.trend.mvp.ui.activity.TrendNoticeActivity;

import java.util.ArrayList;
import java.util.List;

import com.flyco.tablayout.listener.CustomTabEntity;

import com.flyco.tablayout.listener.OnTabSelectListener;

import com.gyf.immersionbar.ImmersionBar;

import app.common.rxbus.RxBus;

@Route(path = "/trend/trendFragment")
public class TrendFragment extends BaseMvpFragment implements View.OnClickListener, CustomTrendFragment.TrendFragmentListener {

    public CommonTabLayout tabLayout;
    public CustomTrendFragment discoverFragment, recommendFragment, followFragment;
    public NoticeFragment noticeFragment;
    /**
     * Set by ARouter injection; onClick and the 1003 event call getUserInfo() on it, so injection
     * has to happen before they run.
     */
    @Autowired
    public UserProviderService userProvider;
    /**
     * Updated in onPageSelected and stays 0 until the user changes page.
     */
    public int currentTab;
    public TextView badgeView;
    /**
     * Set from setUserVisibleHint; onResume refreshes the badge only when this is true.
     */
    public boolean visibleToUser;
    public LottieAnimationView animationView;
    public SendTrendPop sendTrendPop;
    public int publishOffsetX;
    public ImageView publishButton;
    /**
     * Stays false until the 1104 event builds the tabs. After that, any later initUI call rebuilds
     * them on the new views.
     */
    public boolean tabsInitialized = false;

    @Override
    public void initUI(Bundle savedInstanceState) {
        badgeView = getView(R.id.tv_blog_badge);
        animationView = getView(R.id.animation_view);
        animationView.setImageAssetsFolder("gift/");
        publishButton = getView(R.id.iv_publish);
        publishButton.setOnClickListener(this);
        // 监听布局变化，以计算偏移量
        publishButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 发布按钮中心到屏幕右边缘的距离
                publishOffsetX = ScreenUtils.getScreenWidth() - publishButton.getRight() + publishButton.getWidth() / 2;
                // 移除监听器防止重复调用
                publishButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // This is true here only when the view is being built again after the tabs already
        // existed, so the new views get their tabs straight away.
        if (tabsInitialized) {
            setupTabs();
        }
        subscribeEvents();
    }

    /**
     * Type 1104 with familyId 1 builds the tabs once, and type 1019 refreshes the badge. Type 1003
     * plays event.code as a Lottie animation, but only for a user whose sex is 1 and only while
     * the fragment is resumed. All other types are ignored.
     */
    private void onCommonEvent(CommonEvent event) throws Exception {
        if (event.type == 1104) {
            if (event.familyId == 1) {
                if (!tabsInitialized) {
                    setupTabs();
                    tabsInitialized = true;
                }
            }
        } else if (event.type == 1019) {
            refreshBadge();
        } else if (event.type == 1003) {
            // getUserInfo() is null-checked before its sex is read.
            if (userProvider.getUserInfo() != null) {
                if (userProvider.getUserInfo().getSex() == 1 && isResumed()) {
                    CommonUtil.playJsonAnimation(animationView, event.code, 0);
                }
            }
        }
    }

    public final void subscribeEvents() {
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class)
                .subscribe(this::onCommonEvent));
    }

    /**
     * fragments and mTitles are parallel lists, so index i means the same page in the pager, the
     * tab bar and the titles; the notice page is last.
     */
    public final void setupTabs() {
        ImmersionBar.with(this).titleBar(R.id.tabLayout).init();
        ImageView imageView = getView(R.id.iv_search);
        imageView.setOnClickListener(this);

        tabLayout = getView(R.id.tabLayout);
        ViewPager viewPager = getView(R.id.vp);
        List<Fragment> fragments = new ArrayList<>();
        // The first argument picks each list's kind, and only the discover page passes true as the
        // third; this fragment is passed as the listener.
        discoverFragment = CustomTrendFragment.newInstance(0, this, true);
        recommendFragment = CustomTrendFragment.newInstance(4, this, false);
        followFragment = CustomTrendFragment.newInstance(2, this, false);
        noticeFragment = NoticeFragment.newInstance();
        fragments.add(discoverFragment);
        fragments.add(recommendFragment);
        fragments.add(followFragment);
        fragments.add(noticeFragment);

        List<String> mTitles = new ArrayList<>();
        mTitles.add("发现");
        mTitles.add("推荐");
        mTitles.add("关注");
        mTitles.add("公告");

        ArrayList<CustomTabEntity> tabItems = new ArrayList<>();
        for (int i = 0; i < mTitles.size(); i++) {
            // Every tab uses the same indicator and background drawables; only the title differs.
            tabItems.add(new TabEntity(mTitles.get(i), R.drawable.icon_indicator, R.drawable.bg_white_common));
        }
        tabLayout.setTabData(tabItems);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.setAdapter(new FragmentVpAdapter(getChildFragmentManager(), fragments, mTitles));
        // The limit equals the page count, so none of the four pages is torn down when switching
        // tabs.
        viewPager.setOffscreenPageLimit(mTitles.size());
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                tabLayout.setCurrentTab(position);
                // On the last page, the notice list, the publish button is hidden with INVISIBLE,
                // so the layout keeps its space.
                if (position == fragments.size() - 1) {
                    publishButton.setVisibility(View.INVISIBLE);
                } else {
                    publishButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_trend;
    }

    @Override
    public void initData() {

    }

    /**
     * Acts only on the discover page (0) and the recommend page (1): it starts their auto-refresh
     * and smoothly scrolls their list back to position 0. It does nothing before the tabs exist,
     * or while a child's refresh layout is still null.
     */
    public void scrollToTop() {
        if (!tabsInitialized) {
            return;
        }
        if (currentTab == 0 && discoverFragment != null) {
            //发现
            if (discoverFragment.refreshLayout != null) {
                discoverFragment.refreshLayout.autoRefresh();
                if (discoverFragment.layoutManager != null)
                    discoverFragment.layoutManager.smoothScrollToPosition(discoverFragment.recyclerView, new RecyclerView.State(), 0);
            }
        }
        if (currentTab == 1 && recommendFragment != null) {
            //推荐
            if (recommendFragment.refreshLayout != null) {
                recommendFragment.refreshLayout.autoRefresh();
                if (recommendFragment.layoutManager != null)
                    recommendFragment.layoutManager.smoothScrollToPosition(recommendFragment.recyclerView, new RecyclerView.State(), 0);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The flag is stored first so that onResume can check it later.
        visibleToUser = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refreshBadge();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!visibleToUser) {
            return;
        }
        refreshBadge();
    }

    /**
     * Returns without touching badgeView until the tabs exist, like the other methods that depend
     * on the tabs; otherwise it hands the update to Utils.runOnUiThread.
     */
    public final void refreshBadge() {
        if (!tabsInitialized) {
            return;
        }
        Utils.runOnUiThread(this::updateBadgeVisibility);
    }

    private void updateBadgeVisibility() {
        // CommonUtil.isShowTrendNum decides, given the badge view, whether there is anything to
        // show; INVISIBLE keeps the badge's space in the layout.
        if (CommonUtil.isShowTrendNum(badgeView)) {
            badgeView.setVisibility(View.VISIBLE);
        } else {
            badgeView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // When CommonUtil.hasPerformAccost returns true for the current user, taps on both buttons
        // are ignored.
        if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) return;
        int viewId = view.getId();
        if (viewId == R.id.iv_publish) {
            // The popup is created on the first tap and reused after that.
            if (sendTrendPop == null) {
                sendTrendPop = new SendTrendPop(mActivity);
            }
            sendTrendPop.showPopupWindow();
        } else if (viewId == R.id.iv_search) {
            TrendNoticeActivity.start(mContext);
        }
    }
}
