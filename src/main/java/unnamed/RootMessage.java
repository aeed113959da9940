/*
 * Holds one SettingsMessage, created empty.
 */
package unnamed;

/** The root settings message. */
public final class RootMessage {
    SettingsMessage settings = new SettingsMessage();

    public SettingsMessage getSettings() {
        return this.settings;
    }

    public void setSettings(SettingsMessage settings) {
        this.settings = settings;
    }

    /**
     * The copy points at the same SettingsMessage, so only the root is new and nested changes go
     * through setSettings.
     */
    RootMessage copy() {
        RootMessage message = new RootMessage();
        message.settings = this.settings;
        return message;
    }
}
