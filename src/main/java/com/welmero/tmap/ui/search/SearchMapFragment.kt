/*
 * Shows a list of POIs as markers on an AMap map with a draggable bottom-sheet list, lets the user
 * search the visible map region again, and hands the chosen POI back through EventBus. The host
 * calls setSearchData first. initData then wires the listeners and calls refresh, which redraws
 * the markers, centers the camera, prepares the sheet and copies datas into the adapter. A region
 * search runs asynchronously: its callback builds MyPoiInfo items into searchResults, makes them
 * the new datas and calls refresh again. Tapping a marker or a row goes through onPoiSelected,
 * which records history, posts an event and finishes the host activity.
 */
package com.welmero.tmap.ui.search

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.welmero.tmap.R
import com.welmero.tmap.ui.baidu.activity.BdNaviActivityNew
import com.welmero.tmap.utils.CodeFlag
import com.welmero.tmap.utils.ErrorInfo2
import com.welmero.tmap.utils.LocationCache
import com.welmero.tmap.utils.PoiPrefsStore
import com.jalvinor.map.Location
import com.jalvinor.map.bean.PoiInfo
import app.binding.MapCardBinding2
import org.greenrobot.eventbus.EventBus
import util.AppLogger
import app.util.DensityUtils
import app.util.IntentHelper
import app.util.ToastUtils

class SearchMapFragment : BaseFragment() {

    private lateinit var binding: MapCardBinding2

    /**
     * Set by setSearchData. It is shown as the subtitle, used as the query keyword for region
     * searches and passed to setScore for each result.
     */
    private var title: String? = null

    /**
     * After the first successful search this refers to the same list as searchResults. From then
     * on, a later searchResults.clear() or a setSearchData call changes both.
     */
    var datas = ArrayList<MyPoiInfo>()

    /**
     * Created once in initData. Each search in onSearchClick replaces its query and bound before
     * running.
     */
    private var poiSearch: PoiSearchV2? = null

    private var poiSearchListener: PoiSearchV2.OnPoiSearchListener? = null

    /**
     * Reset to 1 before each search and incremented afterwards, so every search requests page 1.
     */
    private var pageNum = 1

    // POI categories searched within the visible map region
    private val keywords = "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施|事件活动|室内设施|通行设施"

    /**
     * Created lazily by the first setupBottomSheet call. It stays null until refresh has run.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    private var backListener: OnBackListener? = null

    /**
     * Filled only by the search callback. updateEmptyState also reads it to decide whether the
     * title may show.
     */
    private var searchResults = ArrayList<MyPoiInfo>()

    /**
     * The adapter holds this exact list. refresh clears and refills it in place, so the adapter
     * keeps seeing the current contents.
     */
    private var adapterItems: MutableList<MyPoiInfo> = arrayListOf()

    private val adapter = PoiSearchAdapter(this.adapterItems, 1)

    /**
     * Supplied by the host through setSearchData. It is invoked when the back image is tapped.
     */
    interface OnBackListener {

        fun onBack()

    }

