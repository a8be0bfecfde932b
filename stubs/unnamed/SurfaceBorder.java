package unnamed;

/** Stand-in: a name under which the tree types TV material's surface border (see BorderSet). */
public interface SurfaceBorder {
}
