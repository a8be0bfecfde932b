package unnamed;

/** Stand-in for okhttp's Util under its merged name (ns7): a = checkOffsetAndCount, c = delimiterOffset. */
public final class ns7 {
    private ns7() {
    }

    public static void a(long arrayLength, long offset, long count) {
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    /** The index of the first of delimiters in input[pos, limit), else limit. */
    public static int c(int pos, int limit, String input, String delimiters) {
        for (int i = pos; i < limit; i++) {
            if (delimiters.indexOf(input.charAt(i)) >= 0) return i;
        }
        return limit;
    }
}
