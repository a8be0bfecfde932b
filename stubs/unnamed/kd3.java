package unnamed;

/** Stand-in: the layout direction under another name of the tree (see LayoutDirection). */
public interface kd3 {
    LayoutDirection Ltr = LayoutDirection.Ltr;
    LayoutDirection Rtl = LayoutDirection.Rtl;
}
