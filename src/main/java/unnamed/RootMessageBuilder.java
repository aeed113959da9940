/*
 * Plugs RootMessage.copy into MessageBuilder, so the first edit after build works on a fresh copy.
 */
package unnamed;

/** Builds a RootMessage. */
public final class RootMessageBuilder extends MessageBuilder {
    public RootMessageBuilder(RootMessage message) {
        super(message);
    }

    @Override
    protected Object copy(Object message) {
        return ((RootMessage) message).copy();
    }
}
