/*
 * Checks a count and returns it, so the call can stand inline; zero passes.
 */
package unnamed;

/** Checks of counts and sizes. */
public final class CountChecks {
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
