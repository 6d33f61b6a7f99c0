package com.welmero.tmap.ui.adapter

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadato.ad.R
import com.welmero.tmap.entity.FavInfoBean
import com.welmero.tmap.ui.activity.CollectAddressActivity
import com.welmero.tmap.utils.CollectionSyncHelper
import com.welmero.tmap.utils.FavPoiRepository
import com.welmero.tmap.view.ConfirmDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.chad.library.adapter.base.BaseQuickAdapter

class FavAddressAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.reco_item_fav_address){
    override fun convert(
        holder: BaseViewHolder,
        item: Any
    ) {
        bindFavorite(holder, item as FavInfoBean)
    }

    fun bindFavorite(helper: BaseViewHolder,    item: FavInfoBean) {
        helper.setText(R.id.tvName, item.uspoiname)
            .setText(R.id.tvAddress, item.addr)
        helper.getView<View>(R.id.ivDelete).setOnClickListener {
            showConfirmDialog(helper,it,item)
        }
    }

    /**
     * 显示确认对话框
     */
    private fun showConfirmDialog(helper: BaseViewHolder,  v: View,    item: FavInfoBean) {
        // The host context must be a CollectAddressActivity for this cast.
        val mContext: Activity=context as CollectAddressActivity
        val dialog = ConfirmDialog.newInstance()
        dialog.setType(3)
        dialog.setListener(object : ConfirmDialog.ConfirmDialogCallback {
            override fun onConfirm() {

            }

            // Deletion runs from the dialog's cancel callback; onConfirm does nothing.
            override fun cancel() {
                // The stored favourite is deleted first. Collections are uploaded only when
                // CollectionSyncHelper reports a current user. The adapter change then runs on
                // Main, as RecyclerView adapters must, and the row is found by its item only at
                // that point, after the IO work.
                CoroutineScope(Dispatchers.IO).launch {
                    FavPoiRepository.deleteFav(item.uspoiuid)
                    if (CollectionSyncHelper.hasCurrentUser()) {
                        CollectionSyncHelper.uploadCollections()
                    }
                    withContext(Dispatchers.Main) {
                        val pos = data.indexOf(item)
                        if (pos >= 0) removeAt(pos)
                    }
                }
            }
        })
        dialog.show(mContext.fragmentManager, "dialogTag2")
    }
}
