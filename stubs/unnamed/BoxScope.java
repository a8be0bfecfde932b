// Stand-in for Compose's BoxScope: the receiver of a Box's content (BoxScopeInstance.INSTANCE).
package unnamed;

public interface BoxScope {
}
