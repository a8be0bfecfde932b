package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

/**
 * Composes lines and arcs into a chained path.
 */
public final class ArcPathBuilder {
	/** Where the next turn or line leaves from, on the x axis. */
	public float currentX;
	
	/** Where the next turn or line leaves from, on the y axis. */
	public float currentY;
	
	/** Start value given to reset; the path starts at this y. */
	public float initialX;
	
	/** Current heading of the path. */
	public float heading;
	
	/** Heading the path ends at. */
	public float endHeading;
	
	/** Segments that drawTo draws into a Path. */
	public final ArrayList segments = new ArrayList();
	
	/** Line and turn commands, in order. */
	public final ArrayList commands = new ArrayList();
	
	public ArcPathBuilder() {
		reset(0.0F, 270.0F, 0.0F);
	}
	
	/** Turns the path to heading, adding the turn; turns larger than 180 degrees are skipped. */
	public final void turnTo(float heading) {
		var heading2 = this.heading;
		if (heading2 == heading) {
			return;
		}
		
		var f = 360.0F;
		// The sweep is the gap mod 360. From 350 to 10 gives 20. From 10 to 350 gives 340, which
		// is skipped and leaves heading unchanged.
		var i = ((heading - heading2) + f) % f;
		if (i > 180.0F) {
			return;
		}
		
		var arcSegment = new ArcSegment(currentX, currentY, this.currentX, this.currentY);
		arcSegment.startAngle = this.heading;
		arcSegment.sweepAngle = i;
		
		commands.add(new ArcTurn(arcSegment));
		this.heading = heading;
	}
	
	/**
	 * Draws the segments into path with matrix.
	 */
	public final void drawTo(Matrix matrix, Path path) {
		// Only segments are drawn; the arc turns that turnTo adds are kept in commands, not here.
		ArrayList list = this.segments;
		var size = list.size();
		for (var i = 0; i < size; i++) {
			((PathCommand) list.get(i)).drawTo(matrix, path);
		}
	}
	
	/**
	 * Draws a line to an end point, turning onto it first.
	 */
	public final void lineTo(float f, float f2) {
		var lineSegment = new LineSegment();
		lineSegment.x = f;
		lineSegment.y = f2;
		
		this.segments.add(lineSegment);
		// LineCommand takes the old current point as its start, so currentX and currentY must be
		// updated only after it is built.
		var lineCommand = new LineCommand(lineSegment, this.currentX, this.currentY);
		
		float f3 = 270.0f + lineCommand.getHeading();
		float f4 = 270.0f + lineCommand.getHeading();
		// turnTo must run while heading still holds the previous value. Afterwards heading is set
		// to the line's direction even if the turn was skipped.
		turnTo(f3);
		
		this.commands.add(lineCommand);
		this.heading = f4;
		
		currentX = f;
		currentY = f2;
	}
	
	/**
	 * Resets the path to a start point and a heading.
	 */
	public final void reset(float f, float f2, float f3) {
		this.initialX = f;
		this.currentX = 0.0f;
		this.currentY = f;
		
		this.heading = f2;
		// For example, f2 = 270 and f3 = 180 give an endHeading of 90.
		this.endHeading = (f2 + f3) % 360.0f;
		
		this.segments.clear();
		this.commands.clear();
	}
}
