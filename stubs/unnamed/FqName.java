// Stand-in: kotlin-reflect's FqName: a dotted qualified name; the root is the empty name.
package unnamed;

public final class FqName {
    public static final FqName ROOT = new FqName("");
    public final String fqName;

    public FqName(String fqName) {
        this.fqName = fqName;
    }

    public final String asString() {
        return this.fqName;
    }

    public final boolean isRoot() {
        return this.fqName.isEmpty();
    }

    public final JavaClassMapping shortName() {
        return JavaClassMapping.create(this.fqName.substring(this.fqName.lastIndexOf('.') + 1));
    }

    public final FqName parent() {
        int dot = this.fqName.lastIndexOf('.');
        // The root's parent is ROOT in this stub, unlike kotlin-reflect's FqName, which throws
        // IllegalStateException when asked for the root's parent.
        return dot < 0 ? ROOT : new FqName(this.fqName.substring(0, dot));
    }

    public final FqName child(JavaClassMapping name) {
        return new FqName(isRoot() ? name.value : this.fqName + '.' + name.value);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof FqName && ((FqName) other).fqName.equals(this.fqName));
    }

    @Override
    public final int hashCode() {
        return this.fqName.hashCode();
    }

    @Override
    public final String toString() {
        return this.fqName;
    }
}
