/*
 * Closed Long range with step 1, built on LongProgression. Any two empty ranges are equal
 * regardless of their bounds.
 */
package app.range

/**
 * 表示一个Long值的闭合范围，步骤为1。
 */
public class LongRange(start: Long, endInclusive: Long) : LongProgression(start, endInclusive, 1), ClosedRange<Long> {

    override val start: Long get() = first
    override val endInclusive: Long get() = last

    override fun contains(value: Long): Boolean = first <= value && value <= last

    override fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean =
        other is LongRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    /**
     * Folds each Long into 32 bits by xoring its two halves, then combines them as 31*first+last,
     * so 1..2 gives 33. Empty ranges return -1 to match equals.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()

    override fun toString(): String = "$first..$last"

    public companion object {
        /** 空范围表示为“ 1.. 0”，通常未指定。 */
        public val EMPTY: LongRange = LongRange(1, 0)
    }
}
