// Stand-in: the UI library's WindowInsets under the name the paywall screens type it (see SizeIntrinsics).
package unnamed;

public interface WindowInsetsRef extends SizeIntrinsics {
}
