// Stand-in: a merged holder of UI modifiers (border, alpha, fillMaxWidth, onFocusChanged); its Kotlin-reflection members (create, typesEqual) are KLIB's.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ErrorScopes {
    private ErrorScopes() {
    }

    /** Modifier.border(width, color, shape). */
    public static Modifier2 o(Modifier modifier, float width, long color, Object shape) {
        return BorderElement.border(modifier, width, color, shape);
    }

    public static Modifier2 border(Modifier modifier, float width, long color, Object shape) {
        return BorderElement.border(modifier, width, color, shape);
    }

    public static Modifier2 withBorder(Modifier modifier, float width, long color, Object shape) {
        return BorderElement.border(modifier, width, color, shape);
    }

    /** Modifier.alpha(alpha). */
    public static Modifier2 alpha(Modifier modifier, float alpha) {
        return modifier.then(new AlphaModifier(alpha));
    }

    /** Modifier.fillMaxWidth(fraction). */
    public static Modifier2 fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(new FillElement(0, fraction));
    }

    /** Modifier.onFocusChanged(onChanged). */
    public static Modifier2 withGesture(Modifier modifier, Function1 onChanged) {
        return FocusChangedElement.onFocusChanged(modifier, onChanged);
    }

    /** kotlin-reflect's equality of two types' arguments under the given type checker. */
    public static boolean typesEqual(Object typeChecker, SupertypeResult first, SupertypeResult second) {
        return java.util.Objects.equals(first, second);
    }
}
