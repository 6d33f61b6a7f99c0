package numbers

import kotlin.math.roundToInt

/**
 * 数值取整
 */
object NumberUtils {
    /** 四舍五入为整数 */
    @JvmStatic
    fun round(value: Float): Int = value.roundToInt()
}
