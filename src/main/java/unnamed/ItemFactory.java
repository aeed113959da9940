package unnamed;

/** Builds the items of a track group. */
public interface ItemFactory {
    ItemSequence createItems(int index, TrackGroup group, int[] parseInfos);
}
