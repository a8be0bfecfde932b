// Stand-in: kotlin-reflect's DescriptorVisibilities, the one visibility the tree names.
package unnamed;

public final class Visibilities {
    public static final String PUBLIC = "public";

    private Visibilities() {
    }
}
