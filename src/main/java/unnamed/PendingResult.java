package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** A result that runs listeners on an executor once it is done. */
public class PendingResult<T> extends CompletableFuture<T> {
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
