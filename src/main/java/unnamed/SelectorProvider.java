package unnamed;

/** Provides the response selector. */
public interface SelectorProvider extends ValueProvider {
}
