// Stand-in: Modifier.imePadding under this holder's name (the keyboard's insets; see InsetsPaddingElement).
package unnamed;

public final class ImeModifiers {
    public static final String IME = "ime";

    private ImeModifiers() {
    }

    public static Modifier2 imePadding(Composer composer, Modifier modifier) {
        return InsetsPaddingElement.pad(modifier, IME);
    }
}
