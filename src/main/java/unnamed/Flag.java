package unnamed;

/** A feature flag: its key and the value it has unless one is set. */
public final class Flag {
    public final String key;
    public final boolean defaultValue;

    public Flag(String key, boolean defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
