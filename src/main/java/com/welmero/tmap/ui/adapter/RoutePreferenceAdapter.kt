package com.welmero.tmap.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mmkv.MMKV
import com.welmero.tmap.R
import com.welmero.tmap.entity.RouteSortModel

/**
 * The route preferences of the route screen's popup. The row whose preference value equals the
 * sort type is drawn selected. A tap stores the row's position under "RoutePreference" (the index
 * the route screen plans with), selects it and hands its name to the listener.
 */
class RoutePreferenceAdapter(
    private val context: Context,
    private val models: ArrayList<RouteSortModel>
) : RecyclerView.Adapter<RoutePreferenceAdapter.Holder>() {

    interface OnPreferenceSelectedListener {
        fun onPreferenceSelected(clickPrefer: String)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val back: View = view.findViewById(R.id.vBack)
        val icon: ImageView = view.findViewById(R.id.ivIcon)
        val name: TextView = view.findViewById(R.id.tvName)
    }

    private var listener: OnPreferenceSelectedListener? = null
    private var sortType = 0

    fun setListener(listener: OnPreferenceSelectedListener) {
        this.listener = listener
    }

    fun setSortType(sortType: Int) {
        this.sortType = sortType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(context).inflate(R.layout.item_route_preferences2, parent, false))
    }

    override fun getItemCount(): Int = models.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = models[position]
        val selected = model.mPreferValue == sortType
        holder.name.text = model.mItemName
        holder.name.setTextColor(if (selected) Color.WHITE else Color.BLACK)
        holder.icon.setImageResource(model.getPreferIconId(selected))
        holder.back.setBackgroundResource(if (selected) R.drawable.round_cap_d_blue else R.drawable.round_cap_e5e5e5)
        holder.itemView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            MMKV.defaultMMKV().encode("RoutePreference", index)
            sortType = models[index].mPreferValue
            listener?.onPreferenceSelected(models[index].mItemName)
        }
    }
}
