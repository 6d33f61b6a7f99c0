package util

import android.os.Build
import java.util.Locale

/**
 * 手机品牌
 */
object DeviceBrand {
    /** 大写的品牌名，如 "XIAOMI"、"HUAWEI"；取不到时为空串，从不为 null */
    @JvmStatic
    fun getBrand(): String = (Build.BRAND ?: "").uppercase(Locale.ROOT)
}
