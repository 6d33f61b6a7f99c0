/*
 * Shows the live position fix and GNSS statistics for the satellite screen, updated through
 * GpsInfoListener callbacks. A location can be cached with setCacheLocation before the view
 * exists, and initData draws it once the binding is ready. Every callback returns early until
 * initData has set isInit, so updates that arrive earlier are dropped. Location updates fill
 * coordinates and accuracies, NMEA sentences supply mean-sea-level altitude and DOP, and satellite
 * lists supply the used, in-view and total counts.
 */
package com.welmero.tmap.ui.satellite

import android.location.GpsStatus
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.FragmentSateDetailBinding
import app.util.setClickGuard
import base.BaseFragment
import com.th.supplement.utils.DateUtils

class SateDetailFragment : BaseFragment(), GpsInfoListener {
    private lateinit var binding: FragmentSateDetailBinding

    /**
     * Stays false until initData runs, so callbacks do not write to views before the screen has
     * been set up.
     */
    private var isInit = false

    /**
     * Holds the latest location, from either setCacheLocation or onLocationChanged; while it is
     * null, initLocationData leaves every location field as it is.
     */
    private var mLocation: Location? = null

    private var mFixTime: Long = 0

    private var mTtFf: String = ""

    /**
     * Altitude, speed and bearing are written only when the Location reports them, so a field with
     * no new value keeps its previous text.
     */
    private fun initLocationData() {
        if (binding.tvDetailLatitude == null) return
        mLocation?.apply {
            binding.tvDetailLatitude.text = "${String.format("%.7f", latitude)} °"
            binding.tvDetailLongitude.text = "${String.format("%.7f", longitude)} °"
            mFixTime = this.time
            if (hasAltitude()) {
                binding.tvDetailAltitude.text = "${String.format("%.1f", altitude)} m"
            }
            if (hasSpeed()) {
                binding.tvDetailSpeed.text = "${String.format("%.1f", speed)} m/s"
            }

            if (hasBearing()) {
                binding.tvDetailBearing.text = "${String.format("%.1f", bearing)} °"
            }

            // The Location time is epoch milliseconds and is shown as wall-clock HH:mm:ss.
            binding.tvDetailFixTime.text =
                DateUtils.formatMillis(mFixTime, "HH:mm:ss").toString()
            updateLocationAccuracies(this)
            // On API 26 and later the bearing text is replaced with a version that includes
            // accuracy; for example, bearing 90.0 with accuracy 2.0 gives "90.0 ° ±2.0 °".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (hasBearing() && hasBearingAccuracy()) {
                    binding.tvDetailBearing.text =
                        "${String.format("%.1f", bearing)} ° ±${String.format("%.1f", bearingAccuracyDegrees)} °"
                }
                if (hasSpeedAccuracy()) {
                    binding.tvDetailSpeedAccuracy.text =
                        "${String.format("%.1f", speedAccuracyMetersPerSecond)} m/s"
                }
            }
        }
    }

    private fun getInUsedSize(sateLiteList: List<SateLiteBean>): Int {
        return sateLiteList.count { it.usedInFix }
    }

    /**
     * Satellites whose C/N0 is exactly 0 count toward the total but not toward in view.
     */
    private fun getInViewSize(sateLiteList: List<SateLiteBean>): Int {
        return sateLiteList.filter { it.cn0DbHz != 0F }.count()
    }


    /**
     * With vertical accuracy, the value is "H/V" with no unit, for example 3.2 and 5.0 give
     * "3.2/5.0"; otherwise it is one value with " m". With no accuracy at all the text is left
     * unchanged.
     */
    private fun updateLocationAccuracies(location: Location) {
        if (SatelliteUtils.isVerticalAccuracySupported(location)) {
            binding.tvDetailAccuracyLabel.text = "H/V 精度:"
            val horizontalAccuracy = String.format("%.1f", location.accuracy)
            val verticalAccuracy = String.format("%.1f", location.verticalAccuracyMeters)
            binding.tvDetailAccuracy.text =
                "$horizontalAccuracy/$verticalAccuracy"
        } else if (location.hasAccuracy()) {
            val accuracy = String.format("%.1f", location.accuracy)
            binding.tvDetailAccuracy.text = "$accuracy m"
        }
    }
    /**
     * isInit is set before the cached location is drawn, so later callbacks update the screen as
     * well; the button assumes the host is SateLiteActivity and switches it to position 1.
     */
    override fun initData(bundle: Bundle?) {
        isInit = true
        initLocationData()
        binding.tvDetailToList.setClickGuard {
            (activity as SateLiteActivity).switchPosition(1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Every other method reads binding, so it has to be assigned here first.
        binding = FragmentSateDetailBinding.inflate(inflater)
        return binding.root
    }

    /**
     * TTFF can come from this GNSS callback or from the legacy GpsStatus first-fix event below,
     * and both write the same field and mTtFf.
     */
    override fun onGnssFirstFix(ttffMillis: Int) {
        if (!isInit) return
        if (binding.tvDetailTtff !== null) {
            mTtFf = UIUtils.getTtffString(ttffMillis)
            binding.tvDetailTtff.text = mTtFf
        }
    }

    override fun onGpsStatusChanged(event: Int, status: GpsStatus) {
        if (!isInit) return
        if (binding.tvDetailTtff !== null && event == GpsStatus.GPS_EVENT_FIRST_FIX) {
            mTtFf = UIUtils.getTtffString(status.timeToFirstFix)
            binding.tvDetailTtff.text = mTtFf
        }
    }

    override fun onLocationChanged(location: Location?) {
        if (!isInit) return
        mLocation = location
        initLocationData()
    }

    override fun onNmeaMessage(message: String, timestamp: Long) {
        if (!isInit) return
        // GGA and GNS sentences carry mean-sea-level altitude and GSA sentences carry DOP; if
        // parsing returns null the field stays as it was.
        if (!isAdded) return
        if (message.contains("\$GPGGA") || message.contains("\$GNGNS")
            || message.contains("\$GNGGA")
        ) {
            val messageAltitudeMeanSeaLevel =
                NmeaUtils.getAltitudeMeanSeaLevel(message)
            if (messageAltitudeMeanSeaLevel != null) {
                binding.tvDetailAltitudeMsl.text = "${String.format("%.1f", messageAltitudeMeanSeaLevel)} m"
            }
        }


        if (message.contains("\$GNGSA") || message.contains("\$GPGSA")) {
            val dop = NmeaUtils.getDop(message)
            if (dop != null) {
                binding.tvDetailPdop.text = String.format("%.1f", dop.positionDop)
                val hor = String.format("%.1f", dop.horizontalDop)
                val ver = String.format("%.1f", dop.verticalDop)
                // For example, HDOP 0.9 and VDOP 1.4 are shown as "0.9/1.4".
                binding.tvDetailHvdop.text = "$hor/$ver"
            }
        }
    }

    override fun onSateListChanged(sateListBeans: MutableList<SateLiteBean>) {
        if (!isInit) return
        // An empty list is ignored, so the counts keep their last values.
        if (sateListBeans.isNotEmpty()) {
            binding.tvDetailUsed.text = getInUsedSize(sateListBeans).toString()
            binding.tvDetailInView.text = getInViewSize(sateListBeans).toString()
            binding.tvDetailTotal.text = sateListBeans.size.toString()
        }
    }

    /**
     * Stores the location without drawing it; it appears on the next initData or is replaced by
     * onLocationChanged.
     */
    fun setCacheLocation(location: Location) {
        mLocation = location
    }
}
