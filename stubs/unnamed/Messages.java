// Stand-in for kotlin's message helpers under a merged name: a value after its prefix, and require's failure with a message in three parts.
package unnamed;

public final class Messages {
    private Messages() {
    }

    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }

    public static void reject(String start, Object value, String end) {
        throw new IllegalArgumentException(start + value + end);
    }
}
