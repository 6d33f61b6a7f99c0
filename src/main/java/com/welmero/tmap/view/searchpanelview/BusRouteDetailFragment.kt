/*
 * Shows one transit plan in a scrollable panel: a header with the plan number and total time, a
 * row of dots marking which plan is shown, a strip of line badges, and a list of steps. onAttach
 * reads the index and station names from the arguments and takes the plan from PoiCategories'
 * shared list. initData then fills the views from that plan and wires row clicks. Tapping a step's
 * end station opens a bottom sheet of that step and the alternatives chained through
 * rightItemData, and the pick replaces the step in nodeDataList.
 */
package com.welmero.tmap.view.searchpanelview

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import com.google.gson.Gson
import com.welmero.tmap.R
import com.welmero.tmap.entity.BusRouteInfoEntity
import com.welmero.tmap.entity.BusStepItemData
import com.welmero.tmap.entity.RouteType
import com.welmero.tmap.entity.StepItemData
import com.welmero.tmap.utils.CodeType
import com.welmero.tmap.utils.ErrorInfo2
import com.welmero.tmap.utils.MapUtils
import com.welmero.tmap.utils.PoiCategories
import com.welmero.tmap.utils.StatisticsHelper
import com.jalvinor.map.Location
import app.binding.ScrollLayoutBinding
import org.greenrobot.eventbus.EventBus
import util.AppLogger
import app.util.DensityUtils

class BusRouteDetailFragment : BaseFragment() {
    private val tag = "BusRouteDetailFragment"
    /**
     * Position of this plan in PoiCategories.getPoiList(); it picks the plan, the header number
     * and which dot is tinted.
     */
    private var itemIndex: Int = 0
    private var startStation = ""
    private var endStation = ""
    /**
     * Holds the first item seen at each step position, so later opens rebuild the alternative
     * chain from that head even after a switch has replaced the list entry.
     */
    private var selectedItemMap =
        mutableMapOf<Int, BusStepItemData>()  //保存选择的某一步，是以Index为key
    var routeInfo: BusRouteInfoEntity? = null
    private val nodeDataList = mutableListOf<StepItemData>()
    private val stepAdapter = RouteNodeAdapter(nodeDataList)
    /**
     * Created on the first end-station tap and reused afterwards, together with its callback.
     */
    private var switchDialog: BusStepBottomSheetFragment? = null
    private var selectedIndex = 0
    /**
     * Cleared and refilled on every end-station tap; SwitchCallback indexes it with the position
     * the sheet reports.
     */
    private val switchItems = ArrayList<BusStepItemData>()
    private var switchIndex = 0

