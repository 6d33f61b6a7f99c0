/*
 * Shows route preference chips and lets the user move a single selection between them, saving the
 * chosen position as an int under the MMKV key RoutePreference. The selected index is learned
 * during binding, where a row bound with select set records its position, and is updated on click.
 * A click repaints the tapped row directly and notifies only the previously selected row, so the
 * entity flags and the saved index change together.
 */
package com.welmero.tmap.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmero.tmap.entity.RoutePreferenceEntity
import com.tencent.mmkv.MMKV
import com.quadato.ad.R
import com.chad.library.adapter.base.BaseQuickAdapter

class SelectableRoutePreferenceAdapter: BaseQuickAdapter<RoutePreferenceEntity, BaseViewHolder>(R.layout.item_route_preferences2) {

    /**
     * A value of -1 means no selected row has been bound or clicked yet.
     */
    private var selectedPosition: Int = -1

    override fun convert(helper: BaseViewHolder, item: RoutePreferenceEntity) {
        bindRouteWithSelection(helper, item)
    }


    private fun bindRouteWithSelection(helper: BaseViewHolder, item: RoutePreferenceEntity) {

        val ivIcon = helper.getView<ImageView>(R.id.ivIcon)
        val vectorDrawable = VectorDrawableCompat.create(context.resources, item.resources, context.theme)
        item.run {
            if (select) {
                // Binding a selected row records its layout position, so the click logic knows
                // which row to clear later.
                selectedPosition = helper.layoutPosition
            }
            vectorDrawable!!.setTint(if (select) Color.WHITE else Color.BLACK)
            helper.setText(R.id.tvName, title)
            helper.setTextColor(R.id.tvName, if (select) Color.WHITE else Color.BLACK)
            helper.setBackgroundResource(R.id.vBack, if (select) R.drawable.round_cap_d_blue else R.drawable.round_cap_e5e5e5)
            vectorDrawable.apply(ivIcon::setImageDrawable)
        }

        // 使用独立的点击监听器处理选择逻辑
        helper.getView<View>(R.id.vBack).setOnClickListener {
            onItemClick(helper, ivIcon, item)
        }
    }

    private fun onItemClick(
        helper: BaseViewHolder,
        ivIcon: ImageView,
        item: RoutePreferenceEntity
    ) {
        // There are three cases. With nothing selected yet, the tapped row is selected and saved.
        // With a different row selected, the selection moves. Tapping the already selected row
        // changes nothing, so a choice cannot be cleared. For example, with row 2 selected,
        // tapping row 0 clears item 2, refreshes row 2 and saves 0.
        if (selectedPosition == -1) {
            // 第一次点击
            item.select = true
            selectedPosition = helper.layoutPosition
            MMKV.defaultMMKV().encode("RoutePreference", selectedPosition)
        } else if (selectedPosition != helper.layoutPosition) {
            // 切换选中项
            val lastSelectedPosition = selectedPosition
            item.select = true
            (getItem(lastSelectedPosition)).select = false
            selectedPosition = helper.layoutPosition
            // 通知上一个选中项刷新
            notifyItemChanged(lastSelectedPosition)
            MMKV.defaultMMKV().encode("RoutePreference", selectedPosition)
        }

        // 更新当前项目的视觉状态
        val vectorDrawable = VectorDrawableCompat.create(context.resources, item.resources, context.theme)
        vectorDrawable!!.setTint(if (item.select) Color.WHITE else Color.BLACK)
        helper.setTextColor(R.id.tvName, if (item.select) Color.WHITE else Color.BLACK)
        helper.setBackgroundResource(R.id.vBack, if (item.select) R.drawable.round_cap_d_blue else R.drawable.round_cap_e5e5e5)
        vectorDrawable.apply(ivIcon::setImageDrawable)
    }
}
