package unnamed;

/** Stand-in for Compose's PointerIcon interface. */
public interface PointerIcon {
}
