package unnamed;

/** Delivers its event to a handler. */
public interface EventDispatcher {
    void deliverTo(Object handler);
}
