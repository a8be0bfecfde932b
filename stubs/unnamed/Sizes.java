package unnamed;

/** Stand-in for Compose's size modifiers (size, width, height, heightIn, fillMaxWidth/Size) under the name Sizes; same elements as SizeModifiers. */
public final class Sizes {
    public static final FillElement FILL_WIDTH = FillElement.WIDTH;
    public static final FillElement FILL_SIZE = FillElement.SIZE;

    private Sizes() {
    }

    public static Modifier2 size(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    public static Modifier2 width(Modifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    public static Modifier2 height(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    /** heightIn(min, max) in its $default form: bit 2 leaves max unset. */
    public static Modifier2 heightIn(Modifier modifier, float min, float max, int defaults) {
        return SizeModifiers.withMinHeight(modifier, min, max, defaults);
    }

    /** fillMaxWidth(fraction). */
    public static Modifier2 fillWidth(Modifier modifier, float fraction) {
        return modifier.then(new FillElement(0, fraction));
    }

    /** fillMaxHeight(fraction). */
    public static Modifier2 fillHeight(Modifier modifier, float fraction) {
        return SizeModifiers.fillHeight(modifier, fraction);
    }
}
