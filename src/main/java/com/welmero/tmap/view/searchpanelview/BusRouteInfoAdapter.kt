/*
 * Turns AMap bus route search results into list rows and draws each row. updateRoutes goes through
 * every path's steps. Walk segments become WALK items through toWalkStepItem, and back-to-back
 * walks are merged into one item. Bus and subway segments become BusStepItemData through
 * toBusStepItem, and the alternative lines of a segment are chained behind the first one.
 * updateRoutes then replaces the adapter data and refreshes the list. setData either shows a
 * real-time transit card for the trailing placeholder row or fills a route's summary and a flex
 * row of line tags. Tapping either card opens the real-time transit screen for the cached
 * location.
 */
package com.welmero.tmap.view.searchpanelview

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.amap.api.maps.model.LatLng
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.RouteBusLineItem
import com.amap.api.services.route.RouteBusWalkItem
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.welmero.tmap.R
import com.welmero.tmap.entity.BusRouteInfoEntity
import com.welmero.tmap.entity.BusStepItemData
import com.welmero.tmap.entity.NameStation
import com.welmero.tmap.entity.RouteType
import com.welmero.tmap.entity.StepItemData
import com.welmero.tmap.ui.activity.RealTimePublicTransportActivity
import com.welmero.tmap.utils.LocationCache
import com.welmero.tmap.utils.MapUtils

import util.AppLogger
import app.util.DensityUtils
import app.recycler.holder.ItemViewHolder

import top.lormeren.base.view.adapter.listadapter.ListAdapter

/**
 * The list given here is passed to ListAdapter as the first rows. updateRoutes later replaces the
 * rows through resetData and does not change this property.
 */
class BusRouteInfoAdapter(val busRouteData: List<BusRouteInfoEntity>) : ListAdapter<BusRouteInfoEntity>(busRouteData) {
    companion object{
        /**
         * Opens the real-time screen by city using the cached location's latitude and longitude as
         * strings. When the cached city is null, a fixed default city name is used instead.
         */
        private fun openRealTimeFromLocation(flexBoxLayout: FlexboxLayout, view: View) {
            val loc = LocationCache.loadLocation()
            RealTimePublicTransportActivity.openByCity(
                flexBoxLayout.context,
                loc.city ?: "厦门",
                loc.latitude.toString(),
                loc.longitude.toString()
            )
        }

        /**
         * Finds a line name to search for from a route's steps and opens the real-time search with
         * it. If the step list is empty or holds only walks, lineId stays empty and the search
         * opens without a line.
         */
        private fun openRealTimeForLine(
            busLineList: List<StepItemData>,
            flexBoxLayout: FlexboxLayout, view: View
        ) {
            var lineId: String = ""
            if (busLineList.isNotEmpty() && busLineList.isNotEmpty()) {
                // 取第一个公交/地铁段（跳过步行）
                val bus = busLineList.firstOrNull { it.type != RouteType.WALK } as BusStepItemData?
                lineId = if (bus != null) {
                    if (bus.type == RouteType.SUBWAY) {
                        // 地铁
                        bus.busLineName
                    } else {
                        // 公交：优先取 busLineNames 的第一个，其次 busLineName
                        val all = bus.busLineNames
                        // For a bus, the first shared alternative name wins. For example,
                        // busLineNames ["A", "B"] gives "A"; a null or empty list falls back to
                        // busLineName.
                        if (!all.isNullOrEmpty()) all[0]
                        else bus.busLineName
                    }
                } else {
                    ""
                }
            }
            val loc = LocationCache.loadLocation()
            RealTimePublicTransportActivity.openSearchByCity(
                flexBoxLayout.context,
                loc.city ?: "厦门",
                loc.latitude.toString(),
                loc.longitude.toString(),
                lineId
            )
        }
    }

