// Stand-in: the event a release callback receives (not read).
package unnamed;

public interface ScopeEvent {
}
