// Stand-in for a map obstacle markers keep clear of: its point (a) and its size (b; b.e the radius in dp).
package unnamed;

public class Obstacle {
    public final GeoPoint a;
    public final Size b;

    public Obstacle(GeoPoint a, Size b) {
        this.a = a;
        this.b = b;
    }

    public static final class Size {
        public final float e;

        public Size(float e) { this.e = e; }
    }
}
