/*
 * Centered carousel popup built from a QingLangBeans object: a Banner cycles its image list,
 * tapping an image opens that image's link, and a bottom image either opens a second link or
 * closes the popup. Banner images load through Picasso, tagged by their URL, and the dismiss
 * listener cancels those tags and destroys the banner, so loading and auto-scrolling stop with the
 * popup. Outside touches are set not to dismiss, leaving the bottom image as the way out.
 */
package com.melverix.common.widget.pop;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.melverix.common.R;
import com.melverix.common.adapter.MyBannerImageAdapter;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.entity.QingLangBeans;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.widget.MyBannerImageHolder;
import com.netease.nim.uikit.common.ConfigInfo;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import razerdp.basepopup.BasePopupWindow;

public class QingLangPops extends BaseCenterPop{

    public QingLangPops(QingLangBeans beans){
        super(BaseApplication.getInstance());
        setOutSideDismiss(false);
        Banner banner = findViewById(R.id.banner);
        ImageView del = findViewById(R.id.del);
        // The adapter receives beans.imgs as its data; each page shows its image scaled to fit
        // inside the view.
        banner.setAdapter(new MyBannerImageAdapter<QingLangBeans.Img>(beans.imgs) {
            @Override
            public void onBindView(MyBannerImageHolder holder, QingLangBeans.Img imgBean, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Picasso.get()
                        .load(imgBean.img)
                        .tag(imgBean.img)
                        .into(holder.imageView);
            }
        });
        // The clicked page's own link is paired with the option shared by the whole QingLangBeans
        // object.
        banner.setOnBannerListener((OnBannerListener<QingLangBeans.Img>) (data, position) -> onBannerClick(beans,data,position));
        // Pages advance every 3000 ms.
        banner.setLoopTime(3000L);
        banner.setIndicator(new CircleIndicator(context))
                .setIndicatorWidth(ConvertUtils.dp2px(8f), ConvertUtils.dp2px(9f))
                .setIndicatorNormalColorRes(R.color.trans_white_50)
                .setIndicatorSelectedColorRes(R.color.white)
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, ConvertUtils.dp2px(10f)));

        if (!TextUtils.isEmpty(beans.imgBottom)) {
            GlideUtils.loadImage(getContext(), del, beans.imgBottom);
        }
        del.setOnClickListener(view -> onCloseClick(beans, view));

        setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (beans.imgs != null && !beans.imgs.isEmpty()) {
                    for (QingLangBeans.Img img : beans.imgs) {
                        Picasso.get().cancelTag(img.img);
                    }
                }
                banner.destroy();
            }
        });
    }

    private void onBannerClick(QingLangBeans qingLangBeans, QingLangBeans.Img data, int position) {
        // Returns early when ClickUtil.canOperate() is false, so such a tap opens no link.
        if (!ClickUtil.canOperate())return;
        CommonUtil.performLink(getContext(),new ConfigInfo.MineInfo(data.link,qingLangBeans.option));
    }

    private void onCloseClick(QingLangBeans beans,View view) {
        if (!TextUtils.isEmpty(beans.linkBottom) && !TextUtils.equals(beans.linkBottom,"laiyu://close")){
            CommonUtil.performLink(getContext(),new ConfigInfo.MineInfo(beans.linkBottom,beans.optionBottom));
        }else {
            dismiss();
        }
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_qing_langs);
    }
}
