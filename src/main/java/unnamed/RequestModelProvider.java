package unnamed;

/** Provides the request model. */
public interface RequestModelProvider extends ValueProvider {
}
