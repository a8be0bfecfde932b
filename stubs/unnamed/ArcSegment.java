// Stand-in for a shape path's arc within the oval left, top, right, bottom, from startAngle over sweepAngle degrees.
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public class ArcSegment extends PathCommand {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;

    public ArcSegment(float left, float top, float right, float bottom) {
        super(0);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void drawTo(Matrix matrix, Path path) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        path.transform(inverse);
        path.arcTo(new RectF(this.left, this.top, this.right, this.bottom), this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}
