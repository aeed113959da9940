package unnamed;

import java.util.Map;

/** Builds a cue from its text and settings. */
public final class CueBuilder {
    public CharSequence text;
    private final Map<String, String> settings;

    CueBuilder(CharSequence text, Map<String, String> settings) {
        this.text = text;
        this.settings = settings;
    }

    public SubtitleCue build() {
        return new SubtitleCue(this.text, this.settings);
    }
}
