// Stand-in for kotlin's Reflection holder under its obfuscated name: a is its ReflectionFactory.
package unnamed;

public final class lf5 {
    public static final mf5 a = new mf5() {
    };

    private lf5() {
    }
}
