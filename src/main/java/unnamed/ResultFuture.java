package unnamed;

import java.util.concurrent.CompletableFuture;

/** A result that is set later, or failed. */
public class ResultFuture<T> extends CompletableFuture<T> {
    public void fail(Exception error) {
        completeExceptionally(error);
    }
}
