// Stand-in: kotlin-reflect's ClassId: a class's package and its name relative to the package (Outer.Inner), and whether it is local.
package unnamed;

public final class ClassId {
    public final FqName packageFqName;
    public final FqName relativeClassName;
    public final boolean isLocal;

    public ClassId(FqName packageFqName, FqName relativeClassName, boolean isLocal) {
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
        this.isLocal = isLocal;
    }

    public ClassId(FqName packageFqName, JavaClassMapping topLevelName) {
        this(packageFqName, FqName.ROOT.child(topLevelName), false);
    }

    public static ClassId topLevel(FqName fqName) {
        return new ClassId(fqName.parent(), fqName.shortName());
    }

    /** Parses "a/b/Outer.Inner" (package with '/', nested names with '.'). */
    public static ClassId fromString(String string) {
        int slash = string.lastIndexOf('/');
        FqName packageName = slash < 0 ? FqName.ROOT : new FqName(string.substring(0, slash).replace('/', '.'));
        return new ClassId(packageName, new FqName(string.substring(slash + 1)), false);
    }

    public FqName getPackageFqName() {
        return packageFqName;
    }

    public FqName getRelativeClassName() {
        return relativeClassName;
    }

    public JavaClassMapping shortClassName() {
        return relativeClassName.shortName();
    }

    /** The class that this one is nested in, or null for a top-level class. */
    public ClassId outerClassId() {
        FqName parent = relativeClassName.parent();
        return parent.isRoot() ? null : new ClassId(packageFqName, parent, isLocal);
    }

    public ClassId createNestedClassId(JavaClassMapping name) {
        return new ClassId(packageFqName, relativeClassName.child(name), isLocal);
    }

    public FqName asSingleFqName() {
        return packageFqName.isRoot() ? relativeClassName : new FqName(packageFqName.asString() + '.' + relativeClassName.asString());
    }

    public String asString() {
        return packageFqName.isRoot() ? relativeClassName.asString() : packageFqName.asString().replace('.', '/') + '/' + relativeClassName.asString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClassId)) {
            return false;
        }
        ClassId id = (ClassId) other;
        return packageFqName.equals(id.packageFqName) && relativeClassName.equals(id.relativeClassName) && isLocal == id.isLocal;
    }

    @Override
    public int hashCode() {
        return (packageFqName.hashCode() * 31 + relativeClassName.hashCode()) * 31 + Boolean.hashCode(isLocal);
    }

    /**
     * Here a local id gets the leading slash; kotlin-reflect's ClassId instead puts the slash
     * before ids whose package is the root, whether local or not.
     */
    @Override
    public String toString() {
        return isLocal ? "/" + asString() : asString();
    }
}
