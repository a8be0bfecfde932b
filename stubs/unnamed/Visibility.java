// Stand-in: kotlin-reflect's Visibility: b(other) compares two visibilities (null when they cannot be compared), d() is the name shown, f() the normalized visibility.
package unnamed;

public class Visibility {
    /** Visibilities.Public. */
    public static final Visibility PUBLIC = new Visibility("public", true);

    public final String name;
    public final boolean isPublicAPI;

    public Visibility(String name, boolean isPublicAPI) {
        this.name = name;
        this.isPublicAPI = isPublicAPI;
    }

    public Integer b(Visibility visibility) {
        return this == visibility ? Integer.valueOf(0) : null;
    }

    public String d() {
        return this.name;
    }

    public Visibility f() {
        return this;
    }

    @Override
    public final String toString() {
        return d();
    }
}
