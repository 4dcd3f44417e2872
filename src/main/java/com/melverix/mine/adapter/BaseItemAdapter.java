/*
 * Binds menu rows with a title, an optional left icon loaded from a url, and an optional right
 * icon and right text. The right-side views are hidden first and shown only when the item supplies
 * content, so recycled rows start clean. mode 1 hides the left icon.
 */
package com.melverix.mine.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.utils.GlideUtils;
import com.melverix.mine.R;
import com.melverix.mine.entity.BaseItemBean;

public class BaseItemAdapter extends BaseQuickAdapter<BaseItemBean, BaseViewHolder> {
    public int mode;

    public BaseItemAdapter(int mode) {
        super(R.layout.item_mine_bot);
        this.mode = mode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseItemBean item) {
        ImageView icon = helper.getView(R.id.iv_pic);
        ImageView rightIcon = helper.getView(R.id.right_icon);
        TextView rightTxt = helper.getView(R.id.right_txt);
        rightIcon.setVisibility(View.GONE);
        rightTxt.setVisibility(View.GONE);
        if (mode == 1) {
            icon.setVisibility(View.GONE);
        }
        // For the row whose title equals the fixed string compared here, images load only on the
        // first bind. The "true" tag marks a view as already loaded, so later binds of that row
        // skip reloading.
        if (!TextUtils.isEmpty(item.left_icon)) {
            if (!"访客记录".equals(item.title) || icon.getTag() == null) {
                GlideUtils.loadRouteImage(getContext(), icon, item.left_icon);
            }
            icon.setTag("true");
        }

        if (item.right_icon != 0) {
            if (!"访客记录".equals(item.title) || rightIcon.getTag() == null) {
                Glide.with(getContext()).load(item.right_icon).into(rightIcon);
            }
            rightIcon.setTag("true");
            rightIcon.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(item.right_txt)) {
            rightTxt.setText(item.right_txt);
            rightTxt.setVisibility(View.VISIBLE);
        }
        // The color is applied only to a string that starts with '#' and has length 7, like
        // "#RRGGBB", or length 9, like "#AARRGGBB". Anything else leaves the current color.
        if (!TextUtils.isEmpty(item.right_txt_color) && item.right_txt_color.charAt(0) == '#' && (item.right_txt_color.length() == 7 || item.right_txt_color.length() == 9)) {
            rightTxt.setTextColor(Color.parseColor(item.right_txt_color));
        }
        helper.setText(R.id.tv_name, item.title);
    }
}
