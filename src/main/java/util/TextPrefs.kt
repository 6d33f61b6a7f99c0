package util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * 引导页用到的文字（按 key 存取）和“去设置”入口
 */
object TextPrefs {
    /** key 对应的文字，没有时为 null */
    @JvmStatic
    fun getText(context: Context, key: String): String? =
        context.getSharedPreferences("text_prefs", Context.MODE_PRIVATE).getString(key, null)

    /** 打开本应用的系统设置页，按引导开启权限 */
    @JvmStatic
    fun openGuide(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
