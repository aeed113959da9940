package unnamed;

import java.util.Map;

/** A cue's text and its WebVTT settings by name. */
public final class SubtitleCue {
    public final CharSequence text;
    public final Map<String, String> settings;

    SubtitleCue(CharSequence text, Map<String, String> settings) {
        this.text = text;
        this.settings = settings;
    }
}
