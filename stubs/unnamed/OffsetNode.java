// Stand-in for the UI library's offset modifier node: its x and y offsets (dp); the stand-in places nothing.
package unnamed;

public class OffsetNode extends ModifierNode {
    public float x;
    public float y;
}
