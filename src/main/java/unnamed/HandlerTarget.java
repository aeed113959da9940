package unnamed;

/** Delivers request responses through a Handler. */
public interface HandlerTarget {
    void deliverResponse(QueuedRequest request, RequestResponse response, ResponseListener listener);
}
