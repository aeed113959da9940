package unnamed;

/** Parses subtitle bytes into cues and hands them to a sink. */
public interface CueParser {
    void parseWebvtt(byte[] data, int offset, int length, ParseOptions format, CueSink output);
}
