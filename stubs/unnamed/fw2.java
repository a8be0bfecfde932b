// Stand-in: kotlin-reflect's Visibility under its obfuscated name: b(other) compares two visibilities (null when they cannot be compared), d() is the name shown, f() the normalized visibility.
package unnamed;

public class fw2 {
    /** Visibilities.Public. */
    public static final fw2 PUBLIC = new fw2("public", true);

    public final String name;
    public final boolean isPublicAPI;

    public fw2(String name, boolean isPublicAPI) {
        this.name = name;
        this.isPublicAPI = isPublicAPI;
    }

    public Integer b(fw2 visibility) {
        return this == visibility ? Integer.valueOf(0) : null;
    }

    public String d() {
        return this.name;
    }

    public fw2 f() {
        return this;
    }

    @Override
    public final String toString() {
        return d();
    }
}
