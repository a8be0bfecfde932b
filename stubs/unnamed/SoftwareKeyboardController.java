// Stand-in for Compose's SoftwareKeyboardController: release() hides the keyboard (the search action calls it).
package unnamed;

public interface SoftwareKeyboardController extends ReleaseHolder, Releasable {
    void release();
}
