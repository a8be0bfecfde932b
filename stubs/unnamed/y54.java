package unnamed;

/** Stand-in: MutableInteractionSource under its obfuscated name; what remember { MutableInteractionSource() } makes. */
public class y54 extends InteractionSource {
}
