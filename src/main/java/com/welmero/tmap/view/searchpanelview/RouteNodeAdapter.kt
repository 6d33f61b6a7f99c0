/*
 * Renders the steps of a planned route as a list with two row layouts, one for walking steps and
 * one for transit steps such as bus or subway. getItemViewType maps each step's type to 1 or 2,
 * and getLayoutRes maps that number to a layout. setData hands each row to bindStepItem, which
 * fills in either the walking title or the transit line, direction, stop count, service times and
 * a collapsible list of passed stations. Walking rows read their neighbours in the shared list to
 * detect same-station transfers, so the list order must follow the route.
 */
package com.welmero.tmap.view.searchpanelview

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quadato.ad.R
import com.welmero.tmap.entity.BusStepItemData
import com.welmero.tmap.entity.RouteType
import com.welmero.tmap.entity.StepItemData
import com.welmero.tmap.utils.MapUtils
import com.th.supplement.utils.DateUtils

import app.recycler.holder.ItemViewHolder
import top.lormeren.base.view.adapter.listadapter.ListAdapter

class RouteNodeAdapter(
    private val stepItemDatas: MutableList<StepItemData>
) : ListAdapter<StepItemData>(stepItemDatas) {

    /**
     * Log tag for the per-row debug output in bindStepItem.
     */
    private val tag = "RouteNodeDataAdapter"

    override fun getItemViewType(position: Int): Int {
        val data = stepItemDatas[position]
        val itemType: Int
        // A step with a null type throws here. WALK gives 1, and every other type gives 2.
        when (data.type!!) {
            RouteType.WALK -> itemType = 1
            else -> itemType = 2
        }
        return itemType
    }

    /**
     * Type 1 gets the walking layout and any other value gets the transit layout, matching
     * getItemViewType.
     */
    override fun getLayoutRes(viewType: Int): Int {
        // 根据返回值区分
        return if(viewType == 1)  R.layout.item_route_node else R.layout.item_bus_route_node
    }

    /**
     * Only forwards to bindStepItem, passing the view type before the position.
     */
    override fun setData(holder: ItemViewHolder, item: StepItemData?, viewType: Int, position: Int) {
        bindStepItem(holder, item, viewType, position)
    }

    fun bindStepItem(
        holder: ItemViewHolder,
        stepItemData: StepItemData?,
        stepItemType: Int,
        position: Int
    ) {
        // The base binding runs before any step-specific view is set.
        super.setData(holder, stepItemData, stepItemType, position)
        Log.i(tag, "item$position---viewType = $stepItemType")
        val introduce = stepItemData?.introduce
        val startName = stepItemData?.startPt?.name
        val endName = stepItemData?.endPt?.name
        val distance: Int? = stepItemData?.distance
        val duration: Int? = stepItemData?.duration
        val type: RouteType? = stepItemData?.type
        Log.i(tag, "item$position---introduce=$introduce,startPt.name=$startName,endPt.name=$endName"
                    + ",distance=$distance,duration=$duration,type=$type")
        stepItemData?.run {
            when(stepItemData.type) {
                RouteType.WALK -> {
                    // A walking step whose trimmed introduce text is exactly the in-station
                    // transfer phrase hides the tag. The checks below can still override this
                    // visibility.
                    if(stepItemData.introduce.trim() == "站内换乘") {
                        holder.findClickableView<TextView>(R.id.rsi_tag).visibility = View.GONE
                    } else {
                        holder.findClickableView<TextView>(R.id.rsi_tag).visibility = View.VISIBLE
                    }

                    // A zero duration counts as an in-station transfer whatever the introduce text
                    // says.
                    if(stepItemData.duration == 0) {
                        holder.getView<TextView>(R.id.tvTitle).text = "站内换乘"
                        holder.findClickableView<TextView>(R.id.rsi_tag).visibility = View.GONE
                    } else if (position in 1..(stepItemDatas.size - 2)
                        && position > 1
                        && stepItemDatas[position - 1].endPt.name == stepItemDatas[position + 1].startPt.name
                    ) {
                        holder.getView<TextView>(R.id.tvTitle).text = "同站换乘"
                        holder.findClickableView<TextView>(R.id.rsi_tag).visibility = View.GONE
                    } else {
                        holder.findClickableView<TextView>(R.id.rsi_tag).visibility = View.VISIBLE
                        // Otherwise the title is the introduce text followed by the walking
                        // distance and the formatted duration in full-width parentheses.
                        holder.getView<TextView>(R.id.tvTitle).text = introduce + "步行" + MapUtils.formatDistance(stepItemData.distance.toFloat()) + "（" + MapUtils.formatDuration(
                            stepItemData.duration.toLong()
                        ) + "）"
                    }
                }
                else -> {
                    // Every non-walking step must be a BusStepItemData, or this cast throws.
                    val item = stepItemData as BusStepItemData
                    val dotBus = holder.getView<ImageView>(R.id.iv_dot_bus)
                    val dotWalk: View = holder.getView<ImageView>(R.id.iv_dot_walk)
                    val tvDirection = holder.getView<TextView>(R.id.tv_direction)
                    val tvBusName = holder.getView<TextView>(R.id.tv_bus_name)
                    val tvEndStation = holder.findClickableView<TextView>(R.id.tv_end_station)

                    // Subway steps tint the walk dot and the line-name badge with the step's own
                    // color. All other transit types use one fixed blue.
                    when (stepItemData.type) {
                        RouteType.SUBWAY -> {
                            //地铁样式
                            dotBus.setImageResource(R.drawable.bg_mark_dest_start)
                            // The tint goes onto the views' background drawables, so these views
                            // need a background set in the layout.
                            dotWalk.background.setColorFilter(item.color, PorterDuff.Mode.SRC_ATOP)
                            tvBusName.background.setColorFilter(
                                item.color,
                                PorterDuff.Mode.SRC_ATOP
                            )
                        }
                        else -> {
                        dotBus.setImageResource(R.drawable.bg_route_mark)
                        dotWalk.background.setColorFilter(
                            Color.parseColor("#0A84FF"),
                            PorterDuff.Mode.SRC_ATOP
                        )
                        tvBusName.background.setColorFilter(
                            Color.parseColor("#0A84FF"),
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }}

                    val nameStation: List<String>? = item.busLineNames
                    //添加多路车地铁线
                    if (nameStation != null && nameStation.isNotEmpty() && nameStation.size > 1) {
                        val names = nameStation.joinToString("、")
                        val normalizedNames =
                            if (nameStation.contains(item.busLineName)) {
                                nameStation.filter { it != item.busLineName }.joinToString("、")
                            } else {
                                names
                            }
                        val excludeTarget = item.busLineName.toString()
                        val remainingNames =
                            if (normalizedNames.split("、").contains(excludeTarget)) {
                                normalizedNames.replace(excludeTarget, "")
                            } else {
                                normalizedNames
                            }
                        tvEndStation.text = "或$remainingNames"
                        tvDirection.text = "${item.orientation}方向"
                        tvDirection.visibility = View.VISIBLE
                    } else {
                        // With one candidate line or none, the end-station view shows the
                        // direction instead and the separate direction view is hidden.
                        tvEndStation.text = "${item.orientation}方向"
                        tvDirection.visibility = View.GONE
                    }

                    val tvStationInfo = holder.getView<TextView>(R.id.tv_station_info)
                    val stationsList = holder.getView<RecyclerView>(R.id.recycler_stations)
                    val tvStationTime = holder.getView<TextView>(R.id.tv_station_time)


                    val startName = stepItemData.startPt.name
                    val endName = stepItemData.endPt.name
                    holder.getView<TextView>(R.id.tv_start_name).text = startName.toString()
                    holder.getView<TextView>(R.id.tv_end_name).text = endName.toString()
                    val busLineName = item.busLineName
                    // Adds one to the passed stations, so three passed stations display as 4站.
                    val stationCount = item.passStations.size + 1
                    tvBusName.text = busLineName
                    tvStationInfo.text =
                        "${stationCount}站 (${MapUtils.formatDuration(stepItemData.duration.toLong())}）"

                    // Service times are written only when both the first and the last date exist.
                    if (item.firstDate != null && item.endDate != null){
                        val timeStation = holder.getView<TextView>(R.id.tv_station_time)
                        val firstDate = DateUtils.formatTime(item.firstDate!!.time)
                        val endDate = DateUtils.formatTime(item.endDate!!.time)
                        timeStation.text = "上车站 首 $firstDate 末 $endDate"
                    }

                    // 展开/收起逻辑
                    val stations = item.passStations
                    if (stations.size > 0) {
                        // Each click flips the station list between shown and hidden and swaps the
                        // arrow to match. It also gives the time view the same visibility as the
                        // list.
                        tvStationInfo.setOnClickListener {
                            val visibility: Int
                            if (stationsList.visibility == View.GONE) {
                                setLeftDrawable(R.drawable.ic_arrow_down, tvStationInfo)
                                visibility = View.VISIBLE
                            } else {
                                setLeftDrawable(R.drawable.ic_arrow_right, tvStationInfo)
                                visibility = View.GONE
                            }
                            stationsList.visibility = visibility
                            tvStationTime.visibility = stationsList.visibility
                        }

                        val context: Context = stationsList.context
                        // A new layout manager and adapter are attached on every bind, so a
                        // recycled row shows this step's stations.
                        stationsList.layoutManager = LinearLayoutManager(context)
                        if (stations.isNotEmpty()) {
                            val adapter: RecyclerView.Adapter<*> = StationNameAdapter(stations)
                            stationsList.adapter = adapter
                        }
                    } else {
                        // With no passed stations the arrow icon is removed, and the click listener
                        // is cleared in this branch.
                        tvStationInfo.setCompoundDrawables(null, null, null, null)
                        tvStationInfo.setOnClickListener(null)
                        // Dropping the adapter keeps a recycled row from showing another step's
                        // stations.
                        stationsList.adapter = null
                    }
                }
            }
        }
    }

    /**
     * Loads the drawable from the view's own resources and sets its bounds to the minimum size,
     * because setCompoundDrawables uses the bounds as given. Callers pass the down arrow for the
     * expanded state and the right arrow for the collapsed state.
     */
    fun setLeftDrawable(id: Int, tvStationInfo: TextView) {
        val drawable = tvStationInfo.context.resources.getDrawable(id)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

        tvStationInfo.setCompoundDrawables(drawable, null, null, null)
    }

    companion object
}
