/*
 * Hover icon accepting only pointer types 3 and 4, registered under a constant lookup key string.
 */
package unnamed;

public final class StylusHoverIcon extends HoverIconBase {

    @Override
    public final boolean acceptsPointerType(int i) {
        return i == 3 || i == 4;
    }

    @Override
    public final Object lookupKey() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    public StylusHoverIcon(IconSpec icon, HoverOwner owner) {
        super(icon, owner);
    }
}