    /**
     * Builds one bold 12sp pill for a bus or subway step. A subway pill shows its own line name in
     * white on its background, which is tinted with the line color. A bus pill shows every
     * alternative name joined by "/", such as "A/B", in blue text on the blue shape.
     */
    fun createLineTag(context: Context, data: BusStepItemData): View {
        // 定义需要的资源
        val bgRes = when (data.type) {
            RouteType.SUBWAY -> R.drawable.shape_ec634b_11
            else -> R.drawable.shape_007aff_11
        }

        // 获取颜色值
        val textColor = when (data.type) {
            RouteType.SUBWAY -> Color.WHITE
            else -> Color.parseColor("#007AFF")
        }

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        val textView = TextView(context)
        // 获取线路名
        val lineName = if (data.type == RouteType.SUBWAY) {
            data.busLineName
        } else {
            val allLineNames = data.busLineNames
            if (allLineNames.isNullOrEmpty()) {
                data.busLineName
            } else {
                allLineNames.joinToString("/")
            }
        }

        // The dp values are turned into pixels here. The 10dp value is used as left and right
        // padding, and the 6dp value as top and bottom padding and also as the top margin.
        val paddingVer = DensityUtils.dp2px(context, 10F) // 左右padding
        val paddingHor = DensityUtils.dp2px(context, 6F)  // 上下padding

        layoutParams.topMargin = paddingHor

        textView.apply {
            text = lineName
            setPadding(paddingVer, paddingHor, paddingVer, paddingHor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
            setBackgroundResource(bgRes)
            setTextColor(textColor)
            typeface = Typeface.DEFAULT_BOLD
            this.layoutParams = layoutParams
            if (data.type == RouteType.SUBWAY) {
                // Only subway pills are tinted. SRC_ATOP keeps the shape's outline and alpha but
                // paints it with data.color, so each subway line shows its own color.
                background.setColorFilter(data.color, PorterDuff.Mode.SRC_ATOP)
            }
        }

        // 返回创建的View
        return textView
    }

    /**
     * Inflates the divider with the flexbox as parent but does not attach it, because setData adds
     * it itself. It then replaces the layout params with wrap-content params that have a 6dp top
     * margin, which lines it up with the tags' top margin.
     */
    fun createDivider(flexBoxLayout: ViewGroup): View {
        val view = LayoutInflater.from(flexBoxLayout.context).inflate(R.layout.bus_route_line_divider, flexBoxLayout, false)
        val context = view.context
        val margin: Int = DensityUtils.dp2px(context, 6F) // 顶部margin

        // 创建参数，并设置宽高和margin值
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, margin, 0, 0)
        // 设置参数
        view.layoutParams = layoutParams
        return view
    }

    /**
     * Placeholder rows and route rows share this one layout; setData picks which section is
     * visible.
     */
    override fun getLayoutRes(viewType: Int): Int = R.layout.bus_route_info_list_item

