/*
 * Shows a list of wish notices (NoticeBean), each with the sender's avatar, the post image, the
 * name with VIP state, an action label, the notice text and the time. The constructor passes the
 * initial data to BaseQuickAdapter and has ARouter fill the user service field. convert picks the
 * label from the notice's from_type and styles the text block by status.
 */
package com.melverix.trend.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.trend.R;
import com.melverix.trend.mvp.entity.NoticeBean;

import java.util.List;

public class WishNoticeAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {

    @Autowired
    public UserProviderService userProviderService;

    public WishNoticeAdapter(@Nullable List<NoticeBean> data) {
        super(R.layout.item_wish_notice, data);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NoticeBean item) {
        if (item == null) {
            return;
        }

        ImageView icon = helper.getView(R.id.iv_icon);
        ImageView image = helper.getView(R.id.iv_image);
        TextView name = helper.getView(R.id.tv_name);
        TextView fromType = helper.getView(R.id.tv_from_type);
        TextView content = helper.getView(R.id.tv_content);
        TextView timer = helper.getView(R.id.tv_time);

        GlideUtils.loadCircleImage(getContext(), icon, item.getIcon());
        GlideUtils.loadRoundImageRadius(getContext(), image, item.getImage());
        CommonUtil.setUserName(name, item.getNickname(), item.isVip());
        // A switch on a String throws if from_type is null; any type not listed gets an empty
        // label.
        switch (item.getFrom_type()) {
            case "praise":
                fromType.setText("赞了你的心愿");
                break;
            case "reply-comment":
                fromType.setText("回复了你");
                break;
            case "comment":
                fromType.setText("评论了你");
                break;
            default:
                fromType.setText("");
                break;
        }
        if (item.getStatus() == 0) {
            content.setBackgroundResource(R.drawable.shape_noble_item_bg);
            // TextView.setTextSize(float) reads the value as sp.
            content.setTextSize(12);
        } else {
            content.setBackgroundResource(R.drawable.bg_wish_radius15);
            content.setTextSize(14);
            // Padding is given in pixels and is set only in this branch.
            content.setPadding(30,10,30,10);
        }
        // A null or empty text hides the text block entirely.
        if (item.text != null && !TextUtils.isEmpty(item.text)) {
            content.setVisibility(View.VISIBLE);
            content.setText(item.text);
        } else {
            content.setVisibility(View.GONE);
        }
        timer.setText(item.getCreated_at());
        // 只有评论可以回复
        helper.setGone(R.id.tv_reply, item.comment_id == 0);
    }
}
