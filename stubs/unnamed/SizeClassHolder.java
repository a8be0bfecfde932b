// Stand-in for the holder of the window size class passed to the adaptive layout: no member is read on it here.
package unnamed;

public class SizeClassHolder {
    /** The window width class the adaptive layout last chose (StateUpdateLambda). */
    public WindowWidthClass widthClass;
}
