/*
 * Runs the route-planning screen: it resolves a start and destination, requests routes from the
 * map's route manager and hands the chosen plan to navigation. onCreate builds the map, the search
 * panel, the listeners and the preference popup, then reads any geo: or query-style URI in the
 * launching intent. Sticky EventBus events store or apply a destination in `location`. The panel's
 * route-change callback reads the MMKV travel and voice settings, fills `waypoints` and asks for a
 * plan. Results land in `routeResults`, where the route cards and the start-navigation button read
 * them. `needRefresh`, flipped by onPause and by planning, decides whether a later onResume plans
 * again.
 */
package com.welmero.tmap.ui.baidu.activity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.binding.MapSearchBinding
import app.util.IntentHelper
import app.util.NetworkUtils
import app.util.StatusBarUtils
import app.util.ToastUtils
import util.AppLogger
import app.util.setClickGuard
import com.galdetia.mapsdk.MapView
import com.google.gson.Gson
import com.welmero.tmap.R
import com.welmero.tmap.app.App
import com.welmero.tmap.entity.RouteSortModel
import com.welmero.tmap.ui.MapActivity
import com.welmero.tmap.ui.activity.NavigationGdSetingActivity
import com.welmero.tmap.ui.adapter.RoutePreferenceAdapter
import com.welmero.tmap.ui.search.SearchActivity
import com.welmero.tmap.utils.ErrorInfo2
import com.welmero.tmap.utils.LocationCache
import com.welmero.tmap.utils.StatisticsHelper
import com.welmero.tmap.utils.MessageInfo
import com.welmero.tmap.utils.VoiceRecognitionDialog
import com.welmero.tmap.utils.ScreenshotMonitor
import com.welmero.tmap.utils.MapUtils
import com.welmero.tmap.view.searchpanelview.SearchPanelView
import com.tencent.mmkv.MMKV
import com.jalvinor.map.GPSConverterUtils
import com.jalvinor.map.GaoDeMessageWrap
import com.jalvinor.map.ILocationService
import com.jalvinor.map.IOverlay
import com.jalvinor.map.IRoutePlanManager
import com.jalvinor.map.IRoutePlanSearch
import com.jalvinor.map.Location
import engine.EngineHolder
import org.greenrobot.eventbus.ThreadMode
import top.lormeren.base.view.activity.SimpleActivity
import top.lormeren.extension.SoftKeyboard

/**
 * Also receives preference picks from the popup's RoutePreferenceAdapter through
 * onPreferenceSelected.
 */
