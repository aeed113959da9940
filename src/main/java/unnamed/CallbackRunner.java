/*
 * Runs once a pending result is done and passes any failure to a FailureListener;
 * FutureHelpers.logFailures adds it as a listener, so get returns at once.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

/** Once the result is done, tells the callback when it failed. */
public final class CallbackRunner implements Runnable {
    private final PendingResult result;
    private final FailureListener callback;

    public CallbackRunner(int kind, PendingResult result, FailureListener callback) {
        this.result = result;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            this.result.get();
        } catch (ExecutionException e) {
            // Reports the cause rather than the ExecutionException that wraps it.
            this.callback.onFailure(e.getCause());
        } catch (InterruptedException e) {
            // Sets the interrupt flag again, because catching the exception cleared it.
            Thread.currentThread().interrupt();
            this.callback.onFailure(e);
        }
    }
}
