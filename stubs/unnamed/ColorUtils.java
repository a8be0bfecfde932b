// Stand-in for Compose's Color(Long) under this holder's name: the packed colour of an ARGB value (see SharedUtils.color).
package unnamed;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static long color(long argb) {
        return SharedUtils.color(argb);
    }
}
