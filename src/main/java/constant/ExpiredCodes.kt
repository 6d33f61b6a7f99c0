package constant

/**
 * The user server's codes for a session that is no longer valid: 40100 (user does not match),
 * 40300 (token expired), 40305 (signed in on another device). The user has to sign in again.
 */
object ExpiredCodes {
    private val CODES = setOf(40100, 40300, 40305)

    @JvmStatic
    fun codes(): Set<Int> = CODES
}
