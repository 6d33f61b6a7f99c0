/*
 * Binds point-of-interest search results into list rows and chooses each row's layout.
 * getItemViewType picks a view type from the item's detail code, getLayoutRes maps that type to a
 * layout, and setData hands each item to bindItem. For normal rows, bindItem highlights keyword in
 * the name and fills the address. It then shows a distance or a navigation hint according to
 * distanceType, and for bus and subway stops it turns the address into tag chips. keyword is read
 * on every bind, so it must be set before the list refreshes.
 */
package com.welmero.tmap.ui.search

import util.AppLogger
import app.util.DensityUtils
import app.recycler.holder.ItemViewHolder
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.welmero.tmap.R
import com.welmero.tmap.utils.MapUtils
import com.welmero.tmap.utils.PoiCategories
import top.lormeren.base.view.adapter.listadapter.ListAdapter

/**
 * distanceType：1 显示距离；2 不显示距离；3 显示“到这去”并隐藏箭头；其余显示“到这去”
 */
class PoiSearchAdapter(var poiInfos: List<MyPoiInfo>, var distanceType: Int = 0,private var showTags:Boolean = true) : ListAdapter<Any>(poiInfos) {

    private val logTag = "PoiInfoAdapter"
    var keyword = ""
    /**
     * Items whose detail is 22 get viewTypeSpecial; every other item, including any position past
     * the list, gets viewTypeNormal.
     */
    val viewTypeSpecial = 1// 特殊的Item
    val viewTypeNormal = 2//普通的 Item
    val viewTypeFooter = 3// 底部加载动画的Item

