package unnamed;

/** Any failure to get an adapter. */
public final class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
