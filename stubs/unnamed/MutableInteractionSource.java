package unnamed;

/** Stand-in: MutableInteractionSource; what remember { MutableInteractionSource() } makes. */
public class MutableInteractionSource extends InteractionSource {
}
