/*
 * Wraps an AMap OfflineMapManager. It shows a download dialog for a city and maps item states to
 * status codes. A single dialog is held in the shared dialog field, which is cleared on dismiss,
 * so repeat calls are ignored while a dialog is showing. getGdStatus reduces an item state to 0, 1
 * or 2. The dialog uses that code for its label and for the click action, and
 * getDownloadStatusCode maps it to 0, 2 or 4. The name "全国基础包" is replaced with "全国概要图" before any
 * lookup.
 */
package com.welmero.tmap.utils

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import util.AppLogger
import app.util.NetworkUtils
import com.amap.api.maps.offlinemap.OfflineMapManager
import com.welmero.tmap.R
import com.welmero.tmap.ui.activity.OfflineMapActivity
import com.qmuiteam.qmui.layout.QMUILinearLayout
import app.util.DensityUtils as DimensionUtils
import app.util.DensityUtils

object OfflineMapHelper {
    /**
     * Unconditionally returns true.
     */
    fun isEnabled(): Boolean {
        return true
    }

    fun showOfflineMapDialog(
        activity: OfflineMapActivity,
        cityName: String,
        status: Int,
        listener: OnDownloadListener
    ) {
        if (!NetworkUtils.isNetworkAvailable(activity, null)) {
            Toast.makeText(activity, "暂无网络，请确认网络是否连接", Toast.LENGTH_SHORT).show()
            return
        }

        // Skips when the activity is finishing or a dialog from an earlier call is still showing.
        if (activity.isFinishing || dialog?.isShowing == true) {
            return
        }

        val view: View = View.inflate(activity, R.layout.qmui_dia_ui_layout, null)
        dialog = AlertDialog.Builder(activity, R.style.QMUI_DefaultDialog)
            .setView(view)
            .create()
        view.findViewById<QMUILinearLayout>(R.id.baidu_download_dialog).setRadius(
            DensityUtils.dp2px(activity, 10)
        )

        val tvDownload = view.findViewById<TextView>(R.id.tvDownload)
        var result = 0
        val cityName = if (cityName == "全国基础包") "全国概要图" else cityName

        // With no manager, result stays 0 and the label's visibility is not changed; a click still
        // reports 2 to the listener, while the download call is skipped by the safe call.
        activity.offlineMapManager?.let {
            result = getGdStatus(it, cityName)
            when (result) {
                0 -> {
                    tvDownload.text = "（未下载）"
                    tvDownload.setTextColor(Color.parseColor("#FF3B30"))
                }

                1 -> {
                    tvDownload.text = "（已下载）"
                    tvDownload.setTextColor(Color.parseColor("#007AFF"))
                }

                2 -> {
                    tvDownload.text = "（下载中）"
                    tvDownload.setTextColor(Color.parseColor("#007AFF"))
                }
            }

            tvDownload.visibility = View.VISIBLE
        }

        view.findViewById<LinearLayout>(R.id.tvDownloadCity).setOnClickListener(View.OnClickListener {
            // Codes 0 (not downloaded) and 2 (in progress) request a download and notify the
            // listener with 2; code 1 only closes the dialog.
            if (result == 0 || result == 2) {
                activity.offlineMapManager?.downloadByCityName(cityName)
                listener.onSelected(2)
            }

            dialog?.dismiss()
        })

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Clearing the field here lets the guard above allow the next dialog.
        dialog?.setOnDismissListener {
            AppLogger.d("RecordUtil OnDismiss")
            dialog = null
        }

        dialog?.setOnCancelListener {
            AppLogger.d("RecordUtil nCance")
        }

        dialog?.show()
        // The window is sized to 250 by 150 dp, converted to pixels, after show() is called.
        dialog?.window?.setLayout(
            DimensionUtils.dp2px(activity, 250f),
            DimensionUtils.dp2px(activity, 150f)
        )
    }

    /**
     * When currentStatus is -1 and cityStatusMap has no non-null entry for the city, 0 is returned
     * without asking the manager. Otherwise getGdStatus results map as 0→0, 1→2 and 2→4, and a
     * null manager gives 0. For example, an item in state 4 gives 1, which gives 2.
     */
    fun getDownloadStatusCode(
        mGdOffline: OfflineMapManager?,
        cityName: String,
        currentStatus: Int
    ): Int {
        var status = currentStatus
        if (currentStatus == -1) {
            status = cityStatusMap[cityName] ?: -1
            if (status == -1) {
                return 0
            }
        }

        return when (mGdOffline?.let { getGdStatus(it, cityName) }) {
            0 -> 0
            1 -> 2
            2 -> 4
            else -> 0
        }
    }

    /**
     * State 4 gives 1, which the dialog labels as downloaded. State 6 or a missing item gives 0,
     * and any other state gives 2.
     */
    fun getGdStatus(mGdOffline: OfflineMapManager, cityName: String): Int {
        val cityName = if (cityName == "全国基础包") "全国概要图" else cityName
        mGdOffline.getItemByCityName(cityName)?.let {
            if (it.state == 4) {
                AppLogger.d(" getGdStatus $cityName")
                return 1
            } else if (it.state != 6) {
                return 2
            }
        }

        return 0
    }

    fun cancelAllDownloads() {
        AppLogger.d("离线地图1111 注销百度离线地图")
        // Only empties pendingCities and makes no call on any OfflineMapManager.
        pendingCities.clear()
    }

    /**
     * Shared by all calls, and set back to null by the dismiss listener.
     */
    var dialog: AlertDialog? = null
    /**
     * Read only by getDownloadStatusCode in this object, and only when the status passed in is -1.
     */
    var cityStatusMap: HashMap<String?, Int?> = HashMap()
    val pendingCities: ArrayList<Any> = ArrayList()

    interface OnDownloadListener {
        // Receives 2 when a download is requested from the dialog.
        fun onSelected(status: Int)
    }
}
