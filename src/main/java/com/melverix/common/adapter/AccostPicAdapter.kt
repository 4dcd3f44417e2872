/*
 * Binds each AccostPopList.AccostPic to an item_accost_pic_pop row. GlideUtils loads item.url into
 * pic_item, and iv_check shows the select or unselect icon according to is_selected.
 */
package com.melverix.common.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melverix.common.R
import com.melverix.common.entity.AccostPopList
import com.melverix.common.utils.GlideUtils

class AccostPicAdapter : BaseQuickAdapter<AccostPopList.AccostPic, BaseViewHolder>(R.layout.item_accost_pic_pop) {
    override fun convert(holder: BaseViewHolder, item: AccostPopList.AccostPic) {
        val accostPic: ImageView = holder!!.getView(R.id.pic_item)
        GlideUtils.loadRouteImage(context,accostPic,item.url)
        val ivCheck: ImageView = holder!!.getView(R.id.iv_check)
        // The icon is set in both branches, so a reused row never keeps the previous item's check
        // state.
        if (item.is_selected) {
            ivCheck.setImageResource(R.mipmap.icon_accost_pop_select)
        } else {
            ivCheck.setImageResource(R.mipmap.icon_accost_pop_unselect)
        }
    }
}
