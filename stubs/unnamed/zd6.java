// Stand-in for Compose's geometry Size as a boxed value under its obfuscated name: the packed size (floats: width high, height low) in a.
package unnamed;

public final class zd6 {
    public final long a;

    public zd6(long a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof zd6 && ((zd6) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }
}
