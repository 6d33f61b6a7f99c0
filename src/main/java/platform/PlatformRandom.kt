package platform

import kotlin.random.Random

/**
 * A kotlin.random.Random drawing from a java.util.Random that subclasses give in [random].
 */
abstract class PlatformRandom : Random() {
    abstract val random: java.util.Random

    override fun nextBits(bitCount: Int): Int =
        if (bitCount == 0) 0 else random.nextInt() ushr (32 - bitCount)
}
