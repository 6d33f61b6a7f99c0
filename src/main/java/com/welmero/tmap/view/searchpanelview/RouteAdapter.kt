/*
 * Lists routes, and each row is labelled with its start and end point names.
 */
package com.welmero.tmap.view.searchpanelview

import android.widget.ImageView
import android.widget.TextView

import com.quadato.ad.R
import com.welmero.tmap.entity.NaviRoute

import app.recycler.holder.ItemViewHolder
import top.lormeren.base.view.adapter.listadapter.ListAdapter

class RouteAdapter(
    private var points: MutableList<NaviRoute>
) : ListAdapter<NaviRoute>(points) {

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_route
    }

    override fun setData(holder: ItemViewHolder, item: NaviRoute?, position: Int, viewType: Int) {
        bindRoute(holder, item, position, viewType)
    }

    fun bindRoute(
        holder: ItemViewHolder,
        item: NaviRoute?,
        position: Int,
        viewType: Int
    ) {
        // A null item returns before any view is touched, so the recycled row keeps its previous
        // text.
        if (null == item) {
            return
        }
        val tvRoute: TextView = holder.getView<TextView>(R.id.tvRoute)
        val ivSave: ImageView = holder.getView<ImageView>(R.id.ivSave)
        // The label joins the two names with a hyphen, e.g. "Home-Office".
        tvRoute.text = "${item.startPoint.name}-${item.endPoint.name}"
    }
}
