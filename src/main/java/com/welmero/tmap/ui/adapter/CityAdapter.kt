/*
 * Shows each SubwayCityModel as one row of reco_item_city whose tvCity text is the model's
 * cityname. ListAdapter calls setData for each row, and setData hands the work to bindCity. Every
 * position reports view type 0, so getLayoutRes is only asked for that one type.
 */
package com.welmero.tmap.ui.adapter

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.recycler.holder.ItemViewHolder
import com.quadato.ad.R
import com.welmero.tmap.entity.SubwayCityModel
import top.lormeren.base.view.adapter.listadapter.ListAdapter

class CityAdapter(
    var poiInfos: MutableList<SubwayCityModel>,
    var activity: FragmentActivity?
) : ListAdapter<SubwayCityModel>(poiInfos) {

    override fun setData(
        holder: ItemViewHolder,
        item: SubwayCityModel?,
        position: Int,
        itemType: Int
    ) {
        bindCity(holder, item, position, itemType)
    }

    override fun getLayoutRes(itemType: Int): Int {
        return R.layout.reco_item_city
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    fun bindCity(holder: ItemViewHolder, input: SubwayCityModel?, position: Int, itemType: Int) {
        // A null item returns early, so a recycled row keeps the city text it showed before.
        if (input == null) return
        holder.getView<TextView>(R.id.tvCity).text = input.cityname
    }


}
