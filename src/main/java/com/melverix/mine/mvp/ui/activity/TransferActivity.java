/*
 * Lets the user pick a saved contact to transfer a shop item to, then submits the transfer. The
 * item arrives as a serialized ShopInfoDto under "extra_coin_value". The presenter delivers
 * contacts to showTransferRecords, which rebuilds transferList with a trailing add-contact entry
 * and hands it to the adapter. Tapping a row makes it the only selected entry and enables the
 * confirm button. Confirming sends the item id and the chosen contact to the presenter, whose
 * showTransferTip callback posts event 1004 and closes the screen. Pull-to-refresh or an RxBus
 * event of type 1201 reloads the list.
 */
package com.melverix.mine.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.utils.StatusBarUtil;
import com.melverix.common.utils.ToastUtil;
import com.melverix.mine.R;
import com.melverix.mine.adapter.TransferAdapter;
import com.melverix.mine.entity.dto.ShopInfoDto;
import com.melverix.mine.entity.dto.TransferDto;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.mine.view.TransferRecordView;

import app.mine.presenter.TransferSubmitPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.common.rxbus.RxBus;

public class TransferActivity extends BaseMvpActivity<TransferRecordView, TransferSubmitPresenter>
    implements TransferRecordView {
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public View emptyView;
    public TransferAdapter adapter;
    /**
     * onItemClick reads this list and the adapter's data at the same position, so the indexes here
     * are expected to match adapter positions.
     */
    public List<TransferDto> transferList = new ArrayList<>();
    /**
     * Stays null until a row is tapped or a loaded record has select == 1, and onSureClick refuses
     * to submit while it is null. showTransferRecords does not clear it, so an earlier pick
     * survives a reload.
     */
    public TransferDto selectedTransfer;
    public ShopInfoDto shopInfo;

    public TextView menuText, sureText;

    /**
     * Passes the item to transfer as a Serializable extra under the same key that initView reads
     * back.
     */
    public static void start(Context context, ShopInfoDto shopInfoDto) {
        Intent intent = new Intent(context, TransferActivity.class);
        intent.putExtra("extra_coin_value", shopInfoDto);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mine_transfer;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.fullScreen(this);
        menuText = findViewById(R.id.toolbar_tv_menu);
        sureText = findViewById(R.id.tvSure);
        new BaseActivity.ToolBarBuilder()
            .showBack(true)
            .setTitle("转赠联系人")
            .setRightText("编辑",this::onEditClick)
            .build();
        // Must be supplied through start, because onSureClick reads shopInfo.id without a null
        // check.
        shopInfo = (ShopInfoDto) getIntent().getSerializableExtra("extra_coin_value");
        findViewById(R.id.tvSure).setOnClickListener(this::onSureClick);
        refreshLayout = findViewById(R.id.smartrefreshlayout);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        emptyView = findViewById(R.id.empty_view);

        // The empty view stays visible until the first showTransferRecords call hides it. That
        // call hides it even for an empty result, since the add entry is always appended.
        emptyView.setVisibility(View.VISIBLE);
        p.getTransferList();
        adapter = new TransferAdapter(0);
        recyclerView = findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Sets the space above each row: 20dp above the first item and 12dp above every other
        // item, converted to pixels by ScreenUtil.dip2px.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.top = ScreenUtil.dip2px(20.0F);
                } else {
                    outRect.top = ScreenUtil.dip2px(12.0F);
                }
            }
        });
        // Only taps on layoutAdd are reported as child clicks, and onItemChildClick opens the
        // add-contact screen for them.
        adapter.addChildClickViewIds(R.id.layoutAdd);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setOnItemClickListener(this::onItemClick);
        subscribeEvents();
    }

    /**
     * Opens the edit screen with the current selection, which is still null if nothing has been
     * picked yet.
     */
    private void onEditClick(View view) {
        TransferEditActivity.subscribeStart(this, selectedTransfer);
    }

    @Override
    public void showTransferNote(String note) {
        ToastUtil.showToast(note);
    }

    @Override
    public TransferSubmitPresenter initPresenter() {
        return new TransferSubmitPresenter();
    }

    public void subscribeEvents() {
        // The subscription is held in mCompositeDisposable together with the activity's other
        // disposables.
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class).subscribe(this::onCommonEvent));
    }

    /**
     * Only type 1201 triggers a reload of the contact list; any other event type is ignored here.
     */
    private void onCommonEvent(CommonEvent commonEvent) throws Exception {
        if (commonEvent.type == 1201) {
            p.getTransferList();
        }
    }

    private void onSureClick(View view) {
        // After any load, transferList holds at least the add entry. The add-contact prompt
        // therefore appears only before the first list arrives, and the pick-a-contact prompt
        // appears after it.
        if (selectedTransfer == null) {
            if (transferList.size() == 0) {
                ToastUtil.showToast("请添加联系人");
            } else {
                ToastUtil.showToast("请选择转赠人");
            }
            return;
        }
        p.commitTransfer(shopInfo.id, selectedTransfer);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        p.getTransferList();
    }

    private void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
        if (view.getId() == R.id.layoutAdd) {
            TransferAddActivity.start(this, null);
        }
    }

    /**
     * Makes the tapped row the single selection: its select becomes 1, select becomes 0 on every
     * other adapter row, and the whole list is redrawn. For example, tapping position 1 of three
     * rows leaves select values 0, 1, 0.
     */
    private void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
        TransferDto transferDto = transferList.get(position);
        transferDto.select = 1;
        // The flag is written both through transferList and through the adapter's data at the same
        // position. This keeps the two in step whether or not the adapter holds the same list
        // instance.
        this.adapter.getData().get(position).select = 1;
        for (int i = 0; i < this.adapter.getData().size(); i++) {
            if (i != position) {
                this.adapter.getData().get(i).select = 0;
            }
        }
        this.adapter.notifyDataSetChanged();
        selectedTransfer = transferDto;
        if (selectedTransfer != null) {
            // Enables the confirm button and turns its text white once a selection exists.
            sureText.setEnabled(true);
            sureText.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public void showTransferRecords(List<TransferDto> recordList) {
        // Rebuilds the list from scratch: the old entries are dropped, then the fresh records are
        // added, then one add entry, so three records give a list of four.
        transferList.clear();
        emptyView.setVisibility(View.GONE);
        // Ends the pull-to-refresh animation only when a refresh is running; the initial load and
        // event-driven loads do not start one.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }

        if (recordList != null && recordList.size() > 0) {
            transferList.addAll(recordList);
        }

        // trailing entry that shows the add-contact item
        TransferDto addDto = new TransferDto();
        addDto.add = true;
        transferList.add(addDto);

        // Restores a selection flagged in the records. If several have select == 1, the last one
        // wins; if none do, the previous selectedTransfer is kept.
        for (int i = 0; i < transferList.size(); i++) {
            TransferDto transferDto = transferList.get(i);
            if (transferDto.select == 1) {
                selectedTransfer = transferDto;
            }
        }
        adapter.setList(transferList);

        if (selectedTransfer != null) {
            sureText.setEnabled(true);
            sureText.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public void showTransferFailure(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    public void showTransferTip(String tip) {
        if (tip != null && !tip.isEmpty()) {
            ToastUtil.showToast(tip);
        }
        // Event 1004 is posted before finish so that other RxBus subscribers are notified before
        // this screen closes. A null or empty tip skips the toast but not the event.
        RxBus.getInstance().post(new CommonEvent(1004));
        finish();
    }
}
