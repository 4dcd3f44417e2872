/*
 * Binds hot-topic entries into cards that show a rounded image, a title prefixed with "#", and a
 * formatted browse count followed by a fixed Chinese suffix. Tapping a card's layoutGroup opens
 * the topic screen through HotTalkActivity.launchWithBean. The tap is dropped if
 * ClickUtil.canOperate returns false or if CommonUtil.hasPerformAccost returns true for the
 * current user. The user provider service is looked up once, through ARouter, when the adapter is
 * built.
 */
package com.melverix.trend.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.entity.HotBean;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.trend.R;
import com.melverix.trend.mvp.ui.activity.HotTalkActivity;

public class HotTalkItemAdapter extends BaseQuickAdapter<HotBean, BaseViewHolder> {

    public Context context;
    public UserProviderService userProvider;

    public HotTalkItemAdapter(Context context) {
        super(R.layout.layout_hot_talk_child);
        this.context = context;
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HotBean item) {
        ImageView imgIcon = (ImageView) holder.findView(R.id.imgIcon);
        GlideUtils.loadRoundImage(context, imgIcon, item.image, 6);
        holder.setText(R.id.tvTitle, "#" + item.title);
        holder.setText(R.id.tvNum, HotTalkActivity.formatCount(item.browse) + "次浏览量");
        holder.getView(R.id.layoutGroup).setOnClickListener(view -> onItemClick(item, view));
    }

    private void onItemClick(HotBean item, View view) {
        if (!ClickUtil.canOperate()) {
            return;
        }
        // Runs after the click gate; userProvider must have resolved in the constructor, or this
        // call fails.
        if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) {
            return;
        }
        HotTalkActivity.launchWithBean(context, item);
    }
}
