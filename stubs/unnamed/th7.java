// Stand-in: the obfuscated holder of kotlin-reflect's Visibilities object.
package unnamed;

public final class th7 {
    public static final nt3 a = new nt3();

    private th7() {
    }
}
