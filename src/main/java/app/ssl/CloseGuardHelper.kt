/*
 * Wraps dalvik.system.CloseGuard through reflection so a caller can open a guard and later ask it
 * to warn if still open. CloseGuardFactory.create looks the three methods up once and hands them
 * to the constructor; open returns the guard instance, which the caller keeps and passes back to
 * warnIfOpen. Reflective failures give null or false instead of exceptions.
 */
package app.ssl

import java.lang.reflect.Method

// CloseGuard 的反射封装
class CloseGuardHelper(
    val getMethod: Method?,
    val openMethod: Method?,
    val warnIfOpenMethod: Method?
) {

    /**
     * Returns null when get was not found or any invoke throws; otherwise the guard, already
     * opened with closer.
     */
    fun open(closer: String): Any? {
        val method = getMethod ?: return null
        return try {
            // 调用CloseGuard.get()获取实例
            val closeGuardInstance = method.invoke(null)
            // 以 closer 调用 open
            openMethod!!.invoke(closeGuardInstance, closer)
            closeGuardInstance
        } catch (e: Exception) {
            null
        }
    }

    fun warnIfOpen(closer: Any?): Boolean {
        if (closer == null) {
            return false
        }
        return try {
            // A missing warnIfOpenMethod makes !! throw, which the catch turns into false.
            warnIfOpenMethod!!.invoke(closer)
            true
        } catch (e: Exception) {
            false
        }
    }

    class CloseGuardFactory {
        /**
         * 通过反射查找 dalvik.system.CloseGuard 的方法，查找失败时各方法均为 null。
         */
        fun create(): CloseGuardHelper {
            var getMethod: Method? = null
            var openMethod: Method? = null
            var warnIfOpenMethod: Method? = null
            try {
                val closeGuardClass = Class.forName("dalvik.system.CloseGuard")
                getMethod = closeGuardClass.getMethod("get")
                openMethod = closeGuardClass.getMethod("open", String::class.java)
                warnIfOpenMethod = closeGuardClass.getMethod("warnIfOpen")
            } catch (e: Exception) {
                // Clearing getMethod after any failed lookup makes open return null, so
                // openMethod!! there runs only after every lookup succeeded.
                getMethod = null
                openMethod = null
            }
            return CloseGuardHelper(getMethod, openMethod, warnIfOpenMethod)
        }
    }

    companion object {

        val companion: CloseGuardFactory = CloseGuardFactory()

    }
}
