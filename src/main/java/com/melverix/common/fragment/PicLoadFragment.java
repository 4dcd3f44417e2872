/*
 * Shows a single image full screen in a zoomable PhotoView. newInstance packs the URL and position
 * into the fragment arguments, and initUI reads them back and finds the views. initData then
 * blacks out the system bars, loads the image with Picasso and makes a tap on the image finish the
 * host activity. initData uses photoView, so initUI must run before it.
 */
package com.melverix.common.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bm.library.PhotoView;
import com.melverix.common.R;
import com.melverix.common.base.BaseFragment;
import com.squareup.picasso.Picasso;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 描述: 查看图片页面
 */
public class PicLoadFragment extends BaseFragment {


    public FrameLayout loadingLayout;
    public PhotoView photoView;

    public String imageUrl;
    public int imagePos;

    /**
     * 启动当前页面使用的bundle构造
     */
    public static PicLoadFragment newInstance(int imagePos,String url) {
        Bundle bundle = new Bundle();
        // These keys must match the ones initUI reads back, or the fields stay unset.
        bundle.putString("extra_image_url", url);
        bundle.putInt("extra_image_pos", imagePos);
        PicLoadFragment fragment = new PicLoadFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_pic_load;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // With no arguments, imageUrl stays null and imagePos stays 0.
        if (getArguments()!=null){
            imageUrl = getArguments().getString("extra_image_url");
            imagePos = getArguments().getInt("extra_image_pos");
        }
        loadingLayout = (FrameLayout) getView(R.id.loadingLayout);
        photoView = (PhotoView) getView(R.id.photoView);
    }

    @Override
    public void initData() {

        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.black)
                .navigationBarColor(R.color.black)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .init();
        photoView.enable();
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A tap finishes the whole hosting activity, not only this fragment.
        photoView.setOnClickListener(this::closeActivity);
        Picasso.get().load(imageUrl).into(photoView);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    private void closeActivity(View view){
        // getActivity() is null once the fragment is detached, so a late click then does nothing.
        if (getActivity()!=null){
            getActivity().finish();
        }
    }

}
