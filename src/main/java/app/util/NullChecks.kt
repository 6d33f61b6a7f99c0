package app.util

/**
 * 空值检查
 */
object NullChecks {
    /** o 为 null 时抛出 NullPointerException */
    @JvmStatic
    fun checkNotNull(o: Any?) {
        if (o == null) throw NullPointerException()
    }
}
