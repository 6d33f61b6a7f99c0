/*
 * Checks whether the device is on power by reading the sticky battery broadcast, logging plug type
 * and status and sending them as an analytics event; when the app state is blocked it returns
 * false without reading anything.
 */
@file:JvmName("BatteryUtils")

package com.th.supplement.utils

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import state.AppStateUtils
import util.AppLogger
import com.umeng.analytics.MobclickAgent
import top.lormeren.app.ScaffoldConfig

/**
 * 检查是否已连接电源充电
 */
fun isCharging(): Boolean {
    if (AppStateUtils.isStateBlocked()) {
        return false
    }
    val context = ScaffoldConfig.getApplication()
    val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
    // A null receiver returns the last sticky battery intent without subscribing; it may be null,
    // which makes both extras below null.
    val batteryStatus = context.registerReceiver(null, iFilter)

    /**
     * EXTRA_PLUGGED 是否在充电
     * BATTERY_PLUGGED_AC A.C.充电
     * BATTERY_PLUGGED_USB USB充电
     */
    val plugged = batteryStatus?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
    AppLogger.log("plugged=>$plugged")
    val usbCharge = BatteryManager.BATTERY_PLUGGED_USB == plugged

    val status = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
    AppLogger.log("status=>$status")
    //是否在充电
    val isCharging = (status != null && BatteryManager.BATTERY_STATUS_CHARGING == status
            || status != null && BatteryManager.BATTERY_STATUS_FULL == status)

    // A full battery counts as charging; a null status or any other value gives false.
    MobclickAgent.onEvent(
        context, "CHARGING", "isCharging=${isCharging},usbCharge=$usbCharge"
    )
    return isCharging
}
