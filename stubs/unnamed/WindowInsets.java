// Stand-in: the UI library's WindowInsets (see SizeIntrinsics).
package unnamed;

public interface WindowInsets extends SizeIntrinsics {
}
