/*
 * Binds each AccostPopList.AccostText to an item_accost_text row. The row's name view gets the
 * item's text, and iv_check shows the select or unselect icon according to is_selected.
 */
package com.melverix.common.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melverix.common.R
import com.melverix.common.entity.AccostPopList

class AccostTextAdapter : BaseQuickAdapter<AccostPopList.AccostText, BaseViewHolder>(R.layout.item_accost_text) {
    override fun convert(holder: BaseViewHolder, item: AccostPopList.AccostText) {

        val text: TextView = holder!!.getView(R.id.name)
        val ivCheck: ImageView = holder!!.getView(R.id.iv_check)
        text.text = item.text

        // Both branches set an icon, so a reused row shows this item's state rather than an
        // earlier one.
        if (item.is_selected!!) {
            ivCheck.setImageResource(R.mipmap.icon_accost_pop_select)
        } else {
            ivCheck.setImageResource(R.mipmap.icon_accost_pop_unselect)
        }
    }
}
