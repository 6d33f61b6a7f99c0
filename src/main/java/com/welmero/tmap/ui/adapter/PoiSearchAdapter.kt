/*
 * Shows POI search results with each item's name and address. Tapping a row removes it from the
 * adapter and deletes the matching entry from the stored address history. The add button saves the
 * POI as a collected address through CollectManager, or shows a toast when no more can be added.
 * Both actions post a REFRESH flag on the EventBus.
 */
package com.welmero.tmap.ui.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmero.tmap.entity.CollectBean
import com.welmero.tmap.utils.CodeFlag
import com.welmero.tmap.utils.CollectManager
import com.welmero.tmap.utils.PoiPrefsStore
import com.quadato.ad.R
import com.jalvinor.map.bean.PoiInfo
import org.greenrobot.eventbus.EventBus
import com.chad.library.adapter.base.BaseQuickAdapter

class PoiSearchAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_search_address) {
    override fun convert(
        helper: BaseViewHolder,
        item: Any,
    ) {
        bindPoiInfo(helper, item as PoiInfo)
    }

    fun bindPoiInfo(
        helper: BaseViewHolder,
        item: PoiInfo,
    ) {
        // The address line is hidden when the address is null or empty.
        helper.setText(R.id.tvTitle, item.name)
            .setText(R.id.tvExtra, item.address)
            .setGone(R.id.tvExtra, item.address.isNullOrEmpty())

        // Tapping the row calls remove, then removes the entry from stored history, then posts a
        // REFRESH flag.
        helper.getView<RelativeLayout>(R.id.rlContent).setOnClickListener { _ ->
            // 删除历史记录
            remove(item)
            removeFromHistory(item)
            EventBus.getDefault().post(CodeFlag.create("REFRESH"))
        }
        helper.getView<View>(R.id.add).setOnClickListener {
            // canAddCollect decides whether there is room. The toast says common addresses are
            // limited to 8.
            if (CollectManager.canAddCollect()) {
                // A new CollectBean is built from the POI's name and its location's latitude and
                // longitude.
                CollectManager.addCollect(CollectBean(item.name, item.location.latitude, item.location.longitude))
                EventBus.getDefault().post(CodeFlag.create("REFRESH"))
            } else {
                Toast.makeText(context, "常用地址数最多8个", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun removeFromHistory(info: PoiInfo) {
        val data = PoiPrefsStore.instance.addressHistory

        // An entry matches when its name and its exact latitude and longitude equal the POI's
        // values. Entries without a location are skipped, and the last match is the one removed.
        val idx = data.indexOfLast { obj ->
            obj.location != null && obj.name == info.name &&
                obj.location.latitude == info.location.latitude &&
                obj.location.longitude == info.location.longitude
        }

        if (idx == -1) return

        // mutate list
        data.removeAt(idx)

        // Clearing the store and saving the remaining entries one by one keeps their original
        // order. No event is posted here, because the row's click handler posts REFRESH itself.
        PoiPrefsStore.instance.clearAddressHistory()
        data.toList().forEach { PoiPrefsStore.instance.saveAddress(it) }
    }
}
