package app.range

/**
 *绑定区间范围
 */
public interface ClosedRange<T : Comparable<T>> {
    /**
     *[start]到[endInclusive]的末尾的范围的最小值。
     */
    public val start: T

    /**
     *从[start]到[endInclusive]范围的末尾的最大值。
     */
    public val endInclusive: T

    /**
     *检查指定值是否属于此范围。
     */
    public operator fun contains(value: T): Boolean = value >= start && value <= endInclusive

    /**
     * 检查此范围是否为空。
     */
    public fun isEmpty(): Boolean = start > endInclusive
}
