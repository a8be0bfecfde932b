// Stand-in: the samples of a pointer's positions along an axis (a velocity tracker's ring of samples and their count).
package unnamed;

public final class CoordinateAxis {
    public final Object[] points = new Object[20];
    public int count;
}
