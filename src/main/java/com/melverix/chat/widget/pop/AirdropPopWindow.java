/*
 * Lets the user pick an airdrop package, choose who can see it and when it fires, and send it;
 * when coins are short, it opens recharge instead. The constructor stores popType and runs
 * initView, which wires the radio groups, buttons and list, then requests the package list. The
 * first package returned becomes the default selection. selectedId and selectedItem are shared
 * state, kept in step by the list load, row clicks and the adapter's listener. gender and timeType
 * come from the radio groups, and claimAirdrop sends all three.
 */
package com.melverix.chat.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.chat.R;
import com.melverix.chat.adapter.AirdropAdapter;
import com.melverix.chat.model.dto.AirdropDto;
import com.melverix.common.entity.IntegralDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.RxUtil;
import com.melverix.common.widget.pop.BaseBottomPop;
import com.melverix.common.widget.pop.RechargeBeforePop;
import com.melverix.common.widget.pop.RechargePopWindow;
import com.netease.nim.uikit.common.UserInfo;

import java.util.List;

import chat.api.ChatApi;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 空投弹窗
 */
public class AirdropPopWindow extends BaseBottomPop implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    public String balance;
    public TextView balanceText;

    public AirdropAdapter adapter;

    public int gender = 0;//0=都可以，1=只有男性可见，2=只有女性可见
    public int timeType = 5;//0=立即空投，5=延时空投
    /**
     * This stays 0, and selectedItem stays null, until the list loads or a row is chosen.
     */
    public int selectedId;
    public int popType;
    public AirdropDto selectedItem;

    /**
     * Both recharge popups are created on first need and then reused.
     */
    public RechargeBeforePop rechargeBeforePop;
    public RechargePopWindow rechargePop;

    public final UserProviderService userProvider = ARouter.getInstance().navigation(UserProviderService.class);
    public ChatApi familyApi = RetrofitManager.getInstance().createFamilyApi(ChatApi.class);

    /**
     * Holds the list and send requests so onDestroy can cancel them together.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public AirdropPopWindow(Context context, int popType) {
        super(context);
        this.popType = popType;
        initView();
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_airdrop);
    }

    /**
     * 获取空投列表
     */
    public void loadAirdropList(){
        compositeDisposable.add(familyApi.getGiftBags()
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<AirdropDto>>>(){
                    @Override
                    public void onSuccess(BaseResponse<List<AirdropDto>> response) {
                        // A null or empty list leaves the adapter and the selection untouched, so
                        // the airdrop button then does nothing.
                        if (response.getData() != null && response.getData().size() >0){
                            adapter.setList(response.getData());
                            // The first package is preselected, so the user can send without
                            // tapping a row.
                            selectedId = response.getData().get(0).id;
                            selectedItem = response.getData().get(0);
                        }
                    }
                }));
    }

    /**
     * 获取余额
     */
    public void loadCoin(){
        // The new coin value is written into the cached user info and pushed back with
        // setUserInfo, so other readers see it; then it goes to the balance label.
        userProvider.getFiled("property", "coin", new ResponseObserver<BaseResponse<IntegralDto>>(){
            @Override
            public void onSuccess(BaseResponse<IntegralDto> response) {
                if (response.getData() != null) {
                    UserInfo userInfo = userProvider.getUserInfo();
                    userInfo.setCoin(response.getData().coin);
                    userProvider.setUserInfo(userInfo);
                    setBalance(response.getData().coin);
                }
            }
        });
    }

    public final void initView(){
        RadioGroup conditionRadioGroup = (RadioGroup) findViewById(R.id.rg_condition);
        conditionRadioGroup.setOnCheckedChangeListener(this);
        RadioGroup timeRadioGroup = (RadioGroup) findViewById(R.id.rg_time);
        timeRadioGroup.setOnCheckedChangeListener(this);
        findViewById(R.id.iv_prestige).setOnClickListener(this);
        findViewById(R.id.tv_airdrop).setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_short_position);
        findViewById(R.id.tv_recharge).setOnClickListener(this);
        balanceText = (TextView) findViewById(R.id.tv_balance);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AirdropAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this::selectItem);
        loadAirdropList();
    }

    /**
     * Highlights the tapped row and copies its id and item into the selection; position must index
     * the adapter's current data.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position){
        this.adapter.selectItem(position);
        selectedId = this.adapter.getData().get(position).id;
        selectedItem = this.adapter.getData().get(position);
    }

    /**
     * 选中item
     * @param id 空投id
     */
    private void selectItem(int id, int position) {
        // The item is looked up again by position, so the id and position passed by the adapter
        // must refer to the same row.
        this.selectedId = id;
        this.selectedItem = adapter.getData().get(position);
    }

    /**
     * 发起空投
     */
    public void claimAirdrop(){
        // Sends the chosen package with the visibility and timing choices. The popup closes only
        // when the response carries data; null data leaves it open.
        compositeDisposable.add(familyApi.sendGiftBag(selectedId, gender, timeType)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>(){
                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        if (response.getData() != null) {
                            dismiss();
                        }
                    }
                }));
    }

    public void setBalance(String balance) {
        this.balance = balance;
        // For a balance of 12.5 the label reads 金币余额：12.5金币; the raw string is kept for the
        // affordability check in onClick.
        balanceText.setText(String.format("金币余额：%s金币", balance));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A checkedId that matches none of the buttons leaves the previous value in place.
        if (group.getId() == R.id.rg_condition) {
            if (checkedId == R.id.rb_all) {//都可以
                gender = 0;
            } else if (checkedId == R.id.rb_boy) {//只对男性可见
                gender = 1;
            } else if (checkedId == R.id.rb_girl) {//只对女性可见
                gender = 2;
            }
        } else if (group.getId() == R.id.rg_time) {
            if (checkedId == R.id.rb_five) {// 延时空投
                timeType = 5;
            } else if (checkedId == R.id.rb_now) {// 立即空投
                timeType = 0;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_prestige) {//空投声明
            new AirdropAgreementPopWindow(context).showPopupWindow();
        } else if (id == R.id.tv_recharge) {//充值
            ARouterUtils.toRechargeActivity();
        } else if (id == R.id.tv_airdrop) {//空投
            // With no selection there is nothing to price, so the tap is ignored.
            if (selectedItem == null){
                return;
            }
            double coin;
            // An unset balance counts as zero, and a non-numeric string makes parseDouble throw
            // NumberFormatException. For example, a balance of 12.5 against a package costing 20
            // gives 20 > 12.5, so recharge is shown.
            if (TextUtils.isEmpty(balance)) {
                coin = 0;
            } else {
                coin = Double.parseDouble(balance);
            }
            if (selectedItem.coin > coin) {//余额不足
                //充值显示
                if (userProvider.getConfigInfo() != null
                        && userProvider.getConfigInfo().share_config != null
                        && userProvider.getConfigInfo().share_config.is_limit_from_channel == 1) {
                    //限制渠道
                    if (rechargeBeforePop == null){
                        rechargeBeforePop = new RechargeBeforePop(context);
                    }
                    rechargeBeforePop.setRechargeListener(() ->
                            showRechargePop());
                    rechargeBeforePop.showPopupWindow();
                }else{
                    if (rechargePop == null){
                        // The cast requires this popup's context to be an Activity; otherwise a
                        // ClassCastException is thrown.
                        rechargePop = new RechargePopWindow((Activity) context, 1, 2);
                    }
                    // reset and refresh run on every show, not only on creation, because the same
                    // instance is reused across taps.
                    rechargePop.reset();
                    rechargePop.refresh();
                    rechargePop.setPayType(1);
                    rechargePop.showPopupWindow();
                }
            } else {
                claimAirdrop();
            }
        }
    }

    /**
     * Repeats the create, reset, refresh and show steps of the direct branch in onClick, and
     * serves as the RechargeBeforePop callback.
     */
    private void showRechargePop(){
        if (rechargePop == null){
            rechargePop = new RechargePopWindow((Activity) context, 1, 2);
        }
        rechargePop.reset();
        rechargePop.refresh();
        rechargePop.setPayType(1);
        rechargePop.showPopupWindow();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            // Disposing cancels pending requests, so their callbacks can't reach the adapter or
            // dismiss the popup after teardown.
            compositeDisposable.dispose();
            compositeDisposable.clear();
        }
    }
}
