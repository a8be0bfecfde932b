package unnamed;

/** Stand-in: a name under which the tree types Compose's 2D Alignment (see EdgeAlignment). */
public interface Alignment {
}
