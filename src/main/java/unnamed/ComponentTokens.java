/*
 * Defines fifteen numbered sets of component style tokens, all fixed once in the static
 * initializer. Each set holds a shape, a size from DimensionUtils.dp, a font size from
 * DimensionUtils.sp, a stroke width from dp and a color. Most values are copied down a chain from
 * the previous set, so editing one assignment can change later sets too. All sets share
 * ShapeTokens.defaultShape. Sets 1 to 9 and 13 use ColorTokens.secondary; sets 10 to 12, 14 and 15
 * use ColorTokens.primary.
 */
package unnamed;

public abstract class ComponentTokens {

    public static final ShapeToken shape1;

    /**
     * Sizes, font sizes and stroke widths are the packed long values that DimensionUtils returns,
     * with unit bits inside. Compare them through those helpers, not as plain numbers.
     */
    public static final long size1;

    public static final long fontSize1;

    public static final long strokeWidth1;

    public static final ColorToken color1;

    public static final ShapeToken shape2;

    public static final long size2;

    public static final long fontSize2;

    public static final long strokeWidth2;

    public static final ColorToken color2;

    public static final ShapeToken shape3;

    public static final long size3;

    public static final long fontSize3;

    public static final long strokeWidth3;

    public static final ColorToken color3;

    public static final ShapeToken shape4;

    public static final long size4;

    public static final long fontSize4;

    public static final long strokeWidth4;

    public static final ColorToken color4;

    public static final ShapeToken shape5;

    public static final long size5;

    public static final long fontSize5;

    public static final long strokeWidth5;

    public static final ColorToken color5;

    public static final ShapeToken shape6;

    public static final long size6;

    public static final long fontSize6;

    public static final long strokeWidth6;

    public static final ColorToken color6;

    public static final ShapeToken shape7;

    public static final long size7;

    public static final long fontSize7;

    public static final long strokeWidth7;

    public static final ColorToken color7;

    public static final ShapeToken shape8;

    public static final long size8;

    public static final long fontSize8;

    public static final long strokeWidth8;

    public static final ColorToken color8;

    public static final ShapeToken shape9;

    public static final long size9;

    public static final long fontSize9;

    public static final long strokeWidth9;

    public static final ColorToken color9;

    public static final ShapeToken shape10;

    public static final long size10;

    public static final long fontSize10;

    public static final long strokeWidth10;

    public static final ColorToken color10;

    public static final ShapeToken shape11;

    public static final long size11;

    public static final long fontSize11;

    public static final long strokeWidth11;

    public static final ColorToken color11;

    public static final ShapeToken shape12;

    public static final long size12;

    public static final long fontSize12;

    public static final long strokeWidth12;

    public static final ColorToken color12;

    public static final ShapeToken shape13;

    public static final long size13;

    public static final long fontSize13;

    public static final long strokeWidth13;

    public static final ColorToken color13;

    public static final ShapeToken shape14;

    public static final long size14;

    public static final long fontSize14;

    public static final long strokeWidth14;

    public static final ColorToken color14;

    public static final ShapeToken shape15;

    public static final long size15;

    public static final long fontSize15;

    public static final long strokeWidth15;

    public static final ColorToken color15;

