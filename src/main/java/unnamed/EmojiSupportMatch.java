/*
 * Wraps an int mode with value equality, so two instances holding the same int are equal and hash
 * alike.
 */
package unnamed;

/**
 * Emoji support match mode, held as its int value.
 */
public final class EmojiSupportMatch {
    // The internal integer value.
    public final int value;

    public EmojiSupportMatch(int i) {
        this.value = i;
    }

    /**
     * Maps 0, 1 and 2 to their names; any other int, such as 7, gives "Invalid(value=7)" instead
     * of failing.
     */
    public static String toName(int i) {
        return i == 0 ? "EmojiSupportMatch.Default" :
               i == 1 ? "EmojiSupportMatch.None" :
               i == 2 ? "EmojiSupportMatch.All" :
               StringFormatter.concat("Invalid(value=", i, ")");
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof EmojiSupportMatch) {
            return this.value == ((EmojiSupportMatch) object).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return toName(this.value);
    }
}
