// Stand-in: an empty value a composition local defaults to (a new one at each read).
package unnamed;

public final class EmptyLocalHolder {
}
