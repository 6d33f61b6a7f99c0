/*
 * Lets the user pick a point by dragging the map under a fixed pin, then saves or returns the
 * chosen place according to the point_tag extra. When a drag ends, the camera target becomes
 * centerPoint. A reverse geocode turns it into a pin row named TAG_SELECT, and that result starts
 * a POI search over the visible map area whose results refill the pois list shared with the
 * adapter. mapTouched and cameraMoved are set by the touch listener and read by the camera
 * listener, so only user drags start this chain and camera moves made from code keep the current
 * list. Tapping a row's action view stores home, company or a collected address, or posts the
 * choice as JSON, then closes the screen.
 */
package com.welmero.tmap.ui.collectpoint

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.google.gson.Gson
import com.welmero.tmap.entity.CollectBean
import com.welmero.tmap.utils.CodeFlag
import com.welmero.tmap.utils.CollectManager
import com.welmero.tmap.utils.ErrorInfo2
import com.welmero.tmap.utils.LocationCache
import com.welmero.tmap.utils.PoiPrefsStore
import com.quadato.ad.R
import com.jalvinor.map.Location
import com.jalvinor.map.bean.LatLng
import com.jalvinor.map.bean.PoiInfo
import app.binding.MapListBinding
import util.AppLogger
import app.util.NetworkUtils
import app.util.StatusBarUtils
import org.greenrobot.eventbus.EventBus
import top.lormeren.base.view.activity.SimpleActivity

class CollectPointActivity : SimpleActivity() {

    /**
     * Map center last chosen, taken from the center_point extra or from the camera target after a
     * drag; every reverseGeocode caller sets it first because the geocode callback reads it with
     * !!.
     */
    private var centerPoint: LatLng? = null
    /**
     * Row built from the last successful reverse geocode; onPoiSearched puts it first in the list,
     * so until a geocode succeeds it stays null and no pin row is shown.
     */
    private var selectedPoi: PoiInfo? = null
    /**
     * True from a touch-down until the gesture ends by touch-up or by onCameraChangeFinish; a
     * camera stop leads to a new geocode only while it is true.
     */
    private var mapTouched = false
    /**
     * Records whether the camera moved during the current touch, so touch-up knows whether
     * onCameraChangeFinish will drop the pin instead.
     */
    private var cameraMoved = false
    /**
     * A negative translationY moves the pin up; liftPin animates to this value and
     * resetPinPosition animates back to 0.
     */
    private var pinOffsetY = -66f // 上移像素
    /**
     * Shared with the adapter by reference and cleared and refilled in place, so
     * notifyDataSetChanged must follow each change.
     */
    private val pois: MutableList<PoiInfo> = ArrayList()
    private var adapter = PoiInfoAdapter(pois)
    private var poiSearch: PoiSearchV2? = null
    /**
     * Pipe-separated POI category filter, passed as the type argument of every query built in
     * searchPoi.
     */
    private val poiTag = "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施|事件活动|室内设施|通行设施"
    private var geocodeSearch: GeocodeSearch? = null
    /**
     * Tag from the point_tag extra that picks what a row's action does; when it is empty the
     * action does nothing and the screen stays open.
     */
    private var pointTag: String? = null

    private val poiListener = object : PoiSearchV2.OnPoiSearchListener {
        override fun onPoiItemSearched(p0: PoiItemV2?, p1: Int) {

        }

        // Replaces the list only on success with a non-null result; any other code leaves the old
        // rows. Example: with a geocoded pin and 10 results the list holds 11 rows, with the pin
        // row at 0 and selected.
        override fun onPoiSearched(poiResult: PoiResultV2?, p1: Int) {
            if (p1 == AMapException.CODE_AMAP_SUCCESS) {
                if (poiResult != null) {
                    pois.clear()
                    adapter.selectedPosition = 0
                    selectedPoi?.let {
                        pois.add(it)
                    }
                    for (item in poiResult.pois) {
                        val poiInfo = PoiInfo()
                        poiInfo.name = item.title
                        poiInfo.location =
                            LatLng(item.latLonPoint.latitude, item.latLonPoint.longitude)
                        poiInfo.address = item.snippet
                        pois.add(poiInfo)
                    }
                    adapter.notifyDataSetChanged()
                    if (pois.size > 0) {
                        // Scrolls back to the top so the newly selected first row is visible.
                        binding.list.smoothScrollToPosition(0);
                    }
                }
            }
        }
    }

