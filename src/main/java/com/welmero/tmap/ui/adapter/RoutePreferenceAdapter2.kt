/*
 * Shows route preference options as chips whose look follows each entity's select flag. Selected
 * chips get a white-tinted icon, white text and a blue rounded background, and the others are
 * black on grey. The adapter only renders state; selection changes must come from outside through
 * the entities.
 */
package com.welmero.tmap.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmero.tmap.entity.RoutePreferenceEntity
import com.quadato.ad.R
import com.chad.library.adapter.base.BaseQuickAdapter

class RoutePreferenceAdapter2: BaseQuickAdapter<RoutePreferenceEntity, BaseViewHolder>(R.layout.item_route_preferences2) {
    override fun convert(helper: BaseViewHolder, item: RoutePreferenceEntity) {
        bindRoute(helper, item)
    }
    private fun bindRoute(helper: BaseViewHolder, item: RoutePreferenceEntity) {
        val ivIcon = helper.getView<ImageView>(R.id.ivIcon)
        // The !! below requires item.resources to resolve to a vector drawable; the tint is
        // applied to this newly created drawable.
        val vectorDrawable = VectorDrawableCompat.create(context.resources, item.resources, context.theme)
        item.run {
            vectorDrawable!!.setTint(if (select) Color.WHITE else Color.BLACK)
            helper.setText(R.id.tvName, title)
            helper.setTextColor(R.id.tvName, if (select) Color.WHITE else Color.BLACK)
            helper.setBackgroundResource(R.id.vBack, if (select) R.drawable.round_cap_d_blue else R.drawable.round_cap_e5e5e5)
            vectorDrawable.apply(ivIcon::setImageDrawable)
        }
    }

}
