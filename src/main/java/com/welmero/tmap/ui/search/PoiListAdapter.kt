/*
 * Binds PoiInfo search results into list rows, choosing between two row layouts per item and
 * filling in titles, addresses, icons, distances and transit tags. getItemViewType picks the
 * special row for detail code 22, getLayoutRes maps that type to a layout, and setData hands each
 * item to bindPoi. keyword is shared state that is read during binding to highlight matches in the
 * title, so it must be set before rows bind. displayMode and showGoButton decide which right-hand
 * widgets appear and where binding stops.
 */
package com.welmero.tmap.ui.search

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.recycler.holder.ItemViewHolder
import util.AppLogger
import app.util.DensityUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.welmero.tmap.R
import com.welmero.tmap.utils.MapUtils
import com.jalvinor.map.bean.PoiInfo
import top.lormeren.base.view.adapter.listadapter.ListAdapter

/**
 * poiInfos is also the list given to the base adapter, and getItemViewType casts its entries to
 * PoiInfo.
 */
class PoiListAdapter(var poiInfos: List<PoiInfo>, var displayMode : Int, var showGoButton : Boolean) :
    ListAdapter<Any>(poiInfos) {
    protected val tag = "PoiInfoAdapter"
    var keyword = ""

    /**
     * These are view type codes returned by getItemViewType and resolved to layouts by
     * getLayoutRes.
     */
    val viewTypeSpecial = 1
    val viewTypeDefault = 2
    val viewTypeGoto = 3

    override fun setData(
        holder: ItemViewHolder,
        data: Any?,
        viewType: Int,
        position: Int,
    ) {
        // Items are cast to PoiInfo. A null item makes bindPoi return without touching the row.
        val poiInfo = data as PoiInfo?
        bindPoi(holder,poiInfo,viewType,position)
    }

    private fun bindPoi(
        holder: ItemViewHolder,
        poiInfo: PoiInfo?,
        viewType: Int,
        position: Int,
    ) {
        AppLogger.log(">>>setData(),viewType=${viewType}" + ", isShowGoBt = $showGoButton")
        if (poiInfo == null) {
            return
        }

        // Only default rows get the full binding. Any other view type just sets the plain title
        // and hides the right-hand layout.
        if (viewType == viewTypeDefault) {
            (holder.getView<FrameLayout>(R.id.container_icon)).apply {
                // Detail code 21 hides the icon container, and the right-hand layout copies that
                // visibility. The showGoButton branch below then sets the right-hand layout again.
                this.visibility = if (poiInfo.detail ==21) GONE else  VISIBLE
                (holder.getView<LinearLayout>(R.id.layout_right)).visibility = this.visibility
            }
            val tvTitle = holder.getView<TextView>(R.id.tv_user_title)
            val tvAddress = holder.getView<TextView>(R.id.tv_user_address)
            // The tag area is reset on every bind because rows are recycled; without
            // removeAllViews, tags from an earlier item would remain.
            val layoutTags = holder.getView<FlexboxLayout>(R.id.layoutTags) as FlexboxLayout
            layoutTags.alignItems = AlignItems.FLEX_START
            layoutTags.justifyContent = JustifyContent.FLEX_START
            layoutTags.visibility = View.GONE
            layoutTags.removeAllViews()

            val stringBuilder =
                highlightKeyword(keyword, poiInfo.name)
            tvTitle.text = stringBuilder
            if (poiInfo.address.isNullOrEmpty()) {
                tvAddress.visibility = GONE
            } else {
                tvAddress.text = poiInfo.address
                tvAddress.visibility = VISIBLE
            }


            holder.findClickableView<LinearLayout>(R.id.layout_right)

            holder.getView<ImageView>(R.id.iv_user_icon).visibility = VISIBLE
            holder.getView<ImageView>(R.id.iv_user_icon).setImageResource(getIconRes(poiInfo))

            // With showGoButton set, the right-hand button appears only when the POI has a
            // location.
            if (showGoButton) {
                if (poiInfo.location != null) {
                    holder.getView<LinearLayout>(R.id.layout_right)?.visibility = VISIBLE
                } else {
                    holder.getView<LinearLayout>(R.id.layout_right)?.visibility = GONE
                }
            } else {
                AppLogger.log("右边按钮是否为空"+holder.getView<LinearLayout>(R.id.layout_right))
                holder.getView<LinearLayout>(R.id.layout_right)?.visibility = GONE
            }
            // displayMode 1 shows the formatted distance and continues. Mode 2 hides the distance
            // and location icon, then returns. Mode 3 shows "到这去", hides the icon and continues.
            // Any other value shows "到这去" and returns. So only modes 1 and 3 reach the transit tag
            // step.
            if (displayMode == 1) {
                holder.getView<TextView>(R.id.tvDistanceFromMe).text =
                    MapUtils.formatDistance(poiInfo.distance.toFloat())

            } else if (displayMode == 2) {
                holder.getView<TextView>(R.id.tvDistanceFromMe).visibility = GONE
                val view1 = holder.getView<ImageView>(R.id.iv_user_location)
                view1.visibility = GONE
                return
            } else if (displayMode == 3) {
                holder.getView<TextView>(R.id.tvDistanceFromMe).text =  "到这去"
                val view1 = holder.getView<ImageView>(R.id.iv_user_icon)
                view1.visibility = GONE
            } else {
                holder.getView<TextView>(R.id.tvDistanceFromMe).text =  "到这去"
                return
            }

            // Transit tags need a non-empty address plus detail info that has a non-empty tag.
            if (!poiInfo.address.isNullOrEmpty() && poiInfo.getPoiDetailInfo() != null && !poiInfo.getPoiDetailInfo().tag.isNullOrEmpty()) {
                // Each ";"-separated part of the address becomes one tag. For example, "1路;2路"
                // gives two tags.
                val strings: List<String> = if (poiInfo.address.contains(";")){
                   poiInfo.address.split(";")
                } else {
                    listOf(poiInfo.address)
                }

                val poiType = poiInfo.getPoiDetailInfo().tag
                // HIGHLIGHT_THIS is the same builder as stringBuilder, so appending to it edits
                // the title text built above. The text is then reassigned to tvTitle.
                val HIGHLIGHT_THIS = stringBuilder
                if (poiType == "公交车站" || poiType == "地铁站") {
                    layoutTags.visibility = VISIBLE
                    tvAddress.text = ""
                    for(tag in strings) {
                        layoutTags.context?.let { layoutTags.addView(createTagView(it, tag)) }
                    }
                    HIGHLIGHT_THIS.append("-$poiType")
                    // For the name "人民广场" and poiType "地铁站", the appended text "人民广场-地铁站" has
                    // length 8. The span runs from 8-(3+1)=4 to 8, covering "-地铁站".
                    HIGHLIGHT_THIS.setSpan(
                        createHighlightSpan(),
                        stringBuilder.length - (poiType.length + 1),
                        stringBuilder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tvTitle.text = stringBuilder
                }
            }
        } else {
            holder.getView<TextView>(R.id.tv_user_title).text = poiInfo.name
            val rightLayout = holder.getView<LinearLayout>(R.id.layout_right)
            rightLayout?.visibility = View.GONE
        }
    }


    private fun createTagView(context: Context, tag: String): TextView {
       // A tag whose text equals 公交车站 gets the red background; every other tag gets the highlight
       // background.
       var bg =  if (tag == "公交车站" )R.drawable.shape_red_round_big else R.drawable.shape_hightlight_round_big

        val params =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Right and bottom margins of 6dp space the tags apart inside the flexbox.
                setMargins(0, 0, DensityUtils.dp2px(context, 6f), DensityUtils.dp2px(context, 6f))
            }
        return TextView(context).apply {
            text = tag
            // Each tag gets 3dp horizontal and 1dp vertical padding, with 10sp white text.
            setPadding(DensityUtils.dp2px(context, 3f), DensityUtils.dp2px(context, 1f), DensityUtils.dp2px(context, 3f), DensityUtils.dp2px(context, 1f))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
            setBackgroundResource(bg)
            setTextColor(Color.WHITE)
            layoutParams = params
        }
    }


    /**
     * A new span is created per call because one span object attached again to a Spannable is
     * moved, not copied, so reusing it would highlight only the last range.
     */
    private fun createHighlightSpan(): ForegroundColorSpan {
        return ForegroundColorSpan(Color.parseColor("#0A84FF"))
    }

    /**
     * 根据POI类别获取图标
     */
    private fun getIconRes(poiInfo:PoiInfo): Int {
        // Detail codes 10, 19, 20 and 21 map to their own icons. Any other code keeps the default
        // search-location icon.
        var iconRes = R.mipmap.search_icon_location_search
        when(poiInfo.detail){
            10-> iconRes = R.mipmap.big_map_pandal_menu_icon_buburg_model
            19-> iconRes = R.mipmap.panel_settings_more
            20-> iconRes = R.mipmap.panel_home_skyrun
            21-> iconRes = R.mipmap.iv_user_home
        }
        return iconRes
    }

    override fun getItemViewType(position: Int): Int {
        AppLogger.log(">>>getItemViewType(),pointion=${position}")
        // Positions past the end of poiInfos fall back to the default type instead of indexing out
        // of range.
        return if (poiInfos.size > position){
            if ((poiInfos[position] as PoiInfo).detail == 22){
                viewTypeSpecial
            } else {
                viewTypeDefault
            }
        } else {
            viewTypeDefault
        }
    }

    override fun getLayoutRes(viewType: Int): Int {
        AppLogger.log(">>>getLayoutRes(),viewType=${viewType}")
        // The default type uses the viewpager layout and the goto type uses the goto layout. Any
        // other type, including special, uses the special layout.
        return if (viewType == viewTypeDefault){
            R.layout.item_poi_info_viewpager
        } else if (viewType == viewTypeGoto){
            R.layout.item_poi_info_goto
        } else {
            R.layout.item_poi_info_viewpager_special
        }
    }

    /**
     * 高亮显示关键字
     */
    private fun highlightKeyword(keyword: String?, text: String?): SpannableStringBuilder {
        // Null or empty text gives an empty builder. A null or empty keyword gives unhighlighted
        // text, which also keeps the loop below from running with a zero-length step.
        if (text.isNullOrEmpty()) {
            return SpannableStringBuilder("")
        }
        val stringBuilder = SpannableStringBuilder(text)
        if (keyword.isNullOrEmpty()) {
            return stringBuilder
        }
        var startIndex = 0
        // contains stays true after it first passes, so the loop ends only when indexOf returns
        // -1. The search resumes after each match, which skips overlapping matches. For example,
        // "aa" in "aaa" highlights only 0..2.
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
}
