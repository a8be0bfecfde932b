package unnamed;

/** Stand-in for the leading icon of the app's TV buttons. */
public enum ButtonIcon {
    Back,
    ApplyChanges
}
