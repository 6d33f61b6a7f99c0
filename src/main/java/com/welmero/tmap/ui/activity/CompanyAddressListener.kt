/*
 * Handles the company row's dialog: onSearch opens SearchActivity with type 4, and cancel deletes
 * the stored company, redraws the host's rows, posts "SetCompany" with an empty message, and shows
 * a deleted toast.
 */
package com.welmero.tmap.ui.activity

import android.widget.Toast
import com.welmero.tmap.ui.search.SearchActivity
import com.welmero.tmap.utils.ErrorInfo2
import com.welmero.tmap.utils.PoiPrefsStore
import com.welmero.tmap.view.ConfirmDialog
import org.greenrobot.eventbus.EventBus
import app.util.IntentHelper
import x3.IntentExtra

class CompanyAddressListener(private val activity: CommonAddressActivity) : ConfirmDialog.ConfirmDialogCallback {
    override fun onSearch() {
        IntentHelper.startActivity(activity, SearchActivity::class.java,  arrayOf(IntentExtra.of("type", 4)))
    }

    override fun cancel() {
        PoiPrefsStore.instance.clearCompany()
        activity.updateHomeCompany(false)
        // Other subscribers learn of the deletion through this message.
        EventBus.getDefault().post(ErrorInfo2.create("SetCompany", ""))
        Toast.makeText(activity, "已删除", Toast.LENGTH_SHORT).show()
    }
}
