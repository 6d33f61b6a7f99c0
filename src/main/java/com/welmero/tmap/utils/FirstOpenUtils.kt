/*
 * Keeps one-time flags in SharedPreferences. isFirstWechatLaunch and isFirstSatelliteLaunch return
 * true only while their marker key is empty, and they write the marker in the same call, so later
 * calls return false. isTrialExpired stores the time of its first call and returns true once, when
 * 36 hours have passed. It then stores -1 so that it returns false from then on. Writes use
 * apply(), so they are saved asynchronously.
 */
package com.welmero.tmap.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

object FirstOpenUtils {
    private const val FIRST_SATELLITE_KEY = "first_satellite"
    private const val FIRST_WECHAT_KEY = "first_wechat"
    private const val FIRST_SHARE_KEY = "first_open"

    /**
     * 首次调用时返回 true，并记录已打开标记
     */
    @JvmStatic
    @JvmOverloads
    fun isFirstWechatLaunch(context: Activity, sharedPreferencesKey: String = "locate_city"): Boolean {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(sharedPreferencesKey, Context.MODE_PRIVATE)

        val firstWechatKey = sharedPreferences.getString(FIRST_WECHAT_KEY, "")!!
        // Any non-empty stored value counts as already opened, and the marker's text is never
        // compared; the parameter only picks the preferences file, and the flag key stays fixed.
        if (firstWechatKey.isEmpty()) {
            val editor = sharedPreferences.edit()
            editor.putString(FIRST_WECHAT_KEY, "first_open")
            editor.apply()
            return true
        }

        return false
    }

    /**
     * The stored long has three states: 0 means never called, so the time is stored now and false
     * is returned; -1 means expiry was already reported; any other value is the start time.
     */
    @JvmStatic
    fun isTrialExpired(context: Activity): Boolean {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("locate_city", Context.MODE_PRIVATE)

        val firstOpen: Long = sharedPreferences.getLong(FIRST_SHARE_KEY, 0)
        if (firstOpen == 0L) {
            val editor = sharedPreferences.edit()
            editor.putLong(FIRST_SHARE_KEY, System.currentTimeMillis())
            editor.apply()
        } else {
            if (firstOpen == -1L) {
                return false
            }

            // 36 * 3600 * 1000 = 129,600,000 ms, so a first call at time T makes a call at T +
            // 129,600,000 or later return true.
            val currentTimeMillis = System.currentTimeMillis()
            // 36 小时
            if (currentTimeMillis - firstOpen >= 36 * 3600 * 1000L) {
                val editor = sharedPreferences.edit()
                // The -1 sentinel makes the expiry result true only once.
                editor.putLong(FIRST_SHARE_KEY, -1)
                editor.apply()
                return true
            }
        }

        return false
    }

    @JvmStatic
    fun isFirstSatelliteLaunch(context: Activity): Boolean {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("locate_city", Context.MODE_PRIVATE)

        // Works the same way as the WeChat flag, but always uses the "locate_city" file.
        val firstSatelliteKey = sharedPreferences.getString(FIRST_SATELLITE_KEY, "")!!
        if (firstSatelliteKey.isEmpty()) {
            val editor = sharedPreferences.edit()
            editor.putString(FIRST_SATELLITE_KEY, "first_open")
            editor.apply()
            return true
        }

        return false
    }
}
