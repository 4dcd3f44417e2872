/*
 * Shows a list of ChatTipWordBean items in item_message_tip_word_layout rows, writing each item's
 * word into the row's tv_content text view.
 */
package com.melverix.chat.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melverix.chat.R
import com.melverix.common.entity.ChatTipWordBean

class MessageTipWordAdapter(data: ArrayList<ChatTipWordBean>) : BaseQuickAdapter<ChatTipWordBean, BaseViewHolder>(R.layout.item_message_tip_word_layout, data) {
    /**
     * Only calls the base version, so click binding is the same as in BaseQuickAdapter.
     */
    override fun bindViewClickListener(viewHolder: BaseViewHolder, i: Int) {
        super.bindViewClickListener(viewHolder, i)
    }

    override fun convert(holder: BaseViewHolder, item: ChatTipWordBean) {
        holder.getView<TextView>(R.id.tv_content).text = item.word
    }

}
