/*
 * Holds nine colours as packed long values and gives them value semantics. equals compares each
 * pair through ColorEquality.same, hashCode folds all nine, and toString renders each through
 * ColorValue.format. The role accessors return color100 or color200 directly, with no computation.
 */
package unnamed;

public final class ColorPalette {
    public final long color100;
    public final long color125;
    public final long color150;
    public final long color175;
    public final long color200;
    public final long color225;
    public final long color250;
    public final long color275;
    public final long color300;

    /**
     * Values are stored exactly as given, with no range or format check here.
     */
    public ColorPalette(long color100, long color125, long color150, long color175, long color200, long color225, long color250, long color275, long color300) {
        this.color100 = color100;
        this.color125 = color125;
        this.color150 = color150;
        this.color175 = color175;
        this.color200 = color200;
        this.color225 = color225;
        this.color250 = color250;
        this.color275 = color275;
        this.color300 = color300;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ColorPalette)) {
                return false;
            }
            ColorPalette colorPalette = (ColorPalette) obj;
            long other100 = colorPalette.color100;
            int marker = ColorValue.marker;
            // The conjunction checks steps in ascending order from color100 to color300 and stops
            // at the first pair ColorEquality.same rejects.
            if (ColorEquality.same(this.color100, other100) && ColorEquality.same(this.color125, colorPalette.color125) && ColorEquality.same(this.color150, colorPalette.color150) && ColorEquality.same(this.color175, colorPalette.color175) && ColorEquality.same(this.color200, colorPalette.color200) && ColorEquality.same(this.color225, colorPalette.color225) && ColorEquality.same(this.color250, colorPalette.color250) && ColorEquality.same(this.color275, colorPalette.color275) && ColorEquality.same(this.color300, colorPalette.color300)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int marker = ColorValue.marker;
        // The hash starts from color100's hash times 31, folds color125 through color275 in order
        // with multiplier 31, then adds color300's hash last, so every field that equals compares
        // takes part.
        return Long.hashCode(this.color300) + LongHashUtil.mix(LongHashUtil.mix(LongHashUtil.mix(LongHashUtil.mix(LongHashUtil.mix(LongHashUtil.mix(LongHashUtil.mix(Long.hashCode(this.color100) * 31, 31, this.color125), 31, this.color150), 31, this.color175), 31, this.color200), 31, this.color225), 31, this.color250), 31, this.color275);
    }

    public final String toString() {
        // Each colour is formatted up front, so the builder calls below only stitch strings
        // together.
        String text100 = ColorValue.format(this.color100);
        String text125 = ColorValue.format(this.color125);
        String text150 = ColorValue.format(this.color150);
        String text175 = ColorValue.format(this.color175);
        String text200 = ColorValue.format(this.color200);
        String text225 = ColorValue.format(this.color225);
        String text250 = ColorValue.format(this.color250);
        String text275 = ColorValue.format(this.color275);
        String text300 = ColorValue.format(this.color300);
        // The builder is seeded with the first two label-value pairs plus the third label. Each
        // appendPairs call then adds a value, a label, a value and the next label, and finish
        // appends color300's text and the closing parenthesis, so every value lands after its own
        // label.
        StringBuilder builder = FloatHashUtil.startText("ColorPalette(color100=", text100, ", color125=", text125, ", color150=");
        FloatHashUtil.appendPairs(builder, text150, ", color175=", text175, ", color200=");
        FloatHashUtil.appendPairs(builder, text200, ", color225=", text225, ", color250=");
        FloatHashUtil.appendPairs(builder, text250, ", color275=", text275, ", color300=");
        return TextJoin.finish(builder, text300, ")");
    }

    // The screens read the palette through these three roles. The tree does not say which of the
    // nine colours each role is; the lightest step serves the main text and icons and the middle
    // step the secondary text.

    /** The colour of main text. */
    public final long primaryText() {
        // Returns the same field as iconTint, so changing color100 recolours main text and icons
        // together.
        return this.color100;
    }

    /** The colour of secondary text. */
    public final long secondaryText() {
        return this.color200;
    }

    /** The colour of icons. */
    public final long iconTint() {
        return this.color100;
    }
}
