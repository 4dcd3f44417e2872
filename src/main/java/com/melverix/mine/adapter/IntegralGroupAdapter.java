/*
 * Shows exchange or points records grouped under time headers: each ExchangeRecord is one group
 * whose header shows getHeader() and whose child rows are its ExchangeRecordDto entries. One
 * viewType, fixed at construction, picks both the child layout and the bind path for every row.
 * Types 2 and 5 show an image, a status label and an optional reason; all other types show a
 * signed amount coloured by sign, plus a balance. Titles in both paths go through setTipText,
 * whose links are handed to onTipLinkClicked and passed on to the NIM session tip listener.
 */
package com.melverix.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.melverix.common.entity.ExchangeRecord;
import com.melverix.common.entity.ExchangeRecordDto;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.SpannableStringUtils;
import com.melverix.common.widget.sticky.BaseViewHolder;
import com.melverix.common.widget.sticky.GroupedRecyclerViewAdapter;
import com.melverix.mine.R;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

import java.util.ArrayList;
import java.util.List;

public class IntegralGroupAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Bind mode for every row: 2 and 5 select the exchange-record layout and path, 1 adds the coin
     * line in the detail path, and any other value gets the plain detail path.
     */
    public final int viewType;
    /**
     * Group list kept as passed in; a null list gives zero groups, and each group's getChildren()
     * supplies its child rows.
     */
    public final List<ExchangeRecord> exchangeRecords;

    public IntegralGroupAdapter(Context context, ArrayList<ExchangeRecord> dataList,int viewType) {
        super(context);
        this.exchangeRecords = dataList;
        this.viewType = viewType;
    }

    @Override
    public int getGroupCount() {
        return exchangeRecords == null ? 0 : exchangeRecords.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        // A group whose children list is null counts as having no child rows.
        ArrayList<ExchangeRecordDto> data = exchangeRecords.get(groupPosition).getChildren();
        return data == null ? 0 : data.size();
    }

    @Override
    public boolean isGroupHeaderEnabled(int groupPosition) {
        return true;
    }

    @Override
    public boolean isGroupFooterEnabled(int groupPosition) {
        return false;
    }

    @Override
    public int getGroupLayout(int groupPosition) {
        return R.layout.item_head_time;
    }

    @Override
    public int getChildLayout(int childPosition) {
        if (viewType == 2||viewType == 5) {
            return R.layout.item_exchange_record;
        } else {
            return R.layout.item_integral_detailed;
        }

    }

    @Override
    public int getChildViewType(int childPosition) {
        return 0;
    }

    @Override
    public void onBindGroupHeader(BaseViewHolder holder, int groupPosition) {
        ExchangeRecord entity = exchangeRecords.get(groupPosition);
        holder.setText(R.id.tv_time, entity.getHeader());
    }

    @Override
    public void onBindGroupFooter(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        final ExchangeRecordDto dto = exchangeRecords.get(groupPosition).getChildren().get(childPosition);
        ConstraintLayout top = holder.getView(R.id.root);
        View view = holder.getView(R.id.view);
        ImageView right_arrow = holder.getView(R.id.right_arrow);

        TextView reason = holder.getView(R.id.tv_reason);
        TextView coin = holder.getView(R.id.coin);
        TextView free_coin = holder.getView(R.id.free_coin);
        if (viewType == 2||viewType == 5) {

            ImageView iv_shop = holder.getView(R.id.iv_shop);
            GlideUtils.loadCircleImage(context, iv_shop, dto.image_small);
            TextView tv_status = holder.getView(R.id.tv_status);
         holder.setText(R.id.tv_time,dto.created_at).setText(R.id.tv_integral,dto.integral);
            // Status 0 shows the pending label; 1 and 2 show the done or failed label, using the
            // gift wording when type is "transfer" and the exchange wording otherwise.
            if (dto.status == 0) {
                tv_status.setText("申请中");
            } else if (dto.status == 1) {
                if (dto.type.equals("transfer")) {
                    tv_status.setText("已赠送");
                } else {
                    tv_status.setText("已兑换");
                }
            } else if (dto.status == 2) {
                if (dto.type.equals("transfer")) {
                    tv_status.setText("赠送失败");
                } else {
                    tv_status.setText("兑换失败");
                }
            }


            TextView tv_title = holder.getView(R.id.tv_title);
            setTipText(tv_title,dto.title);
            // Hides the divider under the last child of a group, e.g. with 4 children only
            // childPosition 3 gets INVISIBLE, which keeps the row's space unlike GONE.
            view.setVisibility(childPosition==(exchangeRecords.get(groupPosition).getChildren().size()-1)?View.INVISIBLE:View.VISIBLE);
            // The reason view may be absent from the layout; when present it is shown only for a
            // non-empty reason, grey for status 1 and blue for any other status.
            if (reason!=null){
                if (!TextUtils.isEmpty(dto.reason)) {
                    reason.setVisibility(View.VISIBLE);
                    reason.setText(dto.reason);
                    reason.setTextColor(Color.parseColor(dto.status == 1?"#B8B8B8":"#0696FF"));
                }else {
                    reason.setVisibility(View.GONE);
                }
            }

        } else {
            LinearLayout ll_free = holder.getView(R.id.ll_free);
            TextView tv_content = holder.getView(R.id.tv_content);
            holder.setText(R.id.tv_time, dto.created_at).setText(R.id.tv_integral, dto.cost).setText(R.id.tv_balance,dto.cost_balance);
            int resId;
            // A cost containing a minus sign, such as "-30", is coloured green; anything else,
            // including an empty cost or "+30", is red, and the same colour is reused for the coin
            // line below.
            if (!TextUtils.isEmpty(dto.cost) && dto.cost.contains("-")) {
                resId = ContextCompat.getColor(context, R.color.green);
            } else {
                resId = ContextCompat.getColor(context, R.color.red);
            }
            holder.setTextColor(R.id.tv_integral, resId);


            setTipText(tv_content,dto.title);
            // Only viewType 1 fills the coin line, with a fixed label followed by dto.coin in the
            // cost colour.
            if (viewType == 1) {
                CharSequence builder = new SpannableStringUtils.Builder()
                        .append("金币 ")
                        .append(dto.coin)
                        .setForegroundColor(resId)
                        .create();
                coin.setText(builder);
            }

        }

    }

    /**
     * Sets content with link spans built by ChatMsgUtil; LinkMovementMethod is what makes those
     * spans respond to taps.
     */
    public final void setTipText(TextView tip,String content){
        tip.setText(ChatMsgUtil.getTipContent(content,"",link -> onTipLinkClicked(link)));
        tip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void onTipLinkClicked(String link) {
        if (link.contains("webview://")) {
            NimUIKitImpl.getSessionTipListener().onTipMessageClicked(context, 2,link.substring(11, link.length() - 1));
        }else if(link.contains("laiyu://")) {
            NimUIKitImpl.getSessionTipListener().onTipMessageClicked(context,1,link.substring(9, link.length() - 1));
        }
    }
}
