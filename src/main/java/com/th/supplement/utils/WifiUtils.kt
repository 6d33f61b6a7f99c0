/*
 * Returns the connected Wi-Fi access point's BSSID, or a fixed placeholder when unavailable.
 */
package com.th.supplement.utils

import android.content.Context
import android.net.wifi.WifiManager
import androidx.core.content.getSystemService

fun getBssid(context: Context): String{
    val wifiManager = context.getSystemService<WifiManager>()
    return wifiManager?.connectionInfo?.bssid?:"<unknown bssid>"
}
