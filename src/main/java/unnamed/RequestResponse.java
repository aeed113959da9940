package unnamed;

/** A response to a queued request. */
public interface RequestResponse {
}
