package unnamed;

/** Told of events of a shown ad. */
public interface AdEventListener {
    void onEvent(AdEvent event);
}
