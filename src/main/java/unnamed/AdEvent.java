package unnamed;

/** An event of a shown ad. */
public interface AdEvent {
}
