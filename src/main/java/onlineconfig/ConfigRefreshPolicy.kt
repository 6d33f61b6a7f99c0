package onlineconfig

import android.content.Context
import state.AppStateUtils

/** How often App fetches the online configuration: every hour (short) or every four hours. */
object ConfigRefreshPolicy {
    private const val DAY_MILLIS = 24 * 3600 * 1000L

    /** Short on the first day after installation, while the configuration is still settling; else [fallback]. */
    @JvmStatic
    fun useShortInterval(context: Context, fallback: Boolean): Boolean {
        val sinceFirstLaunch = System.currentTimeMillis() - AppStateUtils.getFirstLaunchTime(context)
        return if (sinceFirstLaunch < DAY_MILLIS) true else fallback
    }
}
