/*
 * Hosts a wish screen with two CustomWishFragment pages in a ViewPager, kept in step with a
 * CommonTabLayout by one listener in each direction. initView wires the toolbar, notice and
 * publish buttons and the pages, then subscribes to RxBus CommonEvent messages and posts a first
 * badge update. Every badge update goes through postBadgeUpdate, which hands updateNoticeBadge to
 * the UI thread. userProvider is the field the ARouter syringe assigns, and it is read only when
 * an event of type 1003 arrives.
 */
package com.melverix.trend.mvp.ui.activity;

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
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.TabEntity;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.SPUtils;
import com.melverix.common.utils.Utils;
import com.melverix.trend.R;
import com.melverix.trend.mvp.ui.fragment.CustomWishFragment;

import java.util.ArrayList;
import java.util.List;

import app.common.rxbus.RxBus;

import com.flyco.tablayout.listener.CustomTabEntity;

import com.flyco.tablayout.listener.OnTabSelectListener;

import com.gyf.immersionbar.ImmersionBar;

@Route(path = "/trend/WishActivity")
public class WishActivity extends BaseMvpActivity implements View.OnClickListener {
    /**
     * Public so the ARouter syringe can assign it directly; onCommonEvent calls it without a null
     * check, so injection must have happened before a type 1003 event is handled.
     */
    @Autowired
    public UserProviderService userProvider;

    public CustomWishFragment myWishFragment;
    public CustomWishFragment wishFragment;
    public CommonTabLayout mTabLayout;
    public LottieAnimationView animationView;
    public TextView noticeBadge;  //blog消息

    public ImageView publishView;

    @Override
    public int getLayout() {
        return R.layout.activity_wish;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.transparent)
                .statusBarDarkFont(true).init();
        // Pads the toolbar's top by the status bar height so its content sits below the
        // transparent status bar set just above.
        findViewById(R.id.toolbar).setPadding(0, ImmersionBar.getStatusBarHeight(mActivity), 0, 0);
        findViewById(R.id.iv_back).setOnClickListener(view -> {
            this.finish();
        });
        noticeBadge = findViewById(R.id.tv_blog_badge);
        findViewById(R.id.iv_notice).setOnClickListener(view -> {
            WishNoticeActivity.start(mContext);
            // Hides the badge at once rather than waiting for the next badge update, and resets
            // the stored "wish_notice" entry.
            noticeBadge.setVisibility(View.INVISIBLE);
            SPUtils.put("wish_notice","");
        });
        animationView = findViewById(R.id.animation_view);
        // Lottie resolves the animation's image assets relative to "gift/" in the app assets;
        // playJsonAnimation later plays into this view.
        animationView.setImageAssetsFolder("gift/");
        publishView = findViewById(R.id.iv_publish);
        publishView.setOnClickListener(this);
        publishView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                publishView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        mTabLayout = findViewById(R.id.tabLayout);
        ViewPager vp = findViewById(R.id.vp);

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // Index i of fragmentList, mTitles and mTabEntities belong together, and both sync
        // listeners pass positions straight through, so the first page is the fragment built with
        // 1 and titled "心愿".
        myWishFragment=CustomWishFragment.newInstance(1);
        wishFragment=CustomWishFragment.newInstance(0);
        fragmentList.add(myWishFragment);
        fragmentList.add(wishFragment);
        List<String> mTitles = new ArrayList<>();
        mTitles.add("心愿");
        mTitles.add("我的心愿");

        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.size(); i++) {
            // One TabEntity per title; both tabs use the same pair of drawables.
            mTabEntities.add(new TabEntity(mTitles.get(i), R.drawable.icon_indicator, R.drawable.bg_white_common));
        }
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        vp.setAdapter(new FragmentVpAdapter(getSupportFragmentManager(), fragmentList, mTitles));
        // A limit equal to the page count (2) keeps both fragments alive once created, so
        // switching tabs does not rebuild either page.
        vp.setOffscreenPageLimit(mTitles.size());
        vp.setCurrentItem(0);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mTabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        initRxBus();
        // Sets the badge's initial state after the subscription is in place.
        postBadgeUpdate();
    }

    @Override
    public BasePresenter initPresenter() {
        // This screen uses no presenter.
        return null;
    }

    public final void initRxBus(){
        // The subscription is held in mCompositeDisposable with the activity's other
        // subscriptions; no scheduler is set, so events are handled on whatever thread posts them.
        mCompositeDisposable.add(RxBus.getInstance()
                .toObservable(CommonEvent.class)
                .subscribe((event) -> onCommonEvent(event)));
    }

    private void onCommonEvent(CommonEvent event) throws Exception {
        // Type 1121 refreshes the badge; type 1003 plays the animation named by event.code, only
        // when user info exists and its sex value is 1; every other type is ignored.
        if (event.type == 1121){
            postBadgeUpdate();
        }else if(event.type == 1003){
            if (userProvider.getUserInfo() != null && userProvider.getUserInfo().getSex() == 1){
                CommonUtil.playJsonAnimation(animationView, event.code,0);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_back_all) {
            this.finish();
        } else if (id == R.id.iv_publish) {
            // Opens the wish-publishing screen through its ARouter path.
            ARouter.getInstance().build("/trend/SendWishActivity").navigation();
        }
    }

    public final void postBadgeUpdate(){
        // Posted to the UI thread because the RxBus subscription may deliver events on another
        // thread and view visibility must change on the UI thread.
        Utils.runOnUiThread(() ->{
            updateNoticeBadge();
        });
    }

    private void updateNoticeBadge(){
        // CommonUtil.isShowWishNum decides visibility; INVISIBLE keeps the badge's layout space so
        // the toolbar does not shift.
        if (CommonUtil.isShowWishNum(noticeBadge)){
            noticeBadge.setVisibility(View.VISIBLE);
        }else{
            noticeBadge.setVisibility(View.INVISIBLE);
        }
    }

}
