/*
 * Shows collected addresses with a remove button that opens a type-5 ConfirmDialog. The dialog's
 * callback is a CollectDialogListener bound to that row's bean. When the dialog reports cancel,
 * the listener deletes the bean through CollectManager and posts a REFRESH flag so subscribers can
 * reload the list.
 */
package com.welmero.tmap.ui.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmero.tmap.entity.CollectBean
import com.welmero.tmap.ui.activity.CommonAddressActivity
import com.welmero.tmap.utils.CodeFlag
import com.welmero.tmap.utils.CollectManager
import com.welmero.tmap.view.ConfirmDialog
import com.quadato.ad.R
import org.greenrobot.eventbus.EventBus
import com.chad.library.adapter.base.BaseQuickAdapter

class CollectAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_address_collect) {
    override fun convert(
        helper: BaseViewHolder,
        item: Any,
    ) {
        bindItem(helper, item as CollectBean)
    }

    fun bindItem(
        helper: BaseViewHolder,
        item: CollectBean,
    ) {
        helper.setText(R.id.tvInfo, item.title)
        // Removal goes through a type-5 confirm dialog. context must be a CommonAddressActivity, or
        // the cast throws.
        helper.getView<View>(R.id.remove).setOnClickListener {
            val dialog = ConfirmDialog.newInstance()
            dialog.setType(5)
            dialog.setListener(CollectDialogListener(item))

            dialog.show((context as CommonAddressActivity).fragmentManager, "dialogTag2")
        }
    }

    /**
     * Holds the bean for one row. Removal runs in cancel(), and onConfirm leaves the collection
     * unchanged.
     */
    class CollectDialogListener(
        private val item: CollectBean
    ) : ConfirmDialog.ConfirmDialogCallback {
        override fun onConfirm() {
        }

        override fun cancel() {
            CollectManager.removeCollect(item)
            EventBus.getDefault().post(CodeFlag.create("REFRESH"))
        }
    }
}
