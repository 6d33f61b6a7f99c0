package com.th.supplement.utils

import android.app.ActivityManager
import android.content.Context

/**
 * 前台任务信息
 */
object AppInfoUtils {
    /** 最前面任务的栈顶 Activity 是否属于包 pkg */
    @JvmStatic
    fun isTopActivity(context: Context, pkg: String): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        @Suppress("DEPRECATION")
        val top = manager?.getRunningTasks(1)?.firstOrNull()?.topActivity
        return top != null && top.packageName == pkg
    }
}
