// Stand-in for a shape path's straight line to a point (x, y), drawn in the path's own coordinates.
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public class LineSegment extends PathCommand {
    public float x;
    public float y;

    public LineSegment() {
        super(0);
    }

    @Override
    public void drawTo(Matrix matrix, Path path) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        path.transform(inverse);
        path.lineTo(this.x, this.y);
        path.transform(matrix);
    }
}
