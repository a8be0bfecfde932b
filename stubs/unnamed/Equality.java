package unnamed;

import java.util.Objects;

/** Stand-in for kotlin's Intrinsics equality and comparison, under the merged holder's names. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalTo(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean same(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Intrinsics.areEqual under its merged name. */
    public static boolean w(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }

    /** Modifier.background(color, shape) under this holder's name (UI stand-in). */
    public static Modifier2 background(Modifier modifier, long color, Object shape) {
        return BackgroundElement.background(modifier, color, shape);
    }

    /** rememberLauncherForActivityResult(contract, onResult) under this holder's name (ComposeHelpers.rememberLauncher). */
    public static ResultLauncher d0(Object contract, ActivityResultHandler onResult, Composer composer) {
        return (ResultLauncher) ComposeHelpers.rememberLauncher(contract, onResult, composer);
    }

    /** Modifier.background(brush, shape, alpha) with its defaults (bit 2: the rectangle shape): the element keeps the brush and shape; nothing is drawn. */
    public static Modifier2 gradientBackground(Modifier modifier, GradientBrush brush, Object shape, int defaults) {
        return modifier.then(new BrushBackground(brush, (defaults & 2) != 0 || shape == null ? BasicShapes.RECTANGLE : shape));
    }

    /** The brush background element. */
    public static final class BrushBackground implements Modifier2.Element {
        public final GradientBrush brush;
        public final Object shape;

        BrushBackground(GradientBrush brush, Object shape) {
            this.brush = brush;
            this.shape = shape;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof BrushBackground && ((BrushBackground) other).brush == this.brush && java.util.Objects.equals(((BrushBackground) other).shape, this.shape);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this.brush) * 31 + java.util.Objects.hashCode(this.shape);
        }
    }

    /** wrapWithCapturingSubstitution: the stand-in types are never captured, so the substitution is kept as it is. */
    public static java.util.Map wrap(java.util.Map substitution) {
        return substitution;
    }

    /** The Android font loader's load of a resource font: the resource's typeface (API 26+). */
    public static android.graphics.Typeface createTypeface(ResourceFont font, android.content.Context context) {
        return context.getResources().getFont(font.resId);
    }
}
