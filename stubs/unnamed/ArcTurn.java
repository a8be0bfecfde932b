// Stand-in for a shape path's turn between two headings (an arc the path's shadow follows).
package unnamed;

public class ArcTurn {
    public final ArcSegment arc;

    public ArcTurn(ArcSegment arc) {
        this.arc = arc;
    }
}
