/*
 * Shows the details of one satellite, which is passed between screens as JSON. start serializes a
 * SateLiteBean with Gson into an intent extra, and this activity reads it back in initExtra.
 * onCreate colors the status bar and inflates the binding, then initData reads the extra, fills
 * the views and wires the back button, in that order. If the extra is missing or empty, the bean
 * stays null and the info views are not filled.
 */
package com.welmero.tmap.ui.satellite

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import databinding.ActivitySateInfoDetailBinding
import app.util.StatusBarUtils
import com.google.gson.Gson
import com.quadato.ad.R
import top.lormeren.base.view.activity.SimpleActivity

class SateInfoDetailActivity : SimpleActivity() {
    private lateinit var binding: ActivitySateInfoDetailBinding

    /**
     * Null when the intent carries no usable extra; initSatelliteInfo then writes nothing.
     */
    private var sateLiteBean: SateLiteBean? = null


    private fun initExtra() {
        // This literal must match SATELLITE_INFO_KEY, which start uses to write the extra.
        val string = intent.getStringExtra("satellite")
        if (!string.isNullOrEmpty()) {
            sateLiteBean = Gson().fromJson(string, SateLiteBean::class.java)
        }
    }

    private fun initListener() {
        binding.ivSateBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Maps gnssType to a system name and region text; any other type keeps "未知" for both. The SBAS
     * entry names an augmentation system rather than a country.
     */
    private fun initSatelliteInfo() {
        sateLiteBean?.apply {
            // 卫星
            var satellite = "未知"
            var country = "未知"
            when (this.gnssType) {
                GnssType.NAVSTAR -> {
                    satellite = "GPS"
                    country = "美国"
                }
                GnssType.GLONASS -> {
                    satellite = "GLONASS"
                    country = "俄罗斯"
                }
                GnssType.QZSS -> {
                    satellite = "QZSS"
                    country = "日本"
                }
                GnssType.BEIDOU -> {
                    satellite = "BDS(北斗)"
                    country = "中国"
                }
                GnssType.GALILEO -> {
                    satellite = "GALILEO"
                    country = "欧盟"
                }
                GnssType.IRNSS -> {
                    satellite = "IRNSS"
                    country = "印度"
                }
                GnssType.SBAS -> {
                    satellite = "SBAS"
                    country = "星基增强系统"
                }
                else -> {

                }
            }

            // The label is the system name plus svid, e.g. "GPS_12", and the same text is copied
            // to tvSateTitle.
            binding.tvSateName.text = "${satellite}_${svid}"
            binding.tvSateTitle.text = binding.tvSateName.text
            binding.tvSateCountry.text = country
            //频点
            val carrierFrequencyLabel =
                CarrierFreqUtils.getCarrierFrequencyLabel(this) ?: ""
            if (carrierFrequencyLabel.isNotEmpty()) {
                binding.tvSateFreq.text = carrierFrequencyLabel
            } else {
                binding.tvSateFreq.text = ""
            }

            //信噪比
            binding.tvSateSnr.text =
                if (this.cn0DbHz != 0F) String.format("%.1f", cn0DbHz) else ""
            // 历书、星历、是否使用
            binding.tvSateFlags.text = ""
            if (this.hasAlmanac) {
                binding.tvSateFlags.append("A")
            }
            if (this.hasEphemeris) {
                binding.tvSateFlags.append("E")
            }
            if (this.usedInFix) {
                binding.tvSateFlags.append("U")
            }
            // An angle of exactly 0 is shown as unknown, so a real 0.0° azimuth or elevation also
            // shows "未知".
            val az =
                if (this.azimuthDegress != 0f) String.format("%.1f", azimuthDegress) else "未知"
            val el = if (this.elevationDegress != 0f)
                String.format("%.1f", elevationDegress) else "未知"
            binding.tvSateElevation.text = el
            binding.tvSateAzimuth.text = az
        }
    }

    /**
     * initExtra has to run before initSatelliteInfo, which reads the bean it sets.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initExtra()
        initSatelliteInfo()
        initListener()
    }



    companion object {
        const val SATELLITE_INFO_KEY = "satellite"
        /**
         * The bean goes through JSON, so the activity receives a new instance built by Gson, not
         * the caller's object.
         */
        fun start(activity: Activity, sateLiteBean: SateLiteBean) {
            val string = Gson().toJson(sateLiteBean)
            val intent = Intent(activity, SateInfoDetailActivity::class.java)
                .putExtra(SATELLITE_INFO_KEY, string)
            activity.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(
            this, ContextCompat.getColor(
                this,
                R.color.black
            )
        )
        StatusBarUtils.applyStatusBarStyle(this)
        // The binding is inflated and set as content before initData, because initData writes to
        // these views.
        binding = ActivitySateInfoDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData(savedInstanceState)
    }
}
