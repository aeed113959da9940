package unnamed;

/** Writes a value into a root settings message through its builder. */
public interface MessageEditor {
    void writeSettings(RootMessageBuilder builder);
}
