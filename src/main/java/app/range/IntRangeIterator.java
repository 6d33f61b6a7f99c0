/*
 * Yields integers from first toward last by step, stopping after it returns last itself. The end
 * test is exact equality, so last must be reachable from first in whole steps.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
    public final int end;
    public boolean inRange;
    public int next;
    public final int step;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean hasItems = true;
        if (step > 0 ? first > last : first < last) {
            hasItems = false;
        }
        this.inRange = hasItems;
        this.next = !hasItems ? last : first;
    }

    @Override
    public boolean hasNext() {
        return this.inRange;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        // For (1, 7, 3) this yields 1, 4, 7. An empty range parks next at last with inRange false,
        // so nextInt throws.
        if (value == this.end) {
            if (!this.inRange) {
                throw new NoSuchElementException();
            }
            this.inRange = false;
        } else {
            this.next += this.step;
        }
        return value;
    }
}
