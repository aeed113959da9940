package unnamed;

import android.content.SharedPreferences;

import java.util.Map;

/** Flag values that persist writes to shared preferences in the background. */
public final class FlagStore {
    private final SharedPreferences preferences;
    private final Map<String, Boolean> values;

    public FlagStore(SharedPreferences preferences, Map<String, Boolean> values) {
        this.preferences = preferences;
        this.values = values;
    }

    /** Fails with an IllegalStateException when the preferences refuse the write. */
    public PendingResult persist() {
        PendingResult<Void> result = new PendingResult<>();
        AdExecutors.background.execute(() -> {
            SharedPreferences.Editor editor = this.preferences.edit();
            for (Map.Entry<String, Boolean> value : this.values.entrySet()) {
                editor.putBoolean(value.getKey(), value.getValue());
            }
            if (editor.commit()) {
                result.complete(null);
            } else {
                result.completeExceptionally(new IllegalStateException("Flags were not written."));
            }
        });
        return result;
    }
}
