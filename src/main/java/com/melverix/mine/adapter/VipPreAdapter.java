/*
 * Shows VIP privilege preview images, each with a close icon that reports to one ClickCallback. No
 * constructor sets the fields, so the caller must assign vipPrivileges, inflater and context
 * before the adapter is used, or counting or inflating rows throws.
 */
package com.melverix.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melverix.common.utils.GlideUtils;
import com.melverix.mine.R;
import com.melverix.mine.entity.VipPrivilegeBean;

import java.util.List;

public class VipPreAdapter extends RecyclerView.Adapter<VipPreAdapter.ViewHolder> {

    /**
     * Read by position; only each bean's img is used here.
     */
    public List<VipPrivilegeBean> vipPrivileges;
    public ClickCallback clickCallback;
    public LayoutInflater inflater;
    public Context context;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_vip_pre, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return vipPrivileges.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        GlideUtils.loadImage(context, holder.image, vipPrivileges.get(position).img);
        // A new listener is set on every bind, and the callback takes no arguments, so it is not
        // told which image was closed.
        holder.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback, the tap is ignored.
                if (null != clickCallback) {
                    clickCallback.onClick();
                }
            }
        });

    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public ImageView closeIcon;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_vip_per);
            closeIcon = view.findViewById(R.id.iv_close);
        }
    }

    /**
     * Called when any close icon is tapped.
     */
    public interface ClickCallback {
        void onClick();
    }
}
