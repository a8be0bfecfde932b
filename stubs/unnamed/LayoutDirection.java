package unnamed;

/** Stand-in for Compose's LayoutDirection. */
public enum LayoutDirection implements LayoutDirectionKind, Direction, RenderDirection {
    Ltr,
    Rtl
}
