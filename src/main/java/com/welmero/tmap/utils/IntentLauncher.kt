/*
 * Opens a system screen for the given action, passing this app's package as a "package:" URI so
 * the screen targets it.
 */
package com.welmero.tmap.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object IntentLauncher {
    fun startSettingsAction(mContext: Context, action: String) {
        val packageUri = Uri.fromParts("package", mContext.packageName, null)
        val intent = Intent()
        intent.setAction(action)
        intent.data = packageUri
        mContext.startActivity(intent)
    }
}
