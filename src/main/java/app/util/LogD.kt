package app.util

import android.util.Log

/** 输出调试日志 */
fun logD(message: String) {
    Log.d("app", message)
}
