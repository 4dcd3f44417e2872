/*
 * Lists the user's transfer recipients with pull-to-refresh, and lets each entry be deleted or
 * edited, with a trailing row for adding a new one. The presenter's getTransferList result arrives
 * in showTransfers, which rebuilds the shared transfers list that both the adapter and the click
 * handler index by position. Deletion is confirmed in a popup and then calls removeTransfer, whose
 * success comes back through showTransferLoading, which posts event 1201. The screen subscribes to
 * that same event, so its own deletes and saves made in TransferAddActivity both trigger a reload.
 */
package com.melverix.mine.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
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
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.mine.R;
import com.melverix.mine.adapter.TransferAdapter;
import com.melverix.mine.entity.dto.TransferDto;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.mine.presenter.TransferPresenter;
import app.common.rxbus.RxBus;
import app.mine.view.TransferView;

/**
 * 转赠人列表页
 *
 */
public class TransferEditActivity extends BaseMvpActivity<TransferView, TransferPresenter>
    implements TransferView {
  public TextView menuText;
  public RecyclerView recyclerView;
  public TransferAdapter adapter;
  /**
   * Backs the adapter. After each load its last element is the placeholder add row, so click
   * positions map straight into it.
   */
  public List<TransferDto> transfers = new ArrayList<TransferDto>();
  public SmartRefreshLayout refreshLayout;
  public View emptyView;

  @Override
  public int getLayout() {
    return R.layout.activity_mine_transfer_edit;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    StatusBarUtil.fullScreen(this);
    menuText = findViewById(R.id.toolbar_tv_menu);
    new BaseActivity.ToolBarBuilder().showBack(true).setTitle("编辑转赠人").build();
    refreshLayout = findViewById(R.id.smartrefreshlayout);
    refreshLayout.setEnableLoadMore(false);
    // Pull-to-refresh just reloads, and the result path in showTransfers ends the refresh
    // indicator.
    refreshLayout.setOnRefreshListener(layout -> p.getTransferList());
    emptyView = findViewById(R.id.empty_view);
    // Stays visible until the first result arrives. showTransfers then hides it even for an empty
    // result, because the add row still appears.
    emptyView.setVisibility(View.VISIBLE);
    p.getTransferList();
    adapter = new TransferAdapter(1);
    recyclerView = findViewById(R.id.recycleview);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(
        new RecyclerView.ItemDecoration() {
          @Override
          public void getItemOffsets(
              @NonNull Rect outRect,
              @NonNull View view,
              @NonNull RecyclerView parent,
              @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // The first row gets 20dp of top spacing and every later row gets 12dp.
            if (parent.getChildAdapterPosition(view) == 0) {
              outRect.top = ScreenUtil.dip2px(20.0F);
            } else {
              outRect.top = ScreenUtil.dip2px(12.0F);
            }
          }
        });
    // Only these three child views report clicks, and the one that was hit decides between delete,
    // edit and add in onItemChildClick.
    adapter.addChildClickViewIds(R.id.tv_delete, R.id.tv_edit, R.id.layoutAdd);
    adapter.setOnItemChildClickListener(
        (quickAdapter, view, position) -> onItemChildClick(quickAdapter, view, position));
    subscribeCommonEvent();
  }

  private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    if (view.getId() == R.id.tv_delete) {
      CustomPopWindow mCustomPopWindow = new CustomPopWindow(mContext);
      mCustomPopWindow
          .setTitle("温馨提示")
          .setContent("确定要删除吗？")
          .setSureText("确定")
          .setCancelText("取消")
          .setListener(
              new CustomPopWindow.ConfirmCallback() {

                @Override
                public void onCancel() {}

                @Override
                public void onSure() {
                  // Uses the position captured when the popup opened, so the entry removed is the
                  // one at that index of transfers at confirm time.
                  p.removeTransfer(transfers.get(position));
                }
              })
          .showPopupWindow();
    } else if (view.getId() == R.id.tv_edit) {
      TransferAddActivity.start(this, transfers.get(position));
    } else if (view.getId() == R.id.layoutAdd) {
      // The add row has no entry to edit, so passing null opens the add screen in add mode.
      TransferAddActivity.start(this, null);
    }
  }

  @Override
  public TransferPresenter initPresenter() {
    return new TransferPresenter();
  }

  public void subscribeCommonEvent() {
    // Receives every CommonEvent on the bus, and onCommonEvent filters them by type.
    mCompositeDisposable.add(
        RxBus.getInstance().toObservable(CommonEvent.class).subscribe(this::onCommonEvent));
  }

  /** 收到转赠人变更事件时刷新列表 */
  private void onCommonEvent(CommonEvent commonEvent) throws Exception {
    // Type 1201 is posted after a save in TransferAddActivity and after a delete on this screen.
    if (commonEvent.type == 1201) {
      p.getTransferList();
    }
  }

  @Override
  public void showTransfers(List<TransferDto> list) {
    transfers.clear();
    emptyView.setVisibility(View.GONE);
    // This ends the refresh state started at 208, but only when isRefreshing() is true.
    if (refreshLayout != null && refreshLayout.isRefreshing()) {
      refreshLayout.finishRefresh();
    }
    if (list != null && list.size() > 0) {
      transfers.addAll(list);
    }
    // A DTO with add set marks the trailing add row. It is appended even for a null or empty
    // result, so two recipients give three rows and none gives one.
    TransferDto transferDto = new TransferDto();
    transferDto.add = true;
    transfers.add(transferDto);
    adapter.setList(transfers);
  }

  @Override
  public void showTransferLoading() {
    ToastUtil.showToast("删除成功");
    RxBus.getInstance().post(new CommonEvent(1201));
  }

  @Override
  public void showTransferSuccess(String msg) {
    ToastUtil.showToast(msg);
  }

  @Override
  public void showTransferError(String msg) {}

  @Override
  public void showTransferWarning(String msg) {}

  @Override
  public void showTransferEmpty() {}

  /**
   * Opens the list screen, with no extras put on the intent.
   */
  public static void subscribeStart(Context context, TransferDto transfer) {
    Intent intent = new Intent(context, TransferEditActivity.class);
    context.startActivity(intent);
  }
}
