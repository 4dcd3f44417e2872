/*
 * Shows a seven-day sign-in calendar and lets the user claim, make up or pay for the current day.
 * initView binds the views, subscribes to RxBus events and asks SignInWeekPresenter for the week
 * data. The SignWeekView callbacks then render the result: showSignWeekInfo paints each day cell
 * and the bottom button, and keeps the bean in signWeekData. Taps on the button read signWeekData
 * to choose between signIn, the recharge screen or a pay popup. A successful sign-in reloads the
 * data and shows a delayed success popup, and a CommonEvent of type 1004 also reloads unless that
 * popup is on screen.
 */
package com.melverix.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.entity.RechargeDto;
import com.melverix.common.entity.SignInWeekSuccessBean;
import com.melverix.common.entity.SignWeekBean;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.log.KLog;
import com.melverix.common.widget.pop.RechargePayPopWindow;
import com.melverix.common.widget.pop.SignWeekSuccessPopWindow;
import com.melverix.mine.R;
import com.melverix.mine.widget.pop.WeekcardRulePop;
import com.netease.nim.uikit.common.util.JsonUtil;

import app.mine.view.SignWeekView;

import app.mine.presenter.SignInWeekPresenter;

import com.gyf.immersionbar.ImmersionBar;

import app.common.rxbus.RxBus;

/**
 * Registered with ARouter under this path, so other modules open the screen by path and not by
 * class.
 */
@Route(path = "/mine/WeekCardActivity")
public class WeekSignActivity extends BaseMvpActivity<SignWeekView, SignInWeekPresenter> implements SignWeekView, View.OnClickListener {

    /**
     * Day cells one to seven, plus the separate coin and card blocks that only days one and seven
     * use, and the bottom sign button.
     */
    public LinearLayout day1Layout, day2Layout, day3Layout, day4Layout, day5Layout, day6Layout, day7Layout, coin1Layout, card1Layout, coin7Layout, card7Layout, weekSignLayout;

    public TextView coin1Text;

    public TextView coin7Text;

    public TextView add1Text;

    public TextView add7Text;

    public TextView lishengText;

    public TextView costText;

    public TextView card1Text;

    public TextView card2Text;

    public TextView card3Text;

    public TextView card4Text;

    public TextView card5Text;

    public TextView card6Text;

    public TextView card7Text;

    public TextView signDescText;

    public ImageView lishengIcon;

    public ImageView checkIcon1, checkIcon2, checkIcon3, checkIcon4, checkIcon5, checkIcon6, checkIcon7, coin1Icon, card2Icon, card3Icon, card4Icon, card5Icon, card6Icon, coin7Icon, card7Icon;

    /**
     * Created lazily on the first successful sign-in and reused afterwards; handleCommonEvent
     * checks it to avoid reloading while it is showing.
     */
    public SignWeekSuccessPopWindow successPopWindow;

    /**
     * Replaced on every tap of the rule icon; handleCommonEvent dismisses the latest one.
     */
    public WeekcardRulePop rulePop;

    /**
     * Looked up in initView and read in onClick for the user's coin balance before opening
     * recharge.
     */
    public UserProviderService userProvider;

    /**
     * Null until showSignWeekInfo first runs; onClick uses null here to ignore sign taps that come
     * before the data has loaded.
     */
    public SignWeekBean signWeekData;

    @Override
    public int getLayout() {
        return R.layout.activity_week_card;
    }

