package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Character sets of the parsed formats. */
public final class TextEncodings {
    public static final Charset cueCharset = StandardCharsets.UTF_8;
}
