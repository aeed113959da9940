package unnamed;

/** The executors of the ad code. */
public final class AdExecutors {
    public static final BackgroundExecutor background = new BackgroundExecutor();
}
