package unnamed;

/** Stand-in for Compose's BiasAlignment.Horizontal under its obfuscated name (a = bias). */
public class n50 {
    public final float a;

    public n50(float a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n50 && other.getClass() == getClass() && ((n50) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.a);
    }
}
