package unnamed;

/** The source that track items are read from. */
public interface ItemSource {
}
