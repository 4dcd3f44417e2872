/*
 * Binds team call participants to two holder kinds: video tiles and audio/AV chat tiles. Each
 * item's key joins its type, team id and account. The same key later finds the holder that shows
 * that participant's video. Tapping a row flips the item's mute flag, tells the MuteListener, and
 * redraws that row.
 */
package com.melverix.chat.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melverix.chat.R;
import com.melverix.chat.model.TeamG2Item;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import viewholder.AvChatViewHolder;
import viewholder.TeamVideoViewHolder;

public class TeamAdapter extends BaseMultiItemFetchLoadAdapter<TeamG2Item, BaseViewHolder> {

    public MuteListener muteListener;

    public interface MuteListener {
        void onMuteChanged(long userId, boolean isMute);
    }

    public void setMuteListener(MuteListener listener) {
        this.muteListener = listener;
    }

    public TeamAdapter(RecyclerView view, List<TeamG2Item> data) {
        super(view, data);

        Map<Class<?>, Integer> holderMapper = new HashMap<>();

        // View type 1 uses the video tile layout and holder, and 3 uses the AV chat holder;
        // getViewType turns item types into these ids.
        addItemType(1, R.layout.team_g2_item, TeamVideoViewHolder.class);
        addItemType(3, R.layout.team_avchat_holder, AvChatViewHolder.class);

        holderMapper.put(TeamVideoViewHolder.class, 1);
        holderMapper.put(AvChatViewHolder.class, 3);
    }

    /**
     * Joins type, teamId and account with underscores. For example, type 1, team 42 and account
     * "abc" give "1_42_abc". getVideoView must build the same key to find a holder.
     */
    @Override
    public String getItemKey(TeamG2Item item) {
        StringBuilder sb = new StringBuilder();
        sb.append(item.type)
                .append('_')
                .append(item.teamId)
                .append('_')
                .append(item.account);

        return sb.toString();
    }

    /**
     * Item type 1 maps to view type 1 and item type 2 to view type 3; any other type returns 2.
     */
    @Override
    public int getViewType(TeamG2Item item) {
        if (item.type == 1) {
            return 1;
        } else if (item.type == 2) {
            return 3;
        }
        return 2;
    }

    @Override
    public void convert(BaseViewHolder holder, TeamG2Item item, int position, boolean isScrolling) {
        super.convert(holder, item, position, isScrolling);

        // The position is read when the tap happens, because the position passed to convert can go
        // stale after inserts or removals. NO_POSITION means the holder is no longer attached to
        // an item.
        holder.itemView.setOnClickListener((v) -> {
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION) {
                toggleMute(item, currentPosition, v);
            }
        });
    }

    /**
     * The mute flag is changed in place on the shared item, so the data list holds the new state
     * before the listener hears of it. A null listener only skips the callback.
     */
    private void toggleMute(TeamG2Item item, int position, View v) {
        boolean newMuteState = !item.isMute;
        item.isMute = newMuteState;
        if (muteListener != null) {
            muteListener.onMuteChanged(item.uid, newMuteState);
        }

        // Passing the item as payload asks for a partial rebind of this row.
        notifyItemChanged(position, item);
    }

    /**
     * Only bound holders under view type 1 with this item's key are found. Anything else, or a
     * holder that is not a video holder, returns null.
     */
    public NERtcVideoView getVideoView(TeamG2Item item) {
        RecyclerViewHolder holder = getViewHolder(1, getItemKey(item));

        if (holder instanceof TeamVideoViewHolder) {
            TeamVideoViewHolder videoViewHolder = (TeamVideoViewHolder) holder;
            return videoViewHolder.getVideoView();
        }

        return null;
    }

}
