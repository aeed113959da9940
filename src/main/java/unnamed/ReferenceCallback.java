package unnamed;

/** Called when an engine reference is to be given up. */
public interface ReferenceCallback {
    void releaseEngineReference();
}
