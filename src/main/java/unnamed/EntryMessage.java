/*
 * A message holding one string, empty until set.
 */
package unnamed;

/** A settings entry with a string value. */
public final class EntryMessage {
    String value = "";

    public void setValue(String value) {
        this.value = value;
    }

    public EntryMessageBuilder toBuilder() {
        return new EntryMessageBuilder(this);
    }

    /**
     * A separate object with the same value, which a builder edits instead of the built message.
     */
    EntryMessage copy() {
        EntryMessage message = new EntryMessage();
        message.value = this.value;
        return message;
    }
}
