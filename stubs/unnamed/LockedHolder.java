// Stand-in: the marker of a setting's trailing holder that is locked (the row then shows the lock icon).
package unnamed;

public interface LockedHolder {
}
