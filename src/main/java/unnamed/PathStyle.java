/*
 * Holds drawing parameters for a path: label, position, radius, scale, rotation, alpha and a list
 * of points, plus a segments list that starts empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PathStyle {
    public final float alpha;
    public final String label;
    public final List points;
    public final float radius;
    public final float rotation;
    public final ArrayList segments;
    public final float scaleX;
    public final float scaleY;
    public final float x;
    public final float y;

    /**
     * Each set bit in mask replaces one argument with its default: 1 gives an empty label; 2, 4,
     * 8, 64 and 128 set x, y, radius, rotation and alpha to 0; 16 and 32 set scaleX and scaleY to
     * 1; 256 swaps points for the shared empty list. For example, mask 48 ignores the passed
     * scales and uses 1 for both.
     */
    public PathStyle(String label, float x, float y, float radius, float scaleX, float scaleY, float rotation, float alpha, List points, int mask) {
        if ((mask & 1) != 0) {
            label = "";
        }
        if ((mask & 2) != 0) {
            x = 0.0f;
        }
        if ((mask & 4) != 0) {
            y = 0.0f;
        }
        if ((mask & 8) != 0) {
            radius = 0.0f;
        }
        if ((mask & 16) != 0) {
            scaleX = 1.0f;
        }
        if ((mask & 32) != 0) {
            scaleY = 1.0f;
        }
        if ((mask & 64) != 0) {
            rotation = 0.0f;
        }
        if ((mask & 128) != 0) {
            alpha = 0.0f;
        }
        if ((mask & 256) != 0) {
            int defaultMode = PathConstants.defaultMode;
            points = EmptyListValue.INSTANCE;
        }
        // segments is a fresh empty list on every construction and is never taken from an
        // argument.
        ArrayList arrayList = new ArrayList();
        this.label = label;
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        this.alpha = alpha;
        this.points = points;
        this.segments = arrayList;
    }
}
