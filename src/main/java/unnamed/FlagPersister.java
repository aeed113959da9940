package unnamed;

/** Persists flags when the engine reference it waits on is given up. */
public interface FlagPersister {
    void releaseEngineReference();
}
