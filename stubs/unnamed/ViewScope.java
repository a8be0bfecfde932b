// Stand-in: a modifier node that reads composition locals (Compose's CompositionLocalConsumerModifierNode).
package unnamed;

public interface ViewScope {
}
