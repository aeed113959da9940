package unnamed;

/** Hands requests on to its listener. */
public final class RequestCoordinator {
    public final Listener requestListener;

    public RequestCoordinator(Listener requestListener) {
        this.requestListener = requestListener;
    }

    /** Told of each request context. */
    public interface Listener {
        void onRequestContext(RequestContext request);
    }
}
