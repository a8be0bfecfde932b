package unnamed;

/** Stand-in for the TV button style that ToggleSwitchDefaults picks its colours by (ordinals 0 to 3). */
public enum ToggleStyle {
    Primary,
    Tonal,
    Clear,
    Accent
}
