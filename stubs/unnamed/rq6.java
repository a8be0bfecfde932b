// Stand-in: coil's Size (a, the width dimension, compared by the image options) under its obfuscated name.
package unnamed;

public final class rq6 {
    public final Object a;
    public final Object b;

    public rq6(Object width, Object height) {
        this.a = width;
        this.b = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof rq6 && java.util.Objects.equals(((rq6) other).a, a) && java.util.Objects.equals(((rq6) other).b, b);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(a) * 31 + java.util.Objects.hashCode(b);
    }
}
