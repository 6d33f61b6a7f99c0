package com.welmero.tmap.view.searchpanelview

import android.widget.Toast
import app.util.IntentHelper
import com.welmero.tmap.ui.search.SearchActivity
import com.welmero.tmap.utils.PoiPrefsStore
import com.welmero.tmap.view.ConfirmDialog

/**
 * The edit-or-delete dialog of the panel's home ("home") or company ("company") entry: deleting
 * clears the stored place and reloads the entries, editing opens the search screen to set it
 * again (type 3 home, 4 company).
 */
class AddressDialogCallback(private val selection: String, private val panel: SearchPanelView) :
    ConfirmDialog.ConfirmDialogCallback {

    override fun onConfirm() {
        IntentHelper.startActivity(
            panel.context,
            SearchActivity::class.java,
            "type" to if (selection == "home") 3 else 4
        )
    }

    override fun cancel() {
        if (selection == "home") {
            PoiPrefsStore.instance.clearHome()
        } else if (selection == "company") {
            PoiPrefsStore.instance.clearCompany()
        }
        panel.reloadHomeCompany()
        Toast.makeText(panel.context, "已删除", Toast.LENGTH_SHORT).show()
    }
}
