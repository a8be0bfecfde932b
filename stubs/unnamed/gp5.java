// Stand-in: Compose's RowScope under an obfuscated name (RowScopeInstance implements it; a is the instance, a(scope, modifier) is weight(1f)).
package unnamed;

public interface gp5 {
    gp5 a = RowScopeInstance.INSTANCE;

    static Modifier2 a(gp5 scope, Modifier modifier) {
        return modifier.then(new WeightElement(1.0f, true));
    }
}
