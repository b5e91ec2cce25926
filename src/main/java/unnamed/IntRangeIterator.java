/*
 * Yields the ints from first to last inclusive, one at a time; it stops on equality with last
 * rather than stepping past it, so Integer.MAX_VALUE works as an end.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntRangeIterator implements Iterator {
    private int next;
    private int last;
    private int step;
    private boolean hasNext;

    @Override
    public final boolean hasNext() {
        return hasNext;
    }

    @Override
    public final Object next() {
        int value = next;

        // Reaching last clears hasNext instead of stepping, so (3, 5) yields 3, 4, 5 and a fourth
        // call throws.
        if (value == last) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next = step + value;
        }

        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public IntRangeIterator(int first, int last) {
        step = 1;
        this.last = last;
        // An empty range such as (5, 3) starts with hasNext false, so next() throws at once; the
        // no-arg constructor also leaves hasNext false.
        hasNext = (first <= last);
        next = hasNext ? first : last;
    }

    public IntRangeIterator() {}
}
