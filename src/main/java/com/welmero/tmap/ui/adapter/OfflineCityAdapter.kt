/*
 * Renders the offline-map city list as several row types built from MyMKOLSearchRecord items. City
 * rows (types 0 and 2) show a download status and open a download dialog when tapped. Province
 * rows (type 1) expand and collapse a nested list of their cities, and type 3 rows are plain
 * section titles. Every bind reads the offline map manager from the host, so the adapter's context
 * must be an OfflineMapActivity.
 */
package com.welmero.tmap.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmero.tmap.entity.MKOLSearchRecord
import com.welmero.tmap.entity.MyMKOLSearchRecord
import com.welmero.tmap.ui.activity.OfflineMapActivity
import com.welmero.tmap.utils.OfflineMapHelper
import com.quadato.ad.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

class OfflineCityAdapter(
    data: List<*>,
    aContent: FragmentActivity,
) : BaseMultiItemQuickAdapter<MyMKOLSearchRecord, BaseViewHolder>(data as MutableList<MyMKOLSearchRecord>) {
    /**
     * Types 0 and 2 share the city layout and the same binding branch, type 1 uses the province
     * layout and type 3 the title layout.
     */
    init {
        addItemType(0, R.layout.item_base_offline_map_city)
        addItemType(2, R.layout.item_base_offline_map_city)
        addItemType(1, R.layout.item_base_offline_map_province)
        addItemType(3, R.layout.item_base_offline_map_title)
    }

    val tag = "PoiInfoAdapter"

    override fun convert(
        helper: BaseViewHolder,
        item: MyMKOLSearchRecord,
    ) {
        bindCityRecord(helper, item)
    }

    fun bindCityRecord(
        helper: BaseViewHolder,
        item: MyMKOLSearchRecord,
    ) {
        val record = item.record
        // This cast throws if the adapter is attached to any other host.
        val hostContext = context as OfflineMapActivity
        val manager = hostContext.offlineMapManager
        when (helper.itemViewType) {
            0, 2 -> {
                helper.getView<TextView>(R.id.tvName).text = record.cityName

                val content = helper.getView<LinearLayout>(R.id.llContent)

                val tvDetail = helper.getView<TextView>(R.id.tvDetail)
                val vLine = helper.getView<View>(R.id.vLine)
                // Recycled holders may carry another city's state, so the detail text, progress
                // line, background and grey colour are reset before the status is applied.
                tvDetail.text = ""
                vLine.visibility = View.GONE
                helper.setGone(R.id.vLineBg, false)
                tvDetail.setTextColor(Color.parseColor("#8E8E93"))
                val cityName = record.cityName
                val downloadStatusCode = OfflineMapHelper.getDownloadStatusCode(manager, cityName, record.cityID)
                // Code 1 shows the Baidu download, 2 the Gaode (AMap) download and 3 both. Code 4
                // shows "downloading" in blue with the progress line visible. Code 0, or any other
                // value, keeps the reset state.
                when (downloadStatusCode) {
                    1 -> {
                        tvDetail.text = "已下载 百度"
                        helper.setGone(R.id.vLineBg, false)
                    }

                    2 -> {
                        tvDetail.text = "已下载 高德"
                        helper.setGone(R.id.vLineBg, false)
                    }

                    3 -> {
                        tvDetail.text = "已下载 百度、高德"
                        helper.setGone(R.id.vLineBg, false)
                    }

                    4 -> {
                        tvDetail.text = "正在下载中..."
                        tvDetail.setTextColor(Color.parseColor("#007AFF"))
                        helper.setGone(R.id.vLineBg, true)
                        vLine.visibility = View.VISIBLE
                    }

                    0 -> {
                        tvDetail.text = ""
                        helper.setGone(R.id.vLineBg, false)
                    }
                }

                // The dialog gets a listener that holds this row's views, so choosing a download
                // switches this row to the downloading look.
                content.setOnClickListener {
                    OfflineMapHelper.showOfflineMapDialog(
                        hostContext,
                        record.cityName,
                        record.cityID,
                        DownloadProgressListener(tvDetail, vLine, helper),
                    )
                }
            }

            1 -> {
                helper.getView<TextView>(R.id.tvName).text = record.cityName

                val llContent = helper.getView<LinearLayout>(R.id.llProvince)

                val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
                // 是否展开
                recyclerView.visibility = if (item.isSpread) View.VISIBLE else View.GONE
                helper.setImageResource(
                    R.id.image,
                    if (item.isSpread) R.mipmap.icon_close else R.mipmap.icon_open,
                )

                // Flipping isSpread and calling notifyItemChanged rebinds this row, which updates
                // the nested list's visibility and the arrow icon.
                llContent.setOnClickListener {
                    item.isSpread = !item.isSpread
                    notifyItemChanged(helper.layoutPosition)
                }

                // The nested list is rebuilt on every bind from the manager's cities for this
                // province name. Only cityName is filled in, and if the manager is null or the
                // province is not found the list stays empty.
                val list = ArrayList<MyMKOLSearchRecord>()
                manager?.getItemByProvinceName(record.cityName)?.cityList?.forEach { city ->
                    MKOLSearchRecord().apply {
                        this.cityName = city.city
                        list.add(MyMKOLSearchRecord(this))
                    }
                }
                recyclerView.adapter = PoiInfoAdapter(list, context as OfflineMapActivity)
            }

            3 -> {
                helper.getView<TextView>(R.id.tvHeader).text = record.cityName
            }
        }
    }

    /**
     * onSelected ignores its status argument and always applies the same downloading look as
     * status code 4.
     */
    class DownloadProgressListener(
        val tvDetail: TextView,
        val vLine: View,
        val helper: BaseViewHolder
    ) :
        OfflineMapHelper.OnDownloadListener {
        override fun onSelected(status: Int) {
            tvDetail.text = "正在下载中..."
            tvDetail.setTextColor(Color.parseColor("#007AFF"))
            vLine.visibility = View.VISIBLE
            helper.setGone(R.id.vLineBg, true)
        }
    }
}
