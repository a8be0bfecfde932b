// Stand-in: semantics modifiers under an obfuscated name: a is Modifier.clearAndSetSemantics, b is Modifier.semantics(mergeDescendants, properties) (see SemanticsElement).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class w16 {
    private w16() {
    }

    public static Modifier2 a(Modifier modifier, Function1 properties) {
        return SemanticsElement.semantics(modifier, false, properties);
    }

    public static Modifier2 b(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsElement.semantics(modifier, mergeDescendants, properties);
    }
}
