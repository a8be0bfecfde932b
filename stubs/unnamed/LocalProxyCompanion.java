// Stand-in: the companion object of LocalProxy (it has no members that a caller uses).
package unnamed;

public final class LocalProxyCompanion {
}
