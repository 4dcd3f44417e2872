/*
 * Fills layout_video_item cells from VideoBean.Dto items with the cover, nickname, per-minute coin
 * price and an online marker. viewType decides whether the call button appears. callType decides
 * which number onCallClick passes to CallHelper.callVideo, together with the CompositeDisposable
 * handed in by the owner.
 */
package com.melverix.video.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.utils.CallHelper;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.widget.RCFrameLayout;
import com.melverix.video.R;
import com.melverix.video.entity.VideoBean;

import io.reactivex.disposables.CompositeDisposable;

public class GridVideoAdapter extends BaseQuickAdapter<VideoBean.Dto, BaseViewHolder> {
    public Context context;
    public int viewType;
    public int callType;
    public CompositeDisposable callSession;

    public GridVideoAdapter(Context context, CompositeDisposable callSession, int viewType, int callType) {
        super(R.layout.layout_video_item);
        this.context = context;
        this.callSession = callSession;
        this.viewType = viewType;
        this.callType = callType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoBean.Dto data) {
        int position = getItemPosition(data);

        RCFrameLayout player_container=helper.getView(R.id.player_container);
        ImageView imgIcon = helper.getView(R.id.imgIcon);
        GlideUtils.loadRoundImage(context, imgIcon, data.video_cover);
        helper.setText(R.id.tvName, data.nickname);
        // The price text is video_coin followed by "金币/分钟"; for example 30 becomes "30金币/分钟".
        helper.setText(R.id.tvAge, data.video_coin+"金币/分钟");
        // viewOnline is hidden only when is_online is 0; any other value shows it.
        helper.setGone(R.id.viewOnline, data.is_online == 0);
        // viewType 1 hides the call button. Any other value shows it and binds its click on every
        // bind.
        if (viewType == 1) {
            helper.setGone(R.id.imgCall, true);
        } else {
            helper.setVisible(R.id.imgCall, true);
            helper.getView(R.id.imgCall).setOnClickListener(v -> onCallClick(data,v));

        }
        // The tag encodes the adapter position, for example "plc2" for position 2. It is rewritten
        // on each bind because recycled cells change position.
        player_container.setTag("plc" + position);
    }

    private void onCallClick(VideoBean.Dto data, View v) {
        if (!ClickUtil.canOperate())
            return;
        // A callType of 1 passes 5 to callVideo and any other callType passes 2. The user id goes
        // as a string.
        if (callType == 1) {
            CallHelper.callVideo(context, callSession, 5, String.valueOf(data.user_id), false);
        } else {
            CallHelper.callVideo(context, callSession, 2, String.valueOf(data.user_id), false);
        }
    }
}
