// Stand-in: the interaction source a wallet row remembers (a MutableInteractionSource, see InteractionSource).
package unnamed;

public class InteractionSourceState extends InteractionSource {
}
