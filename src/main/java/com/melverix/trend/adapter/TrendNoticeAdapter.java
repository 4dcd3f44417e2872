/*
 * Binds each NoticeBean to one notification row: avatar, name with VIP styling, an action label
 * derived from from_type, the optional comment text, time, a reply button, and either the blog's
 * image or a deleted marker.
 */
package com.melverix.trend.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.trend.R;
import com.melverix.trend.mvp.entity.NoticeBean;

import java.util.List;

/**
 * 动态通知：谁赞了或评论了你的动态，评论的内容，以及动态的第一张图（动态已删除时显示“动态已删除”）。
 */
public class TrendNoticeAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {

    public TrendNoticeAdapter(@Nullable List<NoticeBean> data) {
        super(R.layout.item_trend_notice, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NoticeBean item) {
        GlideUtils.loadCircleImage(getContext(), helper.getView(R.id.iv_icon), item.getIcon());
        CommonUtil.setUserName(helper.getView(R.id.tv_name), item.getNickname(), item.isVip());
        String action;
        // An unknown or null from_type gives an empty label and does not fail, because equals is
        // called on the constant.
        if ("praise".equals(item.getFrom_type())) {
            action = "赞了你的动态";
        } else if ("reply-comment".equals(item.getFrom_type())) {
            action = "回复了你";
        } else if ("comment".equals(item.getFrom_type())) {
            action = "评论了你";
        } else {
            action = "";
        }
        helper.setText(R.id.tv_from_type, action);
        TextView content = helper.getView(R.id.tv_content);
        // Null or empty text hides the content line, so rows without a comment leave no gap.
        content.setVisibility(TextUtils.isEmpty(item.text) ? View.GONE : View.VISIBLE);
        content.setText(item.text);
        helper.setText(R.id.tv_time, item.getCreated_at());
        // 只有评论可以回复
        helper.setGone(R.id.tv_reply, item.comment_id == 0);
        ImageView image = helper.getView(R.id.iv_image);
        image.setVisibility(item.is_blog == 1 ? View.VISIBLE : View.GONE);
        // The image and the deleted label exclude each other: is_blog 1 shows the image and hides
        // the label, any other value does the reverse, and the image is only loaded when it is
        // shown.
        helper.setGone(R.id.tv_deleted, item.is_blog == 1);
        if (item.is_blog == 1) {
            GlideUtils.loadRoundImageRadius(getContext(), image, item.getImage());
        }
    }
}
