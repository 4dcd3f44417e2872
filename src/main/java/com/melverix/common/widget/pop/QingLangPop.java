/*
 * Centered popup built from one QingLangBean: a main image that opens the bean's link, and a
 * bottom image that either opens a second link or closes the popup. The constructor loads both
 * images and wires both clicks, so the bean must be filled in when the popup is created.
 */
package com.melverix.common.widget.pop;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.melverix.common.R;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.entity.QingLangBean;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.GlideUtils;
import com.netease.nim.uikit.common.ConfigInfo;

public class QingLangPop extends BaseCenterPop{

    public QingLangPop(QingLangBean bean){
        super(BaseApplication.getInstance());
        ImageView imageView = findViewById(R.id.img);
        ImageView del = findViewById(R.id.del);
        GlideUtils.loadRouteImage(getContext(),imageView,bean.img);
        if (!TextUtils.isEmpty(bean.imgBottom)){
            GlideUtils.loadImage(getContext(),del,bean.imgBottom);
        }
        imageView.setOnClickListener(view -> onImageClick(bean,view));
        del.setOnClickListener(view -> onDelClick(bean,view));
    }

    private void onImageClick(QingLangBean bean,View view) {
        CommonUtil.performLink(getContext(),new ConfigInfo.MineInfo(bean.link,bean.option));
        // The popup stays open after the link unless option.is_close equals 1.
        if (bean.option.is_close == 1){
            dismiss();
        }
    }

    private void onDelClick(QingLangBean bean,View view) {
        if (!TextUtils.isEmpty(bean.linkBottom) && !TextUtils.equals(bean.linkBottom,"laiyu://close")){
            CommonUtil.performLink(getContext(),new ConfigInfo.MineInfo(bean.linkBottom,bean.optionBottom));
        }else {
            dismiss();
        }
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_qing_lang);
    }
}
