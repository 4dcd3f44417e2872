/*
 * Lists transfer accounts, each with avatar, nickname and user code, plus an add entry marked by
 * item.add. The mode set at construction decides how rows look: mode 0 marks the default account,
 * and any other mode hides that tag and shows edit and delete buttons.
 */
package com.melverix.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.utils.GlideUtils;
import com.melverix.mine.R;
import com.melverix.mine.entity.dto.TransferDto;

public class TransferAdapter extends BaseQuickAdapter<TransferDto, BaseViewHolder> {
    /**
     * 0 shows the default marker; every other value shows the edit and delete buttons instead.
     */
    public int mode;

    public TransferAdapter(int mode) {
        super(R.layout.item_transfer);
        this.mode = mode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TransferDto item) {

        // The add entry and the account row share one layout. setVisible hides the unused part,
        // but it still takes up space in the layout.
        if (item.add) {
            helper.setVisible(R.id.layoutAdd,  true);
            helper.setVisible(R.id.ll_root,  false);
        } else {
            helper.setVisible(R.id.layoutAdd,  false);
            helper.setVisible(R.id.ll_root, true);
            GlideUtils.loadRouteImage(BaseApplication.getInstance(), (ImageView) helper.getView(R.id.iv_avatar), item.icon);
            helper.setText(R.id.tv_name, item.nickname);
            helper.setText(R.id.tv_user_id, item.user_code);
            // A row is marked and highlighted only when select is 1. Any other value clears both,
            // which matters because rows are recycled.
            if (mode == 0) {
                if (item.select == 1) {//默认账号
                    helper.setVisible(R.id.tvDefault,  true);
                    helper.getView(R.id.ll_root).setSelected(true);
                    helper.getView(R.id.ll_root).setSelected(true);
                } else {//不是默认
                    helper.setVisible(R.id.tvDefault,  false);
                    helper.getView(R.id.ll_root).setSelected(false);
                }
            } else {
                // tvDefault is removed from the layout with setGone, while the buttons are toggled
                // with setVisible.
                helper.setGone(R.id.tvDefault, true);
                helper.setVisible(R.id.tv_delete, true);
                helper.setVisible(R.id.tv_edit, true);
            }

        }
    }

}
