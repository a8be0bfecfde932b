// Stand-in for okhttp's internal utilities: closing quietly, and the offsets a header parser walks by.
package unnamed;

import java.io.Closeable;

public final class HttpUtil {
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }

    public static void closeSourceQuietly(ClosableSource source) {
        closeQuietly(source);
    }

    public static void closeSinkQuietly(ClosableSink sink) {
        closeQuietly(sink);
    }

    /** The index of delimiter in [startIndex, endIndex), else endIndex. */
    public static int delimiterOffset(String text, char delimiter, int startIndex, int endIndex) {
        for (int i = startIndex; i < endIndex; i++) {
            if (text.charAt(i) == delimiter) {
                return i;
            }
        }
        return endIndex;
    }

    /** delimiterOffset with Kotlin's defaults mask: bit 4 takes the text's end as endIndex. */
    public static int delimiterOffsetFrom(String text, char delimiter, int startIndex, int endIndex, int defaults) {
        return delimiterOffset(text, delimiter, startIndex, (defaults & 4) != 0 ? text.length() : endIndex);
    }

    /** The first index in [startIndex, endIndex) that is not ASCII whitespace, else endIndex. */
    public static int trimmedStart(String text, int startIndex, int endIndex) {
        for (int i = startIndex; i < endIndex; i++) {
            if (!isWhitespace(text.charAt(i))) {
                return i;
            }
        }
        return endIndex;
    }

    /** One past the last index in [startIndex, endIndex) that is not ASCII whitespace, else startIndex. */
    public static int trimmedEnd(String text, int startIndex, int endIndex) {
        for (int i = endIndex - 1; i >= startIndex; i--) {
            if (!isWhitespace(text.charAt(i))) {
                return i + 1;
            }
        }
        return startIndex;
    }

    private static boolean isWhitespace(char c) {
        return c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ';
    }
}
