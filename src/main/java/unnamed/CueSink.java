package unnamed;

/** Receives parsed cues. */
public interface CueSink {
    void accept(TimedCues cues);
}
