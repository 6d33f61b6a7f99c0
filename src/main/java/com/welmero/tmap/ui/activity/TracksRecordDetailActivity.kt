/*
 * Shows one stored track on a map, looked up by the long id in the TIMEKEY extra. onCreate reads
 * the track record and its location points from the Room DAO on the IO dispatcher. It then
 * switches to Main to place start and end markers, draw one polyline per index group and fill the
 * summary fields by track type. The MapView gets each activity lifecycle call forwarded to it. The
 * load job is kept so onDestroy can cancel it before the map is torn down.
 */
package com.welmero.tmap.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.welmero.tmap.R
import com.welmero.tmap.room.TrackRoomDatabase
import com.jalvinor.map.Location
import app.binding.MapDetailBinding
import app.util.DensityUtils
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.th.supplement.utils.DateUtils
import app.track.dao.TrackDao
import util.AppLogger
import app.util.StatusBarUtils

class TracksRecordDetailActivity : AppCompatActivity() {

    /**
     * Built on first use, which happens inside the IO coroutine, so the database is never opened
     * on the main thread here.
     */
    val dao: TrackDao by lazy {
        TrackRoomDatabase.getDatabase(this).trackDao()
    }

    companion object {
        /**
         * Intent extra key for the track id; a caller that omits it leads to queries for id 0.
         */
        val TIMEKEY = "TIMEKEY"
    }

    private lateinit var binding: MapDetailBinding

    /**
     * The same value keys both DAO queries, the point list and the track record.
     */
    var recordTime: Long = 0L

    /**
     * The scope it runs in is not tied to the activity lifecycle, so the handle is needed to stop
     * it in onDestroy.
     */
    private var loadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setupStatusBar(this)
        StatusBarUtils.setupSystemBars(this)

        binding = MapDetailBinding.inflate(layoutInflater)
        setContentView(binding.root);
        recordTime = intent.getLongExtra(TIMEKEY, 0)
        // The MapView must receive the saved state here before its map is used; the remaining
        // lifecycle calls are forwarded in the overrides below.
        binding.mapView.onCreate(savedInstanceState)
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.mapView.map.uiSettings.setZoomControlsEnabled(false)
        binding.mapView.map.uiSettings.setScaleControlsEnabled(false)

