// Stand-in: Modifier.windowInsetsPadding under this holder's name (see InsetsPaddingElement).
package unnamed;

public final class InsetModifiers {
    private InsetModifiers() {
    }

    public static Modifier2 windowInsetsPadding(Modifier modifier, Object insets) {
        return InsetsPaddingElement.pad(modifier, insets);
    }
}
