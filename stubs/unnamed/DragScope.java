// Stand-in: MutatePriority as a scroll's drag takes it (ScopeHolder, the priority enum, implements it).
package unnamed;

public interface DragScope {
}
