package x3

/**
 * Intent 附加数据的键值对，交给 IntentHelper.startActivity
 */
object IntentExtra {
    @JvmStatic
    fun of(key: String, value: Any?): Pair<String, Any?> = key to value
}