        // Built once and reused by the first-point marker.
        val ds = BitmapDescriptorFactory.fromResource(R.mipmap.point)
        // Load the track from the database off the main thread, then draw it on the main thread
        loadJob = CoroutineScope(Dispatchers.IO).launch {
            val dataList = dao.findDataOfTrack(recordTime);
            val many = dao.findDataByTrackId(recordTime);
            // Only the first matching record is used; with none, the screen closes and the point
            // list is dropped.
            if(many.isNotEmpty()){
                val trackBean = many[0];
                AppLogger.log("dddddddd" +dataList.size)
                withContext(Dispatchers.Main) {
                    // Points sharing the same index form one polyline segment
                    val dataMapList = dataList.groupBy {
                        it.index
                    }
                    // Only the first and last points get markers. A single-point track gets only
                    // the start markers, and an empty list gets none.
                    dataList.forEachIndexed { index, trackLocationData ->
                        val location = Location(trackLocationData.latitude,trackLocationData.longitude)
                        if(index == 0){
                            // The zoom is set instantly, then the camera animates to the first
                            // point.
                            binding.mapView.map.moveCamera(CameraUpdateFactory.zoomTo(19f));
                            val midPoint: LatLng = LatLng(
                                location.gaoDeLatitude,
                                location.gaoDeLongitude
                            )
                            val mCameraUpdate = CameraUpdateFactory.newLatLng(midPoint)
                            binding.mapView.map.animateCamera(mCameraUpdate)
                            // Two markers with different icons are stacked on the same start
                            // position.
                            val options = MarkerOptions()
                                .position(midPoint)
                                .icon(ds)
                                .infoWindowEnable(false)

                            binding.mapView.map.addMarker(options)

                            val dt = BitmapDescriptorFactory.fromResource(R.mipmap.point_g)
                            val optionss = MarkerOptions()
                                .position(midPoint)
                                .icon(dt)
                                .infoWindowEnable(false)

                            binding.mapView.map.addMarker(optionss)
                        }else if(index == dataList.size - 1){
                            // The end marker's icon is rendered from an inflated layout that shows
                            // the track's total length.
                            val view = View.inflate(this@TracksRecordDetailActivity, R.layout.item_laps, null)
                            val kpiTextView = view.findViewById<TextView>(R.id.text_distance)
                            kpiTextView.text = formatDistance(trackBean.length)
                            val midPoint: LatLng = LatLng(
                                location.gaoDeLatitude,
                                location.gaoDeLongitude
                            )
                            val options = MarkerOptions()
                                .position(midPoint)
                                .icon(BitmapDescriptorFactory.fromView(view))
                                .infoWindowEnable(false)
                            binding.mapView.map.addMarker(options)
                        }
                    }
                    // Groups keep the order in which each index first appears in the point list.
                    dataMapList.forEach { entry ->
                        val points: MutableList<LatLng> = ArrayList()
                        val mutableEntry = entry.value
                        mutableEntry.forEach { trackLocationData ->
                            val location = Location(trackLocationData.latitude,trackLocationData.longitude)
                            points.add(LatLng(location.gaoDeLatitude, location.gaoDeLongitude))
                        }
                        // A polyline needs at least two vertices, so a group holding one point
                        // draws nothing.
                        if(points.size >= 2){
                            binding.mapView.map.addPolyline(
                                PolylineOptions().addAll(points)
                                    .width(DensityUtils.dipToPx(this@TracksRecordDetailActivity, 4))
                                    .color(Color.parseColor("#518BFF"))
                            )
                        }
                    }

                    binding.textNine.text = DateUtils.formatMillis(trackBean.startTime, "yyyy-MM-dd HH:mm:ss")
                    binding.textEight.text = trackBean.startAddress
                    binding.textThree.text = trackBean.endAddress
                    binding.textTen.text = formatUseTime(trackBean.useTime)
                    showLength(trackBean.length)
                    // Shown by default; only type 3 hides it, and any type other than 1 to 3
                    // leaves the header and text fields as laid out.
                    binding.llSpeed.visibility = View.VISIBLE
                    when(trackBean.type){
                        1->{
                            binding.headerLayout.setBackgroundResource(R.drawable.demo1_kpi_bg)
                            binding.imageIcon.setBackgroundResource(R.mipmap.ic_type_1)
                            binding.llHeat.visibility = View.GONE
                            binding.textFive.text = trackBean.speed.toString()
                            binding.textSeven.text = "km/h"
                            binding.textSix.text = "时速"
                        }
                        2->{
                            binding.headerLayout.setBackgroundResource(R.drawable.demo1_kpi_bg2)
                            binding.imageIcon.setBackgroundResource(R.mipmap.ic_type_2)
                            binding.llHeat.visibility = View.VISIBLE
                            binding.textFour.text = trackBean.heat.toString()
                            // Speed is taken as decimal minutes per km and truncated to minutes
                            // and seconds, e.g. 5.5 becomes 5'30'' and 5.99 becomes 5'59''.
                            binding.textFive.text = "${trackBean.speed.toInt()}'${((trackBean.speed - trackBean.speed.toInt()) * 60).toInt()}''"
                            binding.textSeven.text = "min/km"
                            binding.textSix.text = "配速"
                        }
                        3->{
                            binding.headerLayout.setBackgroundResource(R.drawable.demo1_kpi_bg3)
                            binding.imageIcon.setBackgroundResource(R.mipmap.ic_type_3)
                            binding.llHeat.visibility = View.VISIBLE
                            binding.llSpeed.visibility = View.GONE
                            binding.textFour.text = trackBean.heat.toString()
                            binding.textFive.text = trackBean.speed.toString()
                            binding.textSeven.text = "km/h"
                            binding.textSix.text = "时速"
                        }
                    }
                }
            }else{
                finish()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Cancelled before the map is destroyed, so a load still in flight does not go on to draw
        // onto it.
        loadJob?.cancel()
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    /**
     * Values over 1000 are divided by 1000 with two decimals and the km-unit suffix, e.g. 2500
     * gives "2.50" plus that suffix. Exactly 1000 or less stays whole with the metre suffix.
     */
    fun formatDistance(distance: Int): String{
        return if(distance > 1000){
            val decimalFormat = DecimalFormat("##0.00")
            decimalFormat.format(distance.toFloat() / 1000f) + "公里"
        }else{
            "${distance}米"
        }
    }

    /**
     * Same threshold as formatDistance, but the number and its unit go into separate text fields,
     * e.g. 800 shows "800" and "m".
     */
    fun showLength(distance: Int){
        if(distance > 1000){
            val decimalFormat = DecimalFormat("##0.00")
            binding.textOne.text = decimalFormat.format(distance.toFloat() / 1000)
            binding.textTwo.text = "km"
        }else{
            binding.textOne.text = "$distance" + ""
            binding.textTwo.text = "m"
        }
    }

    /**
     * Divides by 60 and keeps at most one decimal, rounding down, e.g. 150 gives "2.5" and 179
     * (2.98) gives "2.9". Zero gives "0".
     */
    fun formatUseTime(useTime: Int): String{
        val decimalFormat = DecimalFormat("0.#")
        decimalFormat.roundingMode = RoundingMode.FLOOR
        return decimalFormat.format(useTime / 60f)
    }

}
