/*
 * View holder that pairs the quick adapter library's holder with a data-binding object for its
 * item view.
 */
package com.melverix.common.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DataBindBaseViewHolder extends BaseViewHolder {
    public final ViewDataBinding binding;

    public DataBindBaseViewHolder(@NonNull View itemView) {
        super(itemView);
        // Bound once per holder, so convert calls reuse the same binding on every rebind.
        binding = DataBindingUtil.bind(itemView);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
