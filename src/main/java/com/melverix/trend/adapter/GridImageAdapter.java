/*
 * Drives an image-picker grid in which each picked LocalMedia gets a cell with a thumbnail and a
 * delete icon. While fewer than maxSelectNum items are held, one extra add cell follows them.
 * getItemCount and getItemViewType together set the layout: positions below mediaList.size() are
 * media cells (type 2), and the position equal to the size is the add cell (type 1). Deleting
 * through a cell's icon or through removeItem edits mediaList in place and sends the matching
 * RecyclerView notifications. Callers react through three listener interfaces; the add listener
 * comes from the constructor and is used without a null check.
 */
package com.melverix.trend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.melverix.trend.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * Upper bound on media cells; once the list holds this many, the add cell disappears.
     * setMaxSelectNum changes it without any notify call, so the grid shows the new limit only on
     * its next rebind.
     */
    public int maxSelectNum = 9;
    /**
     * The adapter edits this list in place; setMediaList stores the caller's list reference
     * itself, so removals here change that caller's list too.
     */
    public List<LocalMedia> mediaList = new ArrayList<>();

    public Context context;
    public LayoutInflater inflater;
    public OnAddClickListener addClickListener;
    public OnItemLongClickListener longClickListener;
    public OnItemActionListener itemActionListener;

    public GridImageAdapter(Context context, OnAddClickListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.addClickListener = listener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }

    public interface OnItemActionListener {
        void onItemRemoved(int position);

        void onItemClick(int position, View v);
    }

    public List<LocalMedia> getData() {
        // Never returns null: if mediaList was set to null, a fresh empty list is returned, and
        // edits to that list are not kept.
        return mediaList == null ? new ArrayList<>() : mediaList;
    }

    public LocalMedia getItem(int position) {
        // Returns null for the add cell's position, which equals the size, or for any index past
        // the end, rather than throwing.
        return mediaList != null && mediaList.size() > position ? mediaList.get(position) : null;
    }

    public interface OnAddClickListener {
        void onAddClick();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_filter_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Add cell: it shows the add icon and hides the delete icon with INVISIBLE, which keeps
        // its layout space.
        if (getItemViewType(position) == 1) {
            holder.ivPic.setImageResource(R.mipmap.ic_add);
            holder.ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addClickListener.onAddClick();
                }
            });
            holder.ivDelete.setVisibility(View.INVISIBLE);
        } else if (getItemViewType(position) == 2) {
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, because the position bound earlier goes
                    // stale once earlier items are removed.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION || mediaList.size() <= 0) {
                        return;
                    }
                    mediaList.remove(adapterPosition);
                    notifyItemRemoved(adapterPosition);
                    // A grid that was full shows its add cell again, at the end.
                    if (mediaList.size() == maxSelectNum - 1) {
                        // Example: with maxSelectNum 9, deleting one of 9 items leaves 8, so the
                        // add cell is inserted at index 8.
                        notifyItemInserted(mediaList.size());
                    }
                    // Rebinds the cells from the removed index onward, so their types and click
                    // handlers match the shifted list.
                    notifyItemRangeChanged(adapterPosition, mediaList.size());
                    if (itemActionListener != null) {
                        itemActionListener.onItemRemoved(adapterPosition);  // notify
                    }
                }
            });
            LocalMedia media = mediaList.get(position);
            String path;
            // Picks the image to show: an item that is cropped but not compressed uses its cut
            // path, any compressed item uses its compressed path, and everything else uses the
            // original path.
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                path = media.getCompressPath();
            } else {
                path = media.getPath();
            }
            if (media.isCompressed()) {
                File file = new File(media.getCompressPath());
                long length = file.length() / 1024;
                String s = length + "k";
                String compressPath = media.getCompressPath();
            }
            String originalPath = media.getPath();
            if (media.isCut()) {
                String cutPath = media.getCutPath();
            }

            // Disk caching is turned off, so each bind loads the local file again.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.color_cc)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(holder.itemView.getContext())
                    .load(path)
                    .apply(options)
                    .into(holder.ivPic);
            // Click handlers are attached only when an item action listener is set, and the
            // long-click handler also needs longClickListener. Both read the live adapter position
            // when they fire.
            if (itemActionListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int p = holder.getAdapterPosition();
                    itemActionListener.onItemClick(p, v);
                });
                if (longClickListener != null) {
                    holder.itemView.setOnLongClickListener(v -> handleLongClick(holder, v));
                }
            }
        }
    }

    private boolean handleLongClick(ViewHolder holder, View v) {
        int p = holder.getAdapterPosition();
        longClickListener.onItemLongClick(holder, p, v);
        // Returning true consumes the long press, so no normal click follows it.
        return true;
    }


    public List<LocalMedia> getMedia() {
        return mediaList;
    }

    @Override
    public int getItemViewType(int position) {
        int selectMaxSize;
        // 1 marks the add cell and 2 a media cell. onBindViewHolder branches on these values,
        // while onCreateViewHolder inflates the same layout for both.
        if (isAddPosition(position)) {
            selectMaxSize = 1;
        } else {
            selectMaxSize = 2;
        }
        return selectMaxSize;
    }

    public final boolean isAddPosition(int position) {
        // The add cell sits right after the last media item. When the list is full, getItemCount
        // stops short of this index, so no add cell is shown.
        return position == mediaList.size();
    }

    @Override
    public int getItemCount() {
        int count = mediaList == null ? 0 : mediaList.size();
        // Example: 3 items with a maximum of 9 give 4 cells (3 media plus the add cell); 9 items
        // give 9 cells and no add cell.
        return count < maxSelectNum ? count + 1 : count;
    }

    public void setLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivPic;
        public ImageView ivDelete;
        public TextView tvDuration;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv);
            ivDelete = itemView.findViewById(R.id.iv_del);
            tvDuration = itemView.findViewById(R.id.tv_duration);
        }
    }

    public void clearData() {
        // Clears the list in place with no notify call, so the grid keeps showing old cells until
        // the caller refreshes it.
        if (mediaList != null) {
            mediaList.clear();
        }
    }

    public void removeItem(int position) {
        try {
            // Takes the same removal steps as the delete icon but does not call onItemRemoved. An
            // out-of-range or NO_POSITION index is ignored, and any exception is printed rather
            // than thrown.
            if (position != RecyclerView.NO_POSITION && mediaList.size() > position) {
                mediaList.remove(position);
                notifyItemRemoved(position);
                if (mediaList.size() == maxSelectNum - 1) {
                    notifyItemInserted(mediaList.size());
                }
                notifyItemRangeChanged(position, mediaList.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setItemActionListener(OnItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }
}
