package unnamed;

/** Stand-in for Compose's size modifiers (size, width, height, fillMax*, heightIn). */
public final class SizeModifiers {
    public static final FillElement fillWidth = FillElement.WIDTH;
    public static final FillElement fillSize = FillElement.SIZE;
    public static final FillElement fillMaxSize = FillElement.SIZE;
    public static final FillElement FILL = FillElement.SIZE;

    private SizeModifiers() {
    }

    public static Modifier2 size(Modifier modifier, float size) {
        return modifier.then(new SizeElement(size, size, size, size));
    }

    public static Modifier2 size(Modifier modifier, float width, float height) {
        return modifier.then(new SizeElement(width, height, width, height));
    }

    public static Modifier2 squareSize(Modifier modifier, float size) {
        return size(modifier, size);
    }

    public static Modifier2 width(Modifier modifier, float width) {
        return modifier.then(new SizeElement(width, Float.NaN, width, Float.NaN));
    }

    public static Modifier2 height(Modifier modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height, Float.NaN, height));
    }

    /** heightIn(min, max); bit 2 of defaults leaves max unset. */
    public static Modifier2 withMinHeight(Modifier modifier, float min, float max, int defaults) {
        // Bit 1 of defaults is ignored, so min is always taken as given, whereas Compose's
        // heightIn leaves min unspecified when its default applies.
        return modifier.then(new SizeElement(Float.NaN, min, Float.NaN, (defaults & 2) != 0 ? Float.NaN : max));
    }

    public static Modifier2 fillMaxWidth(Modifier modifier) {
        return modifier.then(FillElement.WIDTH);
    }

    public static Modifier2 fillMaxHeight(Modifier modifier, float fraction) {
        return modifier.then(new FillElement(1, fraction));
    }

    public static Modifier2 fillHeight(Modifier modifier, float fraction) {
        return fillMaxHeight(modifier, fraction);
    }

    public static Modifier2 fill(Modifier modifier, Modifier element) {
        return modifier.then(element);
    }
}
