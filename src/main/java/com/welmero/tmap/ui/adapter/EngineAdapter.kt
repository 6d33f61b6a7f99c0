/*
 * Binds EngineConfig items into reco_item_engine rows with name and humanName, and keeps the
 * settings icon hidden. The check mark shows only on the row whose index equals selectedIndex, and
 * -1 marks no row.
 */
package com.welmero.tmap.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadato.ad.R
import com.welmero.tmap.entity.EngineConfig
import com.chad.library.adapter.base.BaseQuickAdapter

class EngineAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.reco_item_engine){

    @JvmField
    public var selectedIndex=-1
    override fun convert(
        holder: BaseViewHolder,
        item: Any
    ) {
        bindEngine(holder, item as EngineConfig)
    }

    /**
     * This only stores the value, and rows already drawn change after the caller notifies the
     * adapter.
     */
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    fun bindEngine(helper: BaseViewHolder,  item: EngineConfig) {
        helper.setText(com.quadato.ad.R.id.title, item.name)
        helper.setGone(R.id.iv_setting, true)
        helper.setText(R.id.desc, item.humanName)
        if(selectedIndex!=-1&&selectedIndex==item.index) helper.setGone(R.id.ivSelected, false)
        else helper.setGone(R.id.ivSelected, true)
    }
}
