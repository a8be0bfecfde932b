// Stand-in for a shape path's line as its shadow follows it: from a start point to the segment's end, with its heading.
package unnamed;

public class LineCommand {
    public final LineSegment segment;
    public final float startX;
    public final float startY;

    public LineCommand(LineSegment segment, float startX, float startY) {
        this.segment = segment;
        this.startX = startX;
        this.startY = startY;
    }

    /** The line's angle in degrees. */
    public final float getHeading() {
        return (float) Math.toDegrees(Math.atan((this.segment.y - this.startY) / (this.segment.x - this.startX)));
    }
}
