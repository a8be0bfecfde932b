package unnamed;

/** Stand-in for Compose's LayoutDirection. */
public enum LayoutDirection implements LayoutDirectionKind, Direction, kd3, RenderDirection {
    Ltr,
    Rtl
}
