package unnamed;

/** One track of a group, with the source it is read from and its parse info. */
public final class TrackItem {
    public final int groupIndex;
    public final TrackGroup group;
    public final int trackIndex;
    public final ItemSource source;
    public final int parseInfo;

    public TrackItem(int groupIndex, TrackGroup group, int trackIndex, ItemSource source, int parseInfo) {
        this.groupIndex = groupIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.source = source;
        this.parseInfo = parseInfo;
    }
}
