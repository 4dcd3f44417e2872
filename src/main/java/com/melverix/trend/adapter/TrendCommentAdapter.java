/*
 * Binds each CommentListItem into an item_trend_comment row: a circular avatar, the nickname, the
 * trimmed comment text, the creation time, sex and age, and a real-person badge. The
 * status_authing_btn view is shown only when status is 0. iv_real is visible only when is_real
 * equals 1 and invisible otherwise. The list passed to the constructor becomes the adapter's data.
 */
package com.melverix.trend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.trend.R;
import com.melverix.trend.entity.CommentListItem;

import java.util.ArrayList;

public class TrendCommentAdapter extends BaseQuickAdapter<CommentListItem, BaseViewHolder> {
    public TrendCommentAdapter(@Nullable ArrayList<CommentListItem> data) {
        super(R.layout.item_trend_comment, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommentListItem item) {
        ConstraintLayout rootView = helper.getView(R.id.item_trend_comment_root);
        ImageView ivLogo = helper.getView(R.id.iv_avatar);
        TextView tvNickName = helper.getView(R.id.tv_name);
        // Despite its name, this view receives the comment text.
        TextView tvAge = helper.getView(R.id.tv_content);
        TextView tvTime = helper.getView(R.id.tv_time);
        ImageView ivGrey = helper.getView(R.id.status_authing_btn);

        GlideUtils.loadCircleImage(getContext(), ivLogo, item.getIcon());

        tvNickName.setText(item.getNickname());
        tvAge.setText(item.getContent().trim());
        tvTime.setText(item.getCreated_at());

        ivGrey.setVisibility(item.status == 0 ? View.VISIBLE : View.GONE);
        // The numeric age is turned into a string before it is passed to the shared sex-and-age
        // helper.
        CommonUtil.setSexAndAge(getContext(), item.getSex(), String.valueOf(item.age), helper.getView(R.id.iv_sex));
        helper.setVisible(R.id.iv_real, item.getIs_real() == 1);
    }
}
