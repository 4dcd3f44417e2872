/*
 * Binds one cell of a noble privilege grid: the icon, name and tip text for the privilege that the
 * cell maps to. The icon URL is made by formatting the item's privilege_icon pattern with the
 * privilege id and a lock or unlock word.
 */
package com.melverix.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.utils.GlideUtils;
import com.melverix.mine.R;
import com.melverix.mine.entity.NobleBean;
import com.melverix.mine.entity.dto.NoblePrivilegeDto;

import java.util.List;

public class NoblePrivilegeItemAdapter extends BaseQuickAdapter<NoblePrivilegeDto, BaseViewHolder> {

    public NoblePrivilegeItemAdapter(List<NoblePrivilegeDto> data) {
        super(R.layout.item_noble_privilege, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NoblePrivilegeDto item) {
        // The privilege is picked from item.privilege by the cell's layout position, so cell 2
        // shows item.privilege.get(2); the list must be at least as long as the grid.
        NobleBean.PrivilegeDTO privilegeDTO = item.privilege.get(helper.getLayoutPosition());
        ImageView icon = (ImageView) helper.getView(R.id.icon);
        TextView name = (TextView) helper.getView(R.id.name);
        TextView tips = (TextView) helper.getView(R.id.tips);
        // A privilege counts as unlocked when its id is in gradeDTO_privilege; the pattern
        // receives the id first and then "unlock" or "lock".
        if (item.gradeDTO_privilege.contains(privilegeDTO.id)) {
            GlideUtils.loadRouteImage(getContext(), icon, String.format(item.privilege_icon, privilegeDTO.id, "unlock"));
        } else {
            GlideUtils.loadRouteImage(getContext(), icon, String.format(item.privilege_icon, privilegeDTO.id, "lock"));
        }
        name.setText(privilegeDTO.name);

        // When is_heat is 1, tips is used as a format pattern with item.heat inserted; any other
        // value shows tips as it is.
        if (privilegeDTO.is_heat == 1) {
            tips.setText(String.format(privilegeDTO.tips, item.heat));
        } else {
            tips.setText(privilegeDTO.tips);
        }

    }
}
