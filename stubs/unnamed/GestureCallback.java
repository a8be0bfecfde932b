// Stand-in for the click callback a clickable's pointer handler reads from its updated-state holder (no member is called here).
package unnamed;

public interface GestureCallback {
}
