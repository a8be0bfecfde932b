package unnamed;

/** Stand-in for Compose's PointerIcon interface under its obfuscated name. */
public interface tx4 {
}
