// Stand-in: the scope a navigator factory is called in (not read).
package unnamed;

public interface ScopeReceiver {
}
