package com.welmero.tmap.view.searchpanelview

import android.graphics.Color
import android.widget.TextView
import app.recycler.holder.ItemViewHolder
import com.welmero.tmap.R
import com.welmero.tmap.entity.BusStepItemData
import com.welmero.tmap.utils.MapUtils
import top.lormeren.base.view.adapter.listadapter.ListAdapter

/**
 * The lines one ride of a transit plan can be taken on (the switch sheet): name, direction, stops
 * and time; the line in use is highlighted.
 */
class BusStepAdapter(items: List<BusStepItemData>) : ListAdapter<BusStepItemData>(items) {

    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getLayoutRes(viewType: Int): Int = R.layout.item_bus_step

    override fun setData(holder: ItemViewHolder, data: BusStepItemData?, viewType: Int, position: Int) {
        super.setData(holder, data, viewType, position)
        if (data == null) {
            return
        }
        holder.getView<TextView>(R.id.tv_bus_name).text = data.busLineName
        holder.getView<TextView>(R.id.tv_direction).text = "${data.orientation}方向"
        holder.getView<TextView>(R.id.tv_station_info).text =
            "${data.passStations.size + 1}站 · ${MapUtils.formatDuration(data.duration.toLong())}"
        holder.itemView.setBackgroundColor(if (position == selectedPosition) Color.parseColor("#FFE8F1FF") else Color.WHITE)
    }
}
