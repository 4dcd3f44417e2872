/*
 * Binds MyVideoBean.Dto items into layout_edit_video_item cells in one of two display modes chosen
 * at construction. convert loads a rounded cover, then shows or hides the name, arrow, status and
 * delete views by mode and, outside mode 1, by the item's status. Each cover tap goes through
 * onCoverClick, which opens MyVideoViewActivity with the item's video URL.
 */
package com.melverix.video.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.entity.VideoInfo;
import com.melverix.common.player.view.MyVideoViewActivity;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.ToastUtil;
import com.melverix.video.R;
import com.melverix.video.entity.MyVideoBean;

public class EditVideoAdapter extends BaseQuickAdapter<MyVideoBean.Dto, BaseViewHolder> {
    public Context context;
    public int mode;

    public EditVideoAdapter(Context context, int mode) {
        super(R.layout.layout_edit_video_item);
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyVideoBean.Dto data) {
        // The position comes from looking the item up in the adapter's data, so labels follow list
        // order.
        int position = getItemPosition(data);
        //封面
        GlideUtils.loadRoundImage(context, (ImageView) helper.getView(R.id.imgCover), data.videoCover, 10);
        // Mode 1 shows a numbered label, the arrow and the play icon and hides all status and
        // delete views. Any other mode hides the label and the arrow.
        if (mode == 1) {
            helper.setVisible(R.id.tvName, true);
            helper.setVisible(R.id.imgArrow, true);
            helper.setVisible(R.id.imgPlay, true);
            helper.setGone(R.id.imgStatus, true);
            helper.setGone(R.id.imgDelete, true);
            helper.setGone(R.id.imgDel, true);
            helper.setGone(R.id.tvDeleteTip, true);

            // The label is 1-based, so position 0 shows "例1".
            helper.setText(R.id.tvName, "例" + (position + 1));
        } else {
            helper.setGone(R.id.tvName, true);
            helper.setGone(R.id.imgArrow, true);
            helper.setVisible(R.id.imgPlay, true);
            // Each status shows one marker: 1 shows imgStatus, 2 shows imgDel, and 3 shows
            // imgDelete together with tvDeleteTip. Any other value shows none of them.
            helper.setGone(R.id.imgStatus, data.status != 1);
            helper.setGone(R.id.imgDelete, data.status != 3);
            helper.setGone(R.id.tvDeleteTip, data.status != 3);
            helper.setGone(R.id.imgDel, data.status != 2);
        }
        // The listener is set again on each bind so a recycled cell acts on the item it now shows.
        helper.getView(R.id.imgCover).setOnClickListener(v -> onCoverClick(data,v));
    }

    private void onCoverClick(MyVideoBean.Dto bean, View v) {
        // Taps that ClickUtil.canOperate rejects are ignored.
        if (!ClickUtil.canOperate())
            return;
        // Whether the player opens depends on videoCover being non-empty. The VideoInfo passed as
        // "extra_video_info" carries videoUrl. An empty cover shows a toast instead.
        if (!TextUtils.isEmpty(bean.videoCover)) {
            Intent intent = new Intent(context, MyVideoViewActivity.class);
            VideoInfo info = new VideoInfo(bean.videoUrl, false);
            intent.putExtra("extra_video_info", info);
            context.startActivity(intent);
        } else {
            ToastUtil.showToast(context, "视频链接不存在~");
        }
    }
}
