/*
 * Binds confession letter rows: name, detail and avatar, plus a title with the nickname colored
 * differently from the text around it. The title image depends on is_compete, and the head frame
 * depends on sex.
 */
package com.melverix.chat.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.chat.R;
import com.melverix.chat.model.dto.CoupleLetterDto;
import com.melverix.common.utils.GlideUtils;

public class ConfessionLetterAdapter extends BaseQuickAdapter<CoupleLetterDto, BaseViewHolder> {
    public ConfessionLetterAdapter() {
        super(R.layout.item_confession_letter);
    }

    @Override
    public void convert(BaseViewHolder holder, CoupleLetterDto item) {
        holder.setText(R.id.tv_name, item.nickname)
                .setText(R.id.tv_detail, item.desc);
        GlideUtils.loadImage(getContext(), (ImageView) holder.getView(R.id.iv_left), item.icon);

        SpannableStringBuilder contentText = new SpannableStringBuilder();
        // The title is copied here so the nickname offset is found in the same text the spans are
        // set on.
        StringBuilder content = new StringBuilder();
        content.append(item.title);
        contentText.append(content);

        // Finds the first occurrence only, or -1 when the nickname is absent. With the title "To
        // Amy with love" and the nickname "Amy", the index is 3: span 3–6 gets the first color,
        // and 0–3 and 6–16 get the second.
        int neckNameSize = content.toString().indexOf(item.nickname);
        if (neckNameSize >= 0) {
            contentText.setSpan(new ForegroundColorSpan(Color.parseColor("#7F89F3")), neckNameSize, neckNameSize + item.nickname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6A9D")), 0, neckNameSize, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6A9D")), neckNameSize + item.nickname.length(), item.title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.tv_content, contentText);
        } else {
            holder.setText(R.id.tv_content, item.title);
        }

        if (item.is_compete) {
            holder.setImageResource(R.id.iv_title, R.mipmap.chat_ic_confession_letter_1);
        } else {
            holder.setImageResource(R.id.iv_title, R.mipmap.chat_ic_confession_letter);
        }

        // sex 1 picks the boy frame; any other value, including 0, picks the girl frame.
        if (item.sex == 1) {
            holder.setImageResource(R.id.iv_left_head, R.mipmap.chat_bg_group_couple_head_boy);
        } else {
            holder.setImageResource(R.id.iv_left_head, R.mipmap.chat_bg_group_couple_head_girl);
        }
    }
}
