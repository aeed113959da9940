/*
 * Holds one EntryMessage, created empty, and can start a builder over itself.
 */
package unnamed;

/** The settings message that holds an entry. */
public final class SettingsMessage {
    EntryMessage entry = new EntryMessage();

    public EntryMessage getEntry() {
        return this.entry;
    }

    public void setEntry(EntryMessage entry) {
        this.entry = entry;
    }

    public SettingsMessageBuilder toBuilder() {
        return new SettingsMessageBuilder(this);
    }

    /**
     * The copy shares the same EntryMessage object; only the holder is new.
     */
    SettingsMessage copy() {
        SettingsMessage message = new SettingsMessage();
        message.entry = this.entry;
        return message;
    }
}
