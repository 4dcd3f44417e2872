/*
 * Shows a bottom popup for buying or renewing VIP: it fetches a config of packages and privilege
 * pages, lists the packages in a horizontal RecyclerView and shows the privileges in a ViewPager2
 * with dot indicators. The constructor runs setupViews, which wires the package list, builds the
 * linked footer texts, starts loadConfig and subscribes to CommonEvent on RxBus. Both
 * subscriptions live in disposables, which onDestroy disposes. selectedIndex is the shared
 * selection: loadConfig and onItemChildClick set it, refreshPriceView labels the buy button from
 * it, and onClick opens a VipPayPopWindow for it. A single Timer counts down the first
 * limited-time package until it expires or cancelTimers runs.
 */
package com.melverix.mine.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.NavigationLogEntity;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.MineService;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.OperationUtil;
import com.melverix.common.widget.pop.BaseBottomPop;
import com.melverix.mine.R;
import com.melverix.mine.adapter.OpenVipAdapter;
import com.melverix.mine.adapter.VipPriceAdapter;
import com.melverix.mine.databinding.PopVipOpenBinding;
import com.melverix.mine.entity.VipPriceBean;
import com.melverix.mine.entity.VipPrivilegeBean;
import com.melverix.mine.entity.dto.VipConfigBean;
import com.netease.nim.uikit.common.ConfigInfo;

import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import api.MagicApi;

import app.common.config.AppConfig;

import app.common.rxbus.RxBus;

import app.ui.widget.LinkSpan;

import io.reactivex.disposables.CompositeDisposable;

public class VipOpenPopWindow extends BaseBottomPop implements View.OnClickListener {
    /**
     * Shared by startCountDown and cancelTimers; a non-null timer means a countdown exists, and
     * startCountDown does nothing until cancelTimers nulls it again.
     */
    public Timer timer;
    public TimerTask timerTask;
    /**
     * Package id that loadConfig marks as selected when greater than zero; at zero or below the
     * server's own selection flags are kept.
     */
    public int preselectedId;
    /**
     * Adapter position of the chosen package, -1 while nothing is chosen; refreshPriceView and
     * onClick check it against the adapter size before use.
     */
    public int selectedIndex = -1;
    /**
     * Page the privilege pager opens on once loaded.
     */
    public int privilegeIndex = 0;
    public VipPriceAdapter priceAdapter;
    public PopVipOpenBinding binding;
    /**
     * Holds the config request and the RxBus subscription so onDestroy can drop both.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public MagicApi configApi = RetrofitManager.getInstance().createConfigApi(MagicApi.class);
    public final UserProviderService userService = ARouter.getInstance().navigation(UserProviderService.class);
    /**
     * Last pay popup opened by onClick; replaced on each purchase and dismissed when a CommonEvent
     * of type 1004 arrives.
     */
    public VipPayPopWindow payPopWindow;

    public VipOpenPopWindow(Context context) {
        super(context);
        this.context = context;
        // setupViews reads binding, which only buildContentView assigns, so the content view must
        // already be built here; setupViews also starts the config request.
        setupViews();
    }

