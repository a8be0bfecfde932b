package unnamed;

/** Stand-in for the kind of a TV dialog and of its buttons. */
public enum DialogKind implements ToggleDensity {
    LoadError,
    ApplyChanges
}
