package unnamed;

import java.util.List;

/** Items in the order they were made. */
public interface ItemSequence<E> extends List<E> {
}
