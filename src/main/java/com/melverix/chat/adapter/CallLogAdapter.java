/*
 * Fills call-log rows through data binding, then sets the avatar, an optional custom text color,
 * the display name and a video or voice icon on the binding's views.
 */
package com.melverix.chat.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.chat.R;
import com.melverix.common.BR;
import com.melverix.chat.databinding.ItemCallLogBinding;
import com.melverix.chat.model.dto.CallLogDto;
import com.melverix.common.adapter.DataBindBaseViewHolder;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.RealTimeData;

public class CallLogAdapter extends BaseQuickAdapter<CallLogDto, DataBindBaseViewHolder> {
    public CallLogAdapter() {
        super(R.layout.item_call_log);
    }

    @Override
    public void convert(DataBindBaseViewHolder helper, CallLogDto item) {
        ItemCallLogBinding binding = (ItemCallLogBinding) helper.getBinding();
        binding.setVariable(BR.callLog, item);
        binding.executePendingBindings();

        // Only the last row is flagged; with 5 items, only position 4 matches.
        binding.setFlagged(getItemCount() - 1 == helper.getLayoutPosition());

        GlideUtils.loadCircleImage(getContext(), binding.avatarView, item.user_icon);
        // Only strings shaped like "#RRGGBB" or "#AARRGGBB" (length 7 or 9, starting with "#")
        // reach Color.parseColor. Any other value leaves the text color unchanged.
        if (!TextUtils.isEmpty(item.color) && item.color.startsWith("#") && (item.color.length() == 7 || item.color.length() == 9)) {
            binding.callDescText.setTextColor(Color.parseColor(item.color));
        }

        // The other party's id is to_user_id when is_from is true and from_user_id otherwise.
        // RealTimeData.getNoteName receives it together with the nickname, and is_vip_new == 1 is
        // passed as the last flag.
        CommonUtil.setUserName(binding.nicknameText, RealTimeData.getNoteName(String.valueOf(item.is_from ? item.to_user_id : item.from_user_id), item.user_nickname), false, item.is_vip_new == 1);

        binding.typeIcon.setImageResource(item.isVideo() ? R.drawable.ly_xx_sp_icon02 : R.drawable.ly_xx_yy_icon02);
    }
}
