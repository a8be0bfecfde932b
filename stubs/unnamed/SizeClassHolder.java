// Stand-in for the holder of the window size class passed to the adaptive layout: no member is read on it here.
package unnamed;

public class SizeClassHolder {
}
