/*
 * Binds each ChatMsg.AccostPopup to an item_one_key_accost row. The nickname goes into name, and
 * GlideUtils.loadRoundImageRadius loads the icon URL into icon. iv_check shows the select or
 * unselect image according to is_selected.
 */
package com.melverix.common.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melverix.common.R
import com.melverix.common.utils.GlideUtils
import com.netease.nim.uikit.common.ChatMsg

class OneKeyAccostAdapter : BaseQuickAdapter<ChatMsg.AccostPopup, BaseViewHolder>(R.layout.item_one_key_accost) {

    override fun convert(helper: BaseViewHolder, item: ChatMsg.AccostPopup) {
        val tvName: TextView = helper!!.getView(R.id.name)
        val ivIcon: ImageView = helper.getView(R.id.icon)
        val ivCheck: ImageView = helper!!.getView(R.id.iv_check)
        tvName.text = item.nickname
        GlideUtils.loadRoundImageRadius(context,ivIcon,item.icon)
        // Setting the image in both branches keeps reused rows from showing a stale check mark.
        if (item.is_selected) {
            ivCheck.setImageResource(R.mipmap.icon_accost_pop_select)
        } else {
            ivCheck.setImageResource(R.mipmap.icon_accost_pop_unselect)
        }
    }
}
