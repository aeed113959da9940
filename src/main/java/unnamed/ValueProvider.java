package unnamed;

/** Provides a value. */
public interface ValueProvider<T> {
    T get();
}
