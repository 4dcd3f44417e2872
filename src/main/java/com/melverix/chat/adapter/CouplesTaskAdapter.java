/*
 * Shows a list of couple tasks: each row has an icon, an HTML title and tip, and a button whose
 * image, row background and text opacity follow the task's status. Both convert overloads go
 * through bindTask, so a payload refresh still rebinds the whole row. A tap on the button goes
 * through onTaskClicked to the TaskClickListener passed to the constructor. updateTask swaps one
 * element and redraws its row.
 */
package com.melverix.chat.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.chat.R;
import com.melverix.chat.model.dto.GroupCoupleDto;
import com.melverix.common.utils.GlideUtils;

import java.util.List;

public class CouplesTaskAdapter extends BaseQuickAdapter<GroupCoupleDto.CoupleTask, BaseViewHolder> {


    public CouplesTaskAdapter(TaskClickListener listener) {
        super(R.layout.adapter_couples_task);
        this.listener = listener;

    }
    public TaskClickListener listener ;

    /**
     * The row's index is looked up when the tap happens rather than at bind time, so the reported
     * position matches the current list even after rows have moved. The listener is called with no
     * null check, so the constructor must receive a non-null one before any click.
     */
    private void onTaskClicked(GroupCoupleDto.CoupleTask item, View view) {
        listener.onTaskClick(getItemPosition(item), item);
    }

    public interface TaskClickListener {

        void onTaskClick(int pos, GroupCoupleDto.CoupleTask item);

    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, GroupCoupleDto.CoupleTask item) {
        bindTask(helper, item);
    }

    @Override
    public void convert(BaseViewHolder helper, GroupCoupleDto.CoupleTask item, List<?> payloads) {
        bindTask(helper, item);
    }

    /**
     * Status picks one of three looks. Statuses 0 and 1 keep the title and tip fully opaque, each
     * with its own button image and background. Status 2 dims both texts to 0.4 alpha with the
     * completed button and background.
     */
    public void bindTask(BaseViewHolder helper, GroupCoupleDto.CoupleTask item) {
        ConstraintLayout conRootGG = helper.getView(R.id.con_root_gg);
        TextView cTaskName = helper.getView(R.id.tv_couples_task_name);
        TextView cTaskHint = helper.getView(R.id.tv_hint);
        ImageView imgBtn = helper.getView(R.id.img_click_btn);
        ImageView imgHeader = helper.getView(R.id.img_header);
        GlideUtils.loadImage(getContext(), imgHeader, item.icon);
        cTaskName.setText(Html.fromHtml( item.title));
        switch (item.status) {
            case 0:
                // 未完成
                imgBtn.setImageResource(R.mipmap.chat_couples_task_btn_loading);
                cTaskName.setAlpha(1f);
                cTaskHint.setAlpha(1f);
                conRootGG.setBackground(helper.itemView.getContext().getDrawable(R.drawable.bg_couples_task_loading));
                break;
            case 1:
                // 待领取
                imgBtn.setImageResource(R.mipmap.chat_couples_task_btn_get);
                cTaskName.setAlpha(1f);
                cTaskHint.setAlpha(1f);
                conRootGG.setBackground(helper.itemView.getContext().getDrawable(R.drawable.bg_couples_task_get));
                break;
            case 2:
                // 已完成
                imgBtn.setImageResource(R.mipmap.chat_couples_task_btn_complate);
                cTaskName.setAlpha(0.4f);
                cTaskHint.setAlpha(0.4f);
                conRootGG.setBackground(helper.itemView.getContext().getDrawable(R.drawable.bg_couples_task_com));
                break;
        }
        cTaskHint.setText(Html.fromHtml( item.tips));

        final CouplesTaskAdapter self = this;
        helper.getView(R.id.img_click_btn).setOnClickListener((View view) -> self.onTaskClicked(item, view));

    }


    /**
     * Replaces the element at position and redraws only that row, which runs bindTask again with
     * the new status.
     */
    public void updateTask(GroupCoupleDto.CoupleTask item, int position) {
        setData(position, item);
        notifyItemChanged(position);
    }
}
