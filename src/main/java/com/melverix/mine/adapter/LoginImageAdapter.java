/*
 * Supplies an endless run of identical item_login_image rows: getItemCount reports
 * Integer.MAX_VALUE and binding does nothing, so every row shows only what the layout itself
 * holds.
 */
package com.melverix.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melverix.mine.R;

public class LoginImageAdapter extends RecyclerView.Adapter<LoginImageAdapter.LoginViewHolder> {

    /**
     * Used to inflate rows, so it must be assigned before the RecyclerView asks for its first view
     * holder.
     */
    public Context context;

    @Override
    public LoginViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_login_image, parent, false);
        return new LoginViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LoginViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    /**
     * Plain holder with no view lookups, since nothing is bound per row.
     */
    public static class LoginViewHolder extends RecyclerView.ViewHolder {

        public LoginViewHolder(View itemView) {
            super(itemView);
        }
    }
}
