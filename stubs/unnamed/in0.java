// Stand-in: Compose's Color under an obfuscated name: g Transparent, f Unspecified, b(alpha, color) = copy(alpha); a boxed colour keeps its value in a.
package unnamed;

public final class in0 {
    public static final long g = ColorValue.TRANSPARENT;
    public static final long f = ColorValue.UNSPECIFIED;

    public final long a;

    public in0(long value) {
        this.a = value;
    }

    public static long b(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof in0 && ((in0) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }
}
