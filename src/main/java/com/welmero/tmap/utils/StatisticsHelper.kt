/*
 * Writes an analytics event to the app log and, when App.instance exists, sends it to Umeng as
 * eventId with a one-entry map of eventName to value.
 */
package com.welmero.tmap.utils

import util.AppLogger
import com.welmero.tmap.app.App
import com.umeng.analytics.MobclickAgent
import java.util.HashMap

abstract class StatisticsHelper {
    companion object {
        fun logEvent(eventId: String, eventName: String, value: String) {
            AppLogger.log("MobclickAgen--->teventId=$eventId,eventName=$eventName,value=$value")
            val map: HashMap<String, String> = HashMap<String, String>()
            map[eventName] = value
            App.instance?.let {
                MobclickAgent.onEvent(it, eventId, map)
            }
        }
    }
}
