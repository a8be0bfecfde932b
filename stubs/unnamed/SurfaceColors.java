package unnamed;

/** Stand-in: a name under which the tree types TV material's surface colours (see ColorSet). */
public interface SurfaceColors {
}
