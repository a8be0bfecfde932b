// Stand-in: Modifier.focusGroup under this holder's name (there is no focus traversal in the stand-in, so the modifier is kept as it is).
package unnamed;

public final class FocusGroups {
    private FocusGroups() {
    }

    public static Modifier2 focusGroup(Modifier modifier) {
        return modifier.then(EmptyModifier.INSTANCE);
    }
}
