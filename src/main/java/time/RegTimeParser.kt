package time

/**
 * Splits a registration time such as "2024-03-08 10:20:30" (or "2024/3/8") into its date parts
 * [year, month, day]; text without a date gives fewer parts.
 */
object RegTimeParser {
    @JvmStatic
    fun parse(regTime: String?): List<String> {
        val date = regTime?.trim()?.split(' ', 'T')?.firstOrNull() ?: return emptyList()
        return date.split('-', '/', '.').filter { it.isNotEmpty() }
    }
}
