/*
 * Lists the saved payout accounts for one pay type, with an "add" entry always placed last, and
 * lets the user pick and edit them. initUI finds the views that initData then configures, so
 * initUI must run first. initData asks the WithdrawPresenter for data, and the presenter answers
 * through showPayEdit, showPayEditSaved or showPayEditError. RxBus events of type 1094 switch the
 * adapter's edit mode or force a reload. The selected account is kept in the adapter, and other
 * screens read it through getSelectedPay.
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
import com.melverix.common.base.BaseMvpFragment;
import com.melverix.common.entity.PayEditDto;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ToastUtil;
import com.melverix.mine.R;
import com.melverix.mine.adapter.PayListAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.common.rxbus.RxBus;

import app.mine.presenter.WithdrawPresenter;

import app.mine.view.PayEditView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MinePayEditFragment extends BaseMvpFragment<PayEditView, WithdrawPresenter> implements PayEditView, View.OnClickListener {

    @Autowired
    public UserProviderService userProvider;

    public SmartRefreshLayout refreshLayout;
    public View emptyView;
    public RecyclerView recyclerView;
    /**
     * Used only when no "pay_type" argument was set.
     */
    public String payType = "alipay";
    public PayListAdapter adapter;
    /**
     * Lets showPayEdit apply the server's default selection only once, so a reload does not
     * override what the user picked.
     */
    public boolean isFirstLoad = true;

    public static MinePayEditFragment newInstance(String payType) {
        Bundle bundle = new Bundle();
        bundle.putString("pay_type", payType);
        MinePayEditFragment fragment = new MinePayEditFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.base_list;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            // A Bundle that lacks the key sets payType to null.
            payType = getArguments().getString("pay_type");
        }
        refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh simply reloads the list, and load-more stays off because the whole list
        // comes in one response.
        refreshLayout.setOnRefreshListener(this::refreshPayList);
        adapter = new PayListAdapter(mContext, payType, p);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                if (pos == 0) {
                    // The first row gets 20dp of top spacing and every later row gets 12dp, both
                    // converted to pixels.
                    outRect.top = ScreenUtil.dip2px(20);
                } else {
                    outRect.top = ScreenUtil.dip2px(12);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        p.loadPayEdit(payType);
        registerEventBus();
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        recyclerView = (RecyclerView) getView(R.id.recycleview);
        refreshLayout = (SmartRefreshLayout) getView(R.id.smartrefreshlayout);
        emptyView = getView(R.id.empty_view);

        // The empty view starts visible and stays so until showPayEdit hides it; an error alone
        // never hides it.
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void refreshPayList(RefreshLayout refreshlayout) {
        p.loadPayEdit(payType);
    }

    @Override
    public void showPayEdit(PayEditDto bean) {
        if (bean.list == null || bean.list.isEmpty()) {
            // An empty first response also uses up the first load, so accounts added later are
            // never auto-selected from their select flag.
            isFirstLoad = false;
            emptyView.setVisibility(View.GONE);
            List<PayEditDto.PayDto> list = new ArrayList<>();
            PayEditDto.PayDto dto = new PayEditDto.PayDto();
            dto.isAdd = true;
            list.add(dto);
            adapter.setList(list);
        } else {
            if (isFirstLoad) {
                isFirstLoad = false;
                // Takes the first account with select == 1 as the selection and announces
                // "default_" plus payType on the bus. Our own onPayEvent ignores that code, since
                // it matches none of its branches.
                for (int i = 0; i < bean.list.size(); i++) {
                    PayEditDto.PayDto s = bean.list.get(i);
                    if (s.select == 1) {
                        adapter.selectedDto = s;
                        adapter.selectedPosition = i;
                        RxBus.getInstance().post(new CommonEvent(1094, "default_" + payType));
                        break;
                    }
                }
            }
            emptyView.setVisibility(View.GONE);

            PayEditDto.PayDto dto = new PayEditDto.PayDto();
            dto.isAdd = true;
            // This changes the presenter's list in place: two accounts become three rows, with the
            // add entry last.
            bean.list.add(dto);
            adapter.setList(bean.list);
        }
        // Also reached on the initial load, when no refresh is running.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showPayEditSaved() {
        // After a save, the list is fetched again rather than patched locally.
        p.loadPayEdit(payType);
    }

    @Override
    public void showPayEditError(String msg) {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(mContext, msg);
        }
    }

    @Override
    public WithdrawPresenter initPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Returns null until initData has created the adapter, or when nothing is selected.
     */
    public PayEditDto.PayDto getSelectedPay() {
        if (adapter != null) {
            return adapter.selectedDto;
        }
        return null;
    }

    public final void registerEventBus() {
        // The subscription is tied to the fragment lifecycle and also kept in
        // mCompositeDisposable.
        mCompositeDisposable.add(RxBus.getInstance()
                .toObservable(CommonEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> onPayEvent(event)));
    }

    private void onPayEvent(CommonEvent event) throws Exception {
        if (event.type == 1094) {
            if (TextUtils.equals(event.code, "normal")) {
                if (adapter != null) {
                    adapter.setEditMode(false);
                }
            } else if (TextUtils.equals(event.code, "edit")) {
                if (adapter != null) {
                    adapter.setEditMode(true);
                }
            } else if (TextUtils.equals(event.code, payType)) {
                // 重新读取
                adapter.selectedDto = null;
                adapter.selectedPosition = -1;
                RxBus.getInstance().post(new CommonEvent(1094, "payDto"));
                p.loadPayEdit(payType);
            }
        }
    }
}
