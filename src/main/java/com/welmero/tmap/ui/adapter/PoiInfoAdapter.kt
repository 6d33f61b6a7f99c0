/*
 * Lists offline map search results and shows, per city, whether its offline data is downloaded or
 * downloading. The status comes from a code that OfflineMapHelper derives from the activity's
 * OfflineMapManager and the city's name and ID, so rows must be hosted by OfflineMapActivity.
 * Tapping a row opens OfflineMapHelper's download dialog. When an option is picked, the callback
 * switches that row's captured views to the downloading look without rebinding the list.
 */
package com.welmero.tmap.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welmero.tmap.entity.MKOLSearchRecord
import com.welmero.tmap.entity.MyMKOLSearchRecord
import com.welmero.tmap.ui.activity.OfflineMapActivity
import com.welmero.tmap.utils.OfflineMapHelper
import com.quadato.ad.R
import app.recycler.holder.ItemViewHolder
import top.lormeren.base.view.adapter.listadapter.ListAdapter

class PoiInfoAdapter(poiInfos: MutableList<MyMKOLSearchRecord>, private var activity: FragmentActivity?) : ListAdapter<MyMKOLSearchRecord>(poiInfos) {

    private val tag = "PoiInfoAdapter"

    override fun setData(helper: ItemViewHolder, item: MyMKOLSearchRecord?, pointion: Int, viewType: Int) {
        bindItem(helper,item,pointion,viewType)
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_mkrecord
    }
    private fun bindItem(helper: ItemViewHolder, item: MyMKOLSearchRecord?, pointion: Int, viewType: Int) {
        item ?: return
        val activity_ = activity as OfflineMapActivity
        val manager = activity_.offlineMapManager
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        val ivDownload = helper.getView<ImageView>(R.id.ivDownload)
        val vLine = helper.getView<View>(R.id.vLine)
        val tvDetail = helper.getView<TextView>(R.id.tvDetail)
        tvTitle.text = item.record.cityName
        // Rows are recycled, so every bind first resets the defaults: divider hidden, download
        // icon shown and grey detail text. The branches below override them.
        vLine.visibility = View.GONE
        ivDownload.visibility = View.VISIBLE
        tvDetail.setTextColor(Color.parseColor("#8E8E93"))


        val cityInfo = item.record
        // Codes 0, 2, 3 and 4 each set their own caption and icon visibility; any other code keeps
        // the defaults set above.
        when(OfflineMapHelper.getDownloadStatusCode(manager,cityInfo.cityName,cityInfo.cityID)) {
            0 -> {
                tvDetail.text = ""
                ivDownload.visibility = View.VISIBLE
            }
            4 -> {
                tvDetail.text = "正在下载中..."
                tvDetail.setTextColor(Color.parseColor("#007AFF"))
                ivDownload.visibility = View.GONE
                vLine.visibility = View.VISIBLE
            }
            2 -> {
                tvDetail.text = "已下载 高德"
                ivDownload.visibility = View.VISIBLE
            }
            3 -> {
                tvDetail.text = "已下载 百度、高德"
                // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not
                // shift.
                ivDownload.visibility = View.INVISIBLE
            }
        }

        val llContent = helper.getView<LinearLayout>(R.id.llContent)
        llContent.setOnClickListener {
            // The click captures this row's views so the dialog callback can update them directly.
            startDownload(activity_,cityInfo,tvDetail, vLine,ivDownload,it)
        }
    }

    companion object {
        private fun startDownload(activity: OfflineMapActivity,cityInfo: MKOLSearchRecord,tvDetail: TextView,vLine:View,ivDownload:ImageView,view: View) {
            val text = cityInfo.cityName
            OfflineMapHelper.showOfflineMapDialog(
                activity,
                text,
                cityInfo.cityID,
                PoiDownloadCallback(tvDetail,vLine,ivDownload)
            )
        }
    }
    class PoiDownloadCallback(private val tvDetail: TextView,private val vLine:View,private val ivDownload:ImageView) :
        OfflineMapHelper.OnDownloadListener {
        /**
         * The same downloading caption, blue text, visible divider and hidden icon are applied
         * whichever option position is chosen.
         */
        override fun onSelected(position: Int) {
            tvDetail.text = "正在下载中..."
            tvDetail.setTextColor(Color.parseColor("#007AFF"))
            vLine.visibility = View.VISIBLE
            ivDownload.visibility = View.GONE
        }

    }
}
