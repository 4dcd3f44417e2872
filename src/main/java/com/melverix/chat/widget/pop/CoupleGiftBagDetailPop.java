/*
 * Shows a couple gift bag's picture, name, coin price, activity time and gift grid, and buys the
 * bag on request. setBagDetail must run before the buy button is tapped, because it stores the
 * familyId and bagId that the purchase sends; until then both are 0. The purchase runs through
 * RxUtil schedulers, and on success it shows a toast and closes the popup. Its subscription is
 * held in disposables, which onDestroy clears.
 */
package com.melverix.chat.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melverix.chat.R;
import com.melverix.chat.adapter.CoupleBagGiftAdapter;
import com.melverix.chat.model.dto.CoupleBagDetailDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.RxUtil;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.widget.pop.BaseCenterPop;

import chat.api.ChatApi;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 情侣礼包详情：所含礼物、价格和活动时间，购买后礼物进背包
 */
public class CoupleGiftBagDetailPop extends BaseCenterPop {

    /**
     * Holds in-flight purchase subscriptions so that onDestroy can dispose them together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final CoupleBagGiftAdapter adapter = new CoupleBagGiftAdapter();
    public int familyId;
    public int bagId;

    public CoupleGiftBagDetailPop(Context context) {
        super(context);
        RecyclerView giftList = findViewById(R.id.recycleview);
        // Shows three gifts per row.
        giftList.setLayoutManager(new GridLayoutManager(context, 3));
        giftList.setAdapter(adapter);
        findViewById(R.id.ll_couple_buy).setOnClickListener(this::onBuyClick);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_couple_gift_bag_detail);
    }

    public void setBagDetail(int familyId, int bagId, CoupleBagDetailDto detail) {
        this.familyId = familyId;
        this.bagId = bagId;
        GlideUtils.loadImage(context, (ImageView) findViewById(R.id.iv_couple_bag_top), detail.icon);
        ((TextView) findViewById(R.id.tv_name)).setText(detail.name);
        ((TextView) findViewById(R.id.tv_couple_price)).setText(detail.coin + "金币");
        ((TextView) findViewById(R.id.tv_couple_time)).setText(detail.activity_time);
        adapter.setList(detail.gift);
    }

    private void onBuyClick(View view) {
        // Each tap sends a new request. Only the success path is handled here; any other outcome
        // is left to ResponseObserver.
        disposables.add(RetrofitManager.getInstance().createFamilyApi(ChatApi.class).buyCoupleGiftBag(familyId, bagId)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        ToastUtil.showToast("购买成功，礼物已放入背包");
                        dismiss();
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
