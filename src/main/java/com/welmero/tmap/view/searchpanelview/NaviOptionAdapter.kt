/*
 * Shows navigation options as a list in which each row displays the option's navType. A selected
 * row gets white text with its leftIcon drawable on the left, and an unselected row gets black
 * text and no icon.
 */
package com.welmero.tmap.view.searchpanelview

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.welmero.tmap.entity.NaviOptionBean
import com.quadato.ad.R

import top.lormeren.app.ScaffoldConfig
import app.recycler.holder.ItemViewHolder
import top.lormeren.base.view.adapter.listadapter.ListAdapter

class NaviOptionAdapter(list: MutableList<NaviOptionBean>) :
    ListAdapter<NaviOptionBean>(list) {

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_navi_option
    }

    override fun setData(holder: ItemViewHolder, item: NaviOptionBean?, position: Int, viewType: Int) {
        bindOption(holder, item, position, viewType)
    }

    fun bindOption(
        holder: ItemViewHolder,
        item: NaviOptionBean?,
        position: Int,
        viewType: Int
    ) {
        // Runs the base binding first, then overwrites the name view's text, color and drawable. A
        // null item leaves the row as the base binding left it.
        super.setData(holder, item, position, viewType)
        val text: TextView = holder.getView<TextView>(R.id.tvName)
        item?.run {
            text.text = navType
            val isSelect = item.isSelect
            if (isSelect) {
                text.setTextColor(ContextCompat.getColor(ScaffoldConfig.getApplication(), R.color.white))
                val drawable = ContextCompat.getDrawable(ScaffoldConfig.getApplication(), leftIcon)
                drawable?.also {
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to its minimum size here.
                    it.setBounds(0,0, it.minimumWidth, it.minimumHeight)
                }
                text.setCompoundDrawables(drawable, null, null, null)
            } else {
                text.setTextColor(ContextCompat.getColor(ScaffoldConfig.getApplication(), R.color.black))
                text.setCompoundDrawables(null, null, null, null)
            }
            // Mirrors the flag into the view's selected state as well.
            text.isSelected = isSelect
        }
    }
}
