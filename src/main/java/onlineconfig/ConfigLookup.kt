package onlineconfig

import com.thread.oc.entity.OnlineConfigModel

/** Looks up one key of the online configuration list. */
object ConfigLookup {
    /** The value of the first entry with [key], or null when the list has none. */
    @JvmStatic
    fun findValue(key: String, list: List<OnlineConfigModel?>): String? = list.firstOrNull { it?.key == key }?.value
}
