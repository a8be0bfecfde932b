// Stand-in: Compose's Orientation as a scrollable node takes it (compared by identity).
package unnamed;

public interface NodePolicy {
}
