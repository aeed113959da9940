package unnamed;

/** The value a request carries. */
public final class RequestPayload {
    public final String value;

    public RequestPayload(String value) {
        this.value = value;
    }
}
