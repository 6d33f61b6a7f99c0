package callback

/**
 * Result of a share. Both members have empty defaults, so callers implement only what they need.
 */
interface ShareApi {
    fun onSuccess(type: Int, code: Int) {}
    fun onError(code: Int, msg: String) {}
}
