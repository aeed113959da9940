package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Numbers requests in the order they are made. */
public final class RequestCounter {
    public static final AtomicInteger sequence = new AtomicInteger();
}
