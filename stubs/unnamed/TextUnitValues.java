// Stand-in for the UI library's TextUnit constants (a packed unit type and float value).
package unnamed;

public final class TextUnitValues {
    /** No unit and a NaN value. */
    public static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL;

    private TextUnitValues() {
    }
}