    static {
        ColorToken defaultColor = ColorTokens.primary;
        // Each later shape is assigned from the previous one, so all fifteen sets hold this same
        // shape object.
        shape1 = ShapeTokens.defaultShape;
        size1 = DimensionUtils.dp(24.0);
        fontSize1 = DimensionUtils.sp(16);
        strokeWidth1 = DimensionUtils.dp(0.5);
        // Sets 2 to 9 reach this color through the chain of assignments, and set 13 reaches it
        // through set 9.
        color1 = ColorTokens.secondary;
        shape2 = shape1;
        size2 = DimensionUtils.dp(20.0);
        fontSize2 = DimensionUtils.sp(14);
        strokeWidth2 = DimensionUtils.dp(0.2);
        color2 = color1;
        shape3 = shape2;
        size3 = DimensionUtils.dp(16.0);
        fontSize3 = DimensionUtils.sp(12);
        strokeWidth3 = DimensionUtils.dp(0.2);
        color3 = color2;
        shape4 = shape3;
        // Sets 4 to 9 step down in size from 64 to 32 dp, with font sizes from 57 to 24 sp.
        size4 = DimensionUtils.dp(64.0);
        fontSize4 = DimensionUtils.sp(57);
        long baseWidth = DimensionUtils.dp(0.2);
        // The packed width is checked with requireArithmetic before it is taken apart; if that
        // check throws, the static initializer fails. The new value is the negated UnitPacking
        // value, packed with the bits that mask 0xff00000000 keeps from dp(0.2), which are bits 32
        // to 39. So strokeWidth4 is dp(0.2) with its value sign flipped.
        DimensionUtils.requireArithmetic(baseWidth);
        // Negated value, unit bits kept
        strokeWidth4 = DimensionUtils.pack(-UnitPacking.valueOf(baseWidth), baseWidth & 0xff00000000L);
        color4 = color3;
        shape5 = shape4;
        size5 = DimensionUtils.dp(52.0);
        fontSize5 = DimensionUtils.sp(45);
        // Sets 5 to 9 and set 13 have a zero stroke width.
        strokeWidth5 = DimensionUtils.dp(0.0);
        color5 = color4;
        shape6 = shape5;
        size6 = DimensionUtils.dp(44.0);
        fontSize6 = DimensionUtils.sp(36);
        strokeWidth6 = DimensionUtils.dp(0.0);
        color6 = color5;
        shape7 = shape6;
        size7 = DimensionUtils.dp(40.0);
        fontSize7 = DimensionUtils.sp(32);
        strokeWidth7 = DimensionUtils.dp(0.0);
        color7 = color6;
        shape8 = shape7;
        size8 = DimensionUtils.dp(36.0);
        fontSize8 = DimensionUtils.sp(28);
        strokeWidth8 = DimensionUtils.dp(0.0);
        color8 = color7;
        shape9 = shape8;
        size9 = DimensionUtils.dp(32.0);
        fontSize9 = DimensionUtils.sp(24);
        strokeWidth9 = DimensionUtils.dp(0.0);
        color9 = color8;
        shape10 = shape9;
        size10 = DimensionUtils.dp(20.0);
        fontSize10 = DimensionUtils.sp(14);
        strokeWidth10 = DimensionUtils.dp(0.1);
        // Color switches to primary here; sets 11 and 12 copy it down the chain, and sets 14 and
        // 15 reach it through set 12.
        color10 = ColorTokens.primary;
        shape11 = shape10;
        size11 = DimensionUtils.dp(16.0);
        fontSize11 = DimensionUtils.sp(12);
        strokeWidth11 = DimensionUtils.dp(0.5);
        color11 = color10;
        shape12 = shape11;
        size12 = DimensionUtils.dp(16.0);
        fontSize12 = DimensionUtils.sp(11);
        strokeWidth12 = DimensionUtils.dp(0.5);
        color12 = color11;
        shape13 = shape12;
        size13 = DimensionUtils.dp(28.0);
        fontSize13 = DimensionUtils.sp(22);
        strokeWidth13 = DimensionUtils.dp(0.0);
        // Set 13 takes set 9's color, so it is secondary even though sets 12 and 14 are primary.
        color13 = color9;
        shape14 = shape13;
        size14 = DimensionUtils.dp(24.0);
        fontSize14 = DimensionUtils.sp(16);
        strokeWidth14 = DimensionUtils.dp(0.2);
        // Set 14 has set 1's size and font size, but stroke 0.2 instead of 0.5 and primary instead
        // of secondary.
        color14 = color12;
        // Set 15 ends up with the same size, font size, stroke width and color as set 10.
        shape15 = shape14;
        size15 = DimensionUtils.dp(20.0);
        fontSize15 = DimensionUtils.sp(14);
        strokeWidth15 = DimensionUtils.dp(0.1);
        color15 = color14;
    }
}
