/*
 * Records a track on an AMap map view. Location fixes become points, and points are grouped into
 * segments that open and close each time the user resumes or pauses. The finished track is written
 * through TrackDao with a start and an end address. LocationChangeListener drives most of the
 * work: it stays in a locating phase until distanceCheck accepts a fix, then starts recording if
 * the user already pressed record. While recording it drops jittery points, redraws every polyline
 * and refreshes distance, time, calories and pace or speed. startRecord and saveSegment open and
 * close segments, and saving from the exit dialog triggers a reverse geocode whose callback
 * inserts the track and all its points.
 */
package com.welmero.tmap.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.binding.MapCardBinding
import app.notification.BusPathFormatter
import notification.NotificationSetup
import app.track.dao.TrackDao
import util.AppLogger
import app.util.StatusBarUtils
import app.util.DensityUtils.dipToPx
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.welmero.tmap.entity.TrackBean
import com.welmero.tmap.entity.TrackDataBean
import com.welmero.tmap.entity.TrackDataListBean
import com.welmero.tmap.room.TrackRoomDatabase
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.quadato.ad.R
import app.util.DensityUtils as DimensionUtils
import com.jalvinor.map.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.math.RoundingMode
import java.text.DecimalFormat
import top.lormeren.base.view.activity.SimpleActivity
import app.util.DensityUtils

class TracksRecordActivity : SimpleActivity() {

    /**
     * Callers read the extra key through getTypeKey to pass the mode that onCreate reads into
     * type.
     */
    companion object {
        private val TYPE_KEY = "TYPEKEY"

        fun getTypeKey(): String {
            return TYPE_KEY
        }
    }

    //2 为配速模式，其他为时速模式
    private var type = 1

    /**record button started*/
    private var isTrackingStarted = false

    /**定位相关*/
    private var mLocationClient: AMapLocationClient? = null

    /**地址解析*/
    private var geocoderSearch: GeocodeSearch? = null

    /**起点,终点*/
    private var start = ""
    private var end = ""

    //1定位起点,2定位终点并保存数据
    private var reverseGeoMode = 0

    /**
     * The record state the user asked for with the record button. isTrackingStarted is whether a
     * segment is actually open, and the two can differ while isLocationStarted is still true.
     */
    private var toggleRecord = false

    /**
     * Seconds summed over all closed segments, recomputed by startRecord so the live timer can add
     * only the open segment.
     */
    private var totalTime = 0

    /**
     * Total elapsed seconds shown on screen: totalTime plus the open segment's seconds.
     */
    private var recordTime = 0
    /**
     * Metres summed over all closed segments, also set by startRecord.
     */
    private var totalDistance = 0

    /**
     * Total metres (totalDistance plus the open segment). It is saved with the track and decides
     * the dialog text.
     */
    private var distance = 0

    /**
     * Millisecond time at which the open segment began, set by startRecord.
     */
    private var trackSegmentTime = 0L

    /**
     * Calories derived from distance at 78.8 per km.
     */
    private var kCal = 0

    /**
     * Millisecond time of the first startRecord. It stays 0 until recording has ever begun, and
     * that lets the back button finish without asking.
     */
    private var startTime = 0L

    /**
     * Pace in min/km when type is 2, otherwise speed in km/h.
     */
    private var qps = 0f
    private lateinit var binding: MapCardBinding

    /**
     * Lazy, so the database opens only on first use, which happens inside the IO coroutine of the
     * geocode callback.
     */
    val dao: TrackDao by lazy { TrackRoomDatabase.getDatabase(this).trackDao() }

    /**
     * Closed segments, each with its seconds, metres and points, in the order they were recorded.
     */
    private val mData = ArrayList<TrackDataListBean>()
    /**
     * Points of the segment now open. startRecord clears it, so saveSegment and the save dialog
     * copy it before storing.
     */
    private val mDataList = ArrayList<TrackDataBean>()


    private val TAG_DIALOG = "OncePerSecondDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MapCardBinding.inflate(layoutInflater)

        // Without the extra, type is 1, which is speed mode.
        type = intent.getIntExtra(TYPE_KEY, 1)

        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setLightMode(this)
        setContentView(binding.root)

        NotificationSetup.init(this)
        binding.mapView.onCreate(savedInstanceState)
        // Before recording has ever started there is nothing to save, so the screen just closes.
        binding.backButton.setOnClickListener {
            if (startTime == 0L) finish()
            else
                showSaveDialog()
        }

