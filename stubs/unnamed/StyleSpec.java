// Stand-in for a button's ripple/indication style, passed through to the renderer: no member is read on it.
package unnamed;

public class StyleSpec {
}
