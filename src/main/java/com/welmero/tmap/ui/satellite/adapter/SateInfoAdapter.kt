/*
 * Binds one satellite bean to a list row. It picks a constellation label and icon from the GNSS
 * type, and for SBAS satellites from the augmentation system. It then fills the name,
 * azimuth/elevation text and signal strength views. The adapter overrides the base ListAdapter's
 * layout and binding hooks, and the bean list is passed straight to that base class.
 */
package com.welmero.tmap.ui.satellite.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welmero.tmap.R
import com.welmero.tmap.ui.satellite.GnssType
import com.welmero.tmap.ui.satellite.SateLiteBean
import com.welmero.tmap.ui.satellite.SbasType
import top.lormeren.base.view.adapter.listadapter.ListAdapter
import app.recycler.holder.ItemViewHolder

class SateInfoAdapter(sateLiteBeans: List<SateLiteBean>) : ListAdapter<SateLiteBean>(sateLiteBeans) {
    override fun getLayoutRes(viewType: Int): Int = R.layout.item_sateinfo

    /**
     * String.format uses the default locale, so the decimal separator follows the device locale,
     * for example "12,5" instead of "12.5".
     */
    @SuppressLint("DefaultLocale")
    override fun setData(holder: ItemViewHolder, bean: SateLiteBean?, layoutType: Int, position: Int) {
        super.setData(holder, bean, layoutType, position)
        // A null bean binds nothing, so the row's views keep whatever they showed before.
        bean?.let {
            // These are the fallbacks: the label stays empty and the icon stays unknown unless a
            // branch below replaces them.
            var provider = ""
            var drawableResId = R.drawable.sat_unkown
            when (bean.gnssType) {
                GnssType.NAVSTAR -> {
                    provider = "GPS"
                    drawableResId = R.drawable.sat_gps
                }
                GnssType.GLONASS -> {
                    provider = "GLONASS"
                    drawableResId = R.drawable.sat_glonass
                }
                GnssType.QZSS -> {
                    provider = "QZSS"
                    drawableResId = R.drawable.sat_qzss
                }
                GnssType.BEIDOU -> {
                    provider = "BDS(北斗)"
                    drawableResId = R.drawable.sat_beidou
                }
                GnssType.GALILEO -> {
                    provider = "GALILEO"
                    drawableResId = R.drawable.sat_galileo
                }
                GnssType.IRNSS -> {
                    provider = "IRNSS"
                    drawableResId = R.drawable.sat_unkown
                }
                // For SBAS the generic label is set first and is only replaced when the subtype is
                // recognised; the else branch keeps "SBAS".
                GnssType.SBAS -> {
                    provider = "SBAS"
                    // The subtype overrides both label and icon, so a WAAS satellite with svid 131
                    // shows as "WAAS_131" with the GPS icon.
                    when (bean.sbasType) {
                        SbasType.WAAS -> {
                            provider = "WAAS"
                            drawableResId = R.drawable.sat_gps
                        }
                        SbasType.EGNOS -> {
                            provider = "EGNOS"
                            drawableResId = R.drawable.sat_galileo
                        }
                        // GAGAN changes only the label, so its icon stays the unknown fallback.
                        SbasType.GAGAN -> {
                            provider = "GAGAN"
                        }
                        SbasType.MSAS -> {
                            provider = "MSAS"
                            drawableResId = R.drawable.sat_qzss
                        }
                        SbasType.SDCM -> {
                            provider = "SDCM"
                            drawableResId = R.drawable.sat_glonass
                        }
                        SbasType.SACCSA -> {
                            provider = "SACCSA"
                            drawableResId = R.drawable.sat_beidou
                        }
                        else -> {
                            drawableResId = R.drawable.sat_beidou
                        }
                    }
                }
                else -> {
                    drawableResId = R.drawable.sat_beidou
                }
            }

            (holder.getView(R.id.iv_logo) as ImageView).visibility = View.VISIBLE
            (holder.getView(R.id.iv_logo) as ImageView).setImageResource(drawableResId)
            (holder.getView(R.id.tv_sate_name) as TextView).text = "${provider}_${bean.svid}"

            // Exactly 0 is treated as unknown and shown as "未知"; other values keep one decimal, so
            // 123.456 becomes "123.5".
            val azimuthStr = if (bean.azimuthDegress == 0f) "未知" else String.format("%.1f", bean.azimuthDegress)
            val elevationstr = if (bean.elevationDegress == 0f) "未知" else String.format("%.1f", bean.elevationDegress)
            (holder.getView(R.id.tv_other_info) as TextView).text = "方位角：${azimuthStr} °/高度角：${elevationstr}°"
            // A zero carrier-to-noise value hides the SNR view entirely rather than showing "0.0".
            if (bean.cn0DbHz != 0f) {
                (holder.getView(R.id.tv_snr) as TextView).text = String.format("%.1f", bean.cn0DbHz)
                (holder.getView(R.id.tv_snr) as TextView).visibility = View.VISIBLE
            } else {
                (holder.getView(R.id.tv_snr) as TextView).visibility = View.GONE
            }

            val useImg = holder.getView(R.id.iv_use) as ImageView
        }
    }
}
