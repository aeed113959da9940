package unnamed;

/** Options for parsing a subtitle format. */
public interface ParseOptions {
}
