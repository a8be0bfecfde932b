package unnamed;

import java.nio.charset.Charset;

/** Stand-in for kotlin's Charsets under its merged name (yh0): a = UTF-8. */
public final class yh0 {
    private yh0() {
    }

    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
