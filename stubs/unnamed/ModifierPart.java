package unnamed;

/** Stand-in: a modifier element that provides a value (Compose's ModifierLocalProvider base). */
public interface ModifierPart extends Modifier2.Element {
}
