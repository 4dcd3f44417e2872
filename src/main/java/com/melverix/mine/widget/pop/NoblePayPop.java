/*
 * Bottom popup that lists noble prices in a RecyclerView and pays for the chosen one through
 * Alipay. Item clicks move the selection flag between rows and update payId; the pay button asks
 * PayService for an order string, runs PayTask on an io thread, then on the main thread shows a
 * toast from the result status and dismisses.
 */
package com.melverix.mine.widget.pop;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melverix.common.entity.AlipayResultInfo;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.iservice.PayService;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.widget.pop.BaseBottomPop;
import com.melverix.mine.R;
import com.melverix.mine.adapter.NoblePriceAdapter;
import com.melverix.mine.databinding.PopNoblepaypopBinding;
import com.melverix.mine.entity.NobleBean;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NoblePayPop extends BaseBottomPop implements OnItemClickListener {
    /**
     * Bound in buildContentView from the inflated pop_noblepaypop layout.
     */
    public PopNoblepaypopBinding binding;
    public NoblePriceAdapter adapter;
    /**
     * Index of the selected price; it starts at 0, matching the first price marked selected in the
     * constructor.
     */
    public int selectedPosition;
    /**
     * pay_id of the selected price, sent with the order request; it stays 0 when the price list is
     * null or empty.
     */
    public int payId;

    @Override
    public View buildContentView() {
        View view = createPopupById(R.layout.pop_noblepaypop);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping the row that is already selected changes nothing.
        if (selectedPosition == position) {
            return;
        }
        final int itemCount = this.adapter.getItemCount();
        // Only the old and new rows are touched: moving from 0 to 2 marks item 0 unselected and
        // item 2 selected, each written back with setData so just those rows refresh.
        for (int i = 0; i < itemCount; i++) {
            NobleBean.PriceDTO bean = this.adapter.getItem(i);
            if (position == i || selectedPosition == i) {
                bean.setSelTemp(position == i);
                this.adapter.setData(i, bean);
            }
        }
        this.selectedPosition = position;
        payId = this.adapter.getItem(position).pay_id;
    }

    /**
     * Passes a null context to the base popup.
     */
    protected NoblePayPop() {
        super(null);
    }

    /**
     * The prices of one nobility grade; the first is chosen. tv_pay orders the chosen one through
     * Alipay (PayService), the order going to the Alipay app.
     */
    public NoblePayPop(Activity activity, List<NobleBean.PriceDTO> prices) {
        super(activity);
        adapter = new NoblePriceAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setList(prices);
        adapter.setOnItemClickListener(this);
        // Preselects the first price so index 0 matches selectedPosition's starting value.
        if (prices != null && !prices.isEmpty()) {
            prices.get(0).setSelTemp(true);
            payId = prices.get(0).pay_id;
        }
        binding.tvPay.setOnClickListener(v -> pay(activity));
    }

    public void pay(Activity activity) {
        ARouter.getInstance().navigation(PayService.class).alipay(payId, "noble", new ResponseObserver<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // PayTask.pay blocks until the user has paid, so it runs off the main thread.
                Observable.fromCallable(() -> new PayTask(activity).pay(response.getData(), true))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            // Only result status "9000" counts as paid and any other status shows
                            // the failure toast; both results dismiss the popup, but an error
                            // thrown by the task only shows the toast and leaves it open.
                            ToastUtil.showToast(activity, TextUtils.equals(new AlipayResultInfo(result).getResultStatus(), "9000") ? "支付成功" : "支付失败");
                            dismiss();
                        }, throwable -> ToastUtil.showToast(activity, "支付失败"));
            }
        });
    }
}
