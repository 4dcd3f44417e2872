/*
 * Lists the members who took part in an airdrop, showing avatar and gift images, name, gift count
 * as "x<n>" and time. tv_type_name is shown only on the row whose user_id equals the signed-in
 * user's id from a routed UserProviderService. iv_optimum is shown only when is_optimum is 1.
 */
package com.melverix.chat.adapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.chat.R;
import com.melverix.chat.model.dto.AirdropDetailMemberDto;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.GlideUtils;

public class AirdropDetailAdapter extends BaseQuickAdapter<AirdropDetailMemberDto, BaseViewHolder> {

    /**
     * Looked up once per adapter through ARouter and read on every bind.
     */
    public final UserProviderService userProvider = ARouter.getInstance().navigation(UserProviderService.class);

    public AirdropDetailAdapter() {
        super(R.layout.item_airdrop_detail);
    }

    @Override
    public void convert(BaseViewHolder holder, AirdropDetailMemberDto item) {
        GlideUtils.loadRouteImage(getContext(), holder.getView(R.id.iv_avatar), item.icon);
        GlideUtils.loadRouteImage(getContext(), holder.getView(R.id.iv_gift), item.gift_image);

        holder.setText(R.id.tv_name, item.nickname)
                .setText(R.id.tv_num, "x" + item.gift_num)
                .setText(R.id.tv_time, item.created_at);

        holder.setVisible(R.id.tv_type_name, userProvider.getUserId() == item.user_id);
        holder.setVisible(R.id.iv_optimum, item.is_optimum == 1);
    }


}
