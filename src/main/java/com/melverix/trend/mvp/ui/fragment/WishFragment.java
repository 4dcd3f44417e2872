/*
 * Shows a two-page wish screen with a tab bar kept in step with a ViewPager, a notice icon with a
 * badge, a publish button and a Lottie animation view. initUI looks up the views and wires the
 * click handlers, then builds the tabs and subscribes to CommonEvent on the RxBus. handleEvent
 * reacts to event type 1121 by refreshing the badge on the UI thread. It reacts to type 1003 by
 * playing an animation, but only for a user whose sex is 1. Taps on the notice icon open
 * WishNoticeActivity and hide the badge, and taps on the publish button navigate to the send-wish
 * route.
 */
package com.melverix.trend.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.CommonTabLayout;
import com.melverix.common.adapter.FragmentVpAdapter;
import com.melverix.common.base.BaseMvpFragment;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.TabEntity;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.SPUtils;
import com.melverix.common.utils.Utils;
import com.melverix.trend.R;
import com.melverix.trend.mvp.ui.activity.WishNoticeActivity;

import app.common.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

@Route(path = "/wish/wishFragment")
public class WishFragment extends BaseMvpFragment implements View.OnClickListener {

    /**
     * Assigned by the ARouter injector in the same package rather than in this class, so it must
     * not be private.
     */
    @Autowired
    UserProviderService userProvider;
    private CommonTabLayout tabLayout;
    private CustomWishFragment myWishes;
    private CustomWishFragment publicWishes;
    private ImageView publishView;
    private LottieAnimationView animationView;
    /**
     * Mirrors the pager's selected page index and is updated in onPageSelected.
     */
    private int currentTab;
    private TextView badgeView;

    @Override
    public BasePresenter initPresenter() {
        // Returns null, so this screen has no presenter and drives its views directly.
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_wish;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        badgeView = (TextView) getView(R.id.tv_blog_badge);
        getView(R.id.iv_notice).setOnClickListener(this::onNoticeClick);
        animationView = (LottieAnimationView) getView(R.id.animation_view);
        // Lottie resolves the image assets referenced by an animation from the gift/ folder.
        animationView.setImageAssetsFolder("gift/");
        publishView = (ImageView) getView(R.id.iv_publish);

        publishView.setOnClickListener(this);
        // Removes itself on the first global layout pass and does nothing else.
        publishView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        publishView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    }
                }
        );

        publishView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                publishView.getViewTreeObserver().removeOnGlobalLayoutListener(this);//记得注销回调，否则回调很多次
            }
        });


        // Runs last because handleEvent uses badgeView and animationView, which must already be
        // assigned when the first event arrives.
        initTabs();
        subscribeEvents();
    }



    public final void subscribeEvents() {
        // Every CommonEvent posted on the bus reaches handleEvent. The Disposable is added to
        // mCompositeDisposable so it can be disposed together with the others held there.
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class).subscribe(this::handleEvent));
    }




    /**
     * Events of other types are ignored.
     */
    private void handleEvent(CommonEvent event) throws Exception {
        int type = event.type;
        if (type == 1121) {
            refreshBadge();
        } else if (type == 1003 && null != userProvider.getUserInfo() && userProvider.getUserInfo().getSex() == 1) {
            CommonUtil.playJsonAnimation(animationView, event.code, 0);
        }
    }


    /**
     * Opens the notice screen, hides the badge and overwrites the wish_notice preference.
     */
    private void onNoticeClick(View view) {
        WishNoticeActivity.start(mContext);
        badgeView.setVisibility(View.INVISIBLE);
        SPUtils.put("wish_notice", "");
    }


    /**
     * Visibility is decided by CommonUtil.isShowWishNum. INVISIBLE rather than GONE keeps the
     * badge's space in the layout, so the icon row does not shift.
     */
    private void updateBadgeVisibility() {
        if (CommonUtil.isShowWishNum(badgeView)) {
            badgeView.setVisibility(View.VISIBLE);
        } else {
            badgeView.setVisibility(View.INVISIBLE);
        }
    }


    public final void initTabs() {
        tabLayout = (CommonTabLayout) getView(R.id.tabLayout);
        final ViewPager viewPager = (ViewPager) getView(R.id.vp);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Page 0 is the public list, built with argument 1, and page 1 is the user's own list,
        // built with argument 0. Titles are added in the same order, so index i in fragments,
        // titles and tabs always refers to the same page.
        publicWishes = CustomWishFragment.newInstance(1);
        myWishes = CustomWishFragment.newInstance(0);

        fragments.add(publicWishes);
        fragments.add(myWishes);

        List<String> titles = new ArrayList<>();
        titles.add("心愿");
        titles.add("我的心愿");


        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

        for (int i = 0; i < titles.size(); i++) {
            // Both tabs use the same indicator and background drawables and differ only by title.
            tabEntities.add(new TabEntity(titles.get(i), R.drawable.icon_indicator, R.drawable.bg_white_common));
        }
        tabLayout.setTabData(tabEntities);

        // A tab tap moves the pager, and a reselect does nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        FragmentVpAdapter adapter = new FragmentVpAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // The limit equals the page count (2), so both pages stay created while swiping and keep
        // their state.
        viewPager.setOffscreenPageLimit(titles.size());
        viewPager.setCurrentItem(0);


        // Pager swipes move the tab indicator, which completes the two-way sync with the tab
        // listener above.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Views may only be changed on the main thread, and handleEvent runs on the subscription's
     * thread, so the update is posted through Utils.runOnUiThread.
     */
    public final void refreshBadge() {
        Utils.runOnUiThread(this::updateBadgeVisibility);
    }

    @Override
    public void onClick(View v) {
        // Only iv_publish is registered with this listener, and it navigates to the
        // /trend/SendWishActivity route.
        int id = v.getId();
        if (id == R.id.iv_publish) {
            ARouter.getInstance().build("/trend/SendWishActivity").navigation();
        }
    }
}
