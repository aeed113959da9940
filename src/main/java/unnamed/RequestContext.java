package unnamed;

/** A request as it is made, with its info and payload. */
public final class RequestContext {
    public final Info info;

    public RequestContext(Object payload) {
        this.info = new Info(payload);
    }

    /** What the request carries. */
    public static final class Info {
        public final Object payload;

        Info(Object payload) {
            this.payload = payload;
        }
    }
}
