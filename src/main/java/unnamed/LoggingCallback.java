package unnamed;

import android.util.Log;

/** Logs the failure of an action at the given priority. */
public final class LoggingCallback implements FailureListener {
    private final String action;
    private final int priority;

    public LoggingCallback(String action, int priority) {
        this.action = action;
        this.priority = priority;
    }

    @Override
    public void onFailure(Throwable error) {
        Log.println(this.priority, "Ads", this.action + " failed: " + error);
    }
}
