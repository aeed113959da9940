/*
 * Plugs EntryMessage.copy into MessageBuilder, so the first edit after build works on a fresh
 * copy.
 */
package unnamed;

/** Builds a EntryMessage. */
public final class EntryMessageBuilder extends MessageBuilder {
    public EntryMessageBuilder(EntryMessage message) {
        super(message);
    }

    @Override
    protected Object copy(Object message) {
        return ((EntryMessage) message).copy();
    }
}