    /**
     * Holders are reused across rows, so each branch sets the visibility of both sections and
     * rebuilds the tag row. Without this, a placeholder could show a stale route, or the other way
     * round.
     */
    override fun setData(holder: ItemViewHolder, data: BusRouteInfoEntity?, position: Int, viewType: Int) {
        super.setData(holder, data, position, viewType)
        if (data != null) {
            holder.getView<FlexboxLayout>(R.id.flexbox_layout_grid).apply flexBox@{
                // The placeholder added last by updateRoutes; every other row is a real route.
                if (data.isRealTimeBusRow) {
                    // 占位项：显示实时公交入口
                    holder.getView<LinearLayout>(R.id.layout_bus_info).apply {
                        visibility = View.GONE
                    }

                    holder.getView<LinearLayout>(R.id.layout_forecast_card).apply {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            openRealTimeFromLocation(this@flexBox, it)
                        }
                    }
                } else {
                    // 公交路线信息
                    holder.getView<LinearLayout>(R.id.layout_bus_info).apply {
                        visibility = View.VISIBLE
                        holder.getView<TextView>(R.id.time).apply {
                            // allDuration is the path duration that updateRoutes took from the
                            // search result.
                            text = MapUtils.formatDuration(data.allDuration.toLong())
                        }
                        holder.getView<TextView>(R.id.start_pos).apply {
                            // This shows allDistance, which updateRoutes fills with the path's
                            // walking distance, not the total ride distance.
                            text = MapUtils.formatDistance(data.allDistance.toFloat())
                        }
                        // The stop count is the stopsCount that updateRoutes added up over the
                        // first line of each ride. The boarding name already ends in the station
                        // suffix that toBusStepItem adds.
                        holder.getView<TextView>(R.id.allPassStation).apply {
                            // Fractional fares are kept, so 2.5 is shown as 2.5.
                            text = "${data.allPassStationNum}站 · 花费${
                                data.allMoney.toBigDecimal().stripTrailingZeros().toPlainString()
                            }元 · ${data.getInStation}上车"
                        }
                    }

                    holder.getView<LinearLayout>(R.id.layout_forecast_card).apply {
                        visibility = View.GONE
                    }

                    var busLineList = data.busNodeDatas
                    setAlignItems(AlignItems.CENTER)// 设置项目对齐方式为居中
                    setJustifyContent(JustifyContent.FLEX_START)// 设置项目从左开始排列
                    // Clears tags left over from the route this holder showed before.
                    removeAllViews()
                    // Walk steps get no tag, and each ride tag is followed by a divider. For
                    // example, walk, bus, walk, subway gives tag, divider, tag, divider; the
                    // trailing divider is then removed below.
                    for (i in 0 until busLineList.size) {
                        if (busLineList[i].type != RouteType.WALK) {
                            addView(
                                createLineTag(context, busLineList[i] as BusStepItemData)
                            )
                            addView(
                                createDivider(this)
                            )
                        }
                    }
                    // A route with no rides leaves the flexbox empty, so nothing is removed.
                    if (childCount >= 1) {
                        removeViewAt(childCount - 1)//移除末尾的divider
                    }
                    // Tapping the route opens a real-time search for this route's first ride line,
                    // found by openRealTimeForLine.
                    holder.getView<LinearLayout>(R.id.layout_bus_route).apply {
                        setOnClickListener {
                            openRealTimeForLine(busLineList, this@flexBox, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * 将高德 RouteBusLineItem 转换为本应用的 BusStepItemData
     */
    fun toBusStepItem(lineItem: RouteBusLineItem): BusStepItemData {
        // Distance and duration are read here and made into Int further down, which drops the
        // fraction. For example, 1234.9 becomes 1234.
        val distance2 = lineItem.distance
        val duration2 = lineItem.duration
        val p1 = lineItem.departureBusStation.latLonPoint
        val p2 = lineItem.arrivalBusStation.latLonPoint
        val name1 = lineItem.departureBusStation.busStationName
        val name2 = lineItem.arrivalBusStation.busStationName

        val startTime = lineItem.firstBusTime
        val endTime = lineItem.lastBusTime

        // 将经停站转换为 NameStation（坐标不做转换）
        val mappedStops = ArrayList<NameStation>()
        // Pass stations keep their name and are wrapped as LatLng one by one, in the order the
        // search result gives them.
        lineItem.passStations.forEach {
            val stopName = it.busStationName
            val stopGcj = LatLng(it.latLonPoint.latitude, it.latLonPoint.longitude)

            mappedStops.add(NameStation(stopName, stopGcj))
        }

        val busLineType = lineItem.busLineType
        // A step is SUBWAY only when busLineType equals the subway line type string exactly; any
        // other value, including null, is treated as BUS.
        val type = if (busLineType == "地铁线路") RouteType.SUBWAY else RouteType.BUS
        // The station suffix is added only when the name does not already contain it. For example,
        // "X" becomes "X站", while "X站" stays as it is.
        val startName = if (name1.contains("站")) name1 else "${name1}站"
        val endName = if (name2.contains("站")) name2 else "${name2}站"
        val lineName = lineItem.busLineName
        // The line color comes from the label that BusLineParser takes out of the line name. That
        // same label is also passed as the prefix and as a later constructor argument.
        val color = BusLineParser.getLineColor(BusLineParser.extractRouteLabel(lineName))
        val lineName2 = lineItem.busLineName
        val prefix = BusLineParser.extractRouteLabel(lineName2)
        // Boarding and alighting points go through MapUtils.gcjToBaidu, while pass stations
        // above keep the coordinates as returned, so the two sets are in different systems.
        val startNameStation: NameStation = NameStation(
            startName,
            MapUtils.gcjToBaidu(LatLng(p1.latitude, p1.longitude))
        )
        val endNameStation = NameStation(
            endName,
            MapUtils.gcjToBaidu(LatLng(p2.latitude, p2.longitude))
        )
        // When terminalStation is null, the suffix that BusLineParser takes out of the line name
        // is used in its place.
        return BusStepItemData(
            prefix,
            distance2.toInt(),
            duration2.toInt(),
            startNameStation,
            endNameStation,
            type,
            mappedStops,
            BusLineParser.extractRouteLabel(lineItem.busLineName),
            lineItem.terminalStation
            ?: BusLineParser.extractLineSuffix(lineItem.busLineName),
            lineItem.busLineId,
            color,
            startTime,
            endTime
        )
    }

    /**
     * Builds a WALK item with an empty name and converts both ends with gcjToBaidu. Distance and
     * duration are truncated to Int.
     */
    fun toWalkStepItem(walked: RouteBusWalkItem): StepItemData {
        val distance: Int = walked.distance.toInt()
        val duration: Int = walked.duration.toInt()
        val startPos = walked.origin
        val endPos = walked.destination
        return StepItemData(
            "",
            distance,
            duration,
            NameStation("", MapUtils.gcjToBaidu(LatLng(startPos.latitude, startPos.longitude))),
            NameStation("", MapUtils.gcjToBaidu(LatLng(endPos.latitude, endPos.longitude))),
            RouteType.WALK,
        )
    }

    /**
     * Builds a new row list from every path, replaces the adapter's rows and refreshes the whole
     * list.
     */
    fun updateRoutes(busRouteResult: BusRouteResult) {
        AppLogger.log("BusRouteInfoAdapter公交路线搜索是否为空false，当前是否主线程" + (Looper.getMainLooper() == Looper.myLooper()))
        val mRoutes = ArrayList<BusRouteInfoEntity>()
        AppLogger.log("BusRouteInfoAdapter公交路线结果${busRouteResult.paths.size}")
        busRouteResult.paths.forEach { route ->
            val mStepItemDatas = ArrayList<StepItemData>()
            var stopsCount = 0
            var startName = ""
            // Any exception while reading a path drops only that path. The exception is printed
            // and the next path is still read.
            try{
                route.steps.forEach {
                    // A step can hold both a walk and bus lines. The walk is handled first, so it
                    // comes before the ride in the list.
                    if (it.walk != null) {
                        val curWalkStepItem = toWalkStepItem(it.walk)
                        // 上一步也是 WALK 类型，则与上一条步行片段合并
                        if (mStepItemDatas.isNotEmpty() && mStepItemDatas[mStepItemDatas.size - 1].type == RouteType.WALK) {
                            var lastStep: StepItemData =
                                mStepItemDatas[mStepItemDatas.size - 1]
                            lastStep.distance += curWalkStepItem.distance
                            lastStep.duration += curWalkStepItem.duration
                            // 保留终点为后一步的终点
                            lastStep.endPt = curWalkStepItem.endPt
                        } else {
                            // 第一条或与非 WALK 交替则直接添加
                            mStepItemDatas.add(curWalkStepItem)
                        }
                    }
                    // Each line in busLines is an alternative for the same ride. The first becomes
                    // the listed item, and the others are chained through rightItemData. They all
                    // share one mutableList, so every link ends up with all the names; for
                    // example, lines A and B give busLineNames ["A", "B"] on both.
                    if (!it.busLines.isNullOrEmpty()){
                        val mutableList = mutableListOf<String>()
                        // 生成 BusStepItemList
                        var lastStep: BusStepItemData? = null

                        it.busLines.forEach{ itBusLines ->
                            if (lastStep == null) {
                                // 第一条线路作为主展示对象
                                lastStep = toBusStepItem(itBusLines)
                                // 地铁段前两项也是地铁段时，将上一项标记为站内换乘
                                if (mStepItemDatas.size >= 2 && lastStep!!.type == RouteType.SUBWAY &&
                                    mStepItemDatas[mStepItemDatas.size - 2].type == RouteType.SUBWAY) {
                                    // Two subway rides with one item between them mark that middle
                                    // item as a transfer inside the station.
                                    mStepItemDatas[mStepItemDatas.size - 1].introduce = "站内换乘 "
                                }
                                // 公交段前两项也是公交段且中间步行不足10米时，将上一项标记为站内换乘
                                if (mStepItemDatas.size >= 2 && lastStep!!.type == RouteType.BUS &&
                                    mStepItemDatas[mStepItemDatas.size - 2].type == RouteType.BUS
                                    && mStepItemDatas[mStepItemDatas.size - 1].distance < 10
                                ) {
                                    // For two bus rides, the middle item is marked the same way
                                    // only when it is shorter than 10 m. For example, a 6 m walk
                                    // gets the label and a 12 m walk does not.
                                    mStepItemDatas[mStepItemDatas.size - 1].introduce = "站内换乘 "
                                }
                                // 与上一段类型相同时检查是否需要插入“站内换乘”步行项
                                if (mStepItemDatas.size >= 1) {
                                    // When the new ride has the same type as the item just before
                                    // it, with no walk between, the earlier item is known to be
                                    // BusStepItemData, so the cast below holds. If the boarding
                                    // name matches the earlier ride's end name, a zero-length WALK
                                    // item at that end point is inserted.
                                    if (lastStep!!.type == mStepItemDatas[mStepItemDatas.size - 1].type) {
                                        // 当起点与上一段终点同名时，说明是站内换乘
                                        if (lastStep!!.startPt.name == (mStepItemDatas[mStepItemDatas.size - 1] as BusStepItemData).endPt.name) {
                                            mStepItemDatas.add(
                                                StepItemData(
                                                    "站内换乘",
                                                    0,
                                                    0,
                                                    mStepItemDatas[mStepItemDatas.size - 1].endPt,
                                                    mStepItemDatas[mStepItemDatas.size - 1].endPt,
                                                    RouteType.WALK
                                                )
                                            )
                                        }
                                    }
                                }
                                // This name list is shared on purpose: names added later for
                                // alternative lines also show up on this item.
                                lastStep!!.busLineNames = mutableList
                                // Only the first line of each ride adds to the count. For example,
                                // 5 pass stations add 6.
                                stopsCount += lastStep!!.passStations.size + 1  // 经停站数 = 途经站 + 1
                                mStepItemDatas.add(lastStep!!)
                                mutableList.add(lastStep!!.busLineName)
                            } else {
                                // Alternative lines are linked in but are not added to
                                // mStepItemDatas or stopsCount.
                                lastStep!!.rightItemData = toBusStepItem(itBusLines)
                                lastStep = lastStep!!.rightItemData
                                lastStep!!.busLineNames = mutableList
                                mutableList.add(lastStep!!.busLineName)
                            }
                            // Only the first ride of the path sets startName, because it is filled
                            // only while still empty.
                            if (startName.isEmpty()) startName = lastStep!!.startPt.name
                        }

                    }
                }

                // allDistance takes the path's walking distance, and allMoney takes the path cost
                // as returned.
                mRoutes.add(
                    BusRouteInfoEntity(
                        allDuration = route.duration.toInt(),
                        allDistance = route.walkDistance.toInt(),
                        allPassStationNum = stopsCount,
                        getInStation = startName,
                        busNodeDatas = mStepItemDatas,
                        allMoney = route.cost
                    )
                )
            }catch (e:Throwable){
                e.printStackTrace()
            }

        }
        AppLogger.log("BusRouteInfoAdapter dev公交路线结果${mRoutes.size}")
        if (mRoutes.size>0){
            // 末尾追加占位项，用于显示实时公交入口
            val list:MutableList<StepItemData> = mutableListOf<StepItemData>()
            // Placeholder row (9999 m, no steps: isRealTimeBusRow), which setData checks to show the
            // real-time transit card instead of a route. It is appended only when at least one
            // path was parsed, so an empty result shows no entry.
            mRoutes.add(BusRouteInfoEntity(9999, 9999, 1,"", list))
        }
        // resetData swaps in the new rows, and notifyDataSetChanged then redraws every row, since
        // no finer change events are sent.
        resetData(mRoutes)
        notifyDataSetChanged()
    }
}
