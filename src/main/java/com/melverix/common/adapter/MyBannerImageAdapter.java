/*
 * Base banner adapter that builds each page as a MyImageView that fills its parent (-1 is
 * MATCH_PARENT in both directions) and is center-cropped. Being abstract, it leaves what each page
 * shows to its subclasses.
 */
package com.melverix.common.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.melverix.common.widget.MyBannerImageHolder;
import com.melverix.common.widget.MyImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public abstract class MyBannerImageAdapter<T> extends BannerAdapter<T, MyBannerImageHolder> {

    public MyBannerImageAdapter(List<T> mDatas) {
        super(mDatas);
    }

    @Override
    public MyBannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        MyImageView view = new MyImageView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new MyBannerImageHolder(view);
    }



}
