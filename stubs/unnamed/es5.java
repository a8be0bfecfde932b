// Stand-in: a merged holder under an obfuscated name: materializeModifier (O) and the empty serializer array (m).
package unnamed;

import kotlinx.serialization.KSerializer;

public final class es5 {
    public static final KSerializer[] m = new KSerializer[0];

    private es5() {
    }

    public static Modifier2 O(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
