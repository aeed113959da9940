package unnamed;

/** Told of each request that is made. */
public interface RequestObserver {
    void notifyRequest(Object request);
}
