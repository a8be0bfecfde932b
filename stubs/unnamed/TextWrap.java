package unnamed;

/** Stand-in for a merged kotlin string helper: a text between a prefix and a suffix. */
public final class TextWrap {
    private TextWrap() {
    }

    public static String surround(Object text, String prefix, String suffix) {
        return prefix + text + suffix;
    }
}
