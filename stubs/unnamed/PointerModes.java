package unnamed;

/** Stand-in for the mode a pointer position is recorded with by a gesture's tracker (PointerHandler.Tracker.record); the tree passes only the default one. */
public enum PointerModes {
    DEFAULT_MODE
}
