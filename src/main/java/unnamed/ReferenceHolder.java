package unnamed;

/** A counted reference, released by its holders or failed with the place and cause. */
public class ReferenceHolder {
    int references = 1;
    String failureSite;
    Throwable failure;

    public void release() {
        if (this.references > 0) {
            this.references--;
        }
    }

    public void reportFailure(String site, Throwable cause) {
        this.failureSite = site;
        this.failure = cause;
    }
}
