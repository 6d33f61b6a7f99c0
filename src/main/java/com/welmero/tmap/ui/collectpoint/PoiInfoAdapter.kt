/*
 * Binds each PoiInfo to the item_collect_point row: setData hands off to bindPoiInfo, which runs
 * the base binding first and then sets the row background and the name and address text.
 */
package com.welmero.tmap.ui.collectpoint

import android.graphics.Color
import android.widget.TextView

import com.welmero.tmap.R
import com.jalvinor.map.bean.PoiInfo

import app.recycler.holder.ItemViewHolder

import top.lormeren.base.view.adapter.listadapter.ListAdapter

class PoiInfoAdapter(poiInfos: List<PoiInfo>) : ListAdapter<PoiInfo>(poiInfos) {
    /**
     * Row index drawn with the highlight background; it starts at 0, so the first row is
     * highlighted until this is changed.
     */
    var selectedPosition = 0

    override fun  getLayoutRes(position: Int):Int {
        return R.layout.item_collect_point
    }

    override fun setData(holder: ItemViewHolder, data: PoiInfo?, viewType: Int, position: Int) {
        bindPoiInfo(holder, data, viewType, position)
    }

fun bindPoiInfo(holder: ItemViewHolder, info: PoiInfo?, viewType: Int, position: Int) {
    super.setData(holder, info, viewType, position)

    // A null entry gets only the base binding, leaving background and text as they were.
    info?.let {
        // 设置选中状态背景
        if (selectedPosition == position) {
            holder.itemView.setBackgroundColor(Color.parseColor("#F5F8FF"))
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE)
        }

        // 设置名称
        holder.getView<TextView>(R.id.tv_collect_name).text = info.name

        // 设置地址
        holder.getView<TextView>(R.id.tv_collect_addr).text = info.address

        // 获取删除按钮
        val deleteBtn = holder.findClickableView<TextView>(R.id.tv_collect_delete2)
    }
}

}
