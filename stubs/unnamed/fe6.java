// Stand-in: Compose's size modifiers under an obfuscated holder (a = fillMaxWidth, c = fillMaxSize).
package unnamed;

public final class fe6 {
    public static final FillElement a = FillElement.WIDTH;
    public static final FillElement c = FillElement.SIZE;

    private fe6() {
    }

    /** Modifier.size(size). */
    public static Modifier2 i(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    /** Modifier.height(height). */
    public static Modifier2 d(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    /** Modifier.width(width). */
    public static Modifier2 l(Modifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    /** Modifier.heightIn(min, max) with defaults. */
    public static Modifier2 f(Modifier modifier, float min, float max, int defaults) {
        return SizeModifiers.withMinHeight(modifier, min, max, defaults);
    }

    /** Modifier.fillMaxHeight(fraction). */
    public static Modifier2 c(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxHeight(modifier, fraction);
    }
}
