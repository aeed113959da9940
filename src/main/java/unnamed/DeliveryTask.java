/*
 * Calls the listener with the stored response when it runs, so a caller can post the delivery onto
 * a chosen thread.
 */
package unnamed;

/** Hands a request's response to its listener where it runs. */
public final class DeliveryTask implements Runnable {
    private final QueuedRequest request;
    private final RequestResponse response;
    private final ResponseListener listener;

    public DeliveryTask(int kind, QueuedRequest request, RequestResponse response, ResponseListener listener) {
        this.request = request;
        this.response = response;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.onResponse(this.response);
    }
}
