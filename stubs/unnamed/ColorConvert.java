// Stand-in for Compose's Color <-> Android ARGB int conversions (toArgb, Color(Int)) over the packed colour (ARGB in the high 32 bits, see ColorValue).
package unnamed;

public final class ColorConvert {
    private ColorConvert() {
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static long fromArgb(int argb) {
        return ColorValue.of(argb);
    }
}
