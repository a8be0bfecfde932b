package unnamed;

/** Stand-in: a name under which the tree types TV material's Border (see BorderSpec). */
public interface CardShape {
}
