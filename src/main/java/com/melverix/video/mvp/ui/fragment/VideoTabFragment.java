/*
 * Shows a two-page video tab whose pages are both CustomVideoFragment instances. Users who are not
 * boys, as reported by the user provider, also get a sale-state switch, a rules popup, a hint line
 * and a publish button. initUI wires the views and listeners and subscribes to the event bus. The
 * tab strip and pager are built only by setupTabs, which runs when a CommonEvent with type 1104
 * and familyId 2 arrives, or from initUI once tabsLoaded is already set. The sale state is held in
 * saleEnabled and seeded from the MMKV key "is_sale_video"; toggling it sends the new value to the
 * server, and on success the value is written back and the switch is updated.
 */
package com.melverix.video.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.adapter.FragmentVpAdapter;
import com.melverix.common.base.BaseMvpFragment;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.TabEntity;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.ToastUtil;
import com.melverix.video.R;
import com.melverix.video.SalePopWindow;
import com.melverix.video.databinding.FragmentHomeVideoBinding;
import com.melverix.video.mvp.ui.activity.VideoEditActivity;
import com.netease.nim.uikit.impl.MMKVUtils;

import java.util.ArrayList;
import java.util.List;

import api.UserApi;
import app.common.rxbus.RxBus;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class VideoTabFragment extends BaseMvpFragment {

    public UserProviderService userProvider;
    public FragmentHomeVideoBinding binding;
    public ConstraintLayout infoLayout;
    public LinearLayout saleLayout;
    public LinearLayout popLayout;
    public SwitchCompat saleSwitch;
    public TextView hintText;
    public UserApi userApi;
    //是否设置在售状态
    public boolean saleEnabled = true;
    /**
     * Set only after setupTabs has run from the bus event. It stops repeated events from building
     * the tabs twice and tells initUI to rebuild them on a new view.
     */
    public boolean tabsLoaded = false;

    @Override
    public int getLayout() {
        // Only getBindLayout supplies a layout for this fragment, so this one stays 0.
        return 0;
    }

    @Override
    public int getBindLayout() {
        return R.layout.fragment_home_video;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // The provider must be resolved before the isBoy checks below and before setupTabs, whose
        // listeners read it on every page change.
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);
        userApi = RetrofitManager.getInstance().createUserApi(UserApi.class);
        binding = (FragmentHomeVideoBinding) getBind();
        saleLayout = binding.saleVideoLayout;
        popLayout = binding.saleRuleLayout;
        infoLayout = binding.saleTipLayout;
        saleSwitch = binding.saleSwitch;
        hintText = binding.saleTipText;
        if (userProvider.isBoy()) {
            popLayout.setVisibility(View.GONE);
            infoLayout.setVisibility(View.GONE);
            saleLayout.setVisibility(View.GONE);
        } else {
            popLayout.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.VISIBLE);
            saleLayout.setVisibility(View.VISIBLE);
            // A missing key defaults to 1, so a user with no stored value starts in the sale
            // state. A stored 1 gives saleEnabled true and a checked switch; a stored 0 turns both
            // off.
            int state = MMKVUtils.getInstance().decodeInt("is_sale_video", 1);
            saleEnabled = state==1;
            saleSwitch.setChecked(state == 1);
            // These click listeners are attached only in this branch, since the views stay hidden
            // for boys.
            saleLayout.setOnClickListener(this::toggleSale);
            popLayout.setOnClickListener(this::showSalePopup);
        }
        if (!userProvider.isBoy()) {
            binding.publishImage.setOnClickListener(this::openVideoEditor);
        } else {
            binding.publishImage.setVisibility(View.GONE);
        }
        // onCommonEvent skips setup once tabsLoaded is true, so when the view is rebuilt after the
        // tabs were loaded, this call is what builds them on the new binding.
        if (tabsLoaded) {
            setupTabs();
        }
        subscribeEvents();
    }
    /**
     * Tab titles whose order must match the two fragments added in setupTabs. Index 0 is the page
     * that shows the sale controls.
     */
    private static final String[] TITLES = {"视频特惠","高颜"};

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    public final void setupTabs() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The first argument is 1 for a user who is not a boy and 0 otherwise. The second argument
        // is 1 for the first page and 0 for the second.
        boolean isGirl = !userProvider.isBoy();
        fragments.add(CustomVideoFragment.newInstance(isGirl?1:0, 1));
        fragments.add(CustomVideoFragment.newInstance(isGirl?1:0, 0));
        // This list stays empty, because the titles come from the tab strip and not from the pager
        // adapter.
        List<String> pageTitles = new ArrayList<>();
        int count = TITLES.length;
        ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            tabList.add(new TabEntity(TITLES[i], R.drawable.icon_indicator,R.drawable.bg_white_common));
        }
        binding.tabLayout.setTabData(tabList);
        // A tab tap moves the pager, and the page listener below moves the tab strip back, which
        // keeps the two in step whichever one the user touches.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                binding.viewPager.setCurrentItem(i);
                if (!userProvider.isBoy()) {
                    // Page 0 shows the sale switch and the rules entry. Page 1 hides them and only
                    // changes the hint text. Any other index leaves the views as they are.
                    switch (i) {
                        case 0:
                            saleLayout.setVisibility(View.VISIBLE);
                            popLayout.setVisibility(View.VISIBLE);
                            hintText.setText("加入特惠，快速接通视频，有额外流量补贴！");
                            break;
                        case 1:
                            saleLayout.setVisibility(View.GONE);
                            popLayout.setVisibility(View.GONE);
                            hintText.setText("上传高质量视频秀，有机会选中到高颜队列，加大曝光量!");
                            break;
                    }
                }
            }

            @Override
            public void onTabReselect(int i) {
            }
        });
        binding.viewPager.setAdapter(new FragmentVpAdapter(getChildFragmentManager(), fragments, pageTitles));
        // A limit equal to the title count (2) keeps both pages alive while switching.
        binding.viewPager.setOffscreenPageLimit(TITLES.length);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                binding.tabLayout.setCurrentTab(position);
                // These are the same visibility rules as in onTabSelect, so a swipe gives the same
                // result as a tap.
                if (!userProvider.isBoy()) {
                    switch (position) {
                        case 0:
                            saleLayout.setVisibility(View.VISIBLE);
                            popLayout.setVisibility(View.VISIBLE);
                            hintText.setText("加入特惠，快速接通视频，有额外流量补贴！");
                            break;
                        case 1:
                            saleLayout.setVisibility(View.GONE);
                            popLayout.setVisibility(View.GONE);
                            hintText.setText("上传高质量视频秀，有机会选中到高颜队列，加大曝光量!");
                            break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public final void subscribeEvents() {
        // The subscription is added to mCompositeDisposable, which ties its lifetime to the base
        // fragment's disposable set.
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class).subscribe(
                commonEvent -> onCommonEvent(commonEvent)));
    }

    private void onCommonEvent(CommonEvent event) throws Exception {
        // Only type 1104 together with familyId 2 triggers tab setup; every other event is
        // ignored.
        if (event.type == 1104 && event.familyId == 2) {
            if (!tabsLoaded) {
                setupTabs();
                tabsLoaded = true;
            }
        }
    }

    private void toggleSale(View view) {
        // Flips the state: true sends 0 and false sends 1. saleEnabled changes at once, before the
        // request returns, while the switch and MMKV follow only in SaleToggleObserver.onSuccess.
        int updatedState = saleEnabled ? 0 : 1;
        saleEnabled = updatedState == 1;
        mCompositeDisposable.add(
                userApi.setCharge("is_sale_video", updatedState)
                        .compose(BasePresenter.applySchedulers())
                        .subscribeWith(new SaleToggleObserver(this, updatedState))
        );
    }

    private void showSalePopup(View view) {
        SalePopWindow popup = new SalePopWindow(mActivity);
        popup.showPopupWindow();
    }

    private void openVideoEditor(View view) {
        // When hasPerformAccost is true for the current user, the tap does nothing; otherwise the
        // video editor opens.
        if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) {
            return;
        } else {
            VideoEditActivity.start(mActivity);
        }

    }

    /**
     * A static nested observer that holds an explicit owner reference. It keeps the value that was
     * sent so that value can be stored on success.
     */
    private static class SaleToggleObserver extends ResponseObserver<BaseResponse<Boolean>> {
        private final VideoTabFragment owner;
        private final int saleValue;

        SaleToggleObserver(VideoTabFragment owner, int saleValue) {
            this.owner = owner;
            this.saleValue = saleValue;
        }

        @Override
        public void onSuccess(BaseResponse<Boolean> response) {
            // Reads owner.saleEnabled, which toggleSale has already flipped, so the switch shows
            // the new state.
            owner.saleSwitch.setChecked(owner.saleEnabled);
            // Stores the sent value under the same key that initUI reads, so the next view starts
            // in this state.
            MMKVUtils.getInstance().encode("is_sale_video",saleValue);
            if(owner.saleEnabled){
                ToastUtil.showToast(owner.mActivity,"已加入特惠");
            }else{
                ToastUtil.showToast(owner.mActivity,"未加入特惠");
            }
        }
    }
}
