package unnamed;

/** A group of tracks, of which only the count is read. */
public final class TrackGroup {
    public final int length;

    public TrackGroup(int length) {
        this.length = length;
    }
}
