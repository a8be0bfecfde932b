// Stand-in for Compose's SoftwareKeyboardController under its obfuscated name: release() hides the keyboard (the search action calls it).
package unnamed;

public interface kh6 extends ReleaseHolder, Releasable {
    void release();
}
