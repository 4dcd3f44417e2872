/*
 * Lists saved payout accounts of one type, plus an add entry that opens MinePayBindActivity. In
 * normal mode, tapping a row selects it and posts a bus event. In edit mode, the row tap is
 * removed and edit and delete buttons appear; delete goes through a confirm popup handled by
 * DeleteConfirmListener. Selection lives in selectedDto and selectedPosition, which
 * DeleteConfirmListener also resets.
 */
package com.melverix.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.entity.PayEditDto;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.mine.R;
import com.melverix.mine.mvp.ui.activity.MinePayBindActivity;

import app.mine.presenter.WithdrawPresenter;

import app.common.rxbus.RxBus;

public class PayListAdapter extends BaseQuickAdapter<PayEditDto.PayDto, BaseViewHolder> {
    /**
     * Compared with "bank" to choose the label and icon; any other value gets the second label and
     * the other icon.
     */
    public String type;
    public Context context;
    public PayEditDto.PayDto selectedDto;
    /**
     * -1 means nothing is selected; a row is drawn selected when its adapter position equals this
     * value.
     */
    public int selectedPosition = -1;
    public boolean editMode;
    public String typeName;
    /**
     * Its checkRealName is called with the id of each deleted entry.
     */
    public WithdrawPresenter callback;

    public PayListAdapter(Context context, String type, WithdrawPresenter callback) {
        super(R.layout.item_pay_edit);
        this.context = context;
        this.type = type;
        // Label shown in each row and in the add entry. It is computed once here, so changing type
        // later does not update it.
        typeName = TextUtils.equals(type, "bank") ? "银行卡" : "支付宝";
        this.callback = callback;
    }

    @Override
    public void convert(BaseViewHolder helper, PayEditDto.PayDto item) {
        // Add entries reuse the row layout and only reveal layoutAdd.
        if (item.isAdd) {
            helper.setText(R.id.tvAdd, "添加" + typeName);
            helper.getView(R.id.layoutAdd).setVisibility(View.VISIBLE);
            helper.getView(R.id.layoutAdd).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MinePayBindActivity.start(context, type, null);
                }
            });
        } else {
            // Adapter position of this item, looked up in the data list and captured by the select
            // click below.
            int pos = getItemPosition(item);
            helper.getView(R.id.layoutAdd).setVisibility(View.GONE);
            helper.setImageResource(R.id.ivAvatar, TextUtils.equals(type, "bank") ? R.mipmap.icon_pay_card_yhc : R.mipmap.icon_pay_zfb_min);
            // The selection highlight and default tag show only outside edit mode, so entering
            // edit mode hides the selection without clearing it.
            helper.getView(R.id.layoutGroup).setSelected(pos == selectedPosition && !editMode);
            helper.setGone(R.id.tvDefault, pos != selectedPosition || editMode ? true : false);
            helper.setText(R.id.tvAccount, item.account);
            helper.setText(R.id.tvName, typeName);
            helper.setGone(R.id.tvEdit, !editMode);
            helper.setGone(R.id.tvDelete, !editMode);
            if (editMode) {
                // Listeners are set or cleared in both branches on every bind, because recycled
                // views would otherwise keep the other mode's handlers.
                helper.getView(R.id.layoutGroup).setOnClickListener(null);
                helper.getView(R.id.tvEdit).setOnClickListener((view) -> {
                    edit(item, view);
                });
                helper.getView(R.id.tvDelete).setOnClickListener((view) -> {
                    confirmDelete(item, view);
                });
            } else {
                helper.getView(R.id.layoutGroup).setOnClickListener((view) -> {
                    select(item, pos, view);
                });
                helper.getView(R.id.tvEdit).setOnClickListener(null);
                helper.getView(R.id.tvDelete).setOnClickListener(null);
            }
        }
    }

    private void edit(PayEditDto.PayDto dto, View view) {
        MinePayBindActivity.start(context, type, dto);
    }

    private void confirmDelete(PayEditDto.PayDto dto, View view) {
        CustomPopWindow popWindow = new CustomPopWindow(context);
        popWindow.setTitle("温馨提示")
                .setContent("确定要删除吗？")
                .setSureText("确定")
                .setCancelText("取消")
                .setListener(new DeleteConfirmListener(this, dto))
                .showPopupWindow();
    }

    /**
     * Stores the choice, rebinds every row so the highlight moves, then posts the same bus event
     * as a delete.
     */
    private void select(PayEditDto.PayDto dto, int pos, View view) {
        selectedDto = dto;
        selectedPosition = pos;
        notifyDataSetChanged();
        RxBus.getInstance().post(new CommonEvent(1094, "payDto"));
    }

    /**
     * Rebinds all rows so the buttons and click handlers switch to the new mode.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }


}
