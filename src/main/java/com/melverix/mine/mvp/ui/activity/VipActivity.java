/*
 * Shows the VIP membership screen: the user's avatar and name, price options, a privilege list,
 * and popups for opening VIP and paying. Setup is split between initView (views, adapter, event
 * subscription) and initData (presenter loads and the load-state page). Presenter results come
 * back through the VipView callbacks, mainly showVipConfigUpdate. The injected userProvider
 * supplies VIP status, profile and config throughout. When a screen returns with request code 997,
 * onRestart posts a bus event that this activity itself receives, closing the popups and rerunning
 * onResume to refresh VIP state.
 */
package com.melverix.mine.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.NetworkUtil;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.utils.Utils;
import com.melverix.mine.R;
import com.melverix.mine.adapter.VipPrivilegeAdapter;
import com.melverix.mine.databinding.ActVipBinding;
import com.melverix.mine.entity.DressUpBean;
import com.melverix.mine.entity.VipPriceBean;
import com.melverix.mine.entity.VipPrivilegeBean;
import com.melverix.mine.entity.dto.VipConfigBean;
import com.melverix.mine.widget.pop.VipOpenPopWindow;
import com.melverix.mine.widget.pop.VipPayPopWindow;
import com.netease.nim.uikit.common.ConfigInfo;

import java.util.List;

import app.mine.view.VipView;
import com.gyf.immersionbar.ImmersionBar;
import loadstate.LoadService;
import loadstate.RetryListener;
import app.mine.presenter.VipConfigPresenter;
import app.common.rxbus.RxBus;
import app.ui.widget.LinkSpan;

@Route(path = "/mine/VipActivity")
public class VipActivity extends BaseMvpActivity<VipView, VipConfigPresenter> implements VipView, View.OnClickListener {
    /**
     * Filled by router autowiring; initView, initData and onResume all dereference it without a
     * null check.
     */
    @Autowired
    public UserProviderService userProvider;

    public ActVipBinding binding;
    public VipPayPopWindow payPopWindow;
    public VipOpenPopWindow openPopWindow;
    public VipPrivilegeAdapter privilegeAdapter;
    public LoadService statusLayout;
    /**
     * Price id read from extra_id; 0 means no preset, so the server's own selection flags are
     * kept.
     */
    public int presetId;
    /**
     * Position of the first selected price in the latest config update. It stays -1 until a
     * selected entry is found and is not reset when a later update has none selected.
     */
    public int selectedIndex = -1;
    /**
     * Set when request code 997 returns and cleared in onRestart, so the refresh event is posted
     * once per return.
     */
    public boolean returnedFromPay;

    /**
     * Receives every CommonEvent on the bus but acts only on type 1004. It closes the open popup
     * if showing and the pay popup, then calls onResume after 300 ms so VIP status and config are
     * read again.
     */
    private void onCommonEvent(CommonEvent event) throws Exception {
        switch (event.type) {
            case 1004:
                if (openPopWindow != null && openPopWindow.isShowing()) {
                    openPopWindow.dismiss();
                }
                payPopWindow.dismiss();
                binding.tvHint.postDelayed(this::onResume, 300);
                break;
        }
    }

    @Override
    public int getLayout() {
        // The content view is set through data binding here so that binding exists for initView
        // and initData; 0 is returned in place of a layout id.
        binding = DataBindingUtil.setContentView(this, R.layout.act_vip);
        return 0;
    }

