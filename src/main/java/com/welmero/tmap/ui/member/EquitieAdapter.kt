/*
 * Binds each EquitieBean into layout_equitie_item by setting the equitieIcon image from drawableId
 * and the title text from title; convert only forwards to convertItem, which does all of the
 * binding.
 */
package com.welmero.tmap.ui.member

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmero.tmap.entity.EquitieBean
import com.quadato.ad.R
import com.chad.library.adapter.base.BaseQuickAdapter

class EquitieAdapter : BaseQuickAdapter<EquitieBean, BaseViewHolder>(R.layout.layout_equitie_item) {

    override fun convert(holder: BaseViewHolder, item: EquitieBean) {
        convertItem(holder, item)
    }

    fun convertItem(helper: BaseViewHolder, item: EquitieBean) {
        helper.setImageResource(
            R.id.equitieIcon,
            item.drawableId
        )
            .setText(R.id.title, item.title)

    }

}
