package com.melverix.common.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.R;
import com.melverix.common.entity.IntegralDto;
import com.melverix.common.entity.RechargeDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.RxUtil;

import java.util.List;

/**
 * 充值弹窗：the coin balance and the recharge options; picking one opens the pay sheet
 * (RechargePayPopWindow) for it. The "know" button, shown after a call ran out of coins, only
 * closes.
 *
 * sceneType, sourceType, familyId and targetId say where the recharge started; payScene is the
 * pay scene handed to the pay sheet (setPayType changes it).
 */
public class RechargePopWindow extends BaseBottomPop {

    /**
     * Gets the Alipay order string when the popup's context is not an Activity (PayTask needs
     * one), so the caller pays with it.
     */
    public interface PayCallback {
        void onPay(String orderInfo);
    }

    public final int sceneType;
    public int payScene;
    public final int sourceType;
    public final int familyId;
    public final String targetId;
    public int teamType;
    public int fiyNumber;
    public int sceneNumber = -1;
    public PayCallback payCallback;

    public TextView balanceText;
    public TextView knowButton;
    public RecyclerView rechargeList;
    public RechargeOptionAdapter adapter;
    public UserProviderService userService;

    public RechargePopWindow(Context context, int sceneType, int payScene, int sourceType, int familyId, String targetId) {
        super(context);
        this.sceneType = sceneType;
        this.payScene = payScene;
        this.sourceType = sourceType;
        this.familyId = familyId;
        this.targetId = targetId;
        userService = ARouter.getInstance().navigation(UserProviderService.class);
        balanceText = findViewById(R.id.tv_coin);
        knowButton = findViewById(R.id.tv_know);
        rechargeList = findViewById(R.id.rv_recharge);
        adapter = new RechargeOptionAdapter();
        rechargeList.setLayoutManager(new GridLayoutManager(context, 3));
        rechargeList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> openPay(adapter.getItem(position)));
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        knowButton.setOnClickListener(v -> dismiss());
    }

    public RechargePopWindow(Context context, int sceneType, int payScene) {
        this(context, sceneType, payScene, 0, 0, null);
    }

    /**
     * @param showKnowButton whether the "know" button shows from the start
     */
    public RechargePopWindow(Context context, int sceneType, int payScene, boolean showKnowButton) {
        this(context, sceneType, payScene, 0, 0, null);
        knowButton.setVisibility(showKnowButton ? View.VISIBLE : View.GONE);
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_recharge);
    }

    public void showKnowButton() {
        knowButton.setVisibility(View.VISIBLE);
    }

    public void setPayType(int payScene) {
        this.payScene = payScene;
    }

    public void setTeamType(int teamType) {
        this.teamType = teamType;
    }

    public void setFiyNumber(int fiyNumber) {
        this.fiyNumber = fiyNumber;
    }

    public void setPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
    }

    /**
     * Clears what an earlier showing loaded: the options and the balance.
     */
    public void reset() {
        adapter.setList(null);
        balanceText.setText("");
    }

    /**
     * Loads the coin balance and the recharge options.
     */
    public void refresh() {
        if (userService != null) {
            userService.getFiled("property", "coin", new ResponseObserver<BaseResponse<IntegralDto>>() {
                @Override
                public void onSuccess(BaseResponse<IntegralDto> response) {
                    if (response.getData() != null) {
                        balanceText.setText("我的金币：" + response.getData().coin);
                    }
                }
            });
        }
        RetrofitManager.getInstance().createPaymentApi(PublicService.class).getRechargeList()
                .compose(RxUtil.applySchedulers())
                .subscribe(new ResponseObserver<BaseResponse<List<RechargeDto>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<RechargeDto>> response) {
                        adapter.setList(response.getData());
                    }
                });
    }

    /**
     * The pay sheet for one option; this popup closes.
     */
    public final void openPay(RechargeDto recharge) {
        RechargePayPopWindow payPop = new RechargePayPopWindow(getContext(), payScene);
        if (!(getContext() instanceof Activity) && payCallback != null) {
            payPop.payUrlCallback = orderInfo -> payCallback.onPay(orderInfo);
        }
        payPop.setRecharge(recharge);
        dismiss();
        payPop.showPopupWindow();
    }

    /**
     * 充值档位
     */
    public static class RechargeOptionAdapter extends BaseQuickAdapter<RechargeDto, BaseViewHolder> {

        public RechargeOptionAdapter() {
            super(R.layout.item_recharge_option);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, RechargeDto item) {
            holder.setText(R.id.tv_coin, item.coin)
                    .setText(R.id.tv_rmb, "¥" + item.rmb)
                    .setText(R.id.tv_desc, item.desc)
                    .setGone(R.id.tv_desc, item.desc == null || item.desc.isEmpty())
                    .setGone(R.id.tv_first, item.first == null || item.first.isEmpty());
            ImageView icon = holder.getView(R.id.iv_icon);
            if (item.image != null && !item.image.isEmpty()) {
                GlideUtils.loadImage(getContext(), icon, item.image);
            }
        }
    }
}