    @Override
    public void initData() {
        payPopWindow = new VipPayPopWindow(mActivity);
        binding.tvXf.setOnClickListener(this);
        binding.tvTitleName.setOnClickListener(this);

        // VIP users get their own config loaded and others the price list; privileges load in both
        // cases.
        if (userProvider.getUserInfo().isVip()) {
            getP().loadUserVipConfig();
        } else {
            getP().loadVipPrices();
        }
        getP().loadVipPrivileges();

        // The retry listener is an anonymous class, so it reaches this activity's status layout
        // and presenter through the static helpers below.
        statusLayout = LoadService.register(binding.clRoot, new RetryListener() {
            @Override
            public int customErrorLayoutId() {
                return R.layout.pager_error_black;
            }

            @Override
            public void onRetry(View v) {
                getStatusLayout(VipActivity.this).showLoading();
                ((VipConfigPresenter) getActivityPresenter(VipActivity.this)).loadVipConfig();
            }

            @Override
            public void onExit() {
                finish();
            }
        });
        // When offline, the error page is shown, tvXf is hidden and loadVipConfig is skipped; a
        // retry from the error page calls it instead.
        if (!NetworkUtils.isConnected()) {
            statusLayout.showError(null);
            binding.tvXf.setVisibility(View.GONE);

            return;
        } else {
            statusLayout.showContent();
        }
        getP().loadVipConfig();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(Bundle savedInstanceState) {
        presetId = getIntent().getIntExtra("extra_id", 0);
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .init();
        binding.ivBack.setOnClickListener(v -> onBackClick(v));
        // The placeholder image is chosen by the user's gender flag.
        GlideUtils.loadRouteImage(this, binding.ivIcon, userProvider.getUserInfo().getIcon(),
                userProvider.getUserInfo().isBoy() ? R.mipmap.icon_default_boy : R.mipmap.icon_default_girl);
        binding.tvTopName.setText(userProvider.getUserInfo().getNickname());
        // Top padding equal to the status bar height keeps the toolbar below the transparent
        // status bar.
        binding.toolbar.setPadding(0, ImmersionBar.getStatusBarHeight(mActivity), 0, 0);

        ConfigInfo configInfo = userProvider.getConfigInfo();
        // The agreement text is built only when the config holds at least one vip_recharge entry;
        // titles are appended in list order.
        if (configInfo != null && configInfo.api != null && configInfo.api.vip_recharge != null && configInfo.api.vip_recharge.size() > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            for (ConfigInfo.MineInfo mineInfo : configInfo.api.vip_recharge) {
                builder.append(mineInfo.title);
                if (!TextUtils.isEmpty(mineInfo.link)) {
                    // indexOf finds the first occurrence in the text built so far, so a title
                    // repeating earlier text gets its span placed on that earlier occurrence.
                    int index = builder.toString().indexOf(mineInfo.title);
                    LinkSpan linkSpan = new LinkSpan(mContext, mineInfo, -1);
                    builder.setSpan(linkSpan, index, index + mineInfo.title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            SpannableStringBuilder builder2 = new SpannableStringBuilder();
            builder2.append("且代表你已成年，若遇到问题，请联系在线客服");
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Passes a fixed link, wrapped in a MineInfo, to CommonUtil.performLink.
                    CommonUtil.performLink(VipActivity.this, new ConfigInfo.MineInfo("laiyu://to_qiyu"));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#FEECAE"));
                }
            };
            // The text is 21 characters long, and offsets 17 to 21 cover its last four, the words
            // for online customer service, so rewording the text means moving these offsets.
            builder2.setSpan(clickableSpan, 17, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        privilegeAdapter = new VipPrivilegeAdapter();
        binding.recyclerPrivilege.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerPrivilege.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item, the first included, gets an 8dp top gap.
                outRect.top = getResources().getDimensionPixelSize(R.dimen.dp_8);
            }
        });
        binding.recyclerPrivilege.setAdapter(privilegeAdapter);
        privilegeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping a privilege at any position opens the same open-VIP popup.
                showOpenVipPopup(mActivity);
            }
        });

        // The subscription is bound to the activity lifecycle and also held in
        // mCompositeDisposable; each event goes to onCommonEvent.
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class)
                .compose(bindToLifecycle())
                .subscribe(commonEvent -> onCommonEvent(commonEvent)));

    }

    @Override
    public void showVipPrices(List<VipPriceBean> prices) {

    }

    @Override
    public void showVipPrivileges(List<VipPrivilegeBean> privilegeBeans) {
        privilegeAdapter.setList(privilegeBeans);
    }

    @Override
    public void showVipDressUp(List<DressUpBean> dressUpBeans) {
    }

    @Override
    public void showVipConfig(VipConfigBean vipConfigBean) {

    }

    @Override
    public void showVipConfigUpdate(VipConfigBean vipConfigBean) {
        // A config update replaces the load-state page with content and brings back tvXf, which is
        // hidden while offline.
        statusLayout.showContent();
        binding.tvXf.setVisibility(View.VISIBLE);
        //当前票价
        List<VipPriceBean> list = vipConfigBean.shopping;
        if (list != null && list.size() > 0) {
            // With presetId 3 and price ids 1, 3, 5, the flags become false, true, false and the
            // loop below sets selectedIndex to 1. If no id matches, every flag is cleared and
            // selectedIndex keeps its old value.
            if (presetId > 0) {
                for (VipPriceBean priceBean : vipConfigBean.shopping) {
                    priceBean.setSel(priceBean.id == presetId);
                }
            }
            for (int index = 0; index < vipConfigBean.shopping.size(); index++) {
                if (vipConfigBean.shopping.get(index).isSel()) {
                    selectedIndex = index;
                    break;
                }
            }
        }
        //特权
        privilegeAdapter.setList(vipConfigBean.privilege);
        binding.tvTitle.setText(vipConfigBean.shopping_title);
        // The daily average shows only when above zero, as the number followed by 元/天 (yuan per
        // day); otherwise tvAverage keeps its current visibility.
        if (vipConfigBean.day_price > 0) {
            String s = vipConfigBean.day_price + "元/天";
            binding.tvAverage.setText(s);
            binding.tvAverage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public VipConfigPresenter initPresenter() {
        return new VipConfigPresenter();
    }

    /**
     * Static accessor used by the anonymous retry listener.
     */
    public static LoadService getStatusLayout(VipActivity activity) {
        return activity.statusLayout;
    }

    public static BasePresenter getActivityPresenter(VipActivity activity) {
        return activity.getP();
    }

    public void showOpenVipPopup(Activity activity) {
        // Without a network connection, the method shows a no-network toast and does not open the
        // popup.
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.getInstance())) {
            ToastUtil.showToast(BaseApplication.getInstance(), Utils.getString(R.string.no_net));
            return;
        }
        // The popup is created on first use and reused afterwards.
        if (openPopWindow == null) {
            openPopWindow = new VipOpenPopWindow(activity);
        }
        // reportVisit(1) is called on every show, not only the first.
        openPopWindow.reportVisit(1);
        openPopWindow.showPopupWindow();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request code 997 is handled; the flag is acted on in onRestart.
            case 997:
                returnedFromPay = true;
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Views with id xf open the VIP popup, and tv_title_name opens dress-up with arguments 1
        // and false.
        if (id == R.id.xf) {
            showOpenVipPopup(mActivity);
        } else if (id == R.id.tv_title_name) {
            ARouterUtils.toVipDressUp(1, false);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (returnedFromPay) {
            returnedFromPay = false;
            payPopWindow.dismiss();
            // The event is received by onCommonEvent in this activity, which dismisses the pay
            // popup again and schedules a refresh.
            RxBus.getInstance().post(new CommonEvent(1004));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bound VIP flag is updated on every resume. For VIP users, the config is also
        // reloaded and the expiry description rebound, which is how the delayed call from the 1004
        // event refreshes the screen.
        binding.setOpen(userProvider.getUserInfo().isVip());
        if (userProvider.getUserInfo().isVip()) {
            getP().loadUserVipConfig();
            binding.setName(userProvider.getUserInfo().vip_expiration_time_desc);
        }
    }

    @Override
    public void showVipEmpty() {

    }

    /**
     * Back closes the activity without extra state handling.
     */
    private void onBackClick(View v) {
        finish();
    }

}
