package unnamed;

/** Provides the request encoder. */
public interface RequestEncoderProvider extends ValueProvider {
}
