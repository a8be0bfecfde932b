// Stand-in for Kotlin's ClosedFloatingPointRange of floats (a..b) under its obfuscated field names: a the start, b the end.
package unnamed;

public final class Range {
    public final float a;
    public final float b;

    public Range(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
