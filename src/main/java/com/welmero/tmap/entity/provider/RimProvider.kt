/*
 * Binds a RimBean node's title into an item of view type 1 and, on click, posts that title on
 * EventBus under map_search_keyword for subscribers to act on.
 */
package com.welmero.tmap.entity.provider

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmero.tmap.entity.RimBean
import com.welmero.tmap.utils.ErrorInfo2
import com.quadato.ad.R
import org.greenrobot.eventbus.EventBus

class RimProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_rim

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast assumes only RimBean nodes reach this provider; any other node throws
        // ClassCastException.
        val rimBean = (item as RimBean)
        helper.setText(R.id.text, rimBean.title)
    }
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val rimBean = (data as RimBean)
        EventBus.getDefault().post(ErrorInfo2.create("map_search_keyword", rimBean.title))
    }
}