    companion object {
        /**
         * These keys must match the ones onAttach reads back.
         */
        fun newInstance(index: Int, startStation: String, endStation: String) =
            BusRouteDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt("item_index", index)
                    putString("start_station", startStation)
                    putString("end_station", endStation)
                }
            }
    }

    /**
     * Inflated on first access, so onCreateView and getRouteLineView return parts of the same view
     * tree.
     */
    private val binding: ScrollLayoutBinding by lazy {
        ScrollLayoutBinding.inflate(layoutInflater)
    }


    /**
     * Receives the bottom sheet's pick, swaps it into the step list, moves the sheet's highlight
     * to it and redraws the list.
     */
    internal inner class SwitchCallback : BusStepBottomSheetFragment.OnItemSelectCallback {
        override fun onItemSelected(index: Int) {
            // selectedIndex is the position set by the last tv_end_station tap, so the chosen
            // alternative replaces that step only.
            nodeDataList[selectedIndex] = switchItems[index]
            switchDialog!!.setSelectedPosition(index)
            stepAdapter.notifyDataSetChanged()
            switchIndex = index
        }
    }

    private val switchListener = SwitchCallback()

    fun getRouteLineView(): View {
        return binding.nestedScrollView
    }

    /**
     * Needs the measured height, so it only gives real sizes after a layout pass. For example, a
     * height of 200px gives dividerTop a height of 100 and centerLayout a top margin of -100;
     * offsetHeight is only logged.
     */
    private fun updateLayoutHeights() {
        val height =
            binding.contentLayout.measuredHeight  // 获取布局实际高度
        val offsetHeight = (activity?.let { DensityUtils.dpToPx(it, 20f) } ?: 0) + height
        AppLogger.logger.log("cl_route_line heigth " + (activity?.let { DensityUtils.pxToDp(it, offsetHeight) } ?: 0f))

        // 使用实际高度设置 divider_top 的高度
        val dividerTopParams = binding.dividerTop.layoutParams
        dividerTopParams.height = height / 2  // 设置为实际高度的一半
        binding.dividerTop.layoutParams = dividerTopParams

        // 使用实际高度来动态设置 dot_layout 的 marginTop，负值用于向上偏移
        val dotLayoutParams = binding.centerLayout.layoutParams as RelativeLayout.LayoutParams
        // Integer math: -height * 2 / 4 truncates toward zero, so 201 gives -402 / 4 = -100.
        dotLayoutParams.setMargins(0, -height * 2 / 4, 0, 0)  // 向上偏移实际高度的一半
        binding.centerLayout.layoutParams = dotLayoutParams
    }


    override fun initData(savedInstanceState: Bundle?) {
        AppLogger.logger.log(("nestedScrollingChildRef 4444444: ${binding}.nsvBusList mIndex :$itemIndex"))
        // Posted before the list checks, so it goes out even when setup stops early.
        EventBus.getDefault().post(CodeType.create("REFRESH", itemIndex))

        val poiList = PoiCategories.getPoiList()
        // Returns when the index is outside the list, leaving every view unfilled.
        if (poiList == null || poiList.size <= itemIndex) {
            return
        }
        try {
            // This local value shadows the routeInfo property and is used only for the header. An
            // entry that is not a BusRouteInfoEntity makes the cast throw, and setup stops there.
            val routeInfo = poiList[itemIndex] as BusRouteInfoEntity
            // For example, itemIndex 0 gives "方案一" followed by the formatted total duration.
            binding.textTwo.text =
                "方案${toChineseNumber(itemIndex + 1)} 全程${MapUtils.formatDuration(routeInfo.allDuration.toLong())}"
        } catch (e: Exception) {
            return;
        }


        // Adds one dot per plan; the last entry is the real-time bus row, so 5 plans give 5 dots.
        for (i in 0..<poiList.size - 1) {
            binding.rightLayout.addView(createDotView())
        }
        // The guard skips tinting when itemIndex has no dot, for example when it is the last
        // index.
        if (binding.rightLayout.childCount > itemIndex) {
            binding.rightLayout.getChildAt(itemIndex).background.setColorFilter(
                Color.parseColor("#0A84FF"),
                android.graphics.PorterDuff.Mode.SRC_ATOP
            )
        }


        // Uses the routeInfo property filled in onAttach. Each node becomes a badge, and the list
        // contents are replaced by this plan's steps.
        routeInfo?.busNodeDatas?.let { nodes ->
            mContext?.let { ctx ->
                nodes.forEach { node ->
                    val stepView = createStepView(ctx, node)
                    binding.tabLayout.addView(stepView)
                }
            }

            nodeDataList.clear()
            nodeDataList.addAll(nodes)
        }

        if (routeInfo != null) {
            // Summary line: number of stations passed, walking distance and fare.
            binding.textFour.text = "${
                routeInfo?.allPassStationNum
            }站" + " · 步行${
                MapUtils.formatDistance(
                    routeInfo?.allDistance!!.toFloat()
                )
            } · 花费${routeInfo?.allMoney}元"
        }
        binding.textThree.text = startStation  //起点
        binding.textOne.text = endStation  //终点
        // 布局完成后根据实际高度调整
        binding.contentLayout.post {
            updateLayoutHeights()
        }
        stepAdapter.setOnItemClickListener {
            onRowClick { view: View, position: Int, _: Int, t: StepItemData?, _: Int ->
                when (view.id) {
                    R.id.rsi_tag -> {
                        StatisticsHelper.logEvent(
                            "TRAVEL_MODEL",
                            "选择公交模式",
                            "公交模式里步行导航点击数"
                        )
                        // Puts the row's start and end points into a two-element list, which Gson
                        // turns into a JSON array posted as "map_navi_walk".
                        val pointList = ArrayList<Location>()
                        var lat = t!!.startPt.point.latitude  //纬度
                        var lng = t.startPt.point.longitude  //经度
                        pointList.add(Location(lat, lng))
                        lat = t.endPt.point.latitude
                        lng = t.endPt.point.longitude
                        pointList.add(Location(lat, lng))
                        val listJson = Gson().toJson(pointList)
                        EventBus.getDefault()
                            .post(ErrorInfo2.create("map_navi_walk", listJson!!))

                    }

                    R.id.tv_end_station -> {
                        selectedIndex = position
                        switchItems.clear()
                        // Starts from the alternative after the current entry; the branch below
                        // may restart it from the recorded head.
                        var temp: BusStepItemData? =
                            (nodeDataList[selectedIndex] as BusStepItemData).rightItemData
                        // On the first open of a position, the current item is recorded and added
                        // as the head. Later opens start from that head, so the loop adds it
                        // first. For example, with A→B→C the first tap gives [A, B, C]; after
                        // picking C, the next tap starts from A and still gives [A, B, C].
                        if (selectedItemMap[selectedIndex] == null) {
                            selectedItemMap[selectedIndex] =
                                (nodeDataList[selectedIndex] as BusStepItemData)
                            switchItems.add(nodeDataList[selectedIndex] as BusStepItemData)
                        } else {
                            temp = selectedItemMap[selectedIndex]
                        }
                        while (temp != null) {
                            switchItems.add(temp)
                            temp =
                                temp.rightItemData
                        }
                        // The sheet is built once with the list and callback and reused for every
                        // later step.
                        if (switchDialog == null) {
                            switchDialog = BusStepBottomSheetFragment(switchItems)
                            switchDialog!!.setOnItemSelectCallback(switchListener)
                        }
                        // Showing only when not already added avoids a second show. indexOf
                        // returns -1 when the current entry is not in the chain, and coerceAtLeast
                        // turns that into 0.
                        if (!switchDialog!!.isAdded) {
                            switchIndex = switchItems.indexOf(nodeDataList[selectedIndex]).coerceAtLeast(0)
                            switchDialog!!.setSelectedPosition(switchIndex)
                            switchDialog!!.show(childFragmentManager, "switch")
                        }
                    }
                }
            }
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = stepAdapter
        }
    }

    private fun createStepView(context: Context, stepNode: StepItemData): View {
        // SUBWAY and BUS pick a badge background. Any other type returns a plain icon straight
        // from the else branch.
        val backgroundResId = when (stepNode.type) {
            RouteType.SUBWAY -> {
                R.drawable.subway_left_icon
            }

            RouteType.BUS -> {
                R.drawable.bus_left_icon
            }

            else -> {
                return ImageView(context).apply {
                    setImageResource(R.mipmap.transtep_left_icon)
                    val verticalMargin =
                        context.let { DensityUtils.dpToPx(it, 6f) } // Convert dp to px
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, verticalMargin, 0, verticalMargin)
                    }
                }
            }
        }


        // A SUBWAY or BUS node that is not a BusStepItemData also falls through to the icon.
        return if (stepNode is BusStepItemData) {
            var textColor =
                if (stepNode.type == RouteType.SUBWAY) Color.WHITE else Color.parseColor("#007AFF")
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val routeTextView = TextView(context).apply {
                // Subway shows its single line name. Bus joins all its line names with "/" (["3",
                // "15"] gives "3/15") and falls back to busLineName when the list is null or
                // empty.
                val lineNames = if (stepNode.type == RouteType.SUBWAY)
                    stepNode.busLineName
                else
                    stepNode.busLineNames?.takeIf { it.isNotEmpty() }?.joinToString("/")
                        ?: stepNode.busLineName
                text = lineNames

                // Falls back to zero padding when the fragment has no activity.
                val horizontalPadding = activity?.let { DensityUtils.dpToPx(it, 10f) } ?: 0
                val verticalPadding = activity?.let { DensityUtils.dpToPx(it, 6f) } ?: 0

                // 使用 LayoutParams 设置外边距
                layoutParams.topMargin = verticalPadding
                layoutParams.bottomMargin = verticalPadding

                // 设置 view 内部的填充
                setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f) // 单位为 sp
                setBackgroundResource(backgroundResId)
                setTextColor(textColor)
                typeface = Typeface.DEFAULT_BOLD
                this.layoutParams = layoutParams

                // Tints the subway badge with the line's own colour over the drawable.
                if (stepNode.type == RouteType.SUBWAY) {
                    background.setColorFilter(stepNode.color, PorterDuff.Mode.SRC_ATOP)
                }

            }
            routeTextView
        } else {
            val imageView = ImageView(context).apply {
                setImageResource(R.mipmap.transtep_left_icon)
                val verticalMargin =
                    context.let { DensityUtils.dpToPx(it, 6f) } // Convert dp to px
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, verticalMargin, 0, verticalMargin)
                }
            }
            imageView
        }
    }

    private fun createDotView(): View {
        // A 5dp grey square with a 6dp left margin; initData tints the dot of the current plan.
        return ImageView(context).apply {
            setBackgroundResource(R.drawable.dot_grey)
            val size = activity?.let { DensityUtils.dpToPx(it, 5f) } ?: 0
            layoutParams = LinearLayout.LayoutParams(size, size).apply {
                setMargins(activity?.let { DensityUtils.dpToPx(it, 6f) } ?: 0, 0, 0, 0)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            itemIndex = it.getInt("item_index", 0)
            // routeInfo is set only when the index is inside the list; otherwise it stays null and
            // initData draws no steps or summary.
            if (PoiCategories.getPoiList().size > itemIndex) {
                routeInfo = PoiCategories.getPoiList()[itemIndex] as BusRouteInfoEntity
            }
            // A missing key gives an empty string.
            startStation = it.getString("start_station", "")
            endStation = it.getString("end_station", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppLogger.logger.log(("bobobo2222  onCreateView"))
        return binding.root
    }

    // 控件销毁时调用
    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Maps 1 to 12 to Chinese numerals; any other value, such as 13, gives "一".
     */
    private fun toChineseNumber(index: Int): String {
        return when (index) {
            1 -> "一"
            2 -> "二"
            3 -> "三"
            4 -> "四"
            5 -> "五"
            6 -> "六"
            7 -> "七"
            8 -> "八"
            9 -> "九"
            10 -> "十"
            11 -> "十一"
            12 -> "十二"
            else -> "一" // 可根据需要扩展
        }
    }
}
