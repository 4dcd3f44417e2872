/*
 * Lists the exchangeable shop items of one income type in a pull-to-refresh list and runs the
 * exchange flow for a tapped item. initUI looks up the views and shows the empty view. initData
 * reads the type, wires the adapter and refresh, then asks MinePresenter for the list, which
 * arrives in showShopItems. A tap goes through checkExchange to showExchangeCheck, which picks a
 * lock message, a real-name prompt, a confirm popup, or the pay-edit or transfer screen. The
 * balance for that choice comes from the host MineIncomeActivity. A successful exchange posts
 * CommonEvent 1004 on RxBus.
 */
package com.melverix.mine.mvp.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.common.base.BaseMvpFragment;
import com.melverix.common.entity.RealStatusInfoDto;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.mine.R;
import com.melverix.mine.adapter.IncomeAdapter;
import com.melverix.mine.entity.dto.CheckExchangeDto;
import com.melverix.mine.entity.dto.ShopInfoDto;
import com.melverix.mine.mvp.ui.activity.MineIncomeActivity;
import com.melverix.mine.mvp.ui.activity.MinePayEditActivity;
import com.melverix.mine.mvp.ui.activity.TransferActivity;
import com.melverix.mine.widget.pop.RealNamePopWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import app.mine.view.ShopView;

import app.mine.presenter.MinePresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.common.rxbus.RxBus;

public class MineIncomeFragment extends BaseMvpFragment<ShopView, MinePresenter> implements ShopView, View.OnClickListener {
    public RecyclerView incomeList;
    public View emptyView;
    public IncomeAdapter incomeAdapter;
    public SmartRefreshLayout refreshLayout;
    @Autowired
    public UserProviderService userProviderService;

    /**
     * Sent with every list load and copied to the adapter. Non-coin items compare it with
     * "transfer" to choose the next screen.
     */
    public String incomeType;

