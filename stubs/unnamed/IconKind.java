package unnamed;

/** Stand-in for the kind of icon an icon button shows. */
public enum IconKind {
    Close,
    Fastest
}
