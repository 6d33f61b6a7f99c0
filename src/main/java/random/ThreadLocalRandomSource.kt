/*
 * PlatformRandom backed by ThreadLocalRandom. Each call fetches the current thread's generator
 * rather than holding one, so the instance can be shared across threads. The until bound is
 * exclusive, and an empty range throws IllegalArgumentException.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import platform.PlatformRandom

internal class ThreadLocalRandomSource : PlatformRandom() {

    override val random: Random
        get() = ThreadLocalRandom.current()

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)

}
