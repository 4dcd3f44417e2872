package com.melverix.common.widget;

import com.youth.banner.holder.BannerImageHolder;

/**
 * Banner page holder; imageView is the page's MyImageView.
 */
public class MyBannerImageHolder extends BannerImageHolder {

    public MyBannerImageHolder(MyImageView view) {
        super(view);
    }
}
