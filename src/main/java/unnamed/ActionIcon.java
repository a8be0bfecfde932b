package unnamed;

/** The icons of the top bar's action buttons. */
public enum ActionIcon {
    Back,
    Settings
}
