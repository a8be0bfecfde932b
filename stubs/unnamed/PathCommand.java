package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/** Stand-in for the base of a vector path's commands (Compose's PathNode): whether it is a curve or a quad, and drawing it into a path. */
public abstract class PathCommand {
    public final boolean isCurve;
    public final boolean isQuad;

    /** flags: 2 curve, 1 quad. */
    protected PathCommand(int flags) {
        this.isCurve = (flags & 2) != 0;
        this.isQuad = (flags & 1) != 0;
    }

    /** Adds this command to the path (a command that draws nothing keeps this default). */
    public void drawTo(Matrix matrix, Path path) {
    }
}
