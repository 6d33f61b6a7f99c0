/*
 * Binds NameStation items to rows built from item_layout_station_name, writing each station's name
 * into the station_name TextView.
 */
package com.welmero.tmap.view.searchpanelview

import android.widget.TextView
import androidx.annotation.LayoutRes
import com.welmero.tmap.R
import com.welmero.tmap.entity.NameStation
import app.recycler.holder.ItemViewHolder
import top.lormeren.base.view.adapter.listadapter.ListAdapter

class StationNameAdapter(val stations: List<NameStation>) :
    ListAdapter<NameStation>(stations) {

    @Override
    override fun setData(
        holder: ItemViewHolder,
        station: NameStation?,
        itemViewType: Int,
        position: Int
    ) {
        // The base binding runs first, and the name is written only for non-null items.
        super.setData(holder, station, itemViewType, position)
        if (station != null) {
            val tv_name = holder.getView(R.id.station_name) as TextView
            tv_name.text = station.name
        }
    }

    @LayoutRes
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_layout_station_name
    }
}