        // Until a precise fix arrives (isLocationStarted), pressing only flips toggleRecord and
        // the icon. The listener then starts the segment when locating ends. Pausing closes the
        // open segment through saveSegment.
        binding.avatarImage.setOnClickListener {
            toggleRecord = !toggleRecord
            if (toggleRecord) {
                binding.avatarImage.setBackgroundResource(R.mipmap.ic_suspend)
                if (!isLocationStarted && !isTrackingStarted) {
                    isTrackingStarted = true
                    startRecord()
                }
            } else {
                binding.avatarImage.setBackgroundResource(R.mipmap.ic_record)
                if (!isLocationStarted && isTrackingStarted) {
                    isTrackingStarted = false
                    saveSegment()
                }
            }
        }

        if (type == 2) {
            binding.textEight.text = "min/km"
            binding.textSix.text = "配速"
        } else {
            binding.textEight.text = "km/h"
            binding.textSix.text = "时速"
        }

        initGeoCoder()
        initMap()
    }

    fun initGeoCoder() {
        val onGeocodeSearchListener: GeocodeSearch.OnGeocodeSearchListener =
            object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
                    // A failed start lookup (any result code other than 1000) is ignored and start
                    // stays unchanged. A failed end lookup still writes the track, with no address
                    // as its end.
                    if (rCode != 1000 && reverseGeoMode == 1) {
                        return
                    }

                    val reverseGeoCodeResult =
                        regeocodeResult?.regeocodeAddress?.formatAddress
                    AppLogger.logger.log("reverseGeoCodeResult：$reverseGeoCodeResult")

                    // Mode 1 only fills start. Any other mode, normally 2 from the save dialog,
                    // saves the whole track.
                    if (reverseGeoMode == 1) {
                        start = regeocodeResult?.regeocodeAddress?.formatAddress ?: ""
                    } else {
                        end = regeocodeResult?.regeocodeAddress?.formatAddress ?: ""
                        CoroutineScope(Dispatchers.IO).launch {
                            val track = TrackBean(
                                startTime,
                                type,
                                startTime,
                                System.currentTimeMillis(),
                                if (start.isEmpty()) "我的起点" else start,
                                if (end.isEmpty()) "我的终点" else end,
                                kCal,
                                recordTime,
                                qps,
                                distance
                            )
                            //保存主体
                            dao.insertTrack(track)
                            // Points are inserted segment by segment after the track row. Each
                            // point carries its segment index and startTime.
                            mData.forEach {
                                it.list.forEach { data ->
                                    //保存每条数据
                                    dao.insertData(data)
                                }
                            }
                        }
                    }

                    // Reset so a later callback is not taken for a start or save lookup.
                    reverseGeoMode = 0
                }

                override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {}
            }

        geocoderSearch = GeocodeSearch(this)
        geocoderSearch?.setOnGeocodeSearchListener(onGeocodeSearchListener)
    }

    /**
     * Floors minutes to one decimal: 125 s gives 2.083, shown as "2", and 150 s gives "2.5".
     */
    fun formatMinutes(recordTime: Int): String {
        val format = DecimalFormat("0.#")
        format.roundingMode = RoundingMode.FLOOR
        return format.format(recordTime / 60f)
    }

    /**
     * Closes the open segment. Its seconds run from trackSegmentTime to now, and its metres are
     * the sum of the whole-metre distances between consecutive points. For example, points 3.7 m
     * and 4.9 m apart count as 3 + 4 = 7.
     */
    fun saveSegment() {
        val trackSegmentTimeS =
            ((System.currentTimeMillis() - trackSegmentTime) / 1000).toInt()

        // A copy, because startRecord later clears mDataList and the stored segment must keep its
        // points.
        val trackData = ArrayList(mDataList)
        var trackSegmentLength = 0

        trackData.forEachIndexed { index, x ->
            if (index > 0) {
                val calculateLineDistance = AMapUtils.calculateLineDistance(
                    LatLng(trackData[index].latitude, trackData[index].longitude),
                    LatLng(trackData[index - 1].latitude, trackData[index - 1].longitude)
                ).toInt()

                trackSegmentLength += calculateLineDistance
            }
        }
        mData.add(
            TrackDataListBean(
                trackSegmentTimeS,
                trackSegmentLength,
                trackData
            )
        )

        AppLogger.logger.log("mData222 数据添加：" + mData.size)

        binding.avatarImage.setBackgroundResource(R.mipmap.ic_record)
    }

    @Suppress("DEPRECATION")
    fun initMap() {
        val mUiSettings = binding.mapView.map.uiSettings
        //隐藏缩放按钮
        mUiSettings.isZoomControlsEnabled = false
        //隐藏比例尺
        mUiSettings.isScaleControlsEnabled = false
        //显示我的位置
        binding.mapView.map.isMyLocationEnabled = true
        //显示指南针
        binding.mapView.map.uiSettings.isCompassEnabled = true
        //开启3D建筑物
        binding.mapView.map.showBuildings(true)
        //调整地图显示比例
        val cameraUpdateFactory = CameraUpdateFactory.zoomTo(18f)
        // Zoom 18 is set before location starts, so the first view is already close in.
        binding.mapView.map.moveCamera(cameraUpdateFactory)

        //声明 AMapLocationClient 类对象
        mLocationClient = AMapLocationClient(this)

        //定位监听
        val locationListener = LocationChangeListener()
        //后台定位
        val notification = BusPathFormatter.buildNotification(this)
        //初始化定位参数
        val mLocationOption = AMapLocationClientOption()
        //设置定位模式为 AMapLocationMode.Hight_Accuracy, 高精度模式
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;

        // The option and the listener are set before the client switches to background location
        // and starts.
        mLocationClient?.setLocationOption(mLocationOption)
        //设置定位回调监听
        mLocationClient?.setLocationListener(
            locationListener,
        )
        mLocationClient?.enableBackgroundLocation(2323, notification)
        //启动定位
        mLocationClient?.startLocation()
    }

    /**
     * 是否处于定位状态
     * */

    var isLocationStarted = true

    /**
     * Handles every fix. It records points while a segment is open, and it ends the locating phase
     * once distanceCheck accepts a fix. Fixes whose locationType is neither 1 nor 5 are only
     * logged.
     */
    inner class LocationChangeListener : AMapLocationListener {
        override fun onLocationChanged(location: AMapLocation) {
            val locType = location.locationType
            val radius = location.accuracy
            AppLogger.logger.log("Track定位:$location :: locationtype :$locType" + "radius:$radius")
            // A point closer than 5 m to the previous stored point ends the callback early, so the
            // screen values are not refreshed for that fix.
            if (location.locationType == 1 || location.locationType == 5) {
                val currentLocation = Location(0.0, 0.0)
                currentLocation.setGaoDeLatitude(location.latitude)
                currentLocation.setGaoDeLongitude(location.longitude)

                //开始记录
                if (isTrackingStarted && !isLocationStarted) {

                    //去除抖动的点
                    if (mDataList.size > 0 && AMapUtils.calculateLineDistance(
                            LatLng(
                                mDataList.last().latitude,
                                mDataList.last().longitude
                            ), LatLng(location.latitude, location.longitude)
                        ) < 5
                    ) return

                    //存储数据
                    mDataList.add(
                        TrackDataBean(
                            mData.size,
                            startTime,
                            currentLocation.latitude,
                            currentLocation.longitude
                        )
                    )

                    //-------获取当前位置的起点
                    if (mData.isEmpty() && mDataList.size == 1) {
                        // Only the very first point of the whole track starts a start-address
                        // lookup, which sets reverseGeoMode to 1 for the callback.
                        val myLocation = LatLng(
                            currentLocation.gaoDeLatitude,
                            currentLocation.gaoDeLongitude
                        )
                        reverseGeoMode = 1
                        val query =
                            RegeocodeQuery(
                                LatLonPoint(
                                    myLocation.latitude,
                                    myLocation.longitude
                                ), 1000f, "autonavi"
                            )
                        geocoderSearch?.getFromLocationAsyn(query)
                    }

                    //----------数据收集

                    var currentDistance = 0
                    // The open segment's length is recomputed from all its points on each accepted
                    // fix, with the same whole-metre rounding as saveSegment.
                    mDataList.forEachIndexed { index, x ->
                        if (index > 0) {
                            val calculateLineDistance = AMapUtils.calculateLineDistance(
                                LatLng(mDataList[index].latitude, mDataList[index].longitude),
                                LatLng(mDataList[index - 1].latitude, mDataList[index - 1].longitude)
                            ).toInt()

                            currentDistance += calculateLineDistance
                        }
                    }

                    // One point cannot form a line. The map is cleared and every closed segment is
                    // drawn as its own polyline, so the gaps between segments stay visible, and
                    // then the open segment is drawn.
                    if (mDataList.size > 1) {


                        //-----画出所有的线段
                        binding.mapView.map.clear()
                        val allList: MutableList<LatLng> = emptyList<LatLng>().toMutableList()
                        mDataList.forEach {
                            val location =
                                Location(it.latitude, it.longitude)

                            allList.add(
                                LatLng(
                                    location.gaoDeLatitude,
                                    location.gaoDeLongitude
                                )
                            )
                        }

                        mData.forEach {
                            val list = ArrayList<LatLng>()


                            it.list.forEach { data ->

                                val location =
                                    Location(data.latitude, data.longitude)

                                list.add(
                                    LatLng(
                                        location.gaoDeLatitude,
                                        location.gaoDeLongitude
                                    )
                                )
                            }
                            // 绘制线段
                            binding.mapView.map.addPolyline(
                                PolylineOptions()
                                    .addAll(list)
                                    .width(dipToPx(this@TracksRecordActivity, 4))
                                    .color(Color.parseColor("#518BFF"))
                            )
                        }

                        // 绘制线段
                        binding.mapView.map.addPolyline(
                            PolylineOptions()
                                .addAll(allList)
                                .width(dipToPx(this@TracksRecordActivity, 4))
                                .color(Color.parseColor("#518BFF"))
                        )
                    }

                    // Posted so the view updates run on the main thread. For example, 300 s in
                    // closed segments plus an open segment running for 120 s gives recordTime 420,
                    // shown as "7".
                    binding.textSeven.post {

                        recordTime =
                            (totalTime + (System.currentTimeMillis() - trackSegmentTime) / 1000).toInt()
                        binding.textSeven.text = formatMinutes(recordTime)
                        distance = (totalDistance + currentDistance)
                        showDistance(distance)
                        // Truncated, so 2000 m gives 2 × 78.8 = 157.6, stored as 157.
                        kCal = ((distance / 1000.0) * 78.8).toInt()
                        binding.textThree.text = kCal.toString()
                        if (type == 2) {
                            // Minutes per km. 600 s over 2000 m gives 5.0, shown as 5'0''. 5.5 is
                            // shown as 5'30''. Zero distance gives 0 instead of dividing by zero.
                            qps = if (distance != 0) ((recordTime / 60.0) / (distance / 1000.0)).toFloat() else 0f
                            binding.textFive.text =
                                "${qps.toInt()}'${((qps - (qps).toInt()) * 60).toInt()}''"
                        } else {
                            // The fix speed is in m/s, so 2.5 m/s shows as 9.0 km/h.
                            qps = location.speed * 3.6f
                            binding.textFive.text = qps.toString()
                        }
                    }
                }

                //重新定位
                if (isLocationStarted && location.locationType == 1) {
                    // Returns from the whole callback until distanceCheck accepts a fix, so the
                    // hint stays visible and recording waits.
                    distanceCheck(location) ?: return

                    AppLogger.logger.log("定位情况:拿到准确的定位信息 locType:" + location.locationType + "radius:" + location.accuracy)
                    isLocationStarted = false
                    binding.llLocationHint.apply {
                        post {
                            visibility = View.GONE
                        }
                    }
                    // Starts the segment the user asked for during the locating phase.
                    if (toggleRecord) {
                        if (!isTrackingStarted) {
                            isTrackingStarted = true
                            startRecord()
                        }
                    }
                }
            }
        }
    }


    /**
     * 开始记录新的路径段
     * */
    private fun startRecord() {
        // Only the first segment sets startTime. Later resumes keep it as the track's start and
        // id.
        if (startTime == 0L) {
            startTime = System.currentTimeMillis()
        }
        // Totals are rebuilt from mData each time rather than incremented, so they always match
        // the closed segments.
        var _totalTime = 0
        var _totalDistance = 0
        mData.forEach {
            _totalTime += it.time
            _totalDistance += it.distance
        }
        totalTime = _totalTime
        totalDistance = _totalDistance
        trackSegmentTime = System.currentTimeMillis()
        mDataList.clear()
        binding.avatarImage.setBackgroundResource(R.mipmap.ic_suspend)
    }

    /**
     * The last fix seen by distanceCheck, accepted or not. It starts as null, which is measured as
     * (0, 0).
     */
    private var lastLocation: LatLng? = null

    private val pendingLocations = mutableListOf<LatLng>()

    /**
     * 定位过滤
     *
     * */
    private fun distanceCheck(location: AMapLocation): LatLng? {

        // 步骤 2：精度过滤
        if (location.accuracy > 50f) {
            return null
        }

        // 步骤 3：抖动抑制
        val newLocation = LatLng(location.latitude, location.longitude)
        if (AMapUtils.calculateLineDistance(
                LatLng(lastLocation?.latitude ?: 0.0, lastLocation?.longitude ?: 0.0),
                newLocation
            ) > 5f
        ) {
            lastLocation = newLocation
            pendingLocations.clear()
            return null
        }

        // 步骤 4：多点验证（至少2个点）
        pendingLocations.add(newLocation)
        lastLocation = newLocation
        if (pendingLocations.size < 2) {
            return null
        }
        // Cleared so the next acceptance again needs two fresh close fixes.
        pendingLocations.clear()

        return newLocation
    }


    /**
     * Above 1000 m the distance is shown in km with two decimals, so 1500 m shows as "1.50" km.
     * Exactly 1000 m still shows as "1000" m.
     */
    fun showDistance(distance: Int) {
        if (distance > 1000) {
            val df =
                DecimalFormat("##0.00")//格式化小数，不足的补0
            val filesize = distance.toFloat() / 1000
            val fileSizeString: String = df.format(filesize)//返回的是String类型的
            binding.textOne.text = fileSizeString
            binding.textTwo.text = "km"
        } else {
            binding.textOne.text = distance.toString()
            binding.textTwo.text = "m"
        }
    }


    fun showSaveDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_up, null, false)
        val dialog: AlertDialog = AlertDialog.Builder(this)
            .setView(view)
            .create()
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvOk = view.findViewById<TextView>(R.id.tvOk)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        val tvContent = view.findViewById<TextView>(R.id.tvContent)

        val qmuiLinearLayout = view.findViewById<QMUILinearLayout>(R.id.qmuiLinearLayout)

        qmuiLinearLayout.radius = DensityUtils.dp2px(this, 10)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        tvTitle.text = "保存提醒"
        // Under 100 m a different message is shown and the save button is grey. Both buttons work
        // either way.
        if (distance < 100) {
            tvContent.text = getString(R.string.txt_save_end)
            tvCancel.setTextColor(resources.getColor(R.color.gray1))
        } else {
            tvContent.text = getString(R.string.txt_save_go)
            tvCancel.setTextColor(resources.getColor(R.color.blue))

        }
        tvContent.setTextColor(resources.getColor(R.color.gray1))
        tvOk.text = "确认退出"
        tvCancel.text = "记录运动"
        // Saving closes the open segment if tracking, then looks up the address of the last point of
        // all segments. The database write happens in the geocode callback, after the screen has
        // finished. With no point in any segment, no lookup and no write happen.
        tvCancel.setOnClickListener {

            val trackSegmentTimeS =
                ((System.currentTimeMillis() - trackSegmentTime) / 1000).toInt()

            val trackData = ArrayList(mDataList)
            var trackSegmentLength = 0

            // A paused track already closed its last segment in saveSegment, so only an open
            // segment is appended here.
            if (isTrackingStarted) {
                trackData.forEachIndexed { index, x ->
                    if (index > 0) {
                        val calculateLineDistance = AMapUtils.calculateLineDistance(
                            LatLng(trackData[index].latitude, trackData[index].longitude),
                            LatLng(trackData[index - 1].latitude, trackData[index - 1].longitude)
                        ).toInt()

                        trackSegmentLength += calculateLineDistance
                    }
                }
                mData.add(
                    TrackDataListBean(
                        trackSegmentTimeS,
                        trackSegmentLength,
                        trackData
                    )
                )
            }

            AppLogger.logger.log("mData111 数据添加：" + mData.size)
            CoroutineScope(Dispatchers.IO).launch {
                // The end address is looked up for the last point of the last segment that has
                // points. An empty track gives lastIndex -1 and skips the lookup.
                val points = mData.flatMap { it.list }
                points.lastIndex.takeIf { index ->
                    index != -1
                }?.let { index ->
                    val location = points[index]
                    //获取终点地址
                    if (location != null) {
                        val myLocation =
                            Location(location.latitude, location.longitude)
                        val latLonPoint =
                            LatLonPoint(myLocation.gaoDeLatitude, myLocation.gaoDeLongitude)
                        // Any mode other than 1 sends the callback into its save branch.
                        reverseGeoMode = 2
                        val query: RegeocodeQuery =
                            RegeocodeQuery(latLonPoint, 1000f, "autonavi")
                        geocoderSearch?.getFromLocationAsyn(query)
                    }

                }
            }


            dialog.dismiss()
            finish()
        }
        // Leaves without saving anything.
        tvOk.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.show()
        dialog.window?.setLayout(
            DimensionUtils.dpToPx(this@TracksRecordActivity, 250f),
            DimensionUtils.dpToPx(this@TracksRecordActivity, 150f)
        )
    }

    override fun onBackPressed() {
        // Routes the back key through the same check as the back button, so a started track asks
        // before it closes.
        binding.backButton.performClick()
    }

    override fun onDestroy() {
        // Background location is turned off and the client is stopped before it is destroyed, and
        // the map view is destroyed last.
        mLocationClient?.disableBackgroundLocation(true)
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        binding.mapView.map.isMyLocationEnabled = false
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The screen is kept on only while the activity is in the foreground. MapView needs these
        // lifecycle calls forwarded.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

}
