package unnamed;

/** Told when a pending result fails. */
public interface FailureListener {
    void onFailure(Throwable error);
}