    public static MineIncomeFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("income_type", type);
        MineIncomeFragment fragment = new MineIncomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.base_list;
    }

    @Override
    public void initData() {
        // initData uses refreshLayout and incomeList, so initUI must have run first.
        if (getArguments()!=null){
            incomeType = getArguments().getString("income_type");
        }
        // Load-more is off, so a pull always reloads the whole list through onRefresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        incomeAdapter = new IncomeAdapter();
        incomeAdapter.type = incomeType;
        incomeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        incomeList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });
        incomeList.setAdapter(incomeAdapter);
        p.loadShopList(incomeType);
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        incomeList = getView(R.id.recycleview);
        refreshLayout = getView(R.id.smartrefreshlayout);
        emptyView = getView(R.id.empty_view);
        // The empty view stays up and the list hidden until the first non-null list arrives.
        emptyView.setVisibility(View.VISIBLE);
        incomeList.setVisibility(View.GONE);
    }

    private void onRefresh(RefreshLayout layout) {
        p.loadShopList(incomeType);
    }

    @Override
    public void showShopItems(List<ShopInfoDto> list) {
        // A null list leaves the empty view and the current items as they are.
        if (list == null){
            return;
        }
        emptyView.setVisibility(View.GONE);
        incomeList.setVisibility(View.VISIBLE);
        refreshLayout.finishRefresh(true);
        incomeAdapter.setList(list);
        // Registered on each delivery, so the newer listener replaces the older one.
        incomeAdapter.setOnItemClickListener(this::exchangeShopItem);
    }

    private void exchangeShopItem(BaseQuickAdapter adapter, View view, int position) {
        // The position travels through checkExchange and comes back in showExchangeCheck to find
        // the same item in the adapter again.
        p.checkExchange(incomeAdapter.getData().get(position).id,position);
    }

    public CustomPopWindow confirmPopWindow;

    @Override
    public void showExchangeCheck(CheckExchangeDto checkInfo, int position) {
        if (checkInfo == null){
            return;
        }
        // Any non-zero is_lock blocks the exchange and toasts is_lock_msg from the check result.
        if (checkInfo.is_lock == 0){
            ShopInfoDto incomeInfo = incomeAdapter.getData().get(position);
            if (incomeInfo == null){return;}
            // Someone who is not a real user gets the real-name popup in mode 1 instead, and
            // confirming it reloads the real-name info.
            if (userProviderService.getUserInfo().isReal()) {
                if (TextUtils.equals("coin",incomeInfo.type)){
                    // The balance comes from the host activity, so this fragment must sit in
                    // MineIncomeActivity. The cost has its "积分" suffix stripped, so "120积分"
                    // becomes 120.0. A balance of 120 takes an item of 120.
                    double integral = TextUtils.isEmpty(((MineIncomeActivity) getActivity()).getIntegral())?0:Double.parseDouble(((MineIncomeActivity) getActivity()).getIntegral());
                    if (integral>=(TextUtils.isEmpty(incomeInfo.integral)?0:Double.parseDouble(incomeInfo.integral.replace("积分","")))){
                        // Created once and reused. The listener is replaced each time, so onSure
                        // exchanges the item tapped last.
                        if (confirmPopWindow ==null){
                            confirmPopWindow = new CustomPopWindow(getActivity());
                        }
                        confirmPopWindow.setTitle("兑换"+incomeInfo.cost);
                        if (confirmPopWindow.getContentText()!=null){
                            confirmPopWindow.getContentText().setText("花费"+incomeInfo.integral);
                            confirmPopWindow.getContentText().setCompoundDrawablePadding(ConvertUtils.dp2px(6.0F));
                            confirmPopWindow.getContentText().setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.mine_ic_mine_recharge,0,0,0);
                        }
                        confirmPopWindow.setCancelText("取消");
                        confirmPopWindow.setSureText("确定兑换");
                        confirmPopWindow.setListener(new CustomPopWindow.ConfirmCallback() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onSure() {
                                // The result of the exchange comes back through showShopResult.
                                p.fetchSwitchStatus(incomeInfo.id);
                            }
                        });
                        confirmPopWindow.showPopupWindow();
                    }else {
                        toastTip("你的积分不够！");
                    }
                }else {
                    // Non-coin items also need isSelf. Otherwise a real-name popup opens, in mode
                    // 2 or 3 depending on whether the type is "transfer".
                    if (userProviderService.getUserInfo().isSelf()){
                        double integral = TextUtils.isEmpty(((MineIncomeActivity) getActivity()).getIntegral())?0:Double.parseDouble(((MineIncomeActivity) getActivity()).getIntegral());
                        // Same balance test as for coin items: a balance of "50" against "120积分"
                        // gives 50 < 120 and shows the not-enough toast.
                        if (integral>=(TextUtils.isEmpty(incomeInfo.integral)?0:Double.parseDouble(incomeInfo.integral.replace("积分","")))){
                            if (!TextUtils.equals(incomeType, "transfer")){
                                MinePayEditActivity.start(getActivity(),incomeAdapter.getData().get(position));
                            }else {
                                TransferActivity.start(getActivity(),incomeAdapter.getData().get(position));
                            }
                        }else {
                            toastTip("你的积分不够！");
                        }

                    }else {
                        if (!TextUtils.equals(incomeType, "transfer")){
                            RealNamePopWindow realNamePopWindow = new RealNamePopWindow(getActivity(),2);
                            realNamePopWindow.setConfirmListener(this::reloadAfterRealNameSelf);
                            realNamePopWindow.show();
                        }else {
                            RealNamePopWindow realNamePopWindow = new RealNamePopWindow(getActivity(),3);
                            realNamePopWindow.setConfirmListener(this::reloadAfterTransfer);
                            realNamePopWindow.show();
                        }


                    }
                }
            }else {
                RealNamePopWindow realNamePopWindow = new RealNamePopWindow(getActivity(),1);
                realNamePopWindow.setConfirmListener(this::reloadAfterRealName);
                realNamePopWindow.show();
            }

        }else {
            toastTip(checkInfo.is_lock_msg);
        }
    }

    /**
     * Confirm handlers for the real-name popups; each one reloads data through the presenter.
     */
    private void reloadAfterRealName(){
        p.loadRealInfo();

    }

    private void reloadAfterRealNameSelf(){
        p.loadSelfInfo();

    }

    private void reloadAfterTransfer(){
        p.loadSelfInfo();

    }
    @Override
    public MinePresenter initPresenter() {
        return new MinePresenter();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showShopRealStatus(RealStatusInfoDto dto) {
        // The real-name status and detail are handed to CommonUtil unchanged.
        CommonUtil.performSelf(dto);
    }

    @Override
    public void showShopRealDetail(RealStatusInfoDto dto) {
        CommonUtil.performReal(dto);

    }

    @Override
    public void showShopResult(Boolean isSuccess) {
        if (isSuccess){
            toastTip("兑换成功");

            // Type 1004 makes subscribers such as MineDetailFragment reload the own profile after
            // the exchange.
            RxBus.getInstance().post(new CommonEvent(1004));
        }else {
            toastTip("兑换失败");
        }
    }
}