    /**
     * The bus-stop name gets the bus background and every other name the default one; the chip has
     * 10sp white text and right and bottom margins that space the chips.
     */
    fun createTagView(context: Context, tagName: String): TextView {
        var tagResId =
            if ( tagName == "公交车站" ) R.drawable.address_result_item_tag_bus else R.drawable.address_result_item_tag_default
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val tagView = TextView(context)
        // Padding and margins use the same dp conversion with values 3, 1 and 6.
        val hPadding = DensityUtils.dp2px(context, 3.0f)
        val vPadding = DensityUtils.dp2px(context, 1.0f)
        tagView.text = tagName
        layoutParams.setMargins(
            0,
            0,
            DensityUtils.dp2px(context, 6.0f),
            DensityUtils.dp2px(context, 6.0f)
        )
        tagView.setPadding(hPadding, vPadding, hPadding, vPadding)
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f)
        tagView.setBackgroundResource(tagResId)
        tagView.setTextColor(Color.WHITE)
        tagView.layoutParams = layoutParams
        return tagView
    }

    /**
     * Returns a fresh span on each call, because setting the same span object on a Spannable again
     * moves it instead of adding another range.
     */
    fun highlightSpan(): ForegroundColorSpan {
        return ForegroundColorSpan(Color.parseColor("#0A84FF"))
    }

    /**
     * Colors each non-overlapping match from left to right, starting each search at the end of the
     * previous match. For keyword "ab" in "abxab", the spans cover 0–2 and 3–5. Empty text gives
     * an empty builder, and an empty keyword leaves the text uncolored.
     */
    fun highlightKeyword(keyword: String?, fullText: String?): SpannableStringBuilder {
        if (fullText.isNullOrEmpty()) return SpannableStringBuilder("")
        val spannable = SpannableStringBuilder(fullText)
        if (keyword.isNullOrEmpty()) return spannable

        var searchStart = 0
        while (fullText.contains(keyword)) {
            val start = fullText.indexOf(keyword, searchStart)
            if (start == -1) break
            val end = start + keyword.length
            spannable.setSpan(highlightSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            searchStart = end
        }
        return spannable
    }

    /**
     * Items are cast to MyPoiInfo; a null item reaches bindItem and is skipped there.
     */
    override fun setData(holder: ItemViewHolder, itemData: Any?, viewType: Int, position: Int) {
        bindItem(holder, itemData as MyPoiInfo?,viewType,position)
    }

    fun bindItem(holder: ItemViewHolder, itemData: MyPoiInfo?,viewType:Int,pisition:Int) {
        AppLogger.log(">>>setData(),viewType=${viewType}")
        itemData ?: return
        // A name that is a key in PoiCategories.poiMap is replaced by its mapped value inside the
        // item itself, so the list data changes, not only the display.
        var poiTypeMap = PoiCategories.poiMap
        if (poiTypeMap.containsKey(itemData.poiInfo.name)) {
            itemData.poiInfo.name = poiTypeMap.get(itemData.poiInfo.name) as String?
        }
        if (viewType == viewTypeNormal) {
            var llItemDivider = holder.getView<FrameLayout>(R.id.ll_item_divider)
            // Items with detail 21 hide the divider, and ll_item copies that visibility until the
            // showTags check below sets it again.
            llItemDivider.visibility = if(itemData.poiInfo.detail == 21) View.GONE else View.VISIBLE
            holder.getView<LinearLayout>(R.id.ll_item).setVisibility(llItemDivider.visibility)
            val name = holder.getView<TextView>(R.id.tv_name)
            val addressTextView = holder.getView<TextView>(R.id.tv_address)
            val tagsLayout = holder.getView<FlexboxLayout>(R.id.flex_tags)
            tagsLayout.setAlignItems(AlignItems.FLEX_START)
            tagsLayout.setJustifyContent(JustifyContent.FLEX_START)
            // Rows are recycled, so the tag area is hidden and emptied on every bind before it may
            // be rebuilt below.
            tagsLayout.setVisibility(View.GONE)
            tagsLayout.removeAllViews()
            val namesSpannable = highlightKeyword(keyword, itemData.poiInfo.name)
            name.text = namesSpannable
            if (!itemData.poiInfo.address.isNullOrEmpty()) {
                addressTextView.text = itemData.poiInfo.address
                addressTextView.visibility = View.VISIBLE
            } else {
                addressTextView.visibility = View.GONE
            }
            holder.getView<LinearLayout>(R.id.ll_item).setVisibility(if (showTags) View.VISIBLE else View.GONE)
            holder.findClickableView<View>(R.id.ll_item)
            holder.getView<ImageView>(R.id.iv_right_arrow).visibility = View.VISIBLE
            // Only distanceType 1 and 3 go on to the tag logic; 2 and the default return early, so
            // their rows never get chips.
            when (distanceType) {
                1 -> {
                    val distanceText = holder.getView<TextView>(R.id.tv_distance_or_nav_hint)
                    val distance = itemData.poiInfo.distance
                    distanceText.text = MapUtils.formatDistance(itemData.poiInfo.distance.toFloat())
                }
                2 -> {
                    holder.getView<TextView>(R.id.tv_distance_or_nav_hint).visibility = View.GONE
                    holder.getView<ImageView>(R.id.iv_distance_icon).visibility = View.GONE
                    return
                }
                3 -> {
                    holder.getView<TextView>(R.id.tv_distance_or_nav_hint).text = "到这去"
                    holder.getView<ImageView>(R.id.iv_right_arrow).visibility = View.GONE
                }
                else -> {
                    holder.getView<TextView>(R.id.tv_distance_or_nav_hint).text = "到这去"
                    return
                }
            }
            // Chips need a non-empty address and a non-empty detail tag. The address is split on
            // ';', so "A;B" yields two chips, while a value without ';' yields one.
            if (!itemData.poiInfo.address.isNullOrEmpty() && (itemData.poiInfo.getPoiDetailInfo() != null) &&
                !itemData.poiInfo.getPoiDetailInfo().tag.isNullOrEmpty()) {
                val textList = if (itemData.poiInfo.address.contains(";")) {
                    itemData.poiInfo.address.split(";")
                } else {
                    listOf(itemData.poiInfo.address)
                }

                val tag = itemData.poiInfo.getPoiDetailInfo().tag
                // Only bus and subway stops use chips, and the address text is blanked because the
                // chips now show it.
                if (tag == "公交车站" || tag == "地铁站") {
                    tagsLayout.setVisibility(View.VISIBLE)
                    addressTextView.text = ""
                    textList.forEach { tagName ->
                        val context = tagsLayout.getContext()
                        if (context != null) {
                            tagsLayout.addView(createTagView(context, tagName))
                        }
                    }
                    // Appends "-" plus the tag and colors it. For name "Park" and tag "Stop", the
                    // text becomes "Park-Stop" (length 9), and the span runs from 9-5=4 to 9,
                    // hyphen included.
                    namesSpannable.append("-$tag")
                    namesSpannable.setSpan(
                        highlightSpan(),
                        namesSpannable.length - (tag.length + 1), namesSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    name.text = namesSpannable
                }
            }
        } else {
            // Special rows get only the plain name, with no keyword highlighting, and ll_item is
            // hidden.
            holder.getView<TextView>(R.id.tv_name).text = itemData.poiInfo.name
            holder.getView<TextView>(R.id.ll_item).setVisibility(View.GONE)
        }
    }

    override fun getLayoutRes(viewType: Int): Int {
        AppLogger.log(">>>getLayoutRes(),viewType=${viewType}")
        return if(viewType == viewTypeNormal) R.layout.address_result_item2 else if (viewType == viewTypeFooter) R.layout.adress_result_item_footer else R.layout.result_item
    }

    override fun getItemViewType(position: Int): Int {
        AppLogger.log(">>>getItemViewType(),pointion=${position}")
        return if (poiInfos.size > position)
            if (poiInfos[position].poiInfo.detail == 22 ) viewTypeSpecial else viewTypeNormal
        else viewTypeNormal
    }
}
