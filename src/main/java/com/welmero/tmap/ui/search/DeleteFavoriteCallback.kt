/*
 * Reacts to a confirm dialog: onConfirm opens CommonAddressActivity, while cancel clears the saved
 * home or company entry, refreshes the search screen and shows a toast.
 */
package com.welmero.tmap.ui.search

import android.widget.Toast
import com.welmero.tmap.ui.activity.CommonAddressActivity
import com.welmero.tmap.utils.PoiPrefsStore
import com.welmero.tmap.view.ConfirmDialog

class DeleteFavoriteCallback(val selection: String, val activity: SearchActivity) : ConfirmDialog.ConfirmDialogCallback {
    override fun onConfirm() {
        CommonAddressActivity.start(activity)
    }

    override fun cancel() {
        // Any other selection value clears nothing, yet still refreshes and shows the toast.
        if (selection == "home") {
            PoiPrefsStore.instance.clearHome()
        } else if (selection == "company") {
            PoiPrefsStore.instance.clearCompany()
        }
        activity.refreshHomeCompany()
        Toast.makeText(activity, "已删除", Toast.LENGTH_SHORT).show()
    }
}
