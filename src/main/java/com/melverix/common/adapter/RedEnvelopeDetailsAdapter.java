/*
 * Lists who opened a red envelope. Each row shows the opener's rounded avatar, nickname, time,
 * coin amount and sex/age badge, and tapping the avatar opens that user's detail page. The context
 * and the current user id are both fixed at construction and used on every bind.
 */
package com.melverix.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.R;
import com.melverix.common.entity.RedOpenDetails;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.GlideUtils;

public class RedEnvelopeDetailsAdapter extends BaseQuickAdapter<RedOpenDetails.ListBean, BaseViewHolder> {

    /**
     * Compared with each row's user_id to decide whether that row's feeling_lucky label is
     * visible.
     */
    public int currentUserId;

    public RedEnvelopeDetailsAdapter(Context hostContext, int currentUserId) {
        super(R.layout.item_red_envelope_details);
        this.hostContext = hostContext;
        this.currentUserId = currentUserId;
    }

    public Context hostContext;

    @Override
    public void convert(@NonNull BaseViewHolder helper, RedOpenDetails.ListBean item) {
        ImageView icon = helper.getView(R.id.icon);
        TextView name = helper.getView(R.id.name);
        TextView time = helper.getView(R.id.time);
        TextView gold = helper.getView(R.id.gold);
        TextView age = helper.getView(R.id.iv_sex);
        TextView feeling_lucky = helper.getView(R.id.feeling_lucky);
        // Images and the sex/age badge use hostContext, the one given to the constructor, not the
        // adapter's own context.
        GlideUtils.loadRoundImage(hostContext, icon, item.icon, 6);
        name.setText(item.nickname);
        time.setText(item.created_at);
        // The coin value is placed before the suffix 金币, so a coin of 12 shows as "12金币".
        gold.setText(String.format("%s金币", item.coin));
        CommonUtil.setSexAndAge(hostContext, item.sex, item.age, age);
        feeling_lucky.setVisibility(currentUserId == item.user_id ? View.VISIBLE : View.GONE);
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtils.toMineDetailActivity(String.valueOf(item.user_id));
            }
        });
    }
}
