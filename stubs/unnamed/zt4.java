// Stand-in: an R8-merged holder of kotlin-reflect singletons under its obfuscated name: t0 is SupertypeLoopChecker.EMPTY, s is PlatformDependentDeclarationFilter.All.
package unnamed;

public final class zt4 implements PlatformDependentDeclarationFilter {
    public static final zt4 t0 = new zt4((byte) 0);
    public static final zt4 s = new zt4((byte) 1);
    public final byte kind;

    public zt4(byte kind) {
        this.kind = kind;
    }
}
