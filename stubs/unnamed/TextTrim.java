package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin's CharSequence.trim under its merged name. */
public final class TextTrim {
    private TextTrim() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
