package unnamed;

/** Stand-in for a merged holder of kotlin text and null checks, and big-endian word packing. */
public final class StringChecks {
    private StringChecks() {
    }

    /** kotlin's isBlank: empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** kotlin's trim: the text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        boolean startFound = false;
        while (start <= end) {
            boolean white = Character.isWhitespace(text.charAt(startFound ? end : start));
            if (!startFound) {
                if (!white) {
                    startFound = true;
                } else {
                    start++;
                }
            } else {
                if (!white) {
                    break;
                }
                end--;
            }
        }
        return text.subSequence(start, end + 1);
    }

    public static Object requireNonNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static Object checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Writes word big-endian into bytes at offset. */
    public static void B(byte[] bytes, int word, int offset) {
        bytes[offset] = (byte) (word >>> 24);
        bytes[offset + 1] = (byte) (word >>> 16);
        bytes[offset + 2] = (byte) (word >>> 8);
        bytes[offset + 3] = (byte) word;
    }

    /** Writes word big-endian into bytes at offset. */
    public static void putLong(int offset, long word, byte[] bytes) {
        B(bytes, (int) (word >>> 32), offset);
        B(bytes, (int) word, offset + 4);
    }

    /** putLong under its merged name. */
    public static void E(int offset, long word, byte[] bytes) {
        putLong(offset, word, bytes);
    }

    /** The consent dialog's container composable (c): the stand-in composes the content in place. */
    public static void c(ComposableBlock content, Composer composer, int changed) {
        NodeEmitter.invoke(content, null, composer, changed);
    }

    /** The class's name as text, or null when it has none. */
    public static String nameOf(BaseType descriptor) {
        return descriptor.getName() == null ? null : descriptor.getName().asString();
    }

    /** The fastest card's line for its server (ContentLambda4 kind 1): the server's name, none without one (the label has no choices here). */
    public static String describeServer(CacheEntry entry, ServerLabel label) {
        return entry == null ? null : ((ServerInfo) entry.value).name;
    }
}
