/*
 * Plugs SettingsMessage.copy into MessageBuilder, so the first edit after build works on a fresh
 * copy.
 */
package unnamed;

/** Builds a SettingsMessage. */
public final class SettingsMessageBuilder extends MessageBuilder {
    public SettingsMessageBuilder(SettingsMessage message) {
        super(message);
    }

    @Override
    protected Object copy(Object message) {
        return ((SettingsMessage) message).copy();
    }
}
