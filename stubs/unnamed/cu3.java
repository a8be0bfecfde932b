// Stand-in for a constant holder under its obfuscated name: k is an option FlagComposable hands to vx0.b (only passed on, never read).
package unnamed;

public final class cu3 {
    public static final Object k = new Object();

    private cu3() {
    }
}
