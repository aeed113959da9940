package unnamed;

/** The body of a request. */
public interface BodySource {
}
