// Stand-in: Modifier.indication(interactionSource, indication) under its obfuscated holder name (the stand-in draws no indication, so the modifier is unchanged).
package unnamed;

public final class ku2 {
    private ku2() {
    }

    public static Modifier2 a(Modifier modifier, MutableInteractionSource interactionSource, Indication indication) {
        return modifier.then(EmptyModifier.INSTANCE);
    }
}
