package unnamed;

/** Waits under its lock for a connection and the client that asked for it. */
public final class ConnectionWaiter {
    public final Object lock = new Object();
    public Object connection;
    public Object pendingClient;
}
