/*
 * Three flags, each a preference key with its default; only forwardRequestContext is on unless a
 * value is set.
 */
package unnamed;

/** The flags that the dispatcher reads. */
public final class Flags {
    public static final Flag reportJsEngineFailure = new Flag("gads:js_engine:report_failure", false);
    public static final Flag logPersistFlags = new Flag("gads:persist_flags:log", false);
    public static final Flag forwardRequestContext = new Flag("gads:request_context:forward", true);
}
