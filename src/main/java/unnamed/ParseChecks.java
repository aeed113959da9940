package unnamed;

/** Fails a parse whose input breaks the format. */
public final class ParseChecks {
    public static void check(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
