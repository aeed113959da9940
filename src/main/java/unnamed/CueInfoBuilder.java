package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects a cue's text and settings while it is parsed. */
public final class CueInfoBuilder {
    public CharSequence text;
    final Map<String, String> settings = new LinkedHashMap<>();

    public CueBuilder toCueBuilder() {
        return new CueBuilder(this.text, this.settings);
    }
}
