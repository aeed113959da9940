package unnamed;

import android.util.Log;

import java.util.concurrent.Executor;

/** Helpers for pending results. */
public final class FutureHelpers {
    /** Logs an error when the result fails. */
    public static void logFailures(PendingResult result, String action, Executor executor) {
        result.addListener(new CallbackRunner(0, result, new LoggingCallback(action, Log.ERROR)), executor);
    }
}
