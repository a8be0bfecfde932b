// Stand-in: the interaction source a clickable's gesture handler reports presses to (a MutableInteractionSource, see InteractionSource).
package unnamed;

public class InteractionKey extends InteractionSource {
}