    /**
     * Moves the selection to the tapped package, rebinding only the rows whose flag changes.
     * Example: with selectedIndex 1 and a tap on 3, row 1 gets sel false, row 3 gets sel true and
     * the rest are untouched; with selectedIndex -1 only the tapped row changes. Tapping the
     * current row returns without any update.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View viewx, int position) {
        if (this.selectedIndex == position) {
            return;
        } else {
            int childConut = this.priceAdapter.getItemCount();

            for(int i = 0; i < childConut; ++i) {
                VipPriceBean priceBean = this.priceAdapter.getItem(i);
                if (position == i || this.selectedIndex == i) {
                    priceBean.setSel(position == i);
                    // Writing the bean back through setData makes the adapter redraw that row with
                    // its new flag.
                    this.priceAdapter.setData(i, priceBean);
                }
            }

            this.selectedIndex = position;
            this.refreshPriceView();
        }
    }
    /**
     * Only type 1004 is handled, closing the pay popup opened by onClick; other event types are
     * ignored.
     */
    private void onCommonEvent(CommonEvent event) throws Exception {
        switch (event.type) {
            case 1004:
                payPopWindow.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public View buildContentView() {
        // Inflates pop_vip_open and binds it; binding is how every other method reaches the views.
        View parentView = this.createPopupById(R.layout.pop_vip_open);
        binding = DataBindingUtil.bind(parentView);
        return parentView;
    }
    /**
     * Turns seconds left into "剩余" (remaining) plus colon-separated parts, dropping leading units
     * that are zero; zero or negative gives "已过期" (expired). ss holds each unit's remainder and mm
     * the carry. Example: 90061 gives seconds 01 and carry 1501, minutes 01 and carry 25, hours 01
     * and carry 1 day, so "剩余1:01:01:01"; 59 gives "剩余59". Days are not zero-padded.
     */
    public final String formatRemainingTime(long remainingSeconds) {
        String time;
        if (remainingSeconds > 0L) {
            long ss = remainingSeconds % 60L;
            String ssText = ss < 10L ? "0" + ss : String.valueOf(ss);
            long mm = (remainingSeconds /= 60L);
            time = ssText;

            if (mm > 0L) {
                ss = mm % 60L;
                mm /= 60L;
                time = (ss < 10L ? "0" + ss : String.valueOf(ss)) + ":" + ssText;
                if (mm > 0L) {
                    ss = mm % 24L;
                    mm /= 24L;
                    time = (ss < 10L ? "0" + ss : String.valueOf(ss)) + ":" + time;
                    if (mm > 0L) {
                        time = mm + ":" + time;
                    }
                }
            }

            time = "剩余" + time;
        } else {
            time = "已过期";
        }

        return time;
    }

    /**
     * Stops the countdown and nulls both fields, which lets a later startCountDown build a fresh
     * Timer; exceptions from cancelling are swallowed, and with nothing running it does nothing.
     */
    public final void cancelTimers() {
        if (this.timer != null) {
            try {
                this.timer.cancel();
                this.timer.purge();
            } catch (Exception ignored) {
            }

            this.timer = null;
        }

        if (this.timerTask != null) {
            try {
                this.timerTask.cancel();
            } catch (Exception ignored) {
            }

            this.timerTask = null;
        }

    }

    /**
     * Requests the VIP config and fills both lists on success. A response with null data changes
     * nothing, not even the price button.
     */
    public void loadConfig() {
        this.disposables.add(this.configApi.getNewVip().compose(BasePresenter.applySchedulers()).
                subscribeWith(new ResponseObserver<BaseResponse<VipConfigBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<VipConfigBean> response) {
                        if (response.getData() == null) {
                            return;
                        }
                        VipConfigBean newVipRecommendInfo = response.getData();
                        List<VipPriceBean> shopping = newVipRecommendInfo.shopping;
                        if (shopping!=null && shopping.size()>0){
                            // Packages with a positive give_coin get the description "赠送N金币" (N
                            // bonus coins), e.g. give_coin 50 gives "赠送50金币"; others keep their
                            // server desc.
                            Iterator<VipPriceBean> iterator = newVipRecommendInfo.shopping.iterator();

                            while(iterator.hasNext()) {
                                VipPriceBean newVipGoodsInfo = iterator.next();
                                int giveCoin = newVipGoodsInfo.give_coin;
                                if (giveCoin > 0) {
                                    newVipGoodsInfo.desc = String.format("赠送%d金币", giveCoin);
                                }
                            }

                            // A preselected id overrides the server's flags: only the package with
                            // that id stays selected, and if no id matches, none is.
                            if (VipOpenPopWindow.this.preselectedId > 0) {
                                shopping = newVipRecommendInfo.shopping;

                                for (VipPriceBean priceBean : shopping){
                                    priceBean.setSel(priceBean.id == VipOpenPopWindow.this.preselectedId);
                                }
                            }

                            VipOpenPopWindow.this.priceAdapter.setList(newVipRecommendInfo.shopping);

                            // selectedIndex becomes the first selected package; if none is flagged
                            // it keeps its previous value.
                            for(int selectedIndex = 0; selectedIndex < newVipRecommendInfo.shopping.size(); ++selectedIndex) {
                                VipPriceBean priceBean = newVipRecommendInfo.shopping.get(selectedIndex);
                                if (priceBean.isSel()) {
                                    VipOpenPopWindow.this.selectedIndex = selectedIndex;
                                    break;
                                }
                            }

                            // Only the first limited package whose end_time, in seconds, is still
                            // in the future gets a countdown, since one Timer serves the popup.
                            for(int bIndex = 0; bIndex < newVipRecommendInfo.shopping.size(); ++bIndex) {
                                VipPriceBean priceBean = newVipRecommendInfo.shopping.get(bIndex);
                                if (priceBean.buy_limit() && priceBean.end_time > System.currentTimeMillis() / 1000L) {
                                    VipOpenPopWindow.this.startCountDown(priceBean);
                                    break;
                                }
                            }
                        }
                        List<VipPrivilegeBean> privilegeBeanList = newVipRecommendInfo.privilege;
                        if (privilegeBeanList!=null && privilegeBeanList.size()>0){
                            // 设置适配器显示数据
                            VipOpenPopWindow.this.binding.mPager.setAdapter(new OpenVipAdapter(context, newVipRecommendInfo.privilege));
                            VipOpenPopWindow.this.binding.mPager.setCurrentItem(VipOpenPopWindow.this.privilegeIndex);
                            // Keeping every page offscreen means each privilege page stays built
                            // while swiping.
                            VipOpenPopWindow.this.binding.mPager.setOffscreenPageLimit(newVipRecommendInfo.privilege.size());
                            // Dots are rebuilt to match the page count; the callback below marks
                            // the dot of each newly selected page.
                            VipOpenPopWindow.this.createIndicators(VipOpenPopWindow.this.binding.mLayoutRoot, newVipRecommendInfo.privilege.size());

                            // 页面切换监听
                            VipOpenPopWindow.this.binding.mPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                                @Override
                                public void onPageSelected(int position) {
                                    super.onPageSelected(position);
                                    VipOpenPopWindow.this.selectIndicatorView(VipOpenPopWindow.this.binding.mLayoutRoot, position);
                                }
                            });
                        }

                        // Runs whether or not packages came back; without a valid selectedIndex it
                        // returns without touching the button.
                        VipOpenPopWindow.this.refreshPriceView();
                    }
                }));
    }

    public final void setupViews(){
        // mTextFour is the buy button that refreshPriceView labels.
        this.binding.mTextFour.setOnClickListener(this);
        this.priceAdapter = new VipPriceAdapter();
        priceAdapter.onAttachedToRecyclerView(binding.mRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        // Packages scroll sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.binding.mRecyclerView.setLayoutManager(linearLayoutManager);
        this.binding.mRecyclerView.setAdapter(priceAdapter);
        // Taps on a row's root view go to onItemChildClick rather than to a plain item click
        // listener.
        priceAdapter.addChildClickViewIds(R.id.root);
        this.priceAdapter.setOnItemChildClickListener((adapter, viewx, position) ->{
            onItemChildClick(adapter, viewx, position);
        });

        ConfigInfo configInfo = this.userService.getConfigInfo();
        if (null!=configInfo){
            ConfigInfo.Api api = configInfo.api;
            if (null!=api){
                // Footer texts are set only when the config lists vip_recharge entries; otherwise
                // mTextTwo and mTextThree keep their layout text.
                List<ConfigInfo.MineInfo> mineInfos = api.vip_recharge;
                if (null != mineInfos && mineInfos.size() > 0) {
                    SpannableStringBuilder nickName = new SpannableStringBuilder();
                    // Titles are joined with no separator, and each one with a non-empty link
                    // becomes a white LinkSpan.
                    for (ConfigInfo.MineInfo item0 : configInfo.api.vip_recharge) {
                        nickName.append(item0.title);
                        if (!TextUtils.isEmpty(item0.link)) {
                            // indexOf finds the first match in the text built so far, so a title
                            // that already appeared earlier gets its span on that earlier spot.
                            int iIndex = nickName.toString().indexOf(item0.title);
                            nickName.setSpan(new LinkSpan(this.context, item0,Color.WHITE), iIndex, iIndex + item0.title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    this.binding.mTextTwo.setText(nickName);
                    // LinkMovementMethod is what lets the spans receive taps.
                    this.binding.mTextTwo.setMovementMethod(LinkMovementMethod.getInstance());

                    SpannableStringBuilder serviceBuilder = new SpannableStringBuilder();
                    serviceBuilder.append("且代表你已成年，若遇到问题，请联系在线客服");
                    // Offsets 17 to 21 cover the last four characters of the sentence, "在线客服"
                    // (online support), which open the fixed support link.
                    serviceBuilder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            CommonUtil.performLink(VipOpenPopWindow.this.context, new ConfigInfo.MineInfo("laiyu://to_qiyu"));
                        }

                        // Not calling super leaves out ClickableSpan's default underline and link
                        // color, so only this color applies.
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(Color.parseColor("#FEECAE"));
                        }
                    }, 17, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    this.binding.mTextThree.setText(serviceBuilder);
                    this.binding.mTextThree.setMovementMethod(LinkMovementMethod.getInstance());
                }

            }
        }
        // The request starts during construction, so its result can arrive any time after the
        // constructor returns.
        this.loadConfig();
        // Kept in disposables with the request so onDestroy ends both.
        disposables.add(RxBus.getInstance().toObservable(CommonEvent.class).subscribe(event -> onCommonEvent(event)));

    }

    /**
     * Marks the dot for index by disabling it and enabling every other dot, so the dot background
     * tells the current page by enabled state; an index past the last dot leaves all dots as they
     * are.
     */
    public final void selectIndicatorView(LinearLayout layout,int index) {
        if (layout.getChildCount() <= index) {
            return;
        }
        // 选中当前下标对应的圆点
        int indicatorCount = layout.getChildCount();
        for (int i = 0; i < indicatorCount; i++) {
            layout.getChildAt(i).setEnabled(i != index);
        }
    }

    /**
     * Clears the layout first, so a second load replaces the dots instead of adding more; a count
     * of 0 leaves it empty.
     */
    public final void createIndicators(LinearLayout layout,int indicatorCount) {
        layout.removeAllViews();
        if (indicatorCount == 0) {
            return;
        }
        for (int i = 0; i < indicatorCount; i++) {
            ImageView indicator = new ImageView(BaseApplication.getInstance());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = ConvertUtils.dp2px(3f);
            params.leftMargin = ConvertUtils.dp2px(3f);
            // The wrap-content size is overridden by the dp_6 dimension, with 3dp margins on each
            // side.
            params.width = context.getResources().getDimensionPixelSize(R.dimen.dp_6);
            params.height = context.getResources().getDimensionPixelSize(R.dimen.dp_6);
            indicator.setLayoutParams(params);
            // 设置背景
            indicator.setBackgroundResource(R.drawable.selector_vip_point_bg);
            layout.addView(indicator);
        }

    }

    /**
     * Labels the buy button from the selected package: price, the points in brackets when
     * show_point() is true, then "立即开通" (open now) for non-VIP users or "立即续费" (renew now) for VIP
     * users. Example: price 30, integral 300, show_point true, not VIP gives "¥30(300积分) 立即开通". An
     * out-of-range selectedIndex returns with nothing changed.
     */
    public final void refreshPriceView() {
        if (this.selectedIndex < 0 || this.selectedIndex >= this.priceAdapter.getData().size()) {
            return;
        }
        VipPriceBean newVipGoodsInfo = this.priceAdapter.getData().get(this.selectedIndex);
        if (newVipGoodsInfo.show_point()){
            this.binding.mTextFour.setText("¥"+ newVipGoodsInfo.price + "(" + newVipGoodsInfo.integral  + "积分)" +(!this.userService.isVip() ? " 立即开通" : " 立即续费"));
        }else {
            this.binding.mTextFour.setText("¥"+ newVipGoodsInfo.price + (!this.userService.isVip() ? " 立即开通" : " 立即续费"));
        }
        String desc = this.priceAdapter.getData().get(this.selectedIndex).desc;
        // An empty desc leaves mTextOne with whatever text and visibility it already had.
        if (!TextUtils.isEmpty(desc)) {
            this.binding.mTextOne.setText(String.valueOf(desc));
            this.binding.mTextOne.setVisibility(View.VISIBLE);
        }
        OperationUtil.updatePayOrder("", newVipGoodsInfo.price);
    }

    /**
     * Sends a "VIP弹窗曝光" (VIP popup exposure) event through MineService, with the user id, the
     * given package id and AppConfig.appLabel serialized as JSON.
     */
    public void reportVisit(int selectedVipId) {
        Object object = ARouter.getInstance().navigation(MineService.class);
        ((MineService)object).buriedPoint("VIP弹窗曝光", "vip_pop_window_visit", "", JSON.toJSONString(new NavigationLogEntity(this.userService.getUserId(), selectedVipId, AppConfig.appLabel)),  null);
    }


    /**
     * Starts a once-per-second countdown for one package; while a timer exists further calls are
     * ignored, so only the first package passed in counts down until cancelTimers runs.
     */
    public final void startCountDown(final VipPriceBean priceBean) {

        if (null == this.timer) {

            this.timer = new Timer();
            if (null != this.timerTask) {
                this.timerTask.cancel();

                this.timerTask = null;
            }

            this.timerTask = new TimerTask() {
                // Stores the text on the bean and updates the row view tagged with that bean; a
                // row not currently laid out has no such view and is skipped.
                private void updateCountDownText(VipPriceBean priceBean, long left) {
                    priceBean.countDownTimeStr = formatRemainingTime(left);
                    TextView txtCondition = VipOpenPopWindow.this.binding.mRecyclerView.findViewWithTag(priceBean);
                    if (null != txtCondition) {
                        txtCondition.setText(priceBean.countDownTimeStr);
                    }

                }

                @Override
                public void run() {
                    // While the popup is hidden a tick does nothing, but the timer keeps running.
                    if(!VipOpenPopWindow.this.isShowing()){
                        return;
                    }
                    // end_time is in seconds, so the clock is divided by 1000 before subtracting.
                    long left = priceBean.end_time - System.currentTimeMillis() / 1000L;
                    if (left >= 0L) {
                        // Ticks run on the Timer's own thread, so the view update is posted to the
                        // UI thread.
                        Runnable action = () -> {
                            updateCountDownText(priceBean, left);
                        };
                        Utils.runOnUiThread(action);
                    } else {
                        // Once the end time has passed the timer stops itself; the last shown text
                        // stays.
                        VipOpenPopWindow.this.cancelTimers();
                    }

                }
            };

            // First tick at once, then every 1000 ms.
            this.timer.schedule(this.timerTask, 0L, 1000L);
            // Also runs one tick right away on the calling thread.
            this.timerTask.run();
        }
    }

    /**
     * Opens a pay popup for the selected package; taps are dropped while ClickUtil.canOperate() is
     * false, and with no valid selection a "您还未选择套餐" (no package chosen) toast shows instead.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.xf) {
            if (!ClickUtil.canOperate()) return;
            if (this.selectedIndex >= 0 && this.selectedIndex < this.priceAdapter.getItemCount()) {

                // An older pay popup still showing is closed before being replaced.
                if (null != this.payPopWindow && this.payPopWindow.isShowing()) {
                    this.payPopWindow.dismiss();
                }

                // context must be an Activity here, or the cast throws ClassCastException.
                this.payPopWindow = new VipPayPopWindow((Activity)this.context, this.priceAdapter.getItem(this.selectedIndex).show_point());
                payPopWindow.setProductId(this.priceAdapter.getItem(this.selectedIndex).id);
                payPopWindow.showAndLoadPrices(false);
                this.payPopWindow.showPopupWindow();
            } else {
                Utils.toast("您还未选择套餐");
            }
        }

    }

    /**
     * Stops the countdown and disposes the request and event subscriptions, so their callbacks no
     * longer run after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        this.cancelTimers();
        if(disposables!=null && !disposables.isDisposed()){
            disposables.dispose();
            disposables.clear();
        }

    }
}
