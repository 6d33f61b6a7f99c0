package com.welmero.tmap.bdpanorama

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.quadato.ad.R

import app.recycler.holder.ItemViewHolder
import top.lormeren.base.view.adapter.listadapter.ListAdapter

/**
 * Each row is a plain string. Rows containing "(当前)" are blue and all others are white.
 */
class PanoramaListAdapter : ListAdapter<Any>(ArrayList()) {
    fun bind(holder: ItemViewHolder, item: String?, position: Int, moudleId: Int) {
        // A null item leaves the row untouched, so a reused view keeps its old text and colour.
        if (item == null) {
            return
        }
        val formatSpeedPos = holder.getView(R.id.time) as AppCompatTextView
        formatSpeedPos.text = item
        // 当前项高亮显示
        if (item.contains("(当前)")) {
            formatSpeedPos.setTextColor(ContextCompat.getColor(formatSpeedPos.context, R.color.blue))
        } else {
            // The colour is set on every bind because row views are reused.
            formatSpeedPos.setTextColor(
                ContextCompat.getColor(
                    formatSpeedPos.context, R.color.white
                )
            )
        }
    }

    override fun setData(holder: ItemViewHolder, item: Any?, position: Int, moudleId: Int) {
        // Items must be String or null, and the holder must not be null.
        bind(holder!!, item as String?, position, moudleId)
    }

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_text_item_1
    }
}
