// Stand-in for a map marker as the map layout places it: its point (a), anchor (b), size (c width, d height) and offset (e), plain data.
package unnamed;

public class MapMarker {
    public final GeoPoint a;
    public final long b;
    public final float c;
    public final float d;
    public final long e;

    public MapMarker(GeoPoint a, long b, float c, float d, long e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
