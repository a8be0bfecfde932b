package unnamed;

/** Stand-in for the style of the app's buttons. */
public enum ButtonStyle {
    Primary,
    Text
}
