package unnamed;

import java.util.List;

/** Cues with the time they start at and how long they last. */
public final class TimedCues {
    public final List<SubtitleCue> cues;
    public final long startTimeUs;
    public final long durationUs;

    public TimedCues(List<SubtitleCue> cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
