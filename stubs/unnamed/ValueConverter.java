// Stand-in for the animation library's TwoWayConverter (a value to its animation vector and back), as the tree types it; callers only pass it on.
package unnamed;

public interface ValueConverter {
}
