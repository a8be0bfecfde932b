// Stand-in: Compose's BringIntoViewSpec as a scrollable node takes it.
package unnamed;

public interface SpecValue {
}
