package unnamed;

/** Stand-in: the layout direction under another name of the tree (see LayoutDirection). */
public interface Direction {
    LayoutDirection Ltr = LayoutDirection.Ltr;
    LayoutDirection Rtl = LayoutDirection.Rtl;
}
