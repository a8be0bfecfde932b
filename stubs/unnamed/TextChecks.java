package unnamed;

/** Stand-in for kotlin's merged text check (CharsKt.checkRadix). */
public final class TextChecks {
    private TextChecks() {
    }

    /** The radix if it is in 2..36, else an IllegalArgumentException. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
