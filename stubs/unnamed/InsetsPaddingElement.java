// Stand-in for Compose's windowInsetsPadding element: keeps the insets it pads by (the host window has no insets under the stand-in, so the padding is nothing).
package unnamed;

public final class InsetsPaddingElement implements Modifier2.Element {
    public final Object insets;

    public InsetsPaddingElement(Object insets) {
        this.insets = insets;
    }

    public static Modifier2 pad(Modifier modifier, Object insets) {
        return modifier.then(new InsetsPaddingElement(insets));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsPaddingElement && java.util.Objects.equals(((InsetsPaddingElement) other).insets, this.insets);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.insets);
    }
}
