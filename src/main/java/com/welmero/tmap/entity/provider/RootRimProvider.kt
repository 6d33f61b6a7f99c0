/*
 * Renders the view-type-0 RootRimBean header: the title text, a text colour parsed from the bean's
 * colour string, and an icon resource.
 */
package com.welmero.tmap.entity.provider

import android.graphics.Color
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmero.tmap.entity.RootRimBean
import com.quadato.ad.R

class RootRimProvider:BaseNodeProvider(){
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.item_root_rim

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val rootRimBean = (data as RootRimBean)
        // Color.parseColor throws IllegalArgumentException for an unparseable string; "#FF0000",
        // for example, parses to red.
        helper.setText(R.id.title,rootRimBean.title)
            .setTextColor(R.id.title,Color.parseColor(rootRimBean.color))
            .setImageResource(R.id.icon,rootRimBean.resource)
    }

}
