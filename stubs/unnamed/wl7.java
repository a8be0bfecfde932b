// Stand-in: the UI library's WindowInsets under an obfuscated name (see SizeIntrinsics).
package unnamed;

public interface wl7 extends SizeIntrinsics {
}
