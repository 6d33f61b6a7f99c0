package common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 时间工具
 */
object TimeUtils {
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    /** 当前时间毫秒数 */
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    /** 按 pattern 格式化当前时间，例如 "hhmm" */
    @JvmStatic
    fun formatNow(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date())

    /** 两个毫秒时间之间相隔的整天数 */
    @JvmStatic
    fun daysBetween(start: Long, end: Long): Long = (end - start) / DAY_MILLIS
}
