/*
 * A read-only list over the first count slots of an array; AbstractList makes add and set throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Objects;

/** An unchangeable list over the first count slots of an array. */
public final class FrozenList<E> extends AbstractList<E> implements ItemSequence<E> {
    public static final FrozenList EMPTY = new FrozenList(new Object[0], 0);

    private final Object[] items;
    private final int count;

    private FrozenList(Object[] items, int count) {
        this.items = items;
        this.count = count;
    }

    /**
     * A count of zero gives the shared EMPTY list; the array is kept, not copied, so it must not
     * change afterwards.
     */
    public static FrozenList fromArray(int count, Object[] items) {
        return count == 0 ? EMPTY : new FrozenList(items, count);
    }

    @Override
    public E get(int index) {
        // checkIndex throws for an index below 0 or at or past count, so slots past count are
        // never read.
        return (E) this.items[Objects.checkIndex(index, this.count)];
    }

    @Override
    public int size() {
        return this.count;
    }
}
