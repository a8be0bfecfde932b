// Stand-in for the shared default instance the tree's Resolver interface holds (Resolver.DEFAULT); nothing reads it.
package unnamed;

public final class DefaultResolver {
}
