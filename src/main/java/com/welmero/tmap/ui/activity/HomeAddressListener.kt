/*
 * Handles the home row's dialog: onSearch opens SearchActivity with type 3, and cancel deletes the
 * stored home, redraws the host's rows, posts "SetHome" with an empty message, and shows a deleted
 * toast.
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

class HomeAddressListener(private val activity: CommonAddressActivity) : ConfirmDialog.ConfirmDialogCallback {
    override fun onSearch() {
        IntentHelper.startActivity(activity, SearchActivity::class.java,  arrayOf(IntentExtra.of("type", 3)));
    }
    override fun cancel() {
        PoiPrefsStore.instance.clearHome()
        // The rows are redrawn right away, without waiting for the EventBus message.
        activity.updateHomeCompany(false)
        EventBus.getDefault().post(ErrorInfo2.create("SetHome", ""))
        Toast.makeText(activity, "已删除", Toast.LENGTH_SHORT).show()
    }
}
