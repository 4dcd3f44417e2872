/*
 * Binds each string item into the pic image of layout_item_home_picture, loading it through
 * GlideUtils with either the Gaussian loader or the plain route loader.
 */
package com.melverix.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.utils.GlideUtils;
import com.melverix.home.R;

public class HomePictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public Context context;
    public boolean useGaussian;

    public HomePictureAdapter(Context context, boolean useGaussian) {
        super(R.layout.layout_item_home_picture);
        this.context = context;
        this.useGaussian = useGaussian;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.pic);
        // useGaussian is read on every bind, so changing the public field affects items bound
        // afterwards; 10 is passed unchanged to the Gaussian loader.
        if (useGaussian) {
            GlideUtils.loadImageGaussian(context, imageView, item, 10);
        } else {
            GlideUtils.loadRouteImage(context, imageView, item);
        }
    }
}
