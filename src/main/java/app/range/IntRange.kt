/*
 * Closed Int range with step 1, built on IntProgression, with first and last serving as start and
 * endInclusive. Any two empty ranges are equal whatever their bounds.
 */
package app.range

/**
 *表示一个Int值的闭合范围, 可以通过“其他”Int值达到，步骤为1。
 */
public class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {

    override val start: Int get() = first
    override val endInclusive: Int get() = last

    override fun contains(value: Int): Boolean = first <= value && value <= last

    override fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    /**
     * All empty ranges return -1 to stay consistent with equals. Otherwise, for example, 2..5
     * hashes to 31*2+5 = 67.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * first + last

    override fun toString(): String = "$first..$last"

    public companion object {
        /** 空范围表示为“ 1.. 0”，通常未指定。 */
        public val EMPTY: IntRange = IntRange(1, 0)
    }
}
