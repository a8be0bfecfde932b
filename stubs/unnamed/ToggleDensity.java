package unnamed;

/** Stand-in: the kind that ToggleSwitchDefaults takes as its fifth parameter (callers pass a DialogKind or null). */
public interface ToggleDensity {
    int ordinal();
}
