/*
 * Binds AMap input tips into suggestion rows that all use one layout. Each row highlights the
 * keyword in the tip name and shows district plus address. When both the tip point and the
 * adapter's location are known, it also shows the straight-line distance between them. keyword and
 * location are shared state read at bind time, and setData casts each item to Tip and passes it to
 * bindTip.
 */
package com.welmero.tmap.ui.search

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.recycler.holder.ItemViewHolder
import com.amap.api.maps.AMapUtils
import com.amap.api.services.help.Tip
import com.welmero.tmap.R
import com.welmero.tmap.utils.MapUtils
import com.welmero.tmap.utils.PoiCategories
import com.jalvinor.map.bean.LatLng
import top.lormeren.base.view.adapter.listadapter.ListAdapter

class SugListAdapter(var tipList: List<Tip>, var location: LatLng?, var showDistance : Boolean):
    ListAdapter<Any>(tipList) {
    protected val tag = "SugListAdapter"
    var keyword = ""

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_search_sug
    }

    override fun setData(
        holder: ItemViewHolder,
        data: Any?,
        viewType: Int,
        position: Int,
    ) {
        bindTip(holder, data as Tip?,viewType,position)
    }

    private fun bindTip(
        holder: ItemViewHolder,
        tip: Tip?,
        viewType: Int,
        position: Int,
    ) {
        if (tip == null) {
            return
        }

        // 获取UI组件并设置数据
        val tvTitle = holder.getView<TextView>(R.id.path_title)
        // A name found as a key in the PoiCategories map is replaced by the mapped value before
        // highlighting. This writes into the Tip object itself, so later binds of the same tip see
        // the replaced name.
        if(PoiCategories.getPoiMap().containsKey(tip.name)){
            tip.name = PoiCategories.getPoiMap().get(tip.name) as String?
        }
        // 构造标题SpannableString
        val titleSpan = highlightKeyword(keyword,tip.name)

        tvTitle.text = titleSpan

        // 设置地址
        val tvAddress = holder.getView<TextView>(R.id.path_address)
        tvAddress.text = tip.district + tip.address


        val layoutGoto = holder.getView<LinearLayout>(R.id.item_location_sug_goto)
        layoutGoto.visibility = GONE

        // A tip without a point gets the no_doc icon and hides both the address and the go-to
        // layout. A tip with a point shows both.
        if (tip.point ==null){
            holder.getView<ImageView>(R.id.iv_tip_icon).setImageResource(R.mipmap.no_doc)
            tvAddress.visibility = GONE
            layoutGoto.visibility = GONE
        } else {
            holder.getView<ImageView>(R.id.iv_tip_icon).setImageResource(R.mipmap.search_icon_location_search)
            tvAddress.visibility = VISIBLE
            layoutGoto.visibility = VISIBLE
        }

        if (tip.point!=null && location!=null) {
            // 计算距离并设置
            val startPoi: com.amap.api.maps.model.LatLng =
                com.amap.api.maps.model.LatLng(tip.point.latitude,tip.point.longitude)
            val endPoi: com.amap.api.maps.model.LatLng =
                com.amap.api.maps.model.LatLng(location!!.latitude,location!!.longitude)
            // calculateLineDistance returns meters as a float. If the formatted text contains
            // "-1", the distance view is hidden, although its text is still set below.
            var distance = MapUtils.formatDistance(AMapUtils.calculateLineDistance(startPoi,endPoi))
            if (distance.contains("-1")){
                holder.getView<TextView>(R.id.tvDistance).visibility = GONE
            } else {
                holder.getView<TextView>(R.id.tvDistance).visibility = VISIBLE
            }
            holder.getView<TextView>(R.id.tvDistance).text = distance

            // Here showDistance only controls the go-to layout, overriding the visibility set
            // above. The distance view follows the "-1" check alone.
            if (showDistance) {
                layoutGoto.visibility = View.VISIBLE
            } else {
                layoutGoto.visibility = View.GONE
            }

        } else {
            // Here only the text is cleared. The distance view keeps whatever visibility a
            // previous bind of this recycled row gave it.
            holder.getView<TextView>(R.id.tvDistance).text = ""
        }
    }

    /**
     * 高亮显示关键字
     */
    private fun highlightKeyword(keyword: String?, text: String?): SpannableStringBuilder {
        if (text.isNullOrEmpty()) {
            return SpannableStringBuilder("")
        }
        val stringBuilder = SpannableStringBuilder(text)
        if (keyword.isNullOrEmpty()) {
            return stringBuilder
        }
        // Matching works as in PoiListAdapter. Each match gets its own span, and the search
        // resumes after the match, so overlapping occurrences are skipped. The loop exits only
        // through the -1 break.
        var startIndex = 0
        while (text.contains(keyword)) {
            val index = text.indexOf(keyword, startIndex)
            if (index == -1) {
                break
            }
            stringBuilder.setSpan(
                createHighlightSpan(),
                index,
                index + keyword.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            startIndex = index + keyword.length
        }
        return stringBuilder
    }

    /**
     * A fresh span is returned on each call because one span instance can occupy only one range in
     * a Spannable.
     */
    private fun createHighlightSpan(): ForegroundColorSpan {
        return ForegroundColorSpan(Color.parseColor("#0A84FF"))
    }
}