    /**
     * map.onCreate must run before the map is used, so it comes first. The poiSearch is built at
     * the end, but no search can start before a tap on the label.
     */
    override fun initData(savedInstanceState: Bundle?) {
        binding.map.onCreate(savedInstanceState)
        binding.map.map.setOnCameraChangeListener(CameraChangeListener())
        refresh()
        binding.map.map?.setOnMapTouchListener { event -> onMapTouch(event) }
        binding.map.map?.setOnMarkerClickListener { marker -> onMarkerClick(marker) }
        binding.title.setOnClickListener { view -> onExpandClick(view) }
        binding.subtitle.text = this.title
        binding.image.setOnClickListener { view -> onBackClick(view) }
        // Row clicks are handed to ItemClickListener with the row item cast to MyPoiInfo.
        adapter.setOnItemClickListener { onRowClick { v, p, s, item, t -> ItemClickListener()(v, p, s, item as MyPoiInfo?, t) } }
        binding.label.setOnClickListener { view -> onSearchClick(view) }
        poiSearchListener = object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(poiResult: PoiResultV2?, code: Int) {
                // Only code 1000 with a non-null result is handled as results. Any other code, or
                // a null result, clears the list and hides the sheet.
                if (code == 1000 && poiResult != null) {
                    val logger = AppLogger.logger
                    logger.info("区域搜索 search in bound ---------------")
                    // The answer can arrive after the fragment has left the screen. Returning here
                    // keeps the callback from touching views or replacing datas.
                    if (!isVisible || isDetached || isRemoving || !isResumed) {
                        logger.info("区域搜索 search 不可见了")
                        return
                    }
                    logger.info("区域搜索--搜索结果=${poiResult.pois}")
                    // Each distance is measured from the cached device location, not from the map
                    // center.
                    val loadLocation = LocationCache.loadLocation()
                    searchResults.clear()
                    val fromGaoDe = com.jalvinor.map.bean.LatLng(loadLocation.latitude, loadLocation.longitude)
                    for (item in poiResult.pois) {
                        // POIs without coordinates are skipped. They get no marker and no row.
                        if (item.latLonPoint != null) {
                            val searchLocation = Location(0.0, 0.0)
                            searchLocation.gaoDeLatitude = item.latLonPoint.latitude
                            searchLocation.gaoDeLongitude = item.latLonPoint.longitude
                            // Straight-line distance in meters as a float. toInt truncates it, so
                            // 152.8 becomes 152.
                            val distance = AMapUtils.calculateLineDistance(
                                LatLng(searchLocation.gaoDeLatitude, searchLocation.gaoDeLongitude),
                                LatLng(fromGaoDe.latitude, fromGaoDe.longitude)
                            )
                            val poiInfo = PoiInfo()
                            poiInfo.name = item.title
                            poiInfo.location = com.jalvinor.map.bean.LatLng(searchLocation.latitude, searchLocation.longitude)
                            poiInfo.distance = distance.toInt()
                            poiInfo.address = item.snippet
                            val myPoiInfo = MyPoiInfo()
                            myPoiInfo.poiInfo = poiInfo
                            myPoiInfo.isNear = true
                            myPoiInfo.setScore(title.toString())
                            searchResults.add(myPoiInfo)
                        }
                    }
                    // If every POI lacked coordinates, the previous datas and markers stay in
                    // place and only the sheet is hidden.
                    if (searchResults.size == 0) {
                        activity?.let { ToastUtils.showToast(it, "没有搜索到结果") }
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                        return
                    }
                    // Replaces the list reference, not its contents, so datas now aliases
                    // searchResults.
                    this@SearchMapFragment.datas = searchResults
                    refresh()
                } else {
                    // The failure path empties only the adapter list. datas and the markers on the
                    // map are left as they were.
                    adapterItems.clear()
                    adapter.notifyDataSetChanged()
                    binding.title?.visibility = View.VISIBLE
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                    activity?.let { ToastUtils.showToast(it, "没有搜索到结果") }
                }
            }

            override fun onPoiItemSearched(poiItemV2: PoiItemV2?, code: Int) {}
        }
        if (poiSearch == null) {
            poiSearch = PoiSearchV2(activity, PoiSearchV2.Query("", "", ""))
            poiSearch?.setOnPoiSearchListener(poiSearchListener)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Every other method reads the lateinit binding, so none of them may run before this.
        binding = MapCardBinding2.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The MapView is destroyed together with the view, matching the onCreate call in initData.
        binding.map.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.map.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    /**
     * The measure specs are UNSPECIFIED, so the 100dp and 60dp values are only hints and the view
     * takes its content size. With no activity the hints become 0. The view is then laid out at
     * the origin so its drawing cache holds a bitmap of that size.
     */
    fun createMarkerBitmap(view: View): Bitmap {
        val context = activity
        view.measure(
            View.MeasureSpec.makeMeasureSpec(context?.let { DensityUtils.dpToPx(it, 100) } ?: 0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(context?.let { DensityUtils.dpToPx(it, 60) } ?: 0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        return view.drawingCache
    }

    /**
     * The map is redrawn before the sheet is set up and the adapter list is refilled from the same
     * datas, so markers and rows always match.
     */
    private fun refresh() {
        val list = this.datas
        updateMap(list)
        setupBottomSheet()
        adapterItems.clear()
        adapterItems.addAll(list)
        this.adapter.distanceType = 1
        this.adapter.keyword = ""
        adapter.notifyDataSetChanged()
    }

    /**
     * map.clear removes every earlier marker. An empty list therefore leaves a blank map with the
     * camera where it was.
     */
    fun updateMap(datas: List<MyPoiInfo>) {
        val mapView = binding.map ?: return
        mapView.map.clear()
        if (datas.isEmpty()) return
        addMarkers(datas)
        if (datas.isNotEmpty()) {
            // The camera is centered on the first item only, using the gaoDe coordinates of a
            // Location built from its stored latitude and longitude.
            val poiLocation = datas[0].poiInfo.location
            if (poiLocation != null) {
                val location = Location(poiLocation.latitude, poiLocation.longitude)
                moveCameraTo(com.jalvinor.map.bean.LatLng(location.gaoDeLatitude, location.gaoDeLongitude))
            }
        }
    }

    /**
     * The stored coordinates go into a Location that also carries the uid and name. The Location
     * is serialized with Gson as the event payload.
     */
    private fun onPoiSelected(poiInfo: PoiInfo, useBaiduNavigation: Boolean) {
        val originalLocation = com.jalvinor.map.bean.LatLng(poiInfo.location.latitude, poiInfo.location.longitude)
        val gpsLocation = Location(poiInfo.location.latitude, poiInfo.location.longitude)
        poiInfo.location = com.jalvinor.map.bean.LatLng(originalLocation.latitude, originalLocation.longitude)
        saveRecentPoi(poiInfo)
        gpsLocation.uid = poiInfo.uid
        gpsLocation.addrStr = poiInfo.name
        if (useBaiduNavigation) {
            // Posted sticky so that BdNaviActivityNew, started on the next line, still receives it
            // when it registers later.
            EventBus.getDefault().postSticky(ErrorInfo2.create("BdBavPoiInfo", Gson().toJson(gpsLocation)))
            IntentHelper.startActivity(activity, BdNaviActivityNew::class.java)
        } else {
            EventBus.getDefault().post(ErrorInfo2.create("LocationPoiInfo", Gson().toJson(gpsLocation)))
        }
        (mContext as Activity).finish()
    }

    /**
     * The behavior and RecyclerView are wired only on the first call. The peek height is
     * recomputed on every call, posted so that content has been laid out.
     */
    fun setupBottomSheet() {
        if (bottomSheetBehavior == null) {
            bottomSheetBehavior = BottomSheetBehavior.from(binding.card)
            val listView = binding.list
            listView.adapter = adapter
            listView.layoutManager = LinearLayoutManager(listView.context)
            bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                // Only STATE_HIDDEN can bring the title back. Every other state handled here hides
                // it.
                override fun onStateChanged(sheet: View, state: Int) {
                    val logger = AppLogger.logger
                    logger.info("bottomSheet状态码$state")
                    when (state) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            logger.info("bottomSheet状态展开")
                            updateEmptyState(false)
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            logger.info("bottomSheet状态折叠")
                            updateEmptyState(false)
                        }
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            logger.info("bottomSheet状态隐藏")
                            updateEmptyState(true)
                        }
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                            logger.info("bottomSheet状态半折叠")
                            updateEmptyState(false)
                        }
                    }
                }

                override fun onSlide(sheet: View, slideOffset: Float) {}
            })
        }
        binding.content.post { adjustPeekHeight() }
    }

    /**
     * Example: screen height 2000px, content.bottom 400px and 15dp at 3x density (45px) give a
     * card height of 1555px and a peek height of 777px, since integer division drops the half. The
     * sheet is then half expanded.
     */
    private fun adjustPeekHeight() {
        val content = binding.content ?: return
        val systemService = mContext?.getSystemService(Context.WINDOW_SERVICE) ?: return
        val windowManager = systemService as WindowManager
        val screenRect = Point().also { windowManager.defaultDisplay.getSize(it) }
        val heightPx = screenRect.y - content.bottom
        val peekHeight = heightPx - DensityUtils.dpToPx(mContext!!, 15f)
        binding.card.layoutParams.height = peekHeight
        bottomSheetBehavior?.peekHeight = peekHeight / 2
        setSheetVisible(true)
    }

    /**
     * The search label is hidden while the map is dragged and returns when the finger lifts.
     */
    private fun onMapTouch(event: MotionEvent?) {
        if (event?.action == MotionEvent.ACTION_MOVE) {
            binding.label.visibility = View.GONE
        }
        if (event != null && event.action == MotionEvent.ACTION_UP) {
            binding.label.visibility = View.VISIBLE
        }
    }

    /**
     * Only markers built by addMarkers carry a PoiInfo object. Returning true marks the click as
     * handled even when there is no object.
     */
    private fun onMarkerClick(marker: Marker): Boolean {
        val logger = AppLogger.logger
        logger.debug("bobobo2 ${marker.`object`}")
        if (marker.`object` != null) {
            val tmPoiInfo = marker.`object` as PoiInfo
            logger.info("marker 参数不为空${tmPoiInfo.name}")
            onPoiSelected(tmPoiInfo, false)
        }
        return true
    }

    private fun onExpandClick(v: View) {
        setSheetVisible(true)
    }

    private fun onBackClick(v: View) {
        backListener?.onBack()
    }

    /**
     * The search is bounded by the rectangle between the southwest and northeast corners of the
     * visible region. It falls back to the listed city when the cached location has none, and
     * results arrive in poiSearchListener.
     */
    private fun onSearchClick(v: View) {
        val loadLocation = LocationCache.loadLocation()
        val city = loadLocation.city ?: "北京"
        val query = PoiSearchV2.Query(title, keywords, city)
        query.setPageSize(10)
        // Each tap searches the current visible region again, starting from the first page.
        pageNum = 1
        query.setPageNum(pageNum)
        val projection = binding.map.map.projection
        val latLngBounds = projection.visibleRegion
        val points = ArrayList<LatLonPoint>()
        points.add(LatLonPoint(latLngBounds.latLngBounds.southwest.latitude, latLngBounds.latLngBounds.southwest.longitude))
        points.add(LatLonPoint(latLngBounds.latLngBounds.northeast.latitude, latLngBounds.latLngBounds.northeast.longitude))
        poiSearch?.setBound(PoiSearchV2.SearchBound(points))
        poiSearch?.query = query
        poiSearch?.searchPOIAsyn()
        pageNum++
    }

    /**
     * Deduplicates by name only. If either name is null nothing matches, so the POI is saved.
     * REFRESH is posted only when something new is stored.
     */
    fun saveRecentPoi(poiInfo: PoiInfo) {
        val addressHistory = PoiPrefsStore.instance.addressHistory
        val history = addressHistory.find { it.name != null && poiInfo.name != null && it.name == poiInfo.name }
        if (history == null) {
            PoiPrefsStore.instance.saveAddress(poiInfo)
            EventBus.getDefault().post(CodeFlag.create("REFRESH"))
        }
    }

    /**
     * For each item, the marker is placed at its gaoDe coordinates, with a bitmap of the my_bg
     * layout showing the name as its icon. A copy of the uid, name, address and location is
     * attached as the marker object for onMarkerClick.
     */
    fun addMarkers(dataList: List<MyPoiInfo>?) {
        for (marker in dataList ?: return) {
            val mapView = binding.map ?: continue
            val poiInfo = marker.poiInfo
            val target = com.jalvinor.map.bean.LatLng(poiInfo.location.latitude, poiInfo.location.longitude)
            val location = Location(target.latitude, target.longitude)
            val poiInfo1 = PoiInfo()
            poiInfo1.uid = poiInfo.uid
            poiInfo1.name = poiInfo.name
            poiInfo1.address = poiInfo.address
            poiInfo1.location = com.jalvinor.map.bean.LatLng(location.latitude, location.longitude)
            val markerOptions = MarkerOptions().apply {
                position(LatLng(location.gaoDeLatitude, location.gaoDeLongitude))
            }
            val infoWindow = View.inflate(this.activity, R.layout.my_bg, null)
            val tvSubText = infoWindow.findViewById<TextView>(R.id.tv_sub_text)
            tvSubText.text = marker.poiInfo.name
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(infoWindow)))
            markerOptions.draggable(true).snippet(marker.poiInfo.name)
            val tmMarker = mapView.map.addMarker(markerOptions)
            tmMarker.`object` = poiInfo1
        }
    }

    /**
     * The zoom is applied instantly, then the pan to the target is animated at that zoom.
     */
    fun moveCameraTo(target: com.jalvinor.map.bean.LatLng) {
        val map = binding.map.map
        val cameraUpdateFactory = CameraUpdateFactory.zoomTo(15f)
        map.moveCamera(cameraUpdateFactory)
        val cameraUpdateFactory2 = CameraUpdateFactory.newLatLng(LatLng(target.latitude, target.longitude))
        map.animateCamera(cameraUpdateFactory2)
    }

    /**
     * Must be called before the view is created, because initData shows datas and title right
     * away. The items are copied into the existing list.
     */
    fun setSearchData(datas: List<MyPoiInfo>, title: String, mOnBackClickListener: OnBackListener) {
        this.datas.clear()
        this.datas.addAll(datas)
        this.title = title
        backListener = mOnBackClickListener
    }

    /**
     * Hiding only sets the card to GONE and leaves the behavior state unchanged. Showing always
     * moves the sheet to half expanded.
     */
    fun setSheetVisible(visible: Boolean) {
        if (visible) {
            binding.card?.visibility = View.VISIBLE
            updateEmptyState(false)
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        } else {
            binding.card?.visibility = View.GONE
        }
    }

    /**
     * The title shows only when the sheet is hidden and the last search produced results.
     * Otherwise it stays gone.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            if (searchResults.isEmpty()) {
                binding.title?.visibility = View.GONE
            } else {
                binding.title?.visibility = View.VISIBLE
            }
        } else {
            binding.title?.visibility = View.GONE
        }
    }

    /**
     * A tap on btn_navi takes the Baidu navigation path. A tap on any other view in the row posts
     * the plain location event, and null items are ignored.
     */
    private inner class ItemClickListener : (View, Int, Int, MyPoiInfo?, Int) -> Unit {
        override fun invoke(view: View, state: Int, previous: Int, item: MyPoiInfo?, position: Int) {
            item?.let {
                val poiInfo = it.poiInfo
                if (view.id == R.id.btn_navi) {
                    onPoiSelected(poiInfo, true)
                } else {
                    onPoiSelected(poiInfo, false)
                }
            }
        }
    }

    /**
     * Only logs camera movement and keeps no state.
     */
    private class CameraChangeListener : AMap.OnCameraChangeListener {
        override fun onCameraChange(cameraPosition: CameraPosition?) {
            AppLogger.logger.debug("bobobo2 SearchMapFragment onCameraChange")
        }

        override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
            AppLogger.logger.debug("bobobo2 SearchMapFragment onCameraChangeFinish")
        }
    }

}
