package common

import kotlin.random.Random

/**
 * Random ids for temporary file names and default nicknames: a random 15-digit number (callers
 * take its text after the 7th character).
 */
object IdGenerator {
    @JvmStatic
    fun generateId(): Long = 100_000_000_000_000L + Random.nextLong(900_000_000_000_000L)
}
