package unnamed;

/** Stand-in: a name under which the tree types TV material's surface scale (see ScaleSet). */
public interface SurfaceScale {
}
