// Stand-in: Compose's MutableInteractionSource as a scrollable node takes it.
package unnamed;

public interface SourceValue {
}
