/*
 * Binds each visitor row of a list by handing the item to the row's data-binding layout and then
 * setting the nickname and avatar by hand, either blurred or plain. The choice comes from the
 * adapter-wide blurred field, so every row follows one setting. setBlurred changes that setting
 * and redraws the list only when the value really changes and the list has rows.
 */
package com.melverix.mine.adapter;

import android.graphics.BlurMaskFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.MaskFilterSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.common.adapter.DataBindBaseViewHolder;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.mine.R;
import com.melverix.mine.databinding.ItemVisitorBinding;
import com.melverix.mine.entity.VisitorBean;

import com.melverix.common.BR;

public class VisitorAdapter extends BaseQuickAdapter<VisitorBean, DataBindBaseViewHolder> {

    /**
     * Read by convert for every row: false takes the blurred branch and true takes the plain
     * branch. Change it through setBlurred so that rows already on screen are redrawn.
     */
    public boolean blurred;

    public VisitorAdapter() {
        super(R.layout.item_visitor);
    }

    @Override
    public void convert(DataBindBaseViewHolder helper, VisitorBean item) {
        ItemVisitorBinding binding = (ItemVisitorBinding) helper.getBinding();
        binding.setVariable(BR.bean, item);
        // Applies the layout's bindings for this bean right away, so they run before the name text
        // and avatar below are set by hand.
        binding.executePendingBindings();
        CommonUtil.setUserName(binding.nameText, item.nickname, false, (item.is_vip_new == 1));
        // BlurMaskFilter is not drawn under hardware acceleration, so the name view uses a
        // software layer for the blur span to show.
        binding.nameText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // While the flag is off, name and avatar are shown blurred
        if (!blurred) {
            SpannableString ss = new SpannableString(item.nickname);
            MaskFilterSpan span = new MaskFilterSpan(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));
            // The span runs from 0 to the full length, so every character of the nickname is
            // blurred.
            ss.setSpan(span, 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.nameText.setText(ss);
            GlideUtils.loadImageGaussian(getContext(),binding.avatarImage, item.icon,10);
        } else {
            binding.nameText.setText(item.nickname);
            GlideUtils.loadRoundImageRadius(getContext(),binding.avatarImage, item.icon);
        }
    }

    /**
     * Redraws nothing when the value is unchanged. An empty list also skips notifyDataSetChanged
     * because there is no row to redraw.
     */
    public void setBlurred(boolean blurred) {
        if (blurred != this.blurred) {
            this.blurred = blurred;
            if (!getData().isEmpty()) {
                notifyDataSetChanged();
            }
        }
    }
}