class BdNaviActivityNew : SimpleActivity(),
    RoutePreferenceAdapter.OnPreferenceSelectedListener {

    private val mmkv: MMKV by lazy { MMKV.mmkvWithID("beidou",2) }

    /**
     * Destination decoded from a sticky event; initSearchPanel uses it both to choose history mode
     * and to place the end point after a short delay.
     */
    private var location: Location? = null
    /**
     * Set when an incoming URI yields a usable route target; finish() then opens MapActivity once
     * before closing.
     */
    private var shouldOpenMap: Boolean = false
    lateinit var binding: MapSearchBinding

    private var recyclerView: RecyclerView? = null
    private var routeAdapter: RoutePreferenceAdapter? = null
    private var popupWindow: PopupWindow? = null

    private var locationService: ILocationService? = null
    private var locationListener: ILocationService.LocationListener? = null

    /**
     * Filled only by a successful plan; the three card click listeners read it by positions 0, 1
     * and 2.
     */
    var routeResults = ArrayList<IRoutePlanManager.RoutePlanResult>()
    /**
     * Rebuilt on each route request and reused as-is by the start-navigation button, so navigation
     * follows the last planned points.
     */
    val waypoints = ArrayList<Location?>()
    private var sortModels = ArrayList<RouteSortModel>()

    private var isFirstResume = true  // 标记是否是第一次进入
    /**
     * True after every onPause; cleared when the user triggers planning or once the delayed
     * re-plan in onResume has run.
     */
    private var needRefresh = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MapSearchBinding.inflate(layoutInflater)

        AppLogger.log("ccjjjbb onCreate targetLocation33333")

        setContentView(binding.root)
        // Registered here rather than after onCreate (SimpleActivity), so a destination posted
        // sticky just before this screen starts (BdBavPoiInfo, map_path) is stored before
        // initSearchPanel reads it.
        EventBus.getDefault().register(this)


        // Setup order matters: the map must exist before the panel and listeners use
        // binding.mapView.routePlanManager, and the EventBus registration above must come before
        // initSearchPanel reads `location`.
        initStatusBar()
        initMap()
        initSearchPanel()
        initListener()
        initTts()
        applyNavType()

        // A geo: URI carries one destination, while any other URI scheme carries start and end
        // coordinates as query parameters.
        val data = intent.data
        if (data != null) {
            if (data.scheme == "geo") {
                handleGeoUri(data)
            } else {
                handleIntentUri(intent)
            }
        }
        initRoutePopup()

        // The observer is bound to this activity's lifecycle, and NetworkUtils posts the
        // availability result into this LiveData.
        val mutableLiveData = MutableLiveData<Boolean?>()
        mutableLiveData.observe(this) { aBoolean: Boolean? ->
            if (aBoolean!!) {
                // 网络可用
            } else {
                // 网络不可用
            }
        }
        NetworkUtils.isNetworkAvailable(this, mutableLiveData)
    }

    private fun initStatusBar() {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE)
        StatusBarUtils.setLightMode(this) // 深色图标
    }

    private fun initMap() {
        // The AMAP engine is forced before the camera is centred on the cached location at zoom
        // 18, so the map opens without waiting for a fix.
        binding.mapView.switchEngine(MapView.Engine.AMAP)

        binding.mapView.setLocationData(LocationCache.loadLocation(),18f)

        // The service is kept in a field so onDestroy can unregister the same listener instance.
        locationService = binding.mapView.locationService

            // 定位监听
        locationListener = ILocationService.LocationListener { result: ILocationService.LocationResult? ->
            val myLocation = result?.location ?: return@LocationListener

            // Callbacks without a location return early; the rest post to the panel view so the UI
            // update runs on the main thread.
            AppLogger.info("定位回调，" + binding.mapView.locationService.location)

            // 切回主线程更新 UI
            binding.spvPath.post(Runnable {
                // The panel gets a copy rather than the service's own Location object.
                val mLocation = myLocation.copyLocation()
                binding.spvPath.setMyLocation(mLocation)
            })
        }

        // 注册定位监听
        locationService?.registerLocationListener(locationListener!!)


        // The line colour is 0.7 × 255 = 178.5, truncated to alpha 178, over RGB (0, 78, 255). The
        // plan is drawn 10 wide with start, end and node marker images.
        binding.mapView.setRoutePlanSearch(object : IRoutePlanSearch.IRouteLineStyle {
            override fun getLineWidth(): Int {
                return 10
            }

            override fun getLineColor(): Int {
                val alpha = 0.7f
                val alpha1 = (alpha * 255).toInt()
                return Color.argb(alpha1, 0, 78, 255)
            }

            override fun getStartMarkerResoucre(): Int {
                return R.mipmap.route_start
            }

            override fun getTerminalMarkerResource(): Int {
                return R.mipmap.route_end
            }

            override fun getNodeMarkerResource(): Int {
                return R.mipmap.location
            }
        })

        updateVehicleButtons()
    }

    /**
     * Reads "is_electrocar", which is false when unset. True highlights the electric button
     * (linearThree with iconTwo and labelTwo) and dims the fuel button (linearOne with iconOne and
     * labelOne) with the alph60 background; false does the reverse. Text turns #007AFF on the
     * active side.
     */
    fun updateVehicleButtons(){
        val mKeyDriving = MMKV.defaultMMKV().decodeBool("is_electrocar")
        binding.linearThree.setBackgroundResource(
            if (mKeyDriving!!) R.drawable.selected_bg_otfded_alph60 else R.drawable.selected_bg_otfded)
        binding.iconTwo.setImageResource(if (mKeyDriving!!) R.mipmap.ic_elec_select else R.mipmap.ic_elec)
        binding.labelTwo.setTextColor(if (mKeyDriving!!) Color.parseColor("#007AFF") else Color.BLACK)

        binding.linearOne.setBackgroundResource(if (mKeyDriving!!) R.drawable.selected_bg_otfded else R.drawable.selected_bg_otfded_alph60)

        binding.iconOne.setImageResource(if (mKeyDriving!!) R.mipmap.ic_oil else R.mipmap.ic_oil_select)
        binding.labelOne.setTextColor(if (!mKeyDriving!!) Color.parseColor("#007AFF") else Color.BLACK)
    }

    /**
     * The list is filled before the window is created, so the popup shows the stored preference
     * the first time it opens. The window spans the screen width and dismisses on outside touches.
     */
    private fun initRoutePopup() {
        val popupView =
            LayoutInflater.from(this).inflate(R.layout.popup_list, null, false)
        recyclerView = popupView.findViewById(R.id.recyclerView)
        initRouteList()

        popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        popupWindow?.isOutsideTouchable = true
        popupWindow?.isTouchable = true
    }

    /**
     * Recent history is shown only when no destination was delivered before this point.
     */
    private fun initSearchPanel() {
        binding.spvPath.setHistory(location == null)
        binding.spvPath.setSearchPanelListener(object : SearchPanelView.PanelListener {
            override fun onRouteChanged(start: Location, end: Location, navTypeIndex: Int) {
                // The panel calls this whenever start, end or travel mode change. It converts the
                // panel's mode index and stored settings into the codes that changeRoutePlan
                // expects.
                AppLogger.log("测试地址问题 ccjjjbb start::"+start.time+"::end::"+end.time+"::::"+navTypeIndex)

                //有网才给搜索
                if (!NetworkUtils.isNetworkAvailable(this@BdNaviActivityNew, null)) {
                    AppLogger.log("ccjjjbb 没有网络")
                    Toast.makeText(this@BdNaviActivityNew, "暂无网络，请确认网络是否连接", Toast.LENGTH_SHORT).show()
                    return
                }

                // Because planning starts here, the next onResume will not re-plan on its own
                // unless onPause sets the flag again.
                setNeedRefresh(false)

                AppLogger.log("DemoGuideActivity ccjjjbb " + start.addrStr + "::::" +end.addrStr+ "::::" +navTypeIndex)


                binding.shadowPanel.visibility = View.GONE
                binding.linearFour.visibility = View.GONE
                binding.shadowTop.visibility = View.GONE
                // Mode index to route type: 0→7 (drive), 1→8, 2→5 (walk), 3→6 (ride). Any other
                // index keeps 7 with broadcast distance 0. Only modes 0, 2 and 3 read a stored
                // broadcast distance, defaulting to 0.
                var routeType = 7
                var distance = 0
                when (navTypeIndex) {
                    0 -> {
                        routeType = 7 // 驾车路线
                        distance = MMKV.defaultMMKV().decodeInt("set_drive_distance",0)
                    }

                    1 -> {
                        routeType = 8
                    }

                    2 -> {
                        routeType = 5 // 步行路线
                        distance = MMKV.defaultMMKV().decodeInt("set_walk_distance",0)
                    }

                    3 -> {
                        routeType = 6 // 骑行路线
                        distance = MMKV.defaultMMKV().decodeInt("set_bike_distance",0)
                    }

                    else -> {}
                }
                // Mode 1 stops here, so no plan is requested and the panels hidden above stay
                // hidden.
                if(routeType==8){
                    return
                }

                // When the panel shows extra via points, its whole mWayList is used as the point
                // list; otherwise the list is exactly [start, end].
                waypoints.clear()
                // 检查是否有途经点数据
                if (binding.spvPath.binding.tvByWayOther.visibility == View.VISIBLE) {
                    // 有途经点，添加所有途经点到waypoints
                    waypoints.addAll(binding.spvPath.mWayList!!)
                } else {
                    // 没有途经点，只添加start和end
                    waypoints.add(start)
                    waypoints.add(end)
                }

                var driveType = 16

                // Stored preference index to drive type: 0→16, 1→17, 2→19, 3→9, 4→21, 5→20. This
                // matches the order of loadSortModels, so popup item n and index n agree. Values
                // outside 0–5 keep 16.
                var routePreference =  MMKV.defaultMMKV().decodeInt("RoutePreference",0)
                when (routePreference) {
                    0 -> {
                        driveType = 16
                    }

                    1 -> {
                        driveType = 17
                    }

                    2 -> {
                        driveType = 19
                    }

                    3 -> {
                        driveType = 9
                    }

                    4 -> {
                        driveType = 21
                    }

                    5 -> {
                        driveType = 20
                    }

                    else -> {}
                }

                //骑行
                if (routeType == 6) {
                    // Riding overrides the preference: 23 when "is_electrocar" is true, otherwise
                    // 22.
                    val mKeyDriving = MMKV.defaultMMKV().decodeBool("is_electrocar")
                    if (mKeyDriving!!) {
                        driveType = 23
                    } else {
                        driveType = 22
                    }
                }

                //车牌设置
                val carNumber =  MMKV.defaultMMKV().decodeString("PlateNumber")
                // A plate is sent only when it is non-empty and the rule switch is on. Otherwise
                // null is set, so a plate from an earlier request does not carry over.
                val rule =  MMKV.defaultMMKV().decodeBool("license_plate_rule",false)
                if(carNumber!=null && !carNumber.isEmpty() && rule){

                    var carInfo = IRoutePlanManager.CarInfo(carNumber)
                    binding.mapView.routePlanManager.setCarInfo(carInfo)
                    AppLogger.log("ccjjjbb setCarInfo "+carInfo.carNumber)
                }else{
                    binding.mapView.routePlanManager.setCarInfo(null)
                    AppLogger.log("ccjjjbb setCarInfo 空")
                }

                //语音导航设置
                val carMode =   MMKV.defaultMMKV().decodeInt("CAR_DIRECTION",0)
                // Defaults when unset are direction mode 0 and voice mode 68. These values and the
                // broadcast distance go to the manager before every plan.
                val voiceMode  =  MMKV.defaultMMKV().decodeInt("VOICE_MODEL",68)

                val set_only_residue_distance  =  MMKV.defaultMMKV().decodeBool("set_only_residue_distance",false)
                val set_auto_track  =  MMKV.defaultMMKV().decodeBool("set_auto_track",false)

                binding.mapView.routePlanManager.setCarDirectionMode(carMode!!)
                binding.mapView.routePlanManager.setVoiceMode(voiceMode!!)
                binding.mapView.routePlanManager.setBroadcastDistance(distance)
                binding.mapView.routePlanManager.setResidue(set_only_residue_distance!!)
                binding.mapView.routePlanManager.setAutoTrack(set_auto_track!!)

                // The `false` argument and both type codes are passed through as computed. The
                // callback toggles the panel's progress bar around the request.
                binding.mapView.routePlanManager.changeRoutePlan(
                    waypoints,
                    driveType,
                    routeType,
                    false,
                    object : IRoutePlanManager.RoutePlanCallBack {
                        override fun onStart() {
                            AppLogger.log("ccjjjbb onStart 开始算路")
                            binding.spvPath.setRouteBarVisible(true)
                        }

                        override fun onFailed() {
                            AppLogger.log("ccjjjbb onFailed 失败")
                            binding.spvPath.setRouteBarVisible(false)
                            ToastUtils.show(this@BdNaviActivityNew, "路线计算失败")
                        }

                        override fun onSuccess(
                            clickType: Int,
                            list: ArrayList<IRoutePlanManager.RoutePlanResult>,
                        ) {
                            AppLogger.log("ccjjjbb onStart 算路成功 type:$clickType" + "resultList.size :"+list.size)
                            routeResults.clear()
                            // Results are copied into routeResults before the cards are bound, so
                            // card clicks index the same list that is shown.
                            routeResults.addAll(list!!)
                            showRouteResults(clickType, list)
                            binding.spvPath.setRouteBarVisible(false)
                        }
                    })
            }

            override fun onClose() {
                SoftKeyboard.hide(this@BdNaviActivityNew)
                finish()
            }
        })

        // The destination is applied 500 ms after the listener is attached, on the panel's message
        // queue.
        val endLocation = location
        if(endLocation!=null){
            binding.spvPath.postDelayed(Runnable {
                AppLogger.log("ccjjjbb setEndLocation")
                binding.spvPath.setLocation(endLocation)
            }, 500)

        }
    }

    /**
     * Type 7 (drive) fills up to three cards, with the first one selected. A list of size 0 or
     * above 3 matches no branch, so the cards keep their previous content and visibility. Other
     * types show one summary line built from the first result.
     */
    private fun showRouteResults(
        clickType: Int,
        resultList: ArrayList<IRoutePlanManager.RoutePlanResult>,
    ) {
        if (clickType == 7) { //驾车

            //显示3条
            binding.linearTwo.visibility = View.VISIBLE
            // shadowBottom opens the preference popup, so it is visible only for driving results.
            binding.shadowBottom.visibility = View.VISIBLE
            binding.linearFive.visibility = View.GONE

            binding.itemFirst.clResult.isSelected = true
            binding.itemSecond.clResult.isSelected = false
            binding.itemThird.clResult.isSelected = false

            when (resultList.size) {
                1 -> {
                    bindRouteItem(binding.itemFirst.clResult, resultList[0])
                    binding.itemFirst.clResult.visibility = View.VISIBLE
                    binding.itemSecond.clResult.visibility = View.GONE
                    binding.itemThird.clResult.visibility = View.GONE
                }
                2 -> {
                    bindRouteItem(binding.itemFirst.clResult, resultList[0])
                    bindRouteItem(binding.itemSecond.clResult, resultList[1])
                    binding.itemFirst.clResult.visibility = View.VISIBLE
                    binding.itemSecond.clResult.visibility = View.VISIBLE
                    binding.itemThird.clResult.visibility = View.GONE
                }
                3 -> {
                    bindRouteItem(binding.itemFirst.clResult, resultList[0])
                    bindRouteItem(binding.itemSecond.clResult, resultList[1])
                    bindRouteItem(binding.itemThird.clResult, resultList[2])
                    binding.itemFirst.clResult.visibility = View.VISIBLE
                    binding.itemSecond.clResult.visibility = View.VISIBLE
                    binding.itemThird.clResult.visibility = View.VISIBLE
                }
            }
        }else{
            // The top shadow for riding appears only when the BAIDU engine is active; onResume
            // hides it again.
            if(clickType == 6 && binding.mapView.engine == MapView.Engine.BAIDU){
                //骑行
                binding.shadowTop.visibility = View.VISIBLE
            }

            binding.linearTwo.visibility = View.GONE
            binding.shadowBottom.visibility = View.GONE
            // The single line is formatted duration then distance, taken from the first result
            // only.
            binding.linearFive.visibility = View.VISIBLE

            //显示一条
            binding.titleText.text ="${MapUtils.formatDuration(resultList[0].time.toLong())} ${
                MapUtils.formatDistance(resultList[0].length.toFloat())}"
        }

        // Nav type 1 never reaches planning, and for it the action panel stays hidden.
        if ( binding.spvPath.mNavType != 1) {
            binding.shadowPanel.visibility = View.VISIBLE
            binding.linearFour.visibility = View.VISIBLE
        }
    }


    private fun initRouteList() {
        loadSortModels()
        // 设置默认显示的文本
        var routePreference =  MMKV.defaultMMKV().decodeInt("RoutePreference",0)
        // The stored index picks the default label and value. For example, 3 selects "躲避拥堵" with
        // value 9. The index must lie within 0–5 because the list has six entries.
        val defaultSort = sortModels[routePreference!!]
        updatePreferenceText(defaultSort.mItemName)

        // 设置RecyclerView
        recyclerView?.setLayoutManager(GridLayoutManager(this, 3))
        // Three columns lay the six options out in two rows. The adapter is created once and
        // reused when this runs again.
        recyclerView?.setOverScrollMode(View.OVER_SCROLL_NEVER)
        if (routeAdapter == null) {
            routeAdapter = RoutePreferenceAdapter(this, sortModels)
            routeAdapter!!.setListener(this)
        }
        routeAdapter?.setSortType(defaultSort.mPreferValue)
        recyclerView?.setAdapter(routeAdapter)
    }

    /**
     * Clears the list before adding so repeated calls do not duplicate items. Each entry pairs a
     * label with the drive-type code that onRouteChanged sends.
     */
    private fun loadSortModels(){
        sortModels.clear()

        sortModels.add(RouteSortModel("智能推荐",16))
        sortModels.add(RouteSortModel("时间优先",17))
        sortModels.add(RouteSortModel("少收费",19))
        sortModels.add(RouteSortModel("躲避拥堵",9))
        sortModels.add(RouteSortModel("不走高速",21))
        sortModels.add(RouteSortModel("高速优先",20))
    }

    /**
     * Text goes to views by id: the result's type label into R.id.time, the formatted duration
     * into R.id.distance, and the length in km into R.id.accident. For example, 12345 m becomes
     * "12.3公里".
     */
    private fun bindRouteItem(itemView: View, result: IRoutePlanManager.RoutePlanResult) {
        val timeText = itemView.findViewById<TextView>(R.id.time)
        val distanceText = itemView.findViewById<TextView>(R.id.distance)
        val accidentText = itemView.findViewById<TextView>(R.id.accident)
        val trafficLightText = itemView.findViewById<TextView>(R.id.traffic_light)
        val tollText = itemView.findViewById<TextView>(R.id.toll)

        trafficLightText.visibility = View.GONE
        tollText.visibility = View.GONE

        timeText.text = result.type
        distanceText.text = MapUtils.formatDuration(result.time.toLong()).toString()
        val distanceStr = String.format("%.1f", result.length / 1000f)
        accidentText.text = "$distanceStr" + "公里"

        // At 100000 m (100 km) or more, the toll is shown even when it is 0 and the light count is
        // hidden. Shorter routes show the light count, plus the toll only when it is above 0.
        if (result.length >= 100000) {
            tollText.visibility = View.VISIBLE
            tollText.text = "¥" + result.toll

        } else {
            trafficLightText.visibility = View.VISIBLE
            trafficLightText.text = result.lights.toString()
            if (result.toll > 0) {
                tollText.visibility = View.VISIBLE
                tollText.text = "¥" + result.toll
            }
        }
    }

    /**
     * An index outside 0–2, such as a map click on a fourth route, leaves all three cards
     * unselected.
     */
    fun updateRouteTabs(index: Int) {
        binding.itemFirst.clResult.isSelected = index == 0
        binding.itemSecond.clResult.isSelected = index == 1
        binding.itemThird.clResult.isSelected = index == 2
    }

    private fun initListener() {
        // Each card selects the route by the result's own `index` field, not by card position. A
        // click on a card with no matching result would index past routeResults.
        binding.itemFirst.clResult.setOnClickListener {
            updateRouteTabs(0)
            binding.mapView.routePlanManager.selectRoute(routeResults[0].index)
        }
        binding.itemSecond.clResult.setOnClickListener {
            updateRouteTabs(1)
            binding.mapView.routePlanManager.selectRoute(routeResults[1].index)
        }
        binding.itemThird.clResult.setOnClickListener {
            updateRouteTabs(2)
            binding.mapView.routePlanManager.selectRoute(routeResults[2].index)
        }
        // Tapping a route on the map moves the card highlight to match.
        binding.mapView.routePlanManager.setRouteClickedListener { index: Int ->
            AppLogger.log("routeClicked: $index")
            updateRouteTabs(index)
        }

        // History is saved before navigation starts, using the points from the last plan.
        binding.tvStartNav.setClickGuard {
            StatisticsHelper.logEvent("TRAVEL_MODEL","TRAVEL_MODEL","点击开始导航")
            // 启动导航
            binding.spvPath.saveHistoryLocation()
            binding.mapView.routePlanManager.routeplanToNavi(waypoints, 22)
        }

        binding.mapView.routePlanSearch.addListener(object : IRoutePlanSearch.IRoutePlanSearchListener{
            override fun onGetRouteResult(
                distance: Int,
                duration: Int,
                navigationType: Int,
                iOverlay: IOverlay,
                firstLocation: Location,
                extra: String,
            ) {
                // 调试信息，当前未输出
                "onGetDrivingRouteResult: distance:" + distance +
                        "duration:" + duration +
                        "导航类型:" + navigationType
            }

            override fun onGetFail() {
                ToastUtils.show(this@BdNaviActivityNew, "路线计算失败")
            }

        })


        // The popup is shown anchored to the bottom of the window, with shadowPanel only supplying
        // the window token.
        binding.shadowBottom.setOnClickListener {
            // 在指定位置显示PopupWindow
            popupWindow?.showAtLocation(binding.shadowPanel, Gravity.BOTTOM, 0, 0)
        }

        // Both vehicle buttons write the flag first, so updateVehicleButtons and the panel's
        // redraw read the new value.
        binding.linearOne.setOnClickListener {
            MMKV.defaultMMKV().encode("is_electrocar",false)
            updateVehicleButtons()
            binding.spvPath.updateRouteDisplay()
        }

        binding.linearThree.setOnClickListener {
            MMKV.defaultMMKV().encode("is_electrocar",true)
            updateVehicleButtons()
            binding.spvPath.updateRouteDisplay()
        }
    }

    /**
     * A missing "mNavType" extra yields -1 and leaves the panel's current mode unchanged.
     */
    private fun applyNavType() {
        val intent: Intent? = intent
        val navType = intent?.getIntExtra("mNavType", -1)
        if (navType != -1) {
            binding.spvPath.selectNavType(navType!!)
        }
    }

    private fun initTts() {
        // Does nothing when App.instance is null.
        App.instance?.initTTs()
    }

    /**
     * MapActivity is started before super.finish(). Resetting the flag keeps a second finish()
     * from starting it again.
     */
    override fun finish() {
        if (shouldOpenMap) {
            startActivity(Intent(this, MapActivity::class.java))
            shouldOpenMap = false
        }
        super.finish()
    }

    /**
     * The screenshot monitor is registered on every resume, including the first, which then
     * returns before any refresh logic.
     */
    public override fun onResume() {
        super.onResume()

        ScreenshotMonitor.register(this)

        if (isFirstResume) {
            isFirstResume = false
            AppLogger.log("ccjjjbb isFirst onResume")
            return
        }
        AppLogger.log("ccjjjbb onResume")
        binding.shadowTop.visibility = View.GONE

        // Mode 0 restarts the route manager on each resume after the first.
        if (binding.spvPath.mNavType == 0) {
            binding.mapView.routePlanManager.onStart()
        }

        // onPause always sets needRefresh, so a return to this screen re-plans after 1 s unless
        // setNeedRefresh(false) ran in between, the mode is 1, or via points are present. The
        // via-point early return also skips hiding clPermission below.
        if (needRefresh && binding.spvPath.mNavType != 1) {
            if (binding.spvPath.isByWay()) {
                return
            }
            binding.shadowPanel.visibility = View.GONE
            binding.shadowBottom.visibility = View.GONE
            binding.linearFour.visibility = View.GONE
            binding.spvPath.setRouteBarVisible(true)
            binding.spvPath.postDelayed({
                AppLogger.log("ccjjjbb BNSDKSimpleDemo onRestart 1秒后 刷新数据")
                binding.spvPath.onRestartRoute(1)
                needRefresh = false
            }, 1000)
        }
        binding.clPermission.visibility = View.GONE
    }

    /**
     * Marks the screen for a re-plan on the next resume and pairs with the register call in
     * onResume.
     */
    public override fun onPause() {
        super.onPause()
        needRefresh = true
        ScreenshotMonitor.unregister()
    }

    public override fun onRestart() {
        super.onRestart()
        AppLogger.log("ccjjjbb onRestart")
    }

    /**
     * Listeners are detached before the map view is destroyed, and the location listener is
     * unregistered from the service saved in initMap.
     */
    public override fun onDestroy() {
        super.onDestroy()
        // 销毁

        AppLogger.log(" onDestroy")

        binding.mapView.routePlanManager?.removeNaviListener()

        locationListener?.let {
            locationService?.unRegisterLocationListener(it)
        }

        binding.mapView.onDestroy()
    }

    override fun onBackPressed() {
        // The search panel consumes Back first, and the activity closes only when the panel does
        // not.
        if (binding.spvPath.handleBackPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Counts grants. The dialog opens only for request 2 when the result array is non-empty
        // and every entry was granted, so a cancelled request (empty array) shows nothing.
        var grantedCount = 0
        for (result in grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                grantedCount++
            }
        }
        // 所有权限均已授予
        if (requestCode == 2 && grantResults.isNotEmpty() && grantedCount == grantResults.size) {
            VoiceRecognitionDialog.showDialog(this, 1)
        }
    }

    /**
     * Only the label, the list highlight and the drawn route are refreshed here. The popup is
     * closed after the adapter is notified.
     */
    override fun onPreferenceSelected(clickPrefer: String) {
        updatePreferenceText(clickPrefer)
        routeAdapter!!.notifyDataSetChanged()
        popupWindow?.dismiss()

        binding.spvPath.updateRouteDisplay()
    }

    fun setNeedRefresh(needRefresh: Boolean){
        this.needRefresh = needRefresh
    }

    /**
     * "智能推荐", the default option, shows black text with a grey arrow; any other label shows both
     * in #007AFF.
     */
    fun updatePreferenceText(title:String) {
        binding.preferenceText.setText(title)
        val compat =
            VectorDrawableCompat.create(resources, R.drawable.xia, theme)
        if (title == "智能推荐") {
            binding.preferenceText.setTextColor(Color.BLACK)
            compat!!.setTint(Color.parseColor("#8E8E93"))
            binding.iconThree.setImageDrawable(compat)
        } else {
            val blueColor  = Color.parseColor("#007AFF")
            compat!!.setTint(blueColor)
            binding.preferenceText.setTextColor(blueColor)
            binding.iconThree.setImageDrawable(compat)
        }
    }

    /**
     * Hierarchical URIs are read with getQueryParameter. Opaque ones are cut after the first "?"
     * and scanned as text by extractParam. A start that is missing or fails to parse falls back to
     * the cached location labelled "我的位置", while a bad end stays null.
     */
    fun handleIntentUri(intent: Intent){
        var endLocation:Location? = null
        var startLocation:Location? = null

        var start: String? = ""
        var end: String? = ""
        // Each coordinate string is split on "," and the first and second values are passed in
        // that order to the GCJ-02 to BD-09 conversion. A missing second value throws and is
        // caught below.
        val startCoord: String?
        val endCoord: String?
        val data = intent.data
        if (data != null) {
            if(!data.isOpaque){
                startCoord = data.getQueryParameter("fromCoord")
                endCoord = data.getQueryParameter("toCoord")
                start = data.getQueryParameter("from")
                end = data.getQueryParameter("to")
            }else{
                var message = data.toString()
                AppLogger.log("BdNaviActivityNew 接收数据 message $message")

                if (message.contains("?")) {
                    message = message.split("?")[1]
                }

                startCoord = extractParam("fromCoord=", message, "toCoord")
                endCoord = extractParam("toCoord=", message, "from")
                start = extractParam("from=", message, "to")
                end = extractParam("to=", message, "")
            }
        } else {
            startCoord = ""
            endCoord = ""
        }

        AppLogger.log("BdNaviActivityNew 接收数据"+startCoord+"::"+endCoord+"::"+start+"::"+end)

        if(!startCoord.isNullOrEmpty()){
            val coords = startCoord.split(",")
            try {
                startLocation = GPSConverterUtils.gcj02_To_Bd09(coords[0].toDouble(), coords[1].toDouble())
            } catch (e: Throwable) {
                e.printStackTrace()
                startLocation = null
            }
        }
        if (startLocation == null) {
            startLocation = LocationCache.loadLocation()
            startLocation.addrStr = "我的位置"
        }

        if(!endCoord.isNullOrEmpty()){
            val coords = endCoord.split(",")
            try {
                endLocation = GPSConverterUtils.gcj02_To_Bd09(coords[0].toDouble(), coords[1].toDouble())
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        // shouldOpenMap is set only when both points resolved.
        if(startLocation!=null && endLocation!=null){
            shouldOpenMap = true
        }

        if (start.isNullOrEmpty()) {
            start = "我的位置"
        }
        if (end.isNullOrEmpty()) {
            end = "目标位置"
        }

        // Locations go to the panel only when the engine status is 1 and both points exist.
        // Otherwise a listener with no overrides is registered and nothing is set here.
        val engineHolder = EngineHolder.instance()
        if(engineHolder.status()==1){
            if(startLocation!=null && endLocation!=null){
                startLocation.addrStr = start
                endLocation.addrStr = end
                AppLogger.log("cjb 直接初始化startLocation:"+startLocation+"::::"+"endLocation:"+endLocation)

                binding.spvPath.setStartEndLocations(startLocation,endLocation)
            }
        }else{
            engineHolder.register(object : EngineHolder.Listener {
            })
        }
    }

    /**
     * For message "fromCoord=1,2&toCoord=3,4", key "fromCoord=" gives start 10, "toCoord" is found
     * at 14, and the result is substring(10, 13) = "1,2". The -1 drops the separator. Returns ""
     * when the key is absent or the end key is not found after start, and returns the rest when
     * endKey is empty.
     */
    private fun extractParam(key: String, message: String, endKey: String?): String {
        if (message.contains(key)) {
            val start = message.indexOf(key) + key.length
            if (endKey.isNullOrEmpty()) {
                return message.substring(start)
            } else if (message.indexOf(endKey, start) > start) {
                return message.substring(
                    start, message.indexOf(
                        endKey, start
                    ) - 1
                )
            }
        }
        return ""
    }

    private fun handleGeoUri(uri: Uri) {
        val uriStr = uri.toString()

        AppLogger.log("geogeo ::$uriStr")

        if (uriStr.isNotEmpty()) {
            // substring(4) drops "geo:". For "geo:30.5,114.3?q=Park" the split gives "30.5,114.3"
            // and "q=Park", so lat is 30.5, lon is 114.3 and name is "Park". Without a "?" part
            // nothing is set.
            val stings = uriStr.substring(4).split("?")
            try {
                var lat = ""
                var lon = ""
                var name = ""
                if (stings.size == 2) {
                    // geo:纬度,经度?q=名称
                    lat = stings[0].split(",")[0]
                    lon = stings[0].split(",")[1]
                    name = stings[1].split("=")[1]
                }
                if (!lat.isNullOrEmpty() && !lon.isNullOrEmpty() && !name.isNullOrEmpty()) {
                    // 转为百度坐标
                    val bdLocation = GPSConverterUtils.gcj02_To_Bd09(lat.toDouble(),lon.toDouble())

                    // The converted point is copied into a fresh Location that carries only
                    // coordinates and the name.
                    val endLocation = Location(
                        /* latitude = */ bdLocation.getLatitude(),
                        /* longitude = */ bdLocation.getLongitude()
                    )
                    endLocation.addrStr = name

                    // The progress bar shows at once, while the destination is applied 1 s later
                    // through the panel's queue. Any parse error in this block is caught and
                    // ignored.
                    binding.spvPath.setRouteBarVisible(true)
                    shouldOpenMap = true
                    binding.spvPath.postDelayed({
                        binding.spvPath.setLocation(endLocation)
                    }, 1000)
                }
            }catch (e : Exception){

            }

        }
    }

    /**
     * Sticky delivery lets events posted before this screen registered still arrive.
     * "BdBavPoiInfo" and "map_path" only store `location` for initSearchPanel to use.
     * "BdBavSearchPoiInfo" stores it and also applies it at once. Each of the three removes the
     * sticky ErrorInfo2 so it is not delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGetMessage(eventMessages: ErrorInfo2) {
        AppLogger.info("ccjjjbb Eventbus回调=" + eventMessages.message + "," + eventMessages.type)
        if (eventMessages.type == "BdBavPoiInfo") {
            location = Gson().fromJson(eventMessages.message, Location::class.java)
            EventBus.getDefault().removeStickyEvent(ErrorInfo2::class.java)
        }
        else if (eventMessages.type == "BdBavSearchPoiInfo") {
            //主页第三个搜索，传过来的指令，直接设置终点数据
            location = Gson().fromJson(eventMessages.message, Location::class.java)
            EventBus.getDefault().removeStickyEvent(ErrorInfo2::class.java)
            binding.spvPath.setLocation(location!!)
        } else if (eventMessages.type == "BdBavSearchMyLocation") {
            binding.spvPath.updateWayMarker()
        } else if (eventMessages.type == "BdBavSearchSelect") {
            //搜索完成设置，设置终点数据
            val poiInfo = Gson().fromJson(eventMessages.message, Location::class.java)
            binding.spvPath.setLocation(poiInfo!!)
        } else if (eventMessages.type == "SetHome" || eventMessages.type == "SetCompany") {
            binding.spvPath.reloadHomeCompany()
        } else if (eventMessages.type == "map_path") {
            location = Gson().fromJson(eventMessages.message, Location::class.java)
            EventBus.getDefault().removeStickyEvent(ErrorInfo2::class.java)
        }
    }

    //获取语音搜索命令记录
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGetRecordMessageWrap(messageInfo: MessageInfo) {
        // Only non-empty "PATH" messages act. Panel field 162 opens search as type 2 (start), 161
        // opens it as type 1 (end), passing the spoken text as the search key.
        AppLogger.info("Eventbus RecordMessageWrap 回调=" + messageInfo.message + "," + messageInfo.type)
        if (messageInfo.type == "PATH") {
            if (messageInfo.message.isNotEmpty()) {
                if (binding.spvPath.mWitchSearch == 162) {
                    StatisticsHelper.logEvent("PATH","PATH","点击输入起点")
                    IntentHelper.startActivity(this,SearchActivity::class.java,arrayOf(
                        "type" to 2,
                        "search_key" to messageInfo.message))
                }
                if (binding.spvPath.mWitchSearch == 161) {
                    StatisticsHelper.logEvent("PATH","PATH","点击输入终点")
                    IntentHelper.startActivity(this,SearchActivity::class.java,arrayOf(
                        "type" to 1,
                        "search_key" to messageInfo.message))
                }
            }
        }
    }


    /**
     * Type 56 opens the navigation settings screen; all other types are only logged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGetRecordMessageWrap(messageInfo: GaoDeMessageWrap) {
        AppLogger.info("Eventbus  路线页 GaoDeMessageWrap 回调=" + messageInfo.message + "," + messageInfo.type)
        if (messageInfo.type == 56) {
            IntentHelper.startActivity(
                this, NavigationGdSetingActivity::class.java, arrayOf()
            )
        }
    }


    /**
     * Runs the same URI dispatch as onCreate for intents delivered to a running instance.
     * getIntent() still returns the original intent, so applyNavType is not re-run.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val data = intent.data
        if (data != null) {
            if (data.scheme == "geo") {
                handleGeoUri(data)
            } else {
                handleIntentUri(intent)
            }
        }
    }

    companion object

}