    /**
     * The subscription is held in mCompositeDisposable and also bound to the activity lifecycle
     * through bindToLifecycle, so events stop arriving once the screen goes away.
     */
    public final void initRxBus() {
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class)
                .compose(bindToLifecycle())
                .subscribe(commonEvent -> handleCommonEvent(commonEvent)));
    }

    /**
     * The checked exception is allowed because this method is only called from the subscriber
     * lambda in initRxBus.
     */
    private void handleCommonEvent(CommonEvent commonEvent) throws Exception {
        // Only type 1004 is handled; every other CommonEvent is ignored here.
        if (commonEvent.type == 1004) {
            if (rulePop != null) {
                rulePop.dismiss();
            }
            // Skipping the reload while the success popup is visible leaves the calendar under it
            // unchanged; showSignWeekSuccess already asked for fresh data.
            if (successPopWindow == null || !successPopWindow.isShowing()) {
                getP().getSignWeek();
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Makes the status bar transparent with dark icons, so the layout draws underneath it.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .init();
        // Pads the toolbar by the status bar height so its contents sit below the transparent bar
        // rather than under it.
        findViewById(R.id.toolbar).setPadding(0, ImmersionBar.getStatusBarHeight(mActivity), 0, 0);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);
        weekSignLayout = findViewById(R.id.ll_week_sign);
        weekSignLayout.setOnClickListener(this);
        findViewById(R.id.iv_guize).setOnClickListener(this);
        day1Layout = findViewById(R.id.ll_day1);
        day2Layout = findViewById(R.id.ll_day2);
        day3Layout = findViewById(R.id.ll_day3);
        day4Layout = findViewById(R.id.ll_day4);
        day5Layout = findViewById(R.id.ll_day5);
        day6Layout = findViewById(R.id.ll_day6);
        day7Layout = findViewById(R.id.ll_day7);
        coin1Layout = findViewById(R.id.ll_coin1);
        card1Layout = findViewById(R.id.ll_card1);
        coin7Layout = findViewById(R.id.ll_coin7);
        card7Layout = findViewById(R.id.ll_card7);
        checkIcon1 = findViewById(R.id.iv_qiandao1);
        checkIcon2 = findViewById(R.id.iv_qiandao2);
        checkIcon3 = findViewById(R.id.iv_qiandao3);
        checkIcon4 = findViewById(R.id.iv_qiandao4);
        checkIcon5 = findViewById(R.id.iv_qiandao5);
        checkIcon6 = findViewById(R.id.iv_qiandao6);
        checkIcon7 = findViewById(R.id.iv_qiandao7);
        coin1Icon = findViewById(R.id.iv_coin1);
        card2Icon = findViewById(R.id.iv_card2);
        card3Icon = findViewById(R.id.iv_card3);
        card4Icon = findViewById(R.id.iv_card4);
        card5Icon = findViewById(R.id.iv_card5);
        card6Icon = findViewById(R.id.iv_card6);
        coin7Icon = findViewById(R.id.iv_coin7);
        card7Icon = findViewById(R.id.iv_card7);
        coin1Text = findViewById(R.id.tv_coin1);
        coin7Text = findViewById(R.id.tv_coin7);
        add1Text = findViewById(R.id.tv_add1);
        add7Text = findViewById(R.id.tv_add7);
        costText = findViewById(R.id.tv_cost);
        lishengText = findViewById(R.id.tv_lisheng);
        signDescText = findViewById(R.id.tv_sign_desc);
        lishengIcon = findViewById(R.id.iv_lisheng);
        card1Text = findViewById(R.id.tv_card1);
        card2Text = findViewById(R.id.tv_card2);
        card3Text = findViewById(R.id.tv_card3);
        card4Text = findViewById(R.id.tv_card4);
        card5Text = findViewById(R.id.tv_card5);
        card6Text = findViewById(R.id.tv_card6);
        card7Text = findViewById(R.id.tv_card7);

        // Must be set before any sign tap, because the recharge branch of onClick calls
        // getUserInfo on it.
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);

        // Subscribing before the first request means a 1004 event that arrives during loading
        // still triggers a refresh.
        initRxBus();

        // First load of the week; the result comes back through showSignWeekInfo,
        // showSignWeekEmpty or showSignWeekRetry.
        getP().getSignWeek();
    }

    @Override
    public SignInWeekPresenter initPresenter() {
        return new SignInWeekPresenter();
    }


    @Override
    public void showSignWeekSuccess(SignInWeekSuccessBean signInWeekSuccessBean) {
        // Requests fresh week data at once, so the calendar shows the new check mark while the
        // popup is still pending.
        getP().getSignWeek();
        if (successPopWindow == null) {
            // Both callbacks are left empty, so the popup's recharge and share actions do nothing
            // on this screen.
            successPopWindow = new SignWeekSuccessPopWindow(mContext).setListener(new SignWeekSuccessPopWindow.OnSelectListener() {
                @Override
                public void onRecharge() {

                }

                @Override
                public void onShare() {

                }
            });
        }
        // Delays the popup by 1000 ms on the button's handler; showSuccessPopup relies on
        // successPopWindow having been created above.
        weekSignLayout.postDelayed(() -> showSuccessPopup(signInWeekSuccessBean), 1000);
    }


    @Override
    public void showSignWeekInfo(SignWeekBean signWeekBean) {
        KLog.d(JsonUtil.toJson(signWeekBean));
        signWeekData = signWeekBean;
        // Price and the reduce_price value are filled in and then hidden; they reappear only in
        // the unpaid branch at the end.
        costText.setText("￥" + signWeekData.shopping.price);
        costText.setVisibility(View.GONE);
        lishengText.setText("" + signWeekData.shopping.reduce_price);
        lishengText.setVisibility(View.GONE);
        // Default label, kept when no branch below replaces it, for example a sign_type of 4 with
        // is_buy 1.
        signDescText.setText("立刻领取");
        lishengIcon.setVisibility(View.GONE);
        // Each entry is routed by its day field, not by list position; entries with a day outside
        // 1 to 7 are skipped, and a day with no entry keeps its earlier look.
        for (int i = 0; i < signWeekBean.list.size(); i++) {
            SignWeekBean.SignListBean data = signWeekBean.list.get(i);
            // Day one can show a coin block and a card block at once, joined by add1Text.
            if (data.day == 1) {
                coin1Text.setText(data.coin + "x金币");
                card1Text.setText(data.call_card + "x通话卡");
                day1Layout.setBackground(getResources().getDrawable(R.drawable.bg_fbecdf_border_0dp));
                // add1Text is shown only when both rewards are non-zero: coin 10 with call_card 0
                // turns it on here and off again in the call_card check below.
                if(data.coin==0){
                    coin1Layout.setVisibility(View.GONE);
                    add1Text.setVisibility(View.GONE);
                }else{
                    coin1Layout.setVisibility(View.VISIBLE);
                    add1Text.setVisibility(View.VISIBLE);
                }
                if(data.call_card==0){
                    add1Text.setVisibility(View.GONE);
                    card1Layout.setVisibility(View.GONE);
                }else{
                    card1Layout.setVisibility(View.VISIBLE);
                }
                // Background states: completed days use the filled background and a visible check,
                // pending days the plain one, and a pending day equal to today_num gets the 3dp
                // border.
                if (data.is_complete == 1) {
                    day1Layout.setBackground(getResources().getDrawable(R.drawable.bg_fdcfa6_border_0dp));
                    checkIcon1.setVisibility(View.VISIBLE);
                } else {
                    day1Layout.setBackground(getResources().getDrawable(R.drawable.bg_fbecdf_border_0dp));
                    checkIcon1.setVisibility(View.INVISIBLE);
                    // Example: with today_num 1 and day one not yet done, this cell gets the
                    // highlighted border; once is_complete is 1 the filled background takes over.
                    if (data.day == signWeekData.today_num) {
                        day1Layout.setBackground(getResources().getDrawable(R.drawable.bg_ffe2c2_border_3dp));
                    }
                }
            } else if (data.day == 2) {
                // Days two to six show a single reward: the call card wins when both counts are
                // positive. If both are zero, the text and icon keep whatever they showed before.
                if (data.call_card > 0) {
                    card2Text.setText(data.call_card + "x通话卡");
                    card2Icon.setImageResource(R.mipmap.icon_call_card_min);
                } else if (data.coin > 0) {
                    card2Text.setText(data.coin + "x金币");
                    card2Icon.setImageResource(R.mipmap.home_ic_sign_coin);
                }
                day2Layout.setBackground(getResources().getDrawable(R.drawable.bg_fbecdf_border_0dp));
                if (data.is_complete == 1) {
                    day2Layout.setBackground(getResources().getDrawable(R.drawable.bg_fdcfa6_border_0dp));
                    checkIcon2.setVisibility(View.VISIBLE);
                } else {
                    day2Layout.setBackground(getResources().getDrawable(R.drawable.bg_fbecdf_border_0dp));
                    checkIcon2.setVisibility(View.INVISIBLE);
                    // Same highlight rule as day one: only a pending day equal to today_num gets
                    // the 3dp border.
                    if (data.day == signWeekData.today_num) {
                        day2Layout.setBackground(getResources().getDrawable(R.drawable.bg_ffe2c2_border_3dp));
                    }
                }
            } else if (data.day == 3) {
                // Same single-reward rule as day two, with the call card preferred over coins.
                if (data.call_card > 0) {
                    card3Text.setText(data.call_card + "x通话卡");
                    card3Icon.setImageResource(R.mipmap.icon_call_card_min);
                } else if (data.coin > 0) {
                    card3Text.setText(data.coin + "x金币");
                    card3Icon.setImageResource(R.mipmap.home_ic_sign_coin);
                }
                day3Layout.setBackground(getResources().getDrawable(R.drawable.bg_fbecdf_border_0dp));
                if (data.is_complete == 1) {
                    day3Layout.setBackground(getResources().getDrawable(R.drawable.bg_fdcfa6_border_0dp));
                    checkIcon3.setVisibility(View.VISIBLE);
                } else {
                    day3Layout.setBackground(getResources().getDrawable(R.drawable.bg_fbecdf_border_0dp));
                    checkIcon3.setVisibility(View.INVISIBLE);
                    if (data.day == signWeekData.today_num) {
                        day3Layout.setBackground(getResources().getDrawable(R.drawable.bg_ffe2c2_border_3dp));
                    }
                }
            } else if (data.day == 4) {
                // Same single-reward rule as day two, with the call card preferred over coins.
                if (data.call_card > 0) {
                    card4Text.setText(data.call_card + "x通话卡");
                    card4Icon.setImageResource(R.mipmap.icon_call_card_min);
                } else if (data.coin > 0) {
                    card4Text.setText(data.coin + "x金币");
                    card4Icon.setImageResource(R.mipmap.home_ic_sign_coin);
                }
                day4Layout.setBackground(getResources().getDrawable(R.drawable.bg_fbecdf_border_0dp));
                if (data.is_complete == 1) {
                    day4Layout.setBackground(getResources().getDrawable(R.drawable.bg_fdcfa6_border_0dp));
                    checkIcon4.setVisibility(View.VISIBLE);
                } else {
                    day4Layout.setBackground(getResources().getDrawable(R.drawable.bg_fbecdf_border_0dp));
                    checkIcon4.setVisibility(View.INVISIBLE);
                    if (data.day == signWeekData.today_num) {
                        day4Layout.setBackground(getResources().getDrawable(R.drawable.bg_ffe2c2_border_3dp));
                    }
                }
            } else if (data.day == 5) {
                // Same single-reward rule as day two, with the call card preferred over coins.
                if (data.call_card > 0) {
                    card5Text.setText(data.call_card + "x通话卡");
                    card5Icon.setImageResource(R.mipmap.icon_call_card_min);
                } else if (data.coin > 0) {
                    card5Text.setText(data.coin + "x金币");
                    card5Icon.setImageResource(R.mipmap.home_ic_sign_coin);
                }
                day5Layout.setBackground(getResources().getDrawable(R.drawable.bg_fbecdf_border_0dp));
                if (data.is_complete == 1) {
                    day5Layout.setBackground(getResources().getDrawable(R.drawable.bg_fdcfa6_border_0dp));
                    checkIcon5.setVisibility(View.VISIBLE);
                } else {
                    day5Layout.setBackground(getResources().getDrawable(R.drawable.bg_fbecdf_border_0dp));
                    checkIcon5.setVisibility(View.INVISIBLE);
                    if (data.day == signWeekData.today_num) {
                        day5Layout.setBackground(getResources().getDrawable(R.drawable.bg_ffe2c2_border_3dp));
                    }
                }
            } else if (data.day == 6) {
                // Same single-reward rule as day two, with the call card preferred over coins.
                if (data.call_card > 0) {
                    card6Text.setText(data.call_card + "x通话卡");
                    card6Icon.setImageResource(R.mipmap.icon_call_card_min);
                } else if (data.coin > 0) {
                    card6Text.setText(data.coin + "x金币");
                    card6Icon.setImageResource(R.mipmap.home_ic_sign_coin);
                }
                day6Layout.setBackground(getResources().getDrawable(R.drawable.bg_fbecdf_border_0dp));
                if (data.is_complete == 1) {
                    day6Layout.setBackground(getResources().getDrawable(R.drawable.bg_fdcfa6_border_0dp));
                    checkIcon6.setVisibility(View.VISIBLE);
                } else {
                    day6Layout.setBackground(getResources().getDrawable(R.drawable.bg_fbecdf_border_0dp));
                    checkIcon6.setVisibility(View.INVISIBLE);
                    if (data.day == signWeekData.today_num) {
                        day6Layout.setBackground(getResources().getDrawable(R.drawable.bg_ffe2c2_border_3dp));
                    }
                }
            } else if (data.day == 7) {
                // Day seven mirrors day one. The card text is written even when call_card is zero,
                // but the block is then hidden below.
                card7Text.setText(data.call_card + "x通话卡");
                day7Layout.setBackground(getResources().getDrawable(R.drawable.bg_fbecdf_border_0dp));
                if(data.coin==0){
                    coin7Layout.setVisibility(View.GONE);
                    add7Text.setVisibility(View.GONE);
                }else{
                    coin7Layout.setVisibility(View.VISIBLE);
                    add7Text.setVisibility(View.VISIBLE);
                    // Unlike day one, the coin text is updated only when coin is non-zero, so a
                    // zero leaves the old text inside the hidden block.
                    coin7Text.setText(data.coin + "x金币");
                }
                // Runs after the coin check so that a zero call_card hides add7Text even when
                // coins are shown.
                if(data.call_card==0){
                    card7Layout.setVisibility(View.GONE);
                    add7Text.setVisibility(View.GONE);
                }else{
                    card7Layout.setVisibility(View.VISIBLE);
                }
                if (data.is_complete == 1) {
                    day7Layout.setBackground(getResources().getDrawable(R.drawable.bg_fdcfa6_border_0dp));
                    checkIcon7.setVisibility(View.VISIBLE);
                } else {
                    day7Layout.setBackground(getResources().getDrawable(R.drawable.bg_fbecdf_border_0dp));
                    checkIcon7.setVisibility(View.INVISIBLE);
                    if (data.day == signWeekData.today_num) {
                        day7Layout.setBackground(getResources().getDrawable(R.drawable.bg_ffe2c2_border_3dp));
                    }
                }
            }
        }
        // Only sign_type 0 with is_buy 1 gets the signed background and the come-back-tomorrow
        // label; every other combination gets the active background.
        if (signWeekBean.sign_type == 0 && signWeekBean.is_buy == 1) {
            weekSignLayout.setBackground(getResources().getDrawable(R.drawable.bg_signed_border_3dp));
            signDescText.setText("已领取~明日再来");
        } else {
            weekSignLayout.setBackground(getResources().getDrawable(R.drawable.bg_sign_border_3dp));
            // Types 1, 2 and 3 set the claim, make-up and recharge-make-up labels. The price and
            // reduce_price fields stay hidden for these types even when is_buy is 0.
            if (signWeekBean.sign_type == 1) {
                signDescText.setText("立即领取");
            } else if (signWeekBean.sign_type == 2) {
                signDescText.setText("立即补签");
            } else if (signWeekBean.sign_type == 3) {
                signDescText.setText("充值补签");
            } else if (signWeekBean.is_buy == 0) {
                costText.setText("￥" + signWeekData.shopping.price);
                costText.setVisibility(View.VISIBLE);
                lishengText.setText("" + signWeekData.shopping.reduce_price);
                lishengText.setVisibility(View.VISIBLE);
                signDescText.setText("立即领取");
                lishengIcon.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Passed as a method reference in initView to close the screen from the back icon.
     */
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Runs from the delayed post in showSignWeekSuccess, so it shows the bean from that call even
     * if a newer one has arrived since.
     */
    private void showSuccessPopup(SignInWeekSuccessBean signInWeekSuccessBean) {
        successPopWindow.bindData(signInWeekSuccessBean).showPopupWindow();
    }


    @Override
    public void showSignWeekEmpty() {
        finish();
    }

    @Override
    public void showSignWeekRetry() {

    }

    /**
     * The sign tap is ignored until showSignWeekInfo has set signWeekData. Type 3 opens recharge and type 0
     * with is_buy 0 opens the pay popup. Type 0 with is_buy 1 does nothing. Every other sign_type,
     * such as 1 or 2, is sent to signIn as is.
     */
    @Override public void onClick(View view) {
        if (view.getId() == R.id.ll_week_sign) {
            if (signWeekData == null) {
                return;
            }
            // Types 0 and 3 never reach signIn; they lead either to payment or to the recharge
            // screen.
            if (signWeekData.sign_type == 0 || signWeekData.sign_type == 3) {
                if (signWeekData.sign_type == 3) {
                    // Passes the user's current coin balance into the recharge screen.
                    ARouterUtils.toRechargeActivity(userProvider.getUserInfo().getCoin());
                } else if (signWeekData.sign_type == 0) {
                    if (signWeekData.is_buy == 0) {
                        // A new pay popup is built on each tap; the shop item's id, price as text
                        // and title go into the RechargeDto it shows.
                        RechargePayPopWindow payPopWindow = new RechargePayPopWindow(this, 2);
                        payPopWindow.setRecharge(new RechargeDto(signWeekData.shopping.id, "" + signWeekData.shopping.price, signWeekData.shopping.title));
                        payPopWindow.showPopupWindow();
                    }
                }
            } else {
                // The presenter is given the server's sign_type unchanged; a success comes back
                // through showSignWeekSuccess.
                getP().signIn(signWeekData.sign_type);

            }
        } else if (view.getId() == R.id.iv_guize) {
            // signWeekData is passed as it is, so it can still be null if the rule icon is tapped
            // before the first load finishes.
            rulePop = new WeekcardRulePop(mContext, signWeekData);
            rulePop.showPopupWindow();
        }
    }
}
