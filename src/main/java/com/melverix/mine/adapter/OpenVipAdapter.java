/*
 * Plain RecyclerView adapter that lists VIP privileges, with one item_vip_open row per
 * VipPrivilegeBean showing a circular icon, a title and a description. onCreateViewHolder inflates
 * rows, its ViewHolder looks up the three views once, and onBindViewHolder fills them by position.
 */
package com.melverix.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melverix.common.base.BaseApplication;
import com.melverix.common.utils.GlideUtils;
import com.melverix.mine.R;
import com.melverix.mine.entity.VipPrivilegeBean;

import java.util.List;

public class OpenVipAdapter extends RecyclerView.Adapter<OpenVipAdapter.ViewHolder> {

    /**
     * Backing list read by position. getItemCount returns its size, so it must be non-null, and
     * changes only show after a notify call.
     */
    public final List<VipPrivilegeBean> vipPrivileges;
    public final LayoutInflater inflater;
    /**
     * Used only as the Glide context when loading icons.
     */
    public final Context context;


    public OpenVipAdapter(Context context, List<VipPrivilegeBean> vipPrivileges) {
        this.context = context;
        this.vipPrivileges = vipPrivileges;
        // The inflater is built from the application context, not the passed context, so rows are
        // inflated with the application's theme.
        this.inflater = LayoutInflater.from(BaseApplication.getInstance());
    }

    @NonNull
    @Override
    public OpenVipAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_vip_open, parent, false);
        return new OpenVipAdapter.ViewHolder(view);

    }

    @Override
    public int getItemCount() {
        return vipPrivileges.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OpenVipAdapter.ViewHolder holder, int position) {
        GlideUtils.loadCircleImage(context, holder.icon, vipPrivileges.get(position).icon);
        holder.title.setText(vipPrivileges.get(position).title);
        holder.desc.setText(vipPrivileges.get(position).desc);

    }


    /**
     * Holds the three row views, found by id once when the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView title;
        public TextView desc;

        public ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_vip_per);
            title = view.findViewById(R.id.tv_title);
            desc = view.findViewById(R.id.tv_tip);
        }
    }
}
