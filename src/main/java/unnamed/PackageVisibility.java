package unnamed;

public final class PackageVisibility extends Visibility {
    public static final PackageVisibility PACKAGE =
            new PackageVisibility("package", false);

    public PackageVisibility(String name, boolean isInvisibleFromInside) {
        super(name, isInvisibleFromInside);
    }

    @Override
    public final String d() {
        return "public/*package*/";
    }

    @Override
    public final Visibility f() {
        return qh7.d;
    }

    @Override
    public final Integer b(Visibility visibility) {
        // getClass() throws NullPointerException for a null argument.
        visibility.getClass();
        if (this == visibility) return 0;
        // touches th7 so its static state is initialised
        nt3 loaded = th7.a;
        // Any distinct visibility other than oh7.d or ph7.d gives -1; those two give 1.
        return (visibility == oh7.d
                || visibility == ph7.d)
                ? 1 : -1;
    }
}
