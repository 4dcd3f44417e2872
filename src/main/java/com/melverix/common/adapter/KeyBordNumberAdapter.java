/*
 * Draws the keys of an on-screen number pad from a list of KeyBordDto entries, each carrying a
 * number and a letter label. The number decides the key's background, so one item layout serves
 * digit keys, blank cells and a delete key.
 */
package com.melverix.common.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.R;
import com.melverix.common.entity.KeyBordDto;

import java.util.List;

public class KeyBordNumberAdapter extends BaseQuickAdapter<KeyBordDto, BaseViewHolder> {


    public KeyBordNumberAdapter(@Nullable List<KeyBordDto> data) {
        super(R.layout.item_key_bord_number, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, KeyBordDto item) {
        LinearLayout itemRoot = helper.getView(R.id.item_root);
        // 初始化数字和英文数字
        TextView tvNumber = helper.getView(R.id.tv_number);
        tvNumber.setText(item.number);
        helper.setText(R.id.tv_en_number, item.enKey);
        // The letter line is hidden only for the "0" key.
        helper.setGone(R.id.tv_en_number, TextUtils.equals(item.number, "0"));
        // An empty number makes a transparent blank cell. "del" swaps in the delete image and
        // clears the digit text set above, so only the image shows.
        if (TextUtils.isEmpty(item.number)) {
            itemRoot.setBackgroundResource(R.color.transparent);
        } else {
            if (TextUtils.equals(item.number, "del")) {
                itemRoot.setBackgroundResource(R.mipmap.chat_ic_keybord_del);
                tvNumber.setText("");
            } else {
                itemRoot.setBackgroundResource(R.mipmap.chat_ic_keybord);
            }
        }
    }
}
