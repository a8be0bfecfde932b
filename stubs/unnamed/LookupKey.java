// Stand-in: the key type of ContentStrategy's lookup (nothing in the tree makes or reads one).
package unnamed;

public interface LookupKey {
}
