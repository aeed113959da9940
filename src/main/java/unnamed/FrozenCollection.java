package unnamed;

import java.util.Collection;

/** A collection that cannot be changed. */
public interface FrozenCollection<E> extends Collection<E> {
}
