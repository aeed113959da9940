package unnamed;

import java.util.List;
import java.util.regex.Pattern;

/** Parses WebVTT cue settings and cue text. */
public final class CueTextParser {
    private static final Pattern tag = Pattern.compile("<[^>]*>");

    /** Each "name:value" setting goes into the builder; other words are ignored. */
    public static void parseCueSettings(String settings, CueInfoBuilder builder) {
        for (String setting : settings.trim().split("\\s+")) {
            int colon = setting.indexOf(':');
            if (colon > 0) {
                builder.settings.put(setting.substring(0, colon), setting.substring(colon + 1));
            }
        }
    }

    /** Drops the markup tags and decodes the character references of WebVTT cue text. */
    public static CharSequence parseCueText(String id, String markup, List styles) {
        return tag.matcher(markup).replaceAll("").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&nbsp;", "\u00A0").replace("&amp;", "&");
    }
}
