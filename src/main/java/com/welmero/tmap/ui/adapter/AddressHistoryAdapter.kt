/*
 * Binds address rows from CollectBean items and lets the user delete history entries. Each row
 * shows its title. The delete button is visible only when isHistory is set, and alternating
 * positions change the divider and the icon margin. Tapping delete first removes the row from the
 * adapter. It then rewrites the stored address history without the matching entry and posts a
 * REFRESH flag on the EventBus so subscribers can reload.
 */
package com.welmero.tmap.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmero.tmap.entity.CollectBean
import com.welmero.tmap.utils.CodeFlag
import com.welmero.tmap.utils.PackageHelper
import com.welmero.tmap.utils.PoiPrefsStore
import com.quadato.ttsplash.R
import org.greenrobot.eventbus.EventBus
import com.chad.library.adapter.base.BaseQuickAdapter

class AddressHistoryAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_address_history) {
    override fun convert(
        helper: BaseViewHolder,
        item: Any,
    ) {
        bindCollectBean(helper, item as CollectBean)
    }

    fun bindCollectBean(
        helper: BaseViewHolder,
        item: CollectBean,
    ) {
        helper.setText(R.id.tvInfo, item.title)

        helper.getView<View>(R.id.delete).setVisibility(if (item.isHistory) View.VISIBLE else View.GONE)

        // Even positions show the divider and clear the icon's left margin. Odd positions hide the
        // divider and indent the icon by 9dp, so position 3 gets the indent.
        if (helper.layoutPosition % 2 == 0) {
            helper.getView<View>(R.id.line).setVisibility(View.VISIBLE)
            val params = helper.getView<ImageView>(R.id.ivRecord).layoutParams as LinearLayout.LayoutParams
            params.setMargins(0, 0, 0, 0)
        } else {
            helper.getView<View>(R.id.line).setVisibility(View.GONE)
            val params = helper.getView<ImageView>(R.id.ivRecord).layoutParams as LinearLayout.LayoutParams
            params.setMargins(PackageHelper.dpToPx(9f, context), 0, 0, 0)
        }
        helper.getView<View>(R.id.delete).setOnClickListener {
            // 删除历史记录
            remove(item)
            removeCollect(item)
        }
    }

    fun removeCollect(bean: CollectBean) {
        val data = PoiPrefsStore.instance.addressHistory

        // An entry matches when its name equals the bean's title and its latitude and longitude
        // are exactly equal. Entries with a null location never match, and among duplicates the
        // last one is removed.
        val idx = data.indexOfLast { obj ->
            obj.location != null && obj.name == bean.title &&
                obj.location.latitude == bean.latitude &&
                obj.location.longitude == bean.longitude
        }

        if (idx == -1) return

        // mutate list
        data.removeAt(idx)

        // The store is rebuilt by clearing it and then saving each remaining entry in list order.
        PoiPrefsStore.instance.clearAddressHistory()
        data.toList().forEach { PoiPrefsStore.instance.saveAddress(it) }

        EventBus.getDefault().post(CodeFlag.create("REFRESH"))
    }
}