    /**
     * Animates from wherever the pin is now, so a reset during an unfinished lift still ends at 0
     * without a jump.
     */
    private fun resetPinPosition() {
        ObjectAnimator.ofFloat(binding.badge, "translationY", binding.badge.translationY, 0f).apply {
            duration = 400
            start()
        }
    }

    private fun initGeocodeSearch() {
        // 地址回调处理
        val geocodeListener = object : GeocodeSearch.OnGeocodeSearchListener {
            // A failed lookup returns early and leaves selectedPoi and the list unchanged. On
            // success the pin row is rebuilt from the formatted address and centerPoint. A POI
            // search then runs with the first business area's name as keyword, or with an empty
            // keyword when there is none.
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult, p1: Int) {
                if (p1 != AMapException.CODE_AMAP_SUCCESS) {
                    return
                }
                val address = regeocodeResult.regeocodeAddress.formatAddress
                selectedPoi = PoiInfo()
                selectedPoi!!.name = TAG_SELECT
                selectedPoi!!.address = address
                selectedPoi!!.location = centerPoint!!
                if (regeocodeResult.regeocodeAddress.businessAreas != null && regeocodeResult.regeocodeAddress.businessAreas.isNotEmpty()) {
                    if (regeocodeResult.regeocodeAddress.businessAreas.size > 0) {
                        val name = regeocodeResult.regeocodeAddress.businessAreas[0].name
                        searchPoi(name)
                    } else {
                        searchPoi("")
                    }
                } else {
                    searchPoi("")
                }

            }

            override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {

            }
        }
        // Created once here; reverseGeocode also calls this method if the searcher is still null.
        geocodeSearch = GeocodeSearch(this)
        geocodeSearch!!.setOnGeocodeSearchListener(geocodeListener)
    }

    private fun initMap() {
        binding.map.map.uiSettings.isCompassEnabled = false
        // 初始化定位蓝点样式类myLocationStyle
        val locationStyle = MyLocationStyle()
        //只定位一次。
        locationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
        //设置定位蓝点样式
        locationStyle.showMyLocation(false)
        binding.map.map.setMyLocationStyle(locationStyle)
        // Turns on the location layer with the dot hidden, so the map can locate once without
        // drawing the blue marker.
        binding.map.map.isMyLocationEnabled = true

        binding.map.map.uiSettings.isMyLocationButtonEnabled = true

        // Touch-down starts a gesture and lifts the pin. Example: a tap without a drag sets
        // mapTouched true and cameraMoved false; no camera change follows, so touch-up clears
        // mapTouched and drops the pin. In a drag, onCameraChange sets cameraMoved, touch-up does
        // nothing, and onCameraChangeFinish ends the gesture.
        binding.map.map?.setOnMapTouchListener {
            if (it.action == MotionEvent.ACTION_DOWN) {
                mapTouched = true
                cameraMoved = false
                liftPin()
            } else if (it.action == MotionEvent.ACTION_UP || it.action == MotionEvent.ACTION_CANCEL) {
                // A touch that never moved the camera gets no finish callback, so end it here.
                if (mapTouched && !cameraMoved) {
                    mapTouched = false
                    resetPinPosition()
                }
            }
        }

        binding.map.map.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(p0: CameraPosition?) {
                AppLogger.debug("bobobo2 SearchMapFragment onCameraChange")
                // Camera moves made from code arrive with mapTouched false and are ignored here.
                if (mapTouched) {
                    cameraMoved = true
                }
            }

            override fun onCameraChangeFinish(p0: CameraPosition?) {
                AppLogger.debug("bobobo2 SearchMapFragment onCameraChangeFinish")
                // Only a user drag ends in a reverse geocode of the new camera target; moves from
                // moveCameraTo keep the current list and selection.
                if (mapTouched) {
                    mapTouched = false
                    resetPinPosition()

                    var latitude = binding.map.map.cameraPosition.target.latitude
                    var longitude = binding.map.map.cameraPosition.target.longitude
                    centerPoint = LatLng(latitude, longitude)
                    reverseGeocode(centerPoint!!)
                }
            }
        })


        // Needs initExtra to have run so the extra's point is known; the geocode for that point
        // was already started there, not by this camera move.
        if(centerPoint!=null){
            moveCameraTo(centerPoint!!)
        }
    }

    private fun initPoiSearch() {
        // Guarded so the listener is attached only once; searchPoi replaces the query and bound
        // before each search.
        if (poiSearch == null) {
            // 构建 PoiSearch 的Query对象
            poiSearch = PoiSearchV2(this, PoiSearchV2.Query("", "", ""))
            // 设置异步查询Poi的监听
            poiSearch!!.setOnPoiSearchListener(poiListener)
        }
    }

    /**
     * Zoom is set instantly to 16 before the animated pan, so every jump ends at the same zoom;
     * the AMap LatLng is built from the app LatLng's fields.
     */
    private fun moveCameraTo(latLng: LatLng) {
        binding.map.map!!.moveCamera(CameraUpdateFactory.zoomTo(16f))
        binding.map.map!!.animateCamera(
            CameraUpdateFactory.newLatLng(
                com.amap.api.maps.model.LatLng(
                    latLng.latitude, latLng.longitude
                )
            )
        )
    }

    /**
     * Queries only the first page of at most 10 items, limited to the poiTag categories and to the
     * city from LocationCache, with a fixed city name when that is null. Because it calls
     * poiSearch with ?., it does nothing if initPoiSearch has not run; results reach poiListener.
     */
    private fun searchPoi(key: String) {
        var city = LocationCache.loadLocation().city
        if (city == null) {
            city = "北京"
        }
        // 构建 PoiSearch 的Query对象
        val poiQuery = PoiSearchV2.Query(key, poiTag, city)
        //设置每页最多返回多少条poiitem
        poiQuery.pageSize = 10
        //设置查询页码
        poiQuery.pageNum = 0

        // 以地图当前可见区域作为搜索范围
        val region = binding.map.map.getProjection().getVisibleRegion();
        // The bound is made from the southwest and northeast corners of the current visible
        // region, so the search follows whatever the map shows when it runs.
        val points = mutableListOf<LatLonPoint?>()
        points.add(
            LatLonPoint(
                region.latLngBounds.southwest.latitude,
                region.latLngBounds.southwest.longitude
            )
        )
        points.add(
            LatLonPoint(
                region.latLngBounds.northeast.latitude,
                region.latLngBounds.northeast.longitude
            )
        )
        poiSearch?.bound = PoiSearchV2.SearchBound(points);
        poiSearch?.query = poiQuery
        poiSearch?.searchPOIAsyn()
        AppLogger.info("已执行poi搜索，关键词：$key")
    }

    /**
     * Asks for the address within a 500 m radius in AMap coordinates; the answer comes
     * asynchronously to onRegeocodeSearched.
     */
    private fun reverseGeocode(latLng: LatLng) {
        if (geocodeSearch == null) {
            initGeocodeSearch()
        }
        val query = RegeocodeQuery(
            LatLonPoint(latLng.latitude, latLng.longitude),
            500f,
            GeocodeSearch.AMAP,
        )
        geocodeSearch?.getFromLocationAsyn(query)
    }

    /**
     * Always starts from 0, so lifting while the pin is already up restarts the animation from the
     * rest position.
     */
    private fun liftPin() {
        ObjectAnimator.ofFloat(binding.badge, "translationY", 0f, pinOffsetY).apply {
            duration = 400
            start()
        }
    }

    /**
     * Order matters here. The map view gets onCreate before any use. The POI and geocode searchers
     * exist before initExtra may start a geocode whose callback calls searchPoi. initExtra sets
     * centerPoint before initMap moves the camera to it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        binding.map.onCreate(savedInstanceState)
        initPoiSearch()
        initGeocodeSearch()
        initExtra()
        initMap()
        initListener()

        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
    }


    /**
     * Reads center_point only as an exact [latitude, longitude] pair; any other length is ignored,
     * and the map keeps its default view until the user drags.
     */
    fun initExtra() {
        var doubleArrayExtra = intent.getDoubleArrayExtra("center_point")
        if (doubleArrayExtra != null && doubleArrayExtra.size == 2) {
            centerPoint = LatLng(doubleArrayExtra[0], doubleArrayExtra[1])
            reverseGeocode(centerPoint!!)
        }
        pointTag = intent.getStringExtra("point_tag")
    }

    fun initListener() {
        binding.icon.setOnClickListener {
            finish()
        }

        binding.avatar.setOnClickListener {
        }

        // A click on the tv_collect_delete2 view saves or returns the row according to pointTag
        // and closes the screen; any other click selects the row.
        adapter.setOnItemClickListener {

            //点击
            onRowClick { ad, position, mode, poiInfo, payload ->
                if (ad.id == R.id.tv_collect_delete2) {

                    if (!TextUtils.isEmpty(pointTag)) {
                        // The row is edited in place, so the list item itself gets the address
                        // fallback and, below, has the TAG_SELECT name replaced by the address.
                        if (poiInfo != null && poiInfo.address == null) {
                            poiInfo.address = poiInfo.name
                        }
                        when (pointTag) {
                            "home" -> {
                                if (poiInfo != null) {
                                    // detail 19 here, and 20 in the company case, is set on the
                                    // list row, not on the copy that is saved.
                                    poiInfo.detail = 19
                                    if (TextUtils.isEmpty(poiInfo.address)) {
                                        poiInfo.address = poiInfo.name
                                    }
                                    if (poiInfo.name == TAG_SELECT) {
                                        poiInfo.name = poiInfo.address
                                    }
                                    // The saved copy takes its location from the Location object
                                    // after the row's coordinates go through setGaoDeLatitude and
                                    // setGaoDeLongitude, so the stored coordinates are whatever
                                    // Location reports, not the raw map values.
                                    var tempPoiInfo = PoiInfo()
                                    tempPoiInfo.run {
                                        name = poiInfo.name
                                        val bd09D: Location = Location(0.0, 0.0)
                                        bd09D.setGaoDeLatitude(poiInfo!!.location.latitude)
                                        bd09D.setGaoDeLongitude(poiInfo!!.location.longitude)
                                        location = LatLng(bd09D.latitude, bd09D.longitude)
                                        distance = poiInfo.distance
                                        name = poiInfo.name
                                        address = poiInfo.address
                                    }
                                    PoiPrefsStore.instance.saveHome(tempPoiInfo)
                                    EventBus.getDefault().post(ErrorInfo2.create("SetHome",""))
                                }
                            }
                            "company" -> {
                                if (poiInfo != null) {
                                    poiInfo.detail = 20
                                    if (TextUtils.isEmpty(poiInfo.address)) {
                                        poiInfo.address = poiInfo.name
                                    }
                                    if (poiInfo.name == TAG_SELECT) {
                                        poiInfo.name = poiInfo.address
                                    }
                                    var tempPoiInfo = PoiInfo()
                                    tempPoiInfo.run {
                                        name = poiInfo.name
                                        val bd09D: Location = Location(0.0, 0.0)
                                        bd09D.setGaoDeLatitude(poiInfo!!.location.latitude)
                                        bd09D.setGaoDeLongitude(poiInfo!!.location.longitude)
                                        location = LatLng(bd09D.latitude, bd09D.longitude)
                                        distance = poiInfo.distance
                                        name = poiInfo.name
                                        address = poiInfo.address
                                    }
                                    PoiPrefsStore.instance.saveCompany(tempPoiInfo)
                                    EventBus.getDefault().post(ErrorInfo2.create("SetCompany",""))
                                }
                            }
                            "collectAddress" -> {
                                if (poiInfo != null) {
                                    if (TextUtils.isEmpty(poiInfo.address)) {
                                        poiInfo.address = poiInfo.name
                                    }
                                    if (poiInfo.name == TAG_SELECT) {
                                        poiInfo.name = poiInfo.address
                                    }
                                    val bd09D: Location = Location(0.0, 0.0)
                                    bd09D.setGaoDeLatitude(poiInfo!!.location.latitude)
                                    bd09D.setGaoDeLongitude(poiInfo!!.location.longitude)

                                    val collectBean = CollectBean(
                                        poiInfo.name, bd09D.latitude, bd09D.longitude
                                    )
                                    CollectManager.addCollect(collectBean)

                                    EventBus.getDefault().post(CodeFlag.create("REFRESH"))
                                    EventBus.getDefault().post(ErrorInfo2.create("SetCompany",""))
                                }
                            }
                            else -> {
                                if (poiInfo != null) {
                                    if (TextUtils.isEmpty(poiInfo.address)) {
                                        poiInfo.address = poiInfo.name
                                    }
                                    if (poiInfo.name == TAG_SELECT) {
                                        poiInfo.name = poiInfo.address
                                    }
                                }
                                if (poiInfo != null) {
                                    val bd09D: Location = Location(0.0, 0.0)
                                    bd09D.setGaoDeLatitude(poiInfo.location.latitude)
                                    bd09D.setGaoDeLongitude(poiInfo.location.longitude)
                                    bd09D.setAddrStr(poiInfo.name)
                                    val json = Gson().toJson(bd09D)
                                    EventBus.getDefault().post(ErrorInfo2.create("BdBavSearchSelect", json!!))
                                }
                            }
                        }
                        // Closes after every tag, unknown ones included, but only when pointTag is
                        // non-empty.
                        finish()
                    }
                } else {
                    // Row 0 is the pin row whenever a geocode has succeeded, and that point is
                    // already at the map center, so it is only selected. Other rows move the
                    // camera, which does not set mapTouched and so keeps the list.
                    if (position == 0) {
                        adapter.selectedPosition = position
                        adapter.notifyDataSetChanged()
                    } else {
                        if (poiInfo != null) {
                            var location = poiInfo!!.location
                            moveCameraTo(location)

                            adapter.selectedPosition = position
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }


    /**
     * Assigned in onCreate before initData; any access before that throws.
     */
    private lateinit var binding: MapListBinding

    /**
     * The binding must be set and the content view installed before initData, which reads the map
     * and list views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.init(this)
        StatusBarUtils.setColor(this, resources.getColor(R.color.white))
        binding = MapListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData(savedInstanceState)
    }

    /**
     * The location layer is turned off before the map view is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        //关闭定位图层
        binding.map.map.setMyLocationEnabled(false)
        binding.map.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.map.onPause()
    }

    /**
     * Only warns when offline; the map still resumes and later searches are still attempted.
     */
    override fun onResume() {
        super.onResume()
        if (!NetworkUtils.isNetworkAvailable(this, null)) {
            Toast.makeText(this, "暂无网络，请确认网络是否连接", Toast.LENGTH_SHORT).show()
        }
        binding.map.onResume()
    }

    companion object Launcher {

        /**
         * Name that marks the pin row; picking that row replaces the name with the geocoded
         * address before saving.
         */
        private const val TAG_SELECT = "[选中位置]"

        /**
         * point_tag is always put, even when null. center_point is put as a [latitude, longitude]
         * double array only when given, which matches initExtra's size check. The activity is
         * started for a result with request code 1.
         */
        fun start(
            activity: Activity,
            pointTag: String?,
            centerPoint: LatLng?
        ) {
            val intent = Intent(activity, CollectPointActivity::class.java)
            intent.putExtra("point_tag", pointTag)
            if (centerPoint != null) {
                val doubleArray = doubleArrayOf(centerPoint.latitude, centerPoint.longitude)
                intent.putExtra("center_point", doubleArray)
            }
            activity.startActivityForResult(intent, 1)
        }
    }
}
